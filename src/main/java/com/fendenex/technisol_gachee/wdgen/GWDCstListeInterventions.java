/*
 * Five public fields, each given its runtime type when the object is built: mWD_NomCL, mWD_Adresse
 * and mWD_Ville as Unicode strings, mWD_IDIV and mWD_NbGaPrevisionnel as 4-byte integers, so none
 * is null before a value is assigned.
 */
package com.fendenex.technisol_gachee.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Structure CstListeInterventions: one intervention as the web service WSSaisieGacheesTechnisol
 * returns it.
 */
public class GWDCstListeInterventions extends WDStructure {
	public WDObjet mWD_NomCL = new WDChaineU();
	public WDObjet mWD_Adresse = new WDChaineU();
	public WDObjet mWD_Ville = new WDChaineU();
	public WDObjet mWD_IDIV = new WDEntier4();
	public WDObjet mWD_NbGaPrevisionnel = new WDEntier4();
}
