// Stand-in for the runtime library: a window, opened by its activity.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDFenetre extends WDChamp {
	private final List<WDChamp> champs = new ArrayList<>();
	private String titre = "";
	private boolean ouverte;

	protected abstract void creerChamps();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	/** Opens the window: its controls, their settings, its parameters, then its init code. */
	public void ouvrir() {
		champs.clear();
		ouverte = true;
		creerChamps();
		initialiserObjet();
		// The global declaration always gets no parameters here; in the runtime library it
		// receives those the window was opened with.
		declarerGlobale(null);
		init();
	}

	public void fermer() {
		ouverte = false;
	}

	public void checkOuverture() {
		if (!ouverte) throw new WDException("La fenêtre " + getNom() + " n'est pas ouverte.");
	}

	public void declarerGlobale(WDObjet[] parametres) {}

	public void declarerGlobale(WDObjet[] parametres, int minimum, int maximum) {}

	public void init() {}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public String getTitre() {
		return titre;
	}

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	public void ajouter(String nom, WDChamp champ) {
		champs.add(champ);
	}

	public List<WDChamp> getChamps() {
		return champs;
	}

	public void ajouterActionBar(WDActionBar barre) {}

	public void initExecProcLocale(String nom) {}

	public void finExecProcLocale() {}

	public int getModeActionBar() { return 0; }
	public int getModeBarreSysteme() { return 0; }
	public int getModeContexteHF() { return 0; }
	public String getNomGabarit() { return ""; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isAvecBarreDeTitre() { return true; }
	public boolean isGabaritSombre() { return false; }
	public boolean isIgnoreModeNuit() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public boolean isMaximisee() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
}
