// Stand-in for the runtime library: a collection of global procedures; the execution markers keep nothing.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid {
	public void initDeclarationCollection() {}

	public static void finDeclarationCollection() {}

	public void initTerminaisonCollection() {}

	public static void finTerminaisonCollection() {}

	public void initExecProcGlobale(String nom) {}

	public static void finExecProcGlobale() {}
}
