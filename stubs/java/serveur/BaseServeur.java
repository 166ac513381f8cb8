// Stand-in for the company's server database: its schema, created on a JDBC URL when missing.
package serveur;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class BaseServeur {
	public static void creer(String url) throws SQLException {
		try (Connection base = DriverManager.getConnection(url); Statement schema = base.createStatement()) {
			schema.execute("CREATE TABLE IF NOT EXISTS clients (idclients INTEGER PRIMARY KEY, cl_nom VARCHAR(100))");
			schema.execute("CREATE TABLE IF NOT EXISTS devis (iddevis INTEGER PRIMARY KEY, idclients INTEGER REFERENCES clients,"
					+ " dv_adresse VARCHAR(200), dv_ville VARCHAR(100), dv_gps1 VARCHAR(30), dv_gps2 VARCHAR(30))");
			schema.execute("CREATE TABLE IF NOT EXISTS conducteurs (idconducteurs INTEGER PRIMARY KEY, co_numport VARCHAR(20))");
			schema.execute("CREATE TABLE IF NOT EXISTS machines (idmachines INTEGER PRIMARY KEY, ma_code VARCHAR(20),"
					+ " ma_immat VARCHAR(20), ma_serie VARCHAR(40))");
			schema.execute("CREATE TABLE IF NOT EXISTS interventions (idinterventions INTEGER PRIMARY KEY, iddevis INTEGER REFERENCES devis,"
					+ " idmachines INTEGER REFERENCES machines, idconducteurs INTEGER REFERENCES conducteurs, iv_date DATE, iv_nbgaprevision INTEGER)");
		}
	}
}
