// Stand-in for the runtime library: the web services a project declares. A service's address is the system property
// of its name, else the first line of the raw resource associated with its description's path.
package fr.pcsoft.wdjava.ws;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDWSManager {
	private static final Map<String, String> descriptions = new HashMap<>();

	public static void declarerWebService(String nom, String description) {
		descriptions.put(nom, description);
	}

	public static WDClientWS getClientWS(String nom, String service) {
		String adresse = System.getProperty(nom);
		if (adresse == null) {
			int id = WDProjet.getCourant().getIdFichierAssocie(descriptions.get(nom));
			try {
				adresse = WDProjet.lireRessource(id).split("\n")[0].trim();
			} catch (IOException e) {
				throw new WDException("Adresse du webservice " + nom + " illisible : " + e.getMessage());
			}
		}
		return new WDClientWS(adresse);
	}
}
