// Stand-in for the company's web service WSSaisieGacheesTechnisol: a JDK HttpServer on the server database. It
// answers pListeInterventionsTech?p1=<driver id>&p2=<yyyyMMdd>, one line an intervention of that driver on that date,
// tab-separated Name=value fields, URL-encoded.
package serveur;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public class ServiceWeb {
	private static final String[] CHAMPS = {"NomCL", "Adresse", "Ville", "IDIV", "NbGaPrevisionnel"};

	/** Starts the service on the loopback port given (0: a free one), on the server database at that JDBC URL. */
	public static HttpServer demarrer(int port, String url) throws IOException, SQLException {
		BaseServeur.creer(url);
		HttpServer serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serveur.createContext("/pListeInterventionsTech", echange -> repondre(echange, url));
		serveur.start();
		return serveur;
	}

	private static void repondre(HttpExchange echange, String url) throws IOException {
		Map<String, String> parametres = new HashMap<>();
		String requete = echange.getRequestURI().getRawQuery();
		for (String parametre : requete == null ? new String[0] : requete.split("&")) {
			String[] nomValeur = parametre.split("=", 2);
			parametres.put(nomValeur[0], nomValeur.length > 1 ? URLDecoder.decode(nomValeur[1], StandardCharsets.UTF_8) : "");
		}
		StringBuilder reponse = new StringBuilder();
		int statut = 200;
		try (Connection base = DriverManager.getConnection(url); PreparedStatement liste = base.prepareStatement(
				"SELECT cl_nom, dv_adresse, dv_ville, idinterventions, iv_nbgaprevision FROM interventions"
						+ " JOIN devis ON devis.iddevis = interventions.iddevis JOIN clients ON clients.idclients = devis.idclients"
						+ " WHERE idconducteurs = ? AND iv_date = ? ORDER BY idinterventions")) {
			liste.setInt(1, Integer.parseInt(parametres.getOrDefault("p1", "")));
			liste.setObject(2, LocalDate.parse(parametres.getOrDefault("p2", ""), DateTimeFormatter.BASIC_ISO_DATE));
			try (ResultSet interventions = liste.executeQuery()) {
				while (interventions.next()) {
					for (int i = 0; i < CHAMPS.length; i++) {
						String valeur = interventions.getString(i + 1);
						reponse.append(i > 0 ? "\t" : "").append(CHAMPS[i]).append('=')
								.append(URLEncoder.encode(valeur == null ? "" : valeur, StandardCharsets.UTF_8));
					}
					reponse.append('\n');
				}
			}
		} catch (SQLException | RuntimeException e) {
			statut = 400;
			reponse.setLength(0);
			reponse.append(e.getMessage());
		}
		byte[] corps = reponse.toString().getBytes(StandardCharsets.UTF_8);
		echange.sendResponseHeaders(statut, corps.length == 0 ? -1 : corps.length);
		try (OutputStream sortie = echange.getResponseBody()) {
			sortie.write(corps);
		}
	}
}
