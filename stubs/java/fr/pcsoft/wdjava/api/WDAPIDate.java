// Stand-in for the runtime library: date functions.
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

public class WDAPIDate {
	public static WDObjet dateDuJour() {
		WDDate aujourdhui = new WDDate();
		aujourdhui.setValeur(LocalDate.now());
		return aujourdhui;
	}
}
