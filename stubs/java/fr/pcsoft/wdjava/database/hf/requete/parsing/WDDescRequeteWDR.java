// Stand-in for the runtime library: the description of a query, by its SQL text or its raw resource.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public abstract class WDDescRequeteWDR {
	/** A parsed query tree; this stand-in parses none. */
	public static class Requete {
	}

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getCodeSQLOriginal();

	public abstract String getNomLogique();

	/** The raw resource with the SQL, 0 for none. */
	public int getIdWDR() {
		return 0;
	}

	public String getNomFichierWDR() {
		return getNomLogique();
	}
}
