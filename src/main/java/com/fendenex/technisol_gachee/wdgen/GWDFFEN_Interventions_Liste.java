/*
 * Shows the interventions for today and the four following days in a repeated zone, and opens a
 * navigation app toward an intervention when its row is double-tapped. creerChamps creates the
 * zone and action bar, initialiserObjet configures and attaches them, and init then clears the
 * zone once and calls fWD_wS_ListeIntervention once per day; the pull-to-refresh handler repeats
 * the same sequence. Each call fetches one day's interventions from a web service into the
 * project-wide table gTabInterventions and appends one row per element. A row's values land in
 * five attributes bound to the VALEUR property of five labels. The project singleton also supplies
 * the user id, the machine id and the window instance used by the activity.
 */
package com.fendenex.technisol_gachee.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFFEN_Interventions_Liste extends WDFenetre {

	/**
	 * Repeated zone with one row per intervention. Each row is built from five attributes, each
	 * bound to one label. The zone also handles pull-to-refresh and double taps.
	 */
	class GWDZR_Liste_Intervention extends WDZoneRepetee {

		/**
		 * Binds the row's address value to the displayed value of LIB_Adresse. The label field
		 * must already exist when this runs, which holds because initialiserSousObjets calls it
		 * only after every field of the zone is constructed.
		 */
		class GWDATT_Adresse extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Adresse");
				super.setChampAssocie(mWD_LIB_Adresse);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute, not the attribute's, so the zone's double-tap
				// listener gets registered while attributes are being set up. Every attribute does
				// the same.
				GWDZR_Liste_Intervention.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Binds the row's client name to LIB_Client's value.
		 */
		class GWDATT_Client extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Client");
				super.setChampAssocie(mWD_LIB_Client);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Liste_Intervention.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Binds the row's date to LIB_Date's value. Only fWD_listeIntervention passes a value for
		 * it.
		 */
		class GWDATT_Date extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Date");
				super.setChampAssocie(mWD_LIB_Date);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Liste_Intervention.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Binds the row's fifth-from-source count value (iv_nbgaprevision or mWD_NbGaPrevisionnel)
		 * to LIB_Gachee's value.
		 */
		class GWDATT_Gachee extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Gachee");
				super.setChampAssocie(mWD_LIB_Gachee);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Liste_Intervention.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Holds the intervention id of the row. doubleClicSurBoutonGauche passes it as the query
		 * parameter that selects the GPS coordinates.
		 */
		class GWDATT_ID extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setChampAssocie(mWD_LIB_ID_Intervention);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Liste_Intervention.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Label showing address and city joined by a space. Its size is 334 by 50, taller than the
		 * one-line labels, to leave room for the longer text.
		 */
		class GWDLIB_Adresse extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions_Liste.this.getWDFenetreThis());
				super.setQuid(3240664502599762720L);
				super.setChecksum("782659498");
				super.setNom("LIB_Adresse");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,41);
				super.setTailleInitiale(334,50);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f,0.0f),3,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13947600,5526096,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			/**
			 * Left empty so the label registers no listeners of its own. Taps on a row are handled
			 * by the zone's double-tap listener.
			 */
			@Override
			public void activerEcoute() {
			}

		}

		/**
		 * Label showing the client name in the top right of the row, next to the date.
		 */
		class GWDLIB_Client extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions_Liste.this.getWDFenetreThis());
				super.setQuid(3240664502599697184L);
				super.setChecksum("782593962");
				super.setNom("LIB_Client");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(113,8);
				super.setTailleInitiale(229,25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f,0.0f),3,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13947600,5526096,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}

		}

		/**
		 * Label showing the row date. Unlike the other labels, its input type is set to a date
		 * type.
		 */
		class GWDLIB_Date extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions_Liste.this.getWDFenetreThis());
				super.setQuid(3240665322962692753L);
				super.setChecksum("806836186");
				super.setNom("LIB_Date");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				// The value is kept as a year-month-day string and displayed with the system date
				// mask, so the attribute must receive a date in that stored form.
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("UseSystemMask"));
				super.setLibelle("Date");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(4,8);
				super.setTailleInitiale(101,25);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f,0.0f),3,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13947600,5526096,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}

		}

		/**
		 * Label showing the count value. Its font is set with twice the size argument of the other
		 * labels and its frame differs, so it stands out in the row.
		 */
		class GWDLIB_Gachee extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions_Liste.this.getWDFenetreThis());
				super.setQuid(3240664502599893792L);
				super.setChecksum("782790570");
				super.setNom("LIB_Gachee");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,100);
				super.setTailleInitiale(166,36);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto", -16.0f, 2, 1, 1.0f,0.0f),3,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,0,0,-1,2.0,2.0,1,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}

		}

		/**
		 * Label that carries the intervention id. It is created hidden (setVisibleInitial(false)
		 * below), so the id travels with the row without being displayed.
		 */
		class GWDLIB_ID_Intervention extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Interventions_Liste.this.getWDFenetreThis());
				super.setQuid(3240664502599828256L);
				super.setChecksum("782725034");
				super.setNom("LIB_ID_Intervention");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(1);
				// Numeric mask with digit groups, matching the numeric input type set just above.
				super.setMasqueSaisie(new WDChaineU("99 999 999"));
				super.setLibelle("ID");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(244,8);
				super.setTailleInitiale(68,19);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0,false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f,0.0f),3,0,0,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13947600,5526096,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}

		}

		/**
		 * The fields are constructed together with the zone, but their initialiserObjet calls wait
		 * until initialiserSousObjets. This ordering lets each attribute reference a label field
		 * that is already non-null.
		 */
		public GWDATT_Client mWD_ATT_Client=new GWDATT_Client();
		public GWDATT_Adresse mWD_ATT_Adresse=new GWDATT_Adresse();
		public GWDATT_ID mWD_ATT_ID=new GWDATT_ID();
		public GWDATT_Gachee mWD_ATT_Gachee=new GWDATT_Gachee();
		public GWDATT_Date mWD_ATT_Date=new GWDATT_Date();
		public GWDLIB_Client mWD_LIB_Client=new GWDLIB_Client();
		public GWDLIB_Adresse mWD_LIB_Adresse=new GWDLIB_Adresse();
		public GWDLIB_ID_Intervention mWD_LIB_ID_Intervention=new GWDLIB_ID_Intervention();
		public GWDLIB_Gachee mWD_LIB_Gachee=new GWDLIB_Gachee();
		public GWDLIB_Date mWD_LIB_Date=new GWDLIB_Date();
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_Client.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Client);
			mWD_ATT_Adresse.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Adresse);
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Gachee.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Gachee);
			mWD_ATT_Date.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Date);
			mWD_LIB_Client.initialiserObjet();
			super.ajouterChamp("LIB_Client",mWD_LIB_Client);
			mWD_LIB_Adresse.initialiserObjet();
			super.ajouterChamp("LIB_Adresse",mWD_LIB_Adresse);
			mWD_LIB_ID_Intervention.initialiserObjet();
			super.ajouterChamp("LIB_ID_Intervention",mWD_LIB_ID_Intervention);
			mWD_LIB_Gachee.initialiserObjet();
			super.ajouterChamp("LIB_Gachee",mWD_LIB_Gachee);
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date",mWD_LIB_Date);
			creerAttributAuto();
		}// fin de initialiserSousObjets(
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Interventions_Liste.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,350,144);
			super.setQuid(3240664502599369504L);
			super.setChecksum("782278594");
			super.setNom("ZR_Liste_Intervention");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,0);
			super.setTailleInitiale(350,407);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,350,144);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Roboto", -8.0f, 2, 0, 1.0f,0.0f),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(0,-1);
			super.setDessinerLigneVide(false);
			super.setPullToRefresh("",-1);
			super.setCouleurCellule(4259776,16751103,0,14931644,-1);
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\Technisol_Gachee\\Gabarits\\WM\\210 GenFlat\\GenFlat_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurDoubleTape();
		}

		@Override
		public WDObjet raffraichissementPTR() {
			super.raffraichissementPTR();
			WDObjet date=null;
			date=new WDDate();
			try {
				date.setValeur(WDAPIDate.dateDuJour());
				// The zone is cleared only here, before the first fetch, because
				// fWD_wS_ListeIntervention only appends. Without this clear, each refresh would
				// duplicate all rows.
				WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this);
				fWD_wS_ListeIntervention(date);
				// Adds one day to the same date object in place. For example, a start on day 0
				// leaves the object at day 4 after the four increments.
				date.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
				fWD_wS_ListeIntervention(date);
				date.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
				fWD_wS_ListeIntervention(date);
				date.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
				fWD_wS_ListeIntervention(date);
				date.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
				fWD_wS_ListeIntervention(date);
			} catch(WDErreurNonFatale e) {
				e.catch_GEN();
				return e.getValeurRetour();
			} catch(fr.pcsoft.wdjava.core.erreur.WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
			return new WDVoid("raffraichissementPTR");
		}

		@Override
		public void doubleClicSurBoutonGauche() {
			super.doubleClicSurBoutonGauche();
			try {
				// Both positions are wrapped as instances so their latitude and longitude
				// properties can be assigned below.
				WDObjet vWD_PosArrivee=new WDInstance(new WDGeoPosition());
				WDObjet vWD_PosDepart=new WDInstance(new WDGeoPosition());
				vWD_PosDepart.setValeur(WDAPIGPS.gpsRecuperePosition());
				// A false result from running the query shows a connection error, and no record is
				// read.
				if(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_devis_coord_gps"),WDAPIHF.getConnexion("MaConnexion1"),new WDObjet[]{mWD_ATT_ID}).opEgal(false,0)) {
					WDAPIDialogue.erreur("Erreur de connexion");
				}
				else {
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_devis_coord_gps"));
					// No record for this id means there are no coordinates, so a GPS error is
					// shown instead of launching navigation.
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("req_devis_coord_gps")).getBoolean()) {
						// dv_gps1 becomes the latitude and dv_gps2 the longitude of the
						// destination.
						vWD_PosArrivee.setProp(EWDPropriete.PROP_LATITUDE,WDAPIHF.getFichierSansCasseNiAccent("req_devis_coord_gps").getRubriqueSansCasseNiAccent("dv_gps1"));
						vWD_PosArrivee.setProp(EWDPropriete.PROP_LONGITUDE,WDAPIHF.getFichierSansCasseNiAccent("req_devis_coord_gps").getRubriqueSansCasseNiAccent("dv_gps2"));
						// Launches the app only if assigning the coordinates raised no error flag.
						if(WDObjet.ErreurDetectee.opEgal(false,0)) {
							WDAPIGeo.geoLanceAppli(vWD_PosDepart,vWD_PosArrivee);
						}
					}
					else {
						WDAPIDialogue.erreur("Erreur GPS");
					}
				}
			} catch(WDErreurNonFatale e) {
				e.catch_GEN();
				return;
			} catch(fr.pcsoft.wdjava.core.erreur.WDException e) {
				e.catch_GEN();
				return;
			}
		}

	}// fin de GWDZR_Liste_Intervention

	/**
	 * Assigned in creerChamps and configured in the window's initialiserObjet.
	 */
	public GWDZR_Liste_Intervention mWD_ZR_Liste_Intervention;
	/**
	 * Action bar with the left button enabled and the right button disabled. The bar is 56 high,
	 * and isBarrePersonnalisee returns false.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Interventions_Liste.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,14785536,true,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
		@Override
		public boolean isBarrePersonnalisee() {
			return false;
		}
	}

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Activity that hosts this window. getFenetre returns the single window instance held by the
	 * project, so the activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPTechnisol_Gachee.getInstance().mWD_FEN_Interventions_Liste;
		}
	}

	/**
	 * Fills the zone from the database instead of the web service, for today and the current
	 * machine id. It reconnects the query first and clears the zone, so the result replaces the
	 * rows instead of adding to them. An empty result shows a toast rather than an error. Each row
	 * gets all five attribute values, including the date.
	 */
	public void fWD_listeIntervention()  {
		// Opens a local procedure context that the finally block always closes with
		// finExecProcLocale, including on the early returns from the catch blocks.
		initExecProcLocale("ListeIntervention");
		try {
			GWDCPCOL_ProceduresGlobales.fWD_serveur_Reconnexion(WDAPIHF.getRequeteSansCasseNiAccent("req_intervention_liste"));
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Liste_Intervention);
			if(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_intervention_liste"),new WDEntier4(0),new WDObjet[]{WDAPIDate.dateDuJour(),GWDPTechnisol_Gachee.getInstance().vWD_gnVarIdMachine}).opEgal(false,0)) {
				// Shows the database error text when the query fails to run.
				WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
			}
			else {
				if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_intervention_liste")).opEgal(false,0)) {
					WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
				}
				else {
					// hTrouve is false when the query returned no record, which is treated as "no
					// site" rather than as an error.
					if(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("req_intervention_liste")).opEgal(false,0)) {
						WDAPIToast.toastAffiche("Aucun Chantier trouvé",1,1,1);
					}
					else {
						// Walks the result from the first record until hEnDehors reports the
						// cursor past the end. hLitSuivant at the loop's end is what moves the
						// cursor, so removing it would repeat the first record forever.
						while(!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_intervention_liste")).getBoolean()) {
							// The second value joins address and city with one space. For example,
							// address "A" and city "B" give "A B".
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Liste_Intervention,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_intervention_liste").getRubriqueSansCasseNiAccent("cl_nom"),WDAPIHF.getFichierSansCasseNiAccent("req_intervention_liste").getRubriqueSansCasseNiAccent("dv_adresse").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_intervention_liste").getRubriqueSansCasseNiAccent("dv_ville")),WDAPIHF.getFichierSansCasseNiAccent("req_intervention_liste").getRubriqueSansCasseNiAccent("idinterventions"),WDAPIHF.getFichierSansCasseNiAccent("req_intervention_liste").getRubriqueSansCasseNiAccent("iv_nbgaprevision"),WDAPIHF.getFichierSansCasseNiAccent("req_intervention_liste").getRubriqueSansCasseNiAccent("iv_date")});
							WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_intervention_liste"));
						}
						// Deselects row 1 after filling, so the list is shown with no row
						// selected.
						WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_Liste_Intervention,new int[] {1});
					}
				}
			}
		} catch(WDErreurNonFatale e) {
			e.catch_GEN();
			return;
		} catch(fr.pcsoft.wdjava.core.erreur.WDException e) {
			e.catch_GEN();
			return;
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Fetches one day's interventions for the current user by calling the web service method
	 * pListeInterventionsTech with the user id and aWD_recherche. The result is stored into the
	 * project-wide table, and one zone row is appended per element. The zone is not cleared here,
	 * so calling it for several days accumulates their rows in call order.
	 */
	public void fWD_wS_ListeIntervention(WDObjet aWD_recherche)  {
		initExecProcLocale("WS_ListeIntervention");
		try {
			WDObjet vWD_i=null;
			vWD_i=new WDEntier4();
			try {
				// Empties the shared table before the call, so the loop below walks only this
				// day's result.
				WDAPITableau.tableauSupprimeTout(GWDPTechnisol_Gachee.getInstance().vWD_gTabInterventions);
				GWDPTechnisol_Gachee.getInstance().vWD_gTabInterventions.setValeur(WDWSManager.getClientWS("WSSaisieGacheesTechnisol","WSSaisieGacheesTechnisol").invoquerMethode("pListeInterventionsTech",new WDObjet[]{GWDPTechnisol_Gachee.getInstance().vWD_gnVarIdUser,aWD_recherche}));
				IWDParcours vWD_Parcours0=null;
				try {
					// Iterates over every element of the shared table. The finally block releases
					// the iterator through finParcours, even when appending a row throws.
					vWD_Parcours0=WDParcoursFactory.pourTout(GWDPTechnisol_Gachee.getInstance().vWD_gTabInterventions,WDParcoursFactory.creerVariableParcours(GWDPTechnisol_Gachee.getInstance().vWD_gTabInterventions),null,null,null,0,2);
					while(vWD_Parcours0.testParcours()) {
						vWD_i.opInc();
						// Each element is checked as a GWDCstListeInterventions. Four values are
						// passed: client name, address plus space plus city, intervention id and
						// the forecast count. They fill the first four attributes in registration
						// order.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Liste_Intervention,new WDObjet[]{vWD_Parcours0.getVariableParcours().checkType(GWDCstListeInterventions.class).mWD_NomCL,vWD_Parcours0.getVariableParcours().checkType(GWDCstListeInterventions.class).mWD_Adresse.opPlus(" ").opPlus(vWD_Parcours0.getVariableParcours().checkType(GWDCstListeInterventions.class).mWD_Ville),vWD_Parcours0.getVariableParcours().checkType(GWDCstListeInterventions.class).mWD_IDIV,vWD_Parcours0.getVariableParcours().checkType(GWDCstListeInterventions.class).mWD_NbGaPrevisionnel});
						// Deselects row 1 after each append, so no row stays selected while rows
						// are being added.
						WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_Liste_Intervention,new int[] {1});
					}
				} finally {
					if(vWD_Parcours0!=null) {
						vWD_Parcours0.finParcours();
					}
				}
			} catch(WDErreurNonFatale e) {
				e.catch_GEN();
				return;
			} catch(fr.pcsoft.wdjava.core.erreur.WDException e) {
				e.catch_GEN();
				return;
			}
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] p) {
		super.declarerGlobale(p,0,0);
		if(p==null) {
			return ;
		}
		assert p.length>=0 : "0 variables minimum attendues en paramètres";
	}

	@Override
	public void init() {
		super.init();
		WDObjet vWD_dateTemp=null;
		try {
			vWD_dateTemp=new WDDate();
			vWD_dateTemp.setValeur(WDAPIDate.dateDuJour());
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Liste_Intervention);
			fWD_wS_ListeIntervention(vWD_dateTemp);
			vWD_dateTemp.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
			fWD_wS_ListeIntervention(vWD_dateTemp);
			vWD_dateTemp.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
			fWD_wS_ListeIntervention(vWD_dateTemp);
			vWD_dateTemp.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
			fWD_wS_ListeIntervention(vWD_dateTemp);
			vWD_dateTemp.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(1));
			fWD_wS_ListeIntervention(vWD_dateTemp);
		} catch(WDErreurNonFatale e) {
			e.catch_GEN();
			return;
		} catch(fr.pcsoft.wdjava.core.erreur.WDException e) {
			e.catch_GEN();
			return;
		}
	}

	@Override
	protected void creerChamps() {
		mWD_ZR_Liste_Intervention=new GWDZR_Liste_Intervention();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(3240664502599303968L);
		super.setChecksum("786629387");
		super.setNom("FEN_Interventions_Liste");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,407);
		super.setTitre("Interventions sur 4 jours");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_ZR_Liste_Intervention.initialiserObjet();
		super.ajouter("ZR_Liste_Intervention",mWD_ZR_Liste_Intervention);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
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
	@Override
	public void activerEcoute() {
	}



	/**
	 * Fixed display settings returned to the framework, together with the template name and the
	 * boolean flags below.
	 */
	@Override
	public int getModeActionBar() {
		return 1;
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	public String getNomGabarit() {
		return "210 GENFLAT#WM";
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	@Override
	public boolean isMaximisee() {
		// Returns true, so the window is shown maximised.
		return true;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
}// fin de GWDFFEN_Interventions_Liste
