// Stand-in for the runtime library: the properties that the project reads or sets.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
	PROP_VALEUR, PROP_JOUR, PROP_LATITUDE, PROP_LONGITUDE
}
