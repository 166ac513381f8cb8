package com.fendenex.technisol_gachee.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_Liste_Intervention. Its controls and code are not part of these sources: it opens empty.
 */
public class GWDFFEN_Liste_Intervention extends WDFenetre {

	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPTechnisol_Gachee.getInstance().mWD_FEN_Liste_Intervention;
		}
	}

	@Override
	protected void creerChamps() {
	}

	@Override
	public void initialiserObjet() {
		super.setNom("FEN_Liste_Intervention");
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
}// fin de GWDFFEN_Liste_Intervention
