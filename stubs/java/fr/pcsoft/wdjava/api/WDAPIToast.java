// Stand-in for the runtime library: toasts, shown as Android Toasts; duration, position and style are left to Android.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIToast {
	public static void toastAffiche(Object message, int... options) {
		String texte = message instanceof WDObjet ? ((WDObjet) message).getString() : String.valueOf(message);
		Toast.makeText(WDProjet.getContexte(), texte, Toast.LENGTH_SHORT).show();
	}
}
