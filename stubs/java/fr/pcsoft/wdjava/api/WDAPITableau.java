// Stand-in for the runtime library: array functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau {
	public static void tableauSupprimeTout(WDObjet tableau) {
		((WDTableauSimple) tableau).getElements().clear();
	}
}
