// Stand-in for the runtime library: the database functions, on H2 through JDBC. Local files live in an H2 file
// database in the app's files folder, described by the analysis (raw resource named after the analysis, one line a
// column: "file column definition"); connections reach the server database of the property hf.serveur.
package fr.pcsoft.wdjava.api;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDAPIHF {
	/** A connection error: none open, or the server unreachable. */
	public static final int ERREUR_CONNEXION = 1024;
	/** What an error procedure returns to have the operation tried again. */
	public static final long REESSAYER = -2147483648L;

	private static final Map<String, WDFichierHF> fichiers = new HashMap<>();
	private static final Map<String, WDHF_Connexion> connexions = new HashMap<>();
	private static WDHF_Connexion courante;

	/** A new project starts with no file, query or connection. */
	public static void initialiser() {
		for (WDHF_Connexion connexion : connexions.values()) connexion.fermer();
		if (courante != null) courante.fermer();
		fichiers.clear();
		connexions.clear();
		courante = null;
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom) {
		return fichiers.computeIfAbsent(WDFichierHF.normaliser(nom), WDFichierHF::new);
	}

	public static WDFichierHF getRequeteSansCasseNiAccent(String nom) {
		return getFichierSansCasseNiAccent(nom);
	}

	public static WDHF_Connexion getConnexion(String nom) {
		return connexions.computeIfAbsent(nom, WDHF_Connexion::new);
	}

	public static WDObjet hOuvreConnexion(WDObjet connexion) {
		courante = (WDHF_Connexion) connexion;
		try {
			courante.ouvrir();
			return new WDBooleen(true);
		} catch (SQLException e) {
			return echec(null, ERREUR_CONNEXION, e.getMessage());
		}
	}

	public static WDObjet hFermeConnexion(WDObjet connexion) {
		WDHF_Connexion fermee = (WDHF_Connexion) connexion;
		return fermee.fermer() ? new WDBooleen(true) : echec(null, ERREUR_CONNEXION, "La connexion " + fermee.getNom() + " n'est pas ouverte.");
	}

	/** Reopens the current connection. */
	public static WDObjet hReconnecte() {
		if (courante == null) return echec(null, ERREUR_CONNEXION, "Aucune connexion n'a été ouverte.");
		courante.fermer();
		return hOuvreConnexion(courante);
	}

	public static void hSurErreur(WDObjet fichier, int erreur, WDProcedureInterne procedure) {
		((WDFichierHF) fichier).getProceduresSurErreur().put(erreur, procedure);
	}

	/** Runs a query on the connection given, opening it if needed, or else on the current connection. */
	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet connexion, WDObjet[] parametres) {
		return executer((WDFichierHF) requete, connexion instanceof WDHF_Connexion ? (WDHF_Connexion) connexion : null, parametres, true);
	}

	private static WDObjet executer(WDFichierHF requete, WDHF_Connexion connexion, WDObjet[] parametres, boolean reessai) {
		Connection jdbc;
		try {
			if (connexion == null && (courante == null || !courante.isOuverte())) throw new SQLException("Aucune connexion n'est ouverte.");
			jdbc = (connexion == null ? courante : connexion).ouvrir();
		} catch (SQLException e) {
			WDProcedureInterne procedure = requete.getProceduresSurErreur().get(ERREUR_CONNEXION);
			if (reessai && procedure != null && procedure.executer().getLong() == REESSAYER) return executer(requete, connexion, parametres, false);
			return echec(requete, ERREUR_CONNEXION, e.getMessage());
		}
		try {
			requete.executer(jdbc, parametres);
			return new WDBooleen(true);
		} catch (SQLException e) {
			return echec(requete, e.getErrorCode(), e.getMessage());
		}
	}

	/** Runs a query on the local database. */
	public static WDObjet hExecuteRequeteSQL(WDObjet nom, WDObjet mode, WDRequeteSQL requete) {
		WDFichierHF fichier = getFichierSansCasseNiAccent(nom.getString());
		fichier.setDescription((WDDescRequeteWDR) requete.getValeur());
		try (Connection locale = ouvrirLocale()) {
			fichier.executer(locale, new WDObjet[0]);
			return new WDBooleen(true);
		} catch (SQLException e) {
			return echec(fichier, e.getErrorCode(), e.getMessage());
		}
	}

	public static WDObjet hLitPremier(WDObjet fichier) {
		return new WDBooleen(((WDFichierHF) fichier).lirePremier());
	}

	public static void hLitSuivant(WDObjet fichier) {
		((WDFichierHF) fichier).lireSuivant();
	}

	public static WDObjet hTrouve(WDObjet fichier) {
		return new WDBooleen(((WDFichierHF) fichier).isTrouve());
	}

	public static WDObjet hEnDehors(WDObjet fichier) {
		return new WDBooleen(!((WDFichierHF) fichier).isTrouve());
	}

	public static WDObjet hErreurInfo() {
		return WDAPIVM.erreurInfo();
	}

	/** False only when the file exists and lacks a column that the analysis describes. */
	public static WDObjet hVerifieStructure(WDObjet fichier, int options) {
		return structure((WDFichierHF) fichier, (locale, existantes, decrites) ->
				existantes.isEmpty() || existantes.containsAll(decrites.keySet()));
	}

	/** Adds the described columns that the file lacks. */
	public static WDObjet hModifieStructure(WDObjet fichier) {
		return structure((WDFichierHF) fichier, (locale, existantes, decrites) -> {
			for (Map.Entry<String, String> colonne : decrites.entrySet()) {
				if (!existantes.isEmpty() && !existantes.contains(colonne.getKey()))
					executerSQL(locale, "ALTER TABLE " + ((WDFichierHF) fichier).getNom() + " ADD COLUMN " + colonne.getKey() + " " + colonne.getValue());
			}
			return true;
		});
	}

	public static WDObjet hCreationSiInexistant(WDObjet fichier) {
		return structure((WDFichierHF) fichier, (locale, existantes, decrites) -> {
			if (existantes.isEmpty()) {
				StringBuilder colonnes = new StringBuilder();
				for (Map.Entry<String, String> colonne : decrites.entrySet())
					colonnes.append(colonnes.length() > 0 ? ", " : "").append(colonne.getKey()).append(' ').append(colonne.getValue());
				executerSQL(locale, "CREATE TABLE " + ((WDFichierHF) fichier).getNom() + " (" + colonnes + ")");
			}
			return true;
		});
	}

	private interface Structure {
		boolean traiter(Connection locale, Set<String> existantes, Map<String, String> decrites) throws SQLException;
	}

	/** Hands the local file's columns, and those that the analysis describes, to a structure operation. */
	private static WDObjet structure(WDFichierHF fichier, Structure operation) {
		try (Connection locale = ouvrirLocale(); PreparedStatement requete = locale.prepareStatement(
				"SELECT LOWER(COLUMN_NAME) FROM INFORMATION_SCHEMA.COLUMNS WHERE LOWER(TABLE_NAME) = ?")) {
			requete.setString(1, fichier.getNom());
			Set<String> existantes = new TreeSet<>();
			try (ResultSet colonnes = requete.executeQuery()) {
				while (colonnes.next()) existantes.add(colonnes.getString(1));
			}
			return new WDBooleen(operation.traiter(locale, existantes, analyse(fichier.getNom())));
		} catch (SQLException | IOException e) {
			return echec(fichier, 0, e.getMessage());
		}
	}

	private static Map<String, String> analyse(String fichier) throws IOException {
		Context contexte = WDProjet.getContexte();
		int id = contexte.getResources().getIdentifier(WDProjet.getCourant().getNomAnalyse(), "raw", contexte.getPackageName());
		Map<String, String> colonnes = new LinkedHashMap<>();
		for (String ligne : WDProjet.lireRessource(id).split("\n")) {
			String[] mots = ligne.trim().split("\\s+", 3);
			if (mots.length == 3 && WDFichierHF.normaliser(mots[0]).equals(fichier)) colonnes.put(WDFichierHF.normaliser(mots[1]), mots[2]);
		}
		return colonnes;
	}

	private static void executerSQL(Connection locale, String sql) throws SQLException {
		try (PreparedStatement requete = locale.prepareStatement(sql)) {
			requete.execute();
		}
	}

	private static Connection ouvrirLocale() throws SQLException {
		File base = new File(WDProjet.getContexte().getFilesDir(), WDProjet.getCourant().getNomAnalyse());
		return DriverManager.getConnection("jdbc:h2:" + base.getAbsolutePath());
	}

	/** Records the error for hErreurInfo and ErreurInfo; the reading of the file fails until its next execution. */
	private static WDObjet echec(WDFichierHF fichier, int code, String message) {
		if (fichier != null) fichier.echouer();
		WDAPIVM.setErreur(code, message);
		return new WDBooleen(false);
	}
}
