// Stand-in for the runtime library: an error raised while the project runs.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends b_2 {
	public WDException(String message) {
		super(message);
	}
}
