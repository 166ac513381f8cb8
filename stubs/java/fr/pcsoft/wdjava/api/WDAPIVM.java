// Stand-in for the runtime library: the last error's information.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIVM {
	/** The information that gives the error's code. */
	public static final int CODE_ERREUR = 1;

	private static int code;
	private static String message = "";

	public static void setErreur(int code, String message) {
		WDAPIVM.code = code;
		WDAPIVM.message = message;
	}

	public static WDObjet erreurInfo() {
		return new WDChaineU(message);
	}

	public static WDObjet erreurInfo(int information) {
		return information == CODE_ERREUR ? new WDEntier4(code) : erreurInfo();
	}
}
