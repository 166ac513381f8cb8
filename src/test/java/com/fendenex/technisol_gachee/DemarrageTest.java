/*
 * Checks what launching sets up: the project's window fields and their getters, its global
 * variables, the local param file, and the activity that opens first. The app is launched once per
 * test by EssaiApp.demarrer, and tests that call lancer() again look at what a second launch keeps
 * or repairs in the local database.
 */
package com.fendenex.technisol_gachee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fendenex.technisol_gachee.wdgen.*;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest extends EssaiApp {
	@Test
	public void leLanceurOuvreFenMenuEtGardeParam() throws Exception {
		// getFEN_Menu already answers here because the launch in EssaiApp.demarrer opened
		// FEN_Menu; other windows throw until their activity is opened.
		assertSame(projet.mWD_FEN_Menu, projet.getFEN_Menu());
		// Global variables are registered under their project names, here gbÉtatConnexion written
		// with a Unicode escape, and the lookup gives the same object as the static field.
		assertSame(GWDPTechnisol_Gachee.vWD_gbEtatConnexion, projet.getVariableGlobale("gb\u00c9tatConnexion"));
		assertEquals(0, projet.getVariableGlobale("gnVarDemo").getInt());
		assertTrue(GWDPTechnisol_Gachee.vWD_gTabInterventions instanceof WDTableauSimple);
		try (Connection locale = locale()) {
			// A row put in param before the second launch must survive it, so starting again does
			// not recreate the file.
			locale.createStatement().execute("INSERT INTO param (idparam) VALUES (7)");
		}
		Activity menu = lancer();
		assertTrue(menu instanceof GWDFFEN_Menu.WDActiviteFenetre);
		try (Connection locale = locale(); ResultSet lignes = locale.createStatement().executeQuery("SELECT idparam FROM param")) {
			assertTrue(lignes.next());
			assertEquals(7, lignes.getInt(1));
		}
	}

	@Test
	public void unParamSansSaCleLaRecoitAuDemarrage() throws Exception {
		try (Connection locale = locale()) {
			// param is replaced by a table that lacks idparam; after the launch, selecting idparam
			// succeeds, so the launch added the missing column, and the table stays empty.
			locale.createStatement().execute("DROP TABLE param; CREATE TABLE param (technicien_id INTEGER)");
		}
		lancer();
		try (Connection locale = locale(); ResultSet lignes = locale.createStatement().executeQuery("SELECT idparam, technicien_id FROM param")) {
			assertFalse(lignes.next());
		}
	}

	@Test
	public void chaqueFenetreSOuvreParSonActivite() {
		verifier(GWDFFEN_Saisie_Gachee.WDActiviteFenetre.class, projet.mWD_FEN_Saisie_Gachee, projet::getFEN_Saisie_Gachee);
		verifier(GWDFFEN_Liste_Intervention.WDActiviteFenetre.class, projet.mWD_FEN_Liste_Intervention, projet::getFEN_Liste_Intervention);
		verifier(GWDFFEN_Numero_Saisie.WDActiviteFenetre.class, projet.mWD_FEN_Numero_Saisie, projet::getFEN_Numero_Saisie);
		verifier(GWDFFEN_Menu_2.WDActiviteFenetre.class, projet.mWD_FEN_Menu_2, projet::getFEN_Menu_2);
		verifier(GWDFFEN_Interventions_Liste.WDActiviteFenetre.class, projet.mWD_FEN_Interventions_Liste, projet::getFEN_Interventions_Liste);
		assertEquals("Interventions sur 4 jours", ouvrir(GWDFFEN_Interventions_Liste.WDActiviteFenetre.class).getTitle());
	}

	/**
	 * Each window's getter throws WDException until its activity has been created, and then
	 * returns the very object held in the project's field.
	 */
	private static void verifier(Class<? extends Activity> activite, WDFenetre fenetre, Supplier<WDFenetre> getter) {
		assertThrows(WDException.class, getter::get);
		ouvrir(activite);
		assertSame(fenetre, getter.get());
	}
}
