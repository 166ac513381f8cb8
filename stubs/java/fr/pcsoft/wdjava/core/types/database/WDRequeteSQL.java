// Stand-in for the runtime library: a query variable built from a description.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDRequeteSQL extends WDObjet {
	public WDRequeteSQL(WDDescRequeteWDR description) {
		valeur = description;
	}
}
