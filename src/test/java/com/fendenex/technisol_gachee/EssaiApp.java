/*
 * Each test gets a fresh in-memory server database under a new name, a web service answering on a
 * free local port over that same database, and a fresh launch of the app; the two system
 * properties tell the app where both are. Helpers open activities from a class or an intent,
 * connect to the local database, and fill server tables. arreter stops the web service after each
 * test; the in-memory database is left in place but not reused, since the next test takes a new
 * name.
 */
package com.fendenex.technisol_gachee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fendenex.technisol_gachee.wdgen.GWDPTechnisol_Gachee;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.time.LocalDate;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import serveur.ServiceWeb;

/** Starts the app as its users do, on a server database of its own for each test. */
public abstract class EssaiApp {
	/**
	 * Incremented before each test, so serveur1, serveur2 and so on are distinct databases;
	 * DB_CLOSE_DELAY=-1 keeps each alive while no connection is open, without which data written
	 * by serveur() would vanish as soon as its connection closes.
	 */
	private static int numero;
	protected String urlServeur;
	protected GWDPTechnisol_Gachee projet;
	private HttpServer service;

	@Before
	public void demarrer() throws Exception {
		urlServeur = "jdbc:h2:mem:serveur" + ++numero + ";DB_CLOSE_DELAY=-1";
		System.setProperty("hf.serveur", urlServeur);
		// Port 0 lets the system choose a free port, which is read back from the server's address
		// for the property.
		service = ServiceWeb.demarrer(0, urlServeur);
		System.setProperty("WSSaisieGacheesTechnisol", "http://localhost:" + service.getAddress().getPort());
		lancer();
	}

	@After
	public void arreter() {
		service.stop(0);
	}

	/** Launches WDLanceur, then opens the window it starts. */
	protected Activity lancer() throws Exception {
		// setup() creates, starts and resumes the launcher; the activity it starts is only
		// recorded by Robolectric, so getNextStartedActivity takes that intent and ouvrir brings
		// the activity up.
		Robolectric.buildActivity(GWDPTechnisol_Gachee.WDLanceur.class).setup();
		projet = GWDPTechnisol_Gachee.getInstance();
		return ouvrir(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	protected static Activity ouvrir(Intent intent) throws Exception {
		// The activity class is known only by name from the intent, so it is loaded by name;
		// passing the intent on gives the activity its extras.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	protected static Activity ouvrir(Class<? extends Activity> activite) {
		return Robolectric.buildActivity(activite).setup().get();
	}

	/** The local database, where the file param lives. */
	protected static Connection locale() throws Exception {
		return DriverManager.getConnection("jdbc:h2:" + new File(RuntimeEnvironment.getApplication().getFilesDir(), "technisol_gachee").getAbsolutePath());
	}

	/** A client, two sites (the second with a latitude that is not a number), two drivers, two machines. */
	protected void chantiers() throws Exception {
		serveur("INSERT INTO clients VALUES (1, 'Dupont')");
		// Values follow each table's column order, as no column list is given; devis rows are id,
		// client, address, town, latitude and longitude, with coordinates stored as text.
		serveur("INSERT INTO devis VALUES (10, 1, '1 rue Haute', 'Lyon', '45.75', '4.85'), (11, 1, '2 rue Basse', 'Vienne', 'nord', '4.87')");
		serveur("INSERT INTO conducteurs VALUES (100, '0600000001'), (101, '0600000002')");
		serveur("INSERT INTO machines VALUES (5, 'M5', 'AB-123-CD', 'SER5'), (6, 'M6', 'EF-456-GH', 'SER6')");
	}

	protected void intervention(int id, int devis, int machine, int conducteur, int jour, int gachees) throws Exception {
		// jour counts days from today, so 0 is today and 4 is four days ahead; the LocalDate is
		// bound as a date parameter.
		serveur("INSERT INTO interventions VALUES (?, ?, ?, ?, ?, ?)", id, devis, machine, conducteur, LocalDate.now().plusDays(jour), gachees);
	}

	protected void serveur(String sql, Object... parametres) throws Exception {
		try (Connection base = DriverManager.getConnection(urlServeur); PreparedStatement requete = base.prepareStatement(sql)) {
			// JDBC parameters are numbered from 1, hence i + 1.
			for (int i = 0; i < parametres.length; i++) requete.setObject(i + 1, parametres[i]);
			requete.execute();
		}
	}
}
