// Stand-in for the runtime library: dialogs, shown as an AlertDialog on the activity on screen.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIDialogue {
	public static void erreur(String message) {
		new AlertDialog.Builder(WDProjet.getActivite()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}
}
