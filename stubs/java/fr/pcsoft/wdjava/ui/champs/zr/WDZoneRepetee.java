// Stand-in for the runtime library: a repeated zone, rows of values in attribute order, one TextView a row.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDZoneRepetee extends WDChamp {
	private final List<WDAttributZR> attributs = new ArrayList<>();
	private final List<String[]> lignes = new ArrayList<>();
	private int ligneCourante = -1;
	private boolean ecouteDoubleTape;
	private LinearLayout vue;
	private int ligneTapee = -1;
	private long instantTape;

	public void initialiserSousObjets() {}

	public void ajouterAttributZR(WDAttributZR attribut) {
		attribut.zone = this;
		attribut.colonne = attributs.size();
		attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ) {}

	public void creerAttributAuto() {}

	public void activerEcouteurDoubleTape() {
		ecouteDoubleTape = true;
	}

	/** What a pull-to-refresh runs. */
	public WDObjet raffraichissementPTR() {
		return new WDVoid("raffraichissementPTR");
	}

	/** Runs on a double tap, once the tapped row is current. */
	public void doubleClicSurBoutonGauche() {
		ErreurDetectee.setValeur(false);
	}

	public List<String[]> getLignes() {
		return lignes;
	}

	Object getValeurCourante(int colonne) {
		return ligneCourante < 0 || colonne >= lignes.get(ligneCourante).length ? null : lignes.get(ligneCourante)[colonne];
	}

	public void ajouteLigne(WDObjet[] valeurs) {
		String[] ligne = new String[valeurs.length];
		for (int i = 0; i < valeurs.length; i++) ligne[i] = valeurs[i].getString();
		lignes.add(ligne);
		afficher();
	}

	public void supprimeTout() {
		lignes.clear();
		ligneCourante = -1;
		afficher();
	}

	/** Deselects the row (from 1). */
	public void selectMoins(int ligne) {
		if (ligneCourante == ligne - 1) ligneCourante = -1;
	}

	public View creerVue(Context contexte) {
		vue = new LinearLayout(contexte);
		vue.setOrientation(LinearLayout.VERTICAL);
		afficher();
		return vue;
	}

	/** One TextView a row: the values of the visible attributes; two taps within the double-tap delay make a double tap. */
	private void afficher() {
		if (vue == null) return;
		vue.removeAllViews();
		for (int i = 0; i < lignes.size(); i++) {
			StringBuilder texte = new StringBuilder();
			for (WDAttributZR attribut : attributs) {
				if (attribut.colonne < lignes.get(i).length && (attribut.champ == null || attribut.champ.isVisible()))
					texte.append(texte.length() > 0 ? " | " : "").append(lignes.get(i)[attribut.colonne]);
			}
			TextView ligne = new TextView(vue.getContext());
			ligne.setText(texte);
			int numero = i;
			ligne.setOnClickListener(v -> {
				long instant = SystemClock.uptimeMillis();
				if (ecouteDoubleTape && ligneTapee == numero && instant - instantTape <= ViewConfiguration.getDoubleTapTimeout()) {
					ligneTapee = -1;
					ligneCourante = numero;
					doubleClicSurBoutonGauche();
				} else {
					ligneTapee = numero;
					instantTape = instant;
				}
			});
			vue.addView(ligne);
		}
	}
}
