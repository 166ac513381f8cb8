// Stand-in for the runtime library: the common base of its errors (the name is the one the project imports).
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

public abstract class b_2 extends RuntimeException {
	protected b_2(String message) {
		super(message);
	}

	/** Shows the error message. */
	public void catch_GEN() {
		WDAPIDialogue.erreur(getMessage());
	}

	public WDObjet getValeurRetour() {
		return new WDVoid(getMessage());
	}
}
