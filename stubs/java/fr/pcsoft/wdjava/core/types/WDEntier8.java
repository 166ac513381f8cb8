// Stand-in for the runtime library: an 8-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet {
	public WDEntier8(long valeur) {
		super(valeur);
	}

	@Override
	protected Object convertir(WDObjet source) {
		return source.getLong();
	}
}
