// Stand-in for the runtime library: a boolean value, false at first.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
	public WDBooleen() {
		this(false);
	}

	public WDBooleen(boolean valeur) {
		super(valeur);
	}

	@Override
	protected Object convertir(WDObjet source) {
		return source.getBoolean();
	}
}
