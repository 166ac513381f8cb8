// Stand-in for the runtime library: control frames, which this stand-in does not draw.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory {
	public static Object creerCadre_GEN(Object... cadre) { return null; }
}
