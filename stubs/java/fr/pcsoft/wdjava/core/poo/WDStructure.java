// Stand-in for the runtime library: the base of structures, whose members are the fields mWD_<Name>.
package fr.pcsoft.wdjava.core.poo;

import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public abstract class WDStructure extends WDObjet {
	/** Takes a map of member names to values, copying each into its member. */
	@Override
	public void setValeur(Object valeur) {
		for (Map.Entry<?, ?> membre : ((Map<?, ?>) valeur).entrySet()) {
			try {
				((WDObjet) getClass().getField("mWD_" + membre.getKey()).get(this)).setValeur(membre.getValue());
			} catch (ReflectiveOperationException e) {
				throw new WDErreurNonFatale("Membre " + membre.getKey() + " inconnu.");
			}
		}
	}
}
