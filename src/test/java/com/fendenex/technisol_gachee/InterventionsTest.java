/*
 * Drives FEN_Interventions_Liste as the driver with number 0600000001, id 100: the rows it lists,
 * their refresh, and the double tap on a row that starts navigation from the phone's GPS fix to
 * the site. ouvrirListe seeds data, connects and finds the user before opening the window, because
 * the rows are already there once the window opens. Errors along the way appear as dialogs read
 * through BaseDeDonneesTest.dialogue.
 */
package com.fendenex.technisol_gachee;

import static com.fendenex.technisol_gachee.BaseDeDonneesTest.INJOIGNABLE;
import static com.fendenex.technisol_gachee.BaseDeDonneesTest.dialogue;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import com.fendenex.technisol_gachee.wdgen.GWDCPCOL_ProceduresGlobales;
import com.fendenex.technisol_gachee.wdgen.GWDFFEN_Interventions_Liste;
import com.fendenex.technisol_gachee.wdgen.GWDPTechnisol_Gachee;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterventionsTest extends EssaiApp {
	private Activity ouvrirListe() throws Exception {
		chantiers();
		// Driver 100 has interventions today, in 4 days and in 5 days, and driver 101 one today;
		// the window keeps only driver 100's ids 1 and 2, so days 0 to 4 are shown and day 5 is
		// not.
		intervention(1, 10, 5, 100, 0, 3);
		intervention(2, 11, 5, 100, 4, 2);
		intervention(3, 10, 5, 101, 0, 1);
		intervention(4, 10, 5, 100, 5, 6);
		GWDCPCOL_ProceduresGlobales.fWD_serveur_Connexion();
		GWDPTechnisol_Gachee.vWD_gsVarNumPort.setValeur("0600000001");
		GWDCPCOL_ProceduresGlobales.fWD_proc_User_Cherche(new WDChaineU());
		return ouvrir(GWDFFEN_Interventions_Liste.WDActiviteFenetre.class);
	}

	private WDZoneRepetee zone() {
		return (WDZoneRepetee) projet.getFEN_Interventions_Liste().mWD_ZR_Liste_Intervention;
	}

	@Test
	public void listeSurCinqJoursPuisRafraichit() throws Exception {
		ouvrirListe();
		List<String[]> lignes = zone().getLignes();
		assertEquals(2, lignes.size());
		// Rows here hold client, address with town, intervention id and gachees value, with no
		// date column.
		assertArrayEquals(new String[] {"Dupont", "1 rue Haute Lyon", "1", "3"}, lignes.get(0));
		assertArrayEquals(new String[] {"Dupont", "2 rue Basse Vienne", "2", "2"}, lignes.get(1));

		// Intervention 5 is on machine 6, which does not keep it out since this list is not by
		// machine, and is due in 2 days; after the refresh it lands second, between today's row
		// and the day-4 row, in the same list object fetched before, which the zone refills in
		// place.
		intervention(5, 10, 6, 100, 2, 8);
		zone().raffraichissementPTR();
		assertEquals(3, lignes.size());
		assertArrayEquals(new String[] {"Dupont", "1 rue Haute Lyon", "5", "8"}, lignes.get(1));
	}

	@Test
	public void doubleTapeLanceLaNavigationVersLeChantier() throws Exception {
		Activity liste = ouvrirListe();
		// The permission is granted and a last known GPS fix set, so the tap can read the phone's
		// position as 43.3,5.4.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(43.3);
		fix.setLongitude(5.4);
		shadowOf((LocationManager) liste.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		// The rows are the children of the first child of the first view in the window's content
		// area.
		ViewGroup lignes = (ViewGroup) ((ViewGroup) ((ViewGroup) liste.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);

		// With the server unreachable, the tap's query fails and shows "Erreur de connexion"; the
		// address is put back before the next tap.
		System.setProperty("hf.serveur", INJOIGNABLE);
		doubleTape(lignes, 0);
		assertEquals("Erreur de connexion", dialogue());
		System.setProperty("hf.serveur", urlServeur);

		// Row 1 is intervention 2 on site 11, whose latitude 'nord' is not a number, so no
		// navigation activity starts.
		doubleTape(lignes, 1);
		assertNull(shadowOf(liste).getNextStartedActivity());
		// Row 0 is on site 10, so the navigation intent runs from the GPS fix to that site's
		// coordinates 45.75,4.85.
		doubleTape(lignes, 0);
		Intent navigation = shadowOf(liste).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, navigation.getAction());
		assertEquals("43.3,5.4", navigation.getData().getQueryParameter("origin"));
		assertEquals("45.75,4.85", navigation.getData().getQueryParameter("destination"));

		// The row is still shown after the delete, but the tap queries the server again, finds no
		// intervention and reports "Erreur GPS".
		serveur("DELETE FROM interventions WHERE idinterventions = 1");
		doubleTape(lignes, 0);
		assertEquals("Erreur GPS", dialogue());
	}

	/**
	 * Two clicks in a row on the same child stand for a double tap.
	 */
	private static void doubleTape(ViewGroup lignes, int ligne) {
		lignes.getChildAt(ligne).performClick();
		lignes.getChildAt(ligne).performClick();
	}
}
