// Stand-in for the runtime library: the call context, where internal procedures are declared.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

public class WDAppelContexte {
	private static final WDAppelContexte contexte = new WDAppelContexte();

	public static WDAppelContexte getContexte() {
		return contexte;
	}

	public void declarerProcedureInterne(WDProcedureInterne procedure) {}
}
