// Stand-in for the runtime library: a character string, empty at first; it behaves as WDChaineU.
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaineU {
	public WDChaineA() {
		this("");
	}

	public WDChaineA(String valeur) {
		super(valeur);
	}
}
