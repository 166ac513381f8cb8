// Stand-in for the runtime library: GPS functions, on Android's LocationManager.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGPS {
	/** The last GPS fix. */
	public static WDObjet gpsRecuperePosition() {
		LocationManager gps = (LocationManager) WDProjet.getContexte().getSystemService(Context.LOCATION_SERVICE);
		// Reads only the cached fix and never waits, whereas WinDev's GPSRécupèrePosition fetches
		// the current position.
		Location fix = gps.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (fix == null) throw new WDErreurNonFatale("Aucune position GPS n'est connue.");
		WDGeoPosition position = new WDGeoPosition();
		position.latitude = fix.getLatitude();
		position.longitude = fix.getLongitude();
		return new WDInstance(position);
	}
}
