// Stand-in for the runtime library: the project, which registers windows, queries, globals and files.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement {
	private static WDProjet courant;
	private static Context contexte;
	private static Activity activite;
	final List<WDFenetre> fenetres = new ArrayList<>();
	private final Map<String, WDObjet> globales = new HashMap<>();
	private final Map<String, Integer> fichiersAssocies = new HashMap<>();

	protected WDProjet() {
		courant = this;
		WDAPIHF.initialiser();
	}

	/** The project built last. */
	public static WDProjet getCourant() {
		return courant;
	}

	/** The application's context, kept by the launcher. */
	public static Context getContexte() {
		return contexte;
	}

	static void setContexte(Context application) {
		contexte = application;
	}

	/** The text of a raw resource. */
	public static String lireRessource(int id) throws IOException {
		try (InputStream ressource = contexte.getResources().openRawResource(id)) {
			return new String(ressource.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** The activity on screen, where dialogs and intents start. */
	public static Activity getActivite() {
		return activite;
	}

	public static void setActivite(Activity affichee) {
		activite = affichee;
	}

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void trtInitProjet();

	public abstract String getNomAnalyse();

	/**
	 * Always false in this stub, whatever the project's Material Design setting.
	 */
	public boolean isActiveThemeMaterialDesign() {
		return false;
	}

	public void setLangueProjet(Object... parametres) {}

	public void setPaletteCouleurGabarit(int[] couleurs) {}

	public void ajouterCollectionProcedures(WDCollProcAndroid collection) {}

	/**
	 * The name is ignored in this stub; windows are kept in the order added, and the launcher
	 * opens the first one.
	 */
	public void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetres.add(fenetre);
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete) {
		WDAPIHF.getRequeteSansCasseNiAccent(requete.getNomLogique()).setDescription(requete);
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable) {
		globales.put(nom, variable);
	}

	public WDObjet getVariableGlobale(String nom) {
		return globales.get(nom);
	}

	public void ajouterFichierAssocie(String chemin, int idRessource, String options) {
		fichiersAssocies.put(chemin, idRessource);
	}

	/** The resource id associated with a source path, 0 when none. */
	public int getIdFichierAssocie(String chemin) {
		return fichiersAssocies.getOrDefault(chemin, 0);
	}
}
