// Stand-in for the runtime library: a character string, empty at first.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDObjet {
	public WDChaineA() {
		this("");
	}

	public WDChaineA(String valeur) {
		super(valeur);
	}

	@Override
	protected Object convertir(WDObjet source) {
		return source.getString();
	}
}
