// Stand-in for the runtime library: the activity of a window; it shows the rows of each repeated zone.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public abstract class WDActivite extends Activity {
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDProjet.setActivite(this);
		WDFenetre fenetre = getFenetre();
		LinearLayout contenu = new LinearLayout(this);
		contenu.setOrientation(LinearLayout.VERTICAL);
		fenetre.ouvrir();
		setTitle(fenetre.getTitre());
		// Only repeated zones get a view, unlike the runtime library, which shows each visible
		// control.
		for (WDChamp champ : fenetre.getChamps()) {
			if (champ instanceof WDZoneRepetee) contenu.addView(((WDZoneRepetee) champ).creerVue(this));
		}
		setContentView(contenu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		WDProjet.setActivite(this);
	}

	@Override
	protected void onDestroy() {
		getFenetre().fermer();
		super.onDestroy();
	}
}
