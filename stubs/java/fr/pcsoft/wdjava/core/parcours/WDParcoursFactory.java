// Stand-in for the runtime library: starts FOR EACH loops over an array.
package fr.pcsoft.wdjava.core.parcours;

import java.util.Iterator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDParcoursFactory {
	/** The loop variable is the element itself, so none is made here. */
	public static WDObjet creerVariableParcours(WDObjet tableau) {
		return null;
	}

	public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, Object a, Object b, Object c, int options, int sens) {
		Iterator<WDObjet> elements = ((WDTableauSimple) tableau).getElements().iterator();
		return new IWDParcours() {
			private WDObjet courant;

			public boolean testParcours() {
				courant = elements.hasNext() ? elements.next() : null;
				return courant != null;
			}

			public WDObjet getVariableParcours() {
				return courant;
			}

			public void finParcours() {}
		};
	}
}
