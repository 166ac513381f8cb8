package com.fendenex.technisol_gachee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendenex.technisol_gachee.wdgen.GWDPTechnisol_Gachee;
import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import serveur.ServiceWeb;

/**
 * Starts the app as its users do, with Robolectric as the host: the server database in memory, the web service on a
 * free loopback port, then WDLanceur. Prints the window that opens and the rows it shows. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Lancement {
	@Test
	public void lancer() throws Exception {
		String url = System.getProperty("hf.serveur", "jdbc:h2:mem:serveur;DB_CLOSE_DELAY=-1");
		System.setProperty("hf.serveur", url);
		HttpServer service = ServiceWeb.demarrer(0, url);
		System.setProperty("WSSaisieGacheesTechnisol", "http://localhost:" + service.getAddress().getPort());
		try {
			Robolectric.buildActivity(GWDPTechnisol_Gachee.WDLanceur.class).setup();
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			Class<? extends Activity> activite = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity ouverte = Robolectric.buildActivity(activite, intent).setup().get();
			for (Field fenetre : GWDPTechnisol_Gachee.class.getFields()) {
				if (fenetre.getType() == activite.getEnclosingClass())
					System.out.println("Fenêtre ouverte : " + ((WDFenetre) fenetre.get(GWDPTechnisol_Gachee.getInstance())).getNom());
			}
			System.out.println("Lignes affichées : " + afficher(ouverte.findViewById(android.R.id.content)));
		} finally {
			service.stop(0);
		}
	}

	/** Prints each row shown, and counts them. */
	private static int afficher(View vue) {
		int lignes = 0;
		if (vue instanceof TextView) {
			System.out.println("  " + ((TextView) vue).getText());
			lignes++;
		}
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++) lignes += afficher(((ViewGroup) vue).getChildAt(i));
		return lignes;
	}
}
