package com.fendenex.technisol_gachee;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendenex.technisol_gachee.wdgen.GWDPTechnisol_Gachee;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its users do, with Robolectric as the host: EssaiApp puts the server database in memory, the web
 * service on a free loopback port, then launches WDLanceur. Prints the window that opens and the rows it shows. Run it
 * with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Lancement extends EssaiApp {
	@Test
	public void afficherLaFenetreOuverte() throws Exception {
		Activity ouverte = WDProjet.getActivite();
		for (Field fenetre : GWDPTechnisol_Gachee.class.getFields()) {
			if (fenetre.getType() == ouverte.getClass().getEnclosingClass())
				System.out.println("Fenêtre ouverte : " + ((WDFenetre) fenetre.get(projet)).getNom());
		}
		System.out.println("Lignes affichées : " + afficher(ouverte.findViewById(android.R.id.content)));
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
