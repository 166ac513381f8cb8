/*
 * Exercises the global procedures of GWDCPCOL_ProceduresGlobales against the H2 server database
 * that EssaiApp creates for each test: connecting and disconnecting, finding a user by phone
 * number, finding a machine by code, plate or serial, altering the local param file, and listing a
 * machine's interventions of the day. The procedures report through global variables of
 * GWDPTechnisol_Gachee, toasts or error dialogs, so the tests read those rather than return
 * values. Tests that query data call chantiers() first to seed the client, sites, drivers and
 * machines.
 */
package com.fendenex.technisol_gachee;

import static com.fendenex.technisol_gachee.wdgen.GWDCPCOL_ProceduresGlobales.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fendenex.technisol_gachee.wdgen.GWDFFEN_Interventions_Liste;
import com.fendenex.technisol_gachee.wdgen.GWDPTechnisol_Gachee;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.sql.Connection;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseDeDonneesTest extends EssaiApp {
	/**
	 * An H2 TCP address on localhost port 1; pointing hf.serveur at it makes connection attempts
	 * fail, and InterventionsTest uses it too.
	 */
	static final String INJOIGNABLE = "jdbc:h2:tcp://localhost:1/mem:absent";

	/**
	 * Message of the most recently shown AlertDialog, which is how WDAPIDialogue.erreur shows
	 * errors.
	 */
	static String dialogue() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void connexionEtDeconnexion() {
		// The server address is taken from hf.serveur when a connection is attempted, so changing
		// it between calls switches between a failing and a working server.
		System.setProperty("hf.serveur", INJOIGNABLE);
		fWD_serveur_Connexion();
		assertFalse(GWDPTechnisol_Gachee.vWD_gbEtatConnexion.getBoolean());
		assertEquals("Impossible de se connecter au serveur.", ShadowToast.getTextOfLatestToast());
		// Closing a connection that never opened is reported as an error toast, not ignored.
		fWD_serveur_DeConnexion();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erreur lors de la déconnexion"));

		System.setProperty("hf.serveur", urlServeur);
		fWD_serveur_Connexion();
		assertTrue(GWDPTechnisol_Gachee.vWD_gbEtatConnexion.getBoolean());
		fWD_serveur_DeConnexion();
		assertEquals("Déconnexion réussie avec succès", ShadowToast.getTextOfLatestToast());
		assertFalse(GWDPTechnisol_Gachee.vWD_gbEtatConnexion.getBoolean());
	}

	@Test
	public void userChercheSeReconnecteApresUneDeconnexion() throws Exception {
		// chantiers() gives driver 100 the number 0600000001 and driver 101 the number 0600000002;
		// User_Cherche looks up gsVarNumPort and stores the match in gnVarIdUser, or 0 when no
		// driver has that number.
		chantiers();
		fWD_serveur_Connexion();
		GWDPTechnisol_Gachee.vWD_gsVarNumPort.setValeur("0600000002");
		fWD_proc_User_Cherche(new WDChaineU());
		assertEquals(101, GWDPTechnisol_Gachee.vWD_gnVarIdUser.getInt());
		GWDPTechnisol_Gachee.vWD_gsVarNumPort.setValeur("0699999999");
		fWD_proc_User_Cherche(new WDChaineU());
		assertEquals(0, GWDPTechnisol_Gachee.vWD_gnVarIdUser.getInt());

		// With the connection closed, the lookup still finds driver 100: the two toasts show that
		// it reconnects first, then queries.
		fWD_serveur_DeConnexion();
		GWDPTechnisol_Gachee.vWD_gsVarNumPort.setValeur("0600000001");
		fWD_proc_User_Cherche(new WDChaineU());
		assertEquals(100, GWDPTechnisol_Gachee.vWD_gnVarIdUser.getInt());
		assertTrue(ShadowToast.showedToast("Tentative de reconnexion"));
		assertEquals("Reconnexion réussie", ShadowToast.getTextOfLatestToast());

		// Once the server is unreachable the reconnection fails too, and the lookup falls back to
		// 0.
		fWD_serveur_DeConnexion();
		System.setProperty("hf.serveur", INJOIGNABLE);
		fWD_proc_User_Cherche(new WDChaineU());
		assertEquals(0, GWDPTechnisol_Gachee.vWD_gnVarIdUser.getInt());
	}

	@Test
	public void machineChercheParCodeImmatriculationOuSerie() throws Exception {
		// Machine 5 has code M5, plate AB-123-CD and serial SER5, machine 6 has M6, EF-456-GH and
		// SER6, so each of the three columns is matched once here; a text found in none leaves
		// gnVarIdMachine at 0.
		chantiers();
		fWD_serveur_Connexion();
		fWD_proc_Machine_Cherche(new WDChaineU("M6"));
		assertEquals(6, GWDPTechnisol_Gachee.vWD_gnVarIdMachine.getInt());
		fWD_proc_Machine_Cherche(new WDChaineU("AB-123-CD"));
		assertEquals(5, GWDPTechnisol_Gachee.vWD_gnVarIdMachine.getInt());
		fWD_proc_Machine_Cherche(new WDChaineU("SER6"));
		assertEquals(6, GWDPTechnisol_Gachee.vWD_gnVarIdMachine.getInt());
		fWD_proc_Machine_Cherche(new WDChaineU("inconnue"));
		assertEquals(0, GWDPTechnisol_Gachee.vWD_gnVarIdMachine.getInt());

		// With the table gone the query fails with an SQL error shown in a dialog; H2 writes
		// unquoted table names in upper case, hence MACHINES.
		serveur("DROP TABLE machines CASCADE");
		fWD_proc_Machine_Cherche(new WDChaineU("M6"));
		assertTrue(dialogue().contains("MACHINES"));
	}

	@Test
	public void alterParamAjouteTechnicienIdUneSeuleFois() throws Exception {
		// The first call adds the column technicien_id to the local param file; the SELECT
		// succeeds only if that column exists, and finds no row because nothing was put in param.
		fWD_proc_Alter_Param();
		try (Connection locale = locale(); ResultSet lignes = locale.createStatement().executeQuery("SELECT technicien_id FROM param")) {
			assertFalse(lignes.next());
		}
		// A second call fails because the column already exists, and the error dialog names it, so
		// the column is added only once.
		fWD_proc_Alter_Param();
		assertTrue(dialogue().contains("TECHNICIEN_ID"));
	}

	@Test
	public void listeInterventionDuJourDeLaMachine() throws Exception {
		// intervention(id, devis, machine, conducteur, jour, gachees) takes jour as days from
		// today: for machine 5 only ids 1 and 2 fall today, id 3 is tomorrow and id 4 belongs to
		// machine 6, so two rows are expected.
		chantiers();
		intervention(1, 10, 5, 100, 0, 3);
		intervention(2, 11, 5, 101, 0, 0);
		intervention(3, 10, 5, 100, 1, 4);
		intervention(4, 10, 6, 100, 0, 5);
		fWD_serveur_Connexion();
		// The window must be opened before getFEN_Interventions_Liste returns it; DemarrageTest
		// checks that the getter throws until then.
		ouvrir(GWDFFEN_Interventions_Liste.WDActiviteFenetre.class);
		GWDFFEN_Interventions_Liste fenetre = projet.getFEN_Interventions_Liste();
		GWDPTechnisol_Gachee.vWD_gnVarIdMachine.setValeur(5);
		fenetre.fWD_listeIntervention();
		// Each row holds the client name, the address and town joined by a space, the intervention
		// id, the gachees value and the date as yyyyMMdd.
		List<String[]> lignes = ((WDZoneRepetee) fenetre.mWD_ZR_Liste_Intervention).getLignes();
		String jour = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		assertEquals(2, lignes.size());
		assertArrayEquals(new String[] {"Dupont", "1 rue Haute Lyon", "1", "3", jour}, lignes.get(0));
		assertArrayEquals(new String[] {"Dupont", "2 rue Basse Vienne", "2", "0", jour}, lignes.get(1));

		// No intervention uses machine 7, so the procedure shows a toast and empties the zone; the
		// list fetched earlier is the very one the zone clears, as the last assertion checks.
		GWDPTechnisol_Gachee.vWD_gnVarIdMachine.setValeur(7);
		fenetre.fWD_listeIntervention();
		assertEquals("Aucun Chantier trouvé", ShadowToast.getTextOfLatestToast());
		assertTrue(lignes.isEmpty());
	}
}
