// Stand-in for the runtime library: an error raised while the project runs.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends b_2 {
	public WDErreurNonFatale(String message) {
		super(message);
	}
}
