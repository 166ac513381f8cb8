// Stand-in for the runtime library: a variable that holds an object; its properties are the object's.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {
	public WDInstance(WDObjet objet) {
		valeur = objet;
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		((WDObjet) this.valeur).setProp(propriete, valeur);
	}
}
