// Stand-in for the runtime library: a web service client. A call is an HTTP GET <address>/<method>?p1=..&p2=..;
// the answer is one element a line, tab-separated Name=value fields, names and values URL-encoded.
package fr.pcsoft.wdjava.ws;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDClientWS {
	private final String adresse;

	WDClientWS(String adresse) {
		this.adresse = adresse;
	}

	/** The elements, as a list of maps of field names to values. */
	public WDObjet invoquerMethode(String methode, WDObjet[] parametres) {
		StringBuilder url = new StringBuilder(adresse).append('/').append(methode);
		for (int i = 0; i < parametres.length; i++) {
			url.append(i == 0 ? '?' : '&').append('p').append(i + 1).append('=').append(URLEncoder.encode(parametres[i].getString(), StandardCharsets.UTF_8));
		}
		List<Map<String, String>> elements = new ArrayList<>();
		try {
			HttpURLConnection connexion = (HttpURLConnection) new URL(url.toString()).openConnection();
			if (connexion.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + connexion.getResponseCode());
			try (BufferedReader reponse = new BufferedReader(new InputStreamReader(connexion.getInputStream(), StandardCharsets.UTF_8))) {
				for (String ligne; (ligne = reponse.readLine()) != null; ) {
					if (ligne.isEmpty()) continue;
					Map<String, String> element = new LinkedHashMap<>();
					for (String champ : ligne.split("\t")) {
						String[] nomValeur = champ.split("=", 2);
						element.put(URLDecoder.decode(nomValeur[0], StandardCharsets.UTF_8), URLDecoder.decode(nomValeur[1], StandardCharsets.UTF_8));
					}
					elements.add(element);
				}
			}
		} catch (IOException e) {
			throw new WDException("Erreur d'appel du webservice " + methode + " : " + e.getMessage());
		}
		return new WDObjet(elements);
	}
}
