// Stand-in for the runtime library: a 4-byte integer, 0 at first.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet {
	public WDEntier4() {
		this(0);
	}

	public WDEntier4(int valeur) {
		super(valeur);
	}

	@Override
	protected Object convertir(WDObjet source) {
		return source.getInt();
	}
}
