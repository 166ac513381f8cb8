package com.fendenex.technisol_gachee.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_Numero_Saisie. Its controls and code are not part of these sources: it opens empty.
 */
public class GWDFFEN_Numero_Saisie extends WDFenetre {

	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPTechnisol_Gachee.getInstance().mWD_FEN_Numero_Saisie;
		}
	}

	@Override
	protected void creerChamps() {
	}

	@Override
	public void initialiserObjet() {
		super.setNom("FEN_Numero_Saisie");
		super.terminerInitialisation();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		return GWDPTechnisol_Gachee.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		return GWDPTechnisol_Gachee.getInstance();
	}
}// fin de GWDFFEN_Numero_Saisie
