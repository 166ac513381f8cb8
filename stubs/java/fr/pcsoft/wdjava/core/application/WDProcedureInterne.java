// Stand-in for the runtime library: a procedure declared inside another one.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public abstract class WDProcedureInterne {
	public abstract WDObjet executer(WDObjet... parametres);

	public void verifNbParametres(int nombre, int attendu) {
		if (nombre != attendu) throw new WDErreurNonFatale(attendu + " paramètre(s) attendu(s), " + nombre + " reçu(s).");
	}

	public void initExecProcInterne() {}

	public void finExecProcInterne() {}
}
