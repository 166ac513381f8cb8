// Stand-in for the runtime library: repeated zone functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee {
	public static void zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet[] valeurs) {
		zone.ajouteLigne(valeurs);
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zone) {
		zone.supprimeTout();
	}

	public static void zoneRepeteeSelectMoins(WDZoneRepetee zone, int[] lignes) {
		for (int ligne : lignes) zone.selectMoins(ligne);
	}
}
