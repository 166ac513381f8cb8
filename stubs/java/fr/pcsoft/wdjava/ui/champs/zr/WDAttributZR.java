// Stand-in for the runtime library: an attribute of a repeated zone; its value is its column in the current row.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDAttributZR extends WDChamp {
	WDZoneRepetee zone;
	int colonne;
	WDChamp champ;

	public void setChampAssocie(WDChamp champ) {
		this.champ = champ;
	}

	@Override
	public Object getValeur() {
		return zone.getValeurCourante(colonne);
	}
}
