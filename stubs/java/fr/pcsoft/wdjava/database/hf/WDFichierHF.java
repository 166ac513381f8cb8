// Stand-in for the runtime library: a data file or query and its records read, found by name without case or accents.
package fr.pcsoft.wdjava.database.hf;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDFichierHF extends WDObjet {
	private final String nom;
	private WDDescRequeteWDR description;
	private final Map<Integer, WDProcedureInterne> proceduresSurErreur = new HashMap<>();
	private final List<String> rubriques = new ArrayList<>();
	private final List<Object[]> enregistrements = new ArrayList<>();
	private int position = -1;
	private boolean enErreur;

	public WDFichierHF(String nom) {
		this.nom = nom;
	}

	/** Lower case, without accents. */
	public static String normaliser(String nom) {
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	public String getNom() {
		return nom;
	}

	public void setDescription(WDDescRequeteWDR description) {
		this.description = description;
	}

	public Map<Integer, WDProcedureInterne> getProceduresSurErreur() {
		return proceduresSurErreur;
	}

	/** Runs the query's SQL, its {name} placeholders bound to the parameters in order, and keeps what it reads. */
	public void executer(Connection connexion, WDObjet[] parametres) throws SQLException {
		echouer();
		String sql = description.getCodeSQLOriginal();
		if (sql.isEmpty()) {
			try {
				sql = WDProjet.lireRessource(description.getIdWDR());
			} catch (IOException e) {
				throw new SQLException(e.getMessage(), e);
			}
		}
		// Each {name} becomes its own positional ?, so a name used twice takes two parameters
		// here; the runtime library binds query parameters by name, giving each occurrence the
		// same value.
		try (PreparedStatement requete = connexion.prepareStatement(sql.replaceAll("\\{[^}]*\\}", "?"))) {
			for (int i = 0; i < parametres.length; i++) {
				requete.setObject(i + 1, parametres[i] == NULL ? null : parametres[i].getValeur());
			}
			if (requete.execute()) {
				try (ResultSet resultat = requete.getResultSet()) {
					for (int i = 1; i <= resultat.getMetaData().getColumnCount(); i++) {
						rubriques.add(normaliser(resultat.getMetaData().getColumnLabel(i)));
					}
					while (resultat.next()) {
						Object[] enregistrement = new Object[rubriques.size()];
						for (int i = 0; i < enregistrement.length; i++) {
							Object v = resultat.getObject(i + 1);
							enregistrement[i] = v instanceof java.sql.Date ? ((java.sql.Date) v).toLocalDate() : v;
						}
						enregistrements.add(enregistrement);
					}
				}
			}
		}
		enErreur = false;
	}

	/** Forgets what was read; reading fails until the next execution succeeds. */
	public void echouer() {
		rubriques.clear();
		enregistrements.clear();
		position = -1;
		enErreur = true;
	}

	public boolean lirePremier() {
		position = 0;
		return !enErreur;
	}

	public void lireSuivant() {
		position++;
	}

	public boolean isTrouve() {
		return position >= 0 && position < enregistrements.size();
	}

	public WDObjet getRubriqueSansCasseNiAccent(String rubrique) {
		int colonne = rubriques.indexOf(normaliser(rubrique));
		if (colonne < 0) throw new WDErreurNonFatale("La rubrique " + rubrique + " n'existe pas dans " + nom + ".");
		return new WDObjet(isTrouve() ? enregistrements.get(position)[colonne] : null);
	}
}
