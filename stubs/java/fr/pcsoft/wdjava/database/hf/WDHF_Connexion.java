// Stand-in for the runtime library: a connection to the server database, at the JDBC URL of the property hf.serveur.
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDHF_Connexion extends WDObjet {
	private final String nom;
	private Connection jdbc;

	public WDHF_Connexion(String nom) {
		this.nom = nom;
	}

	public String getNom() {
		return nom;
	}

	/** Opens the connection unless it is open. */
	public Connection ouvrir() throws SQLException {
		if (!isOuverte()) jdbc = DriverManager.getConnection(System.getProperty("hf.serveur"));
		return jdbc;
	}

	public boolean isOuverte() {
		try {
			return jdbc != null && !jdbc.isClosed();
		} catch (SQLException e) {
			return false;
		}
	}

	/** False when it was not open. */
	public boolean fermer() {
		if (!isOuverte()) return false;
		try {
			jdbc.close();
		} catch (SQLException ignoree) {
			// closed all the same
		}
		return true;
	}
}
