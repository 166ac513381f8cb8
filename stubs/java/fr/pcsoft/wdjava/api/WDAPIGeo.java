// Stand-in for the runtime library: starts the navigation app, as an ACTION_VIEW intent from one position to another.
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGeo {
	public static void geoLanceAppli(WDObjet depart, WDObjet arrivee) {
		WDGeoPosition de = (WDGeoPosition) depart.getValeur();
		WDGeoPosition vers = (WDGeoPosition) arrivee.getValeur();
		Uri itineraire = Uri.parse(String.format(Locale.ROOT, "https://www.google.com/maps/dir/?api=1&origin=%s,%s&destination=%s,%s",
				de.latitude, de.longitude, vers.latitude, vers.longitude));
		WDProjet.getActivite().startActivity(new Intent(Intent.ACTION_VIEW, itineraire));
	}
}
