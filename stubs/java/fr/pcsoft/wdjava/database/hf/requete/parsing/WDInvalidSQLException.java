// Stand-in for the runtime library: a query whose SQL is not parsed.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception {
	public WDInvalidSQLException(String message, boolean nonGere) {
		super(message);
	}
}
