// Stand-in for the runtime library: a GPS position; a coordinate that is not a number sets ErreurDetectee.
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDGeoPosition extends WDObjet {
	public double latitude;
	public double longitude;

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		double coordonnee;
		try {
			coordonnee = Double.parseDouble(valeur.getString().trim());
		} catch (NumberFormatException e) {
			ErreurDetectee.setValeur(true);
			return;
		}
		if (propriete == EWDPropriete.PROP_LATITUDE) latitude = coordonnee;
		else if (propriete == EWDPropriete.PROP_LONGITUDE) longitude = coordonnee;
		else super.setProp(propriete, valeur);
	}
}
