// Stand-in for the runtime library: a window's action bar, which the activity's own bar stands for.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDActionBar extends WDChamp {
	public boolean isBarrePersonnalisee() { return false; }
}
