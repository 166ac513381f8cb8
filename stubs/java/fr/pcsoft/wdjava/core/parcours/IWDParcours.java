// Stand-in for the runtime library: one FOR EACH loop.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours {
	/** Moves to the next element; false past the last. */
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
