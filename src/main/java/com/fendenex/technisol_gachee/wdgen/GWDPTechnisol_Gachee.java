/*
 * Sets up the Technisol_Gachee project object. The constructor registers the windows, query
 * descriptors, global procedure collection and web service. trtInitProjet then creates the global
 * variables and prepares the "param" data file. The static instance and the static vWD_ globals
 * are shared with the rest of the program. Each global stays WDVarNonAllouee.ref until
 * trtInitProjet replaces it, so code that reads a global must run after initialization. The other
 * overrides give the WDProjet base class fixed settings, and WDLanceur names this class as the
 * project to start.
 */
package com.fendenex.technisol_gachee.wdgen;

import com.fendenex.technisol_gachee.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPTechnisol_Gachee extends WDProjet
{
  /**
   * Set by the constructor and returned by getInstance; it stays null until the first
   * construction, and a later construction would replace it.
   */
  private static GWDPTechnisol_Gachee ms_instance;

  // Déclaration des variables globales de projet
  static public WDObjet vWD_gcnxConnexionHFSQL = WDVarNonAllouee.ref;
  /**
   * Registered under the accented name "gbÉtatConnexion", so a lookup by name must use that
   * spelling rather than this field's name.
   */
  static public WDObjet vWD_gbEtatConnexion = WDVarNonAllouee.ref;
  static public WDObjet vWD_gsVarNumPort = WDVarNonAllouee.ref;
  static public WDObjet vWD_gnVarIdUser = WDVarNonAllouee.ref;
  static public WDObjet vWD_gnVarIdMachine = WDVarNonAllouee.ref;
  static public WDObjet vWD_gsVarNomTech = WDVarNonAllouee.ref;
  static public WDObjet vWD_gsVarPrenomTech = WDVarNonAllouee.ref;
  /**
   * The only global given an explicit starting value, 0, which is set before it is registered.
   */
  static public WDObjet vWD_gnVarDemo = WDVarNonAllouee.ref;
  /**
   * Allocated last, after the "param" file steps, so if one of those steps throws, this global
   * stays unallocated.
   */
  static public WDObjet vWD_gTabInterventions = WDVarNonAllouee.ref;

  
  // Mapping des fenetres
    public GWDFFEN_Menu mWD_FEN_Menu = new GWDFFEN_Menu();
    public GWDFFEN_Saisie_Gachee mWD_FEN_Saisie_Gachee = new GWDFFEN_Saisie_Gachee();
    public GWDFFEN_Liste_Intervention mWD_FEN_Liste_Intervention = new GWDFFEN_Liste_Intervention();
    public GWDFFEN_Numero_Saisie mWD_FEN_Numero_Saisie = new GWDFFEN_Numero_Saisie();
    public GWDFFEN_Menu_2 mWD_FEN_Menu_2 = new GWDFFEN_Menu_2();
    public GWDFFEN_Interventions_Liste mWD_FEN_Interventions_Liste = new GWDFFEN_Interventions_Liste();

  
  /**
   * Returns null if called before a GWDPTechnisol_Gachee has been constructed.
   */
  static public GWDPTechnisol_Gachee getInstance()
  {
    return ms_instance;
  }
  
  public GWDPTechnisol_Gachee()
  {
    // Published before any registration below, so getInstance returns this object from here on.
    ms_instance = this;
    
    setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
    ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
    
    setPaletteCouleurGabarit(new int[]{3754721, 2531578, 7191649, 8759296, 
                                     13806676, 13206059, 11099384, 12084626, 
                                     12012126, 6639172, 10855829});
    
    
      // The window fields are created by their initializers before this constructor body runs, so
      // each registration receives a non-null window under its string name.
      ajouterFenetre("FEN_Menu", this.mWD_FEN_Menu);
      ajouterFenetre("FEN_Saisie_Gachee", this.mWD_FEN_Saisie_Gachee);
      ajouterFenetre("FEN_Liste_Intervention", this.mWD_FEN_Liste_Intervention);
      ajouterFenetre("FEN_Numero_Saisie", this.mWD_FEN_Numero_Saisie);
      ajouterFenetre("FEN_Menu_2", this.mWD_FEN_Menu_2);
      ajouterFenetre("FEN_Interventions_Liste", this.mWD_FEN_Interventions_Liste);

    
      // Five query descriptors are registered, each as a new instance; their classes supply the
      // logical name and resource id the framework uses.
      ajouterRequeteWDR(new GWDRREQ_User_Cherche());
      ajouterRequeteWDR(new GWDRREQ_Intervention_Liste());
      ajouterRequeteWDR(new GWDRREQ_Intervention_Cherche());
      ajouterRequeteWDR(new GWDRREQ_Machine_Cherche());
      ajouterRequeteWDR(new GWDRREQ_Devis_Coord_Gps());

    
    // The same description file path is also mapped to R.raw.wssaisiegacheestechnisol____ in
    // declarerRessources.
    WDWSManager.declarerWebService("WSSaisieGacheesTechnisol",
        "C:\\Mes Projets Mobile\\Technisol_Gachee\\WSSaisieGacheesTechnisol____.wdsdl");

  }  
  
  /**
   * Each window getter calls checkOuverture on the window before returning it, and always returns
   * the object held in the field rather than a new window.
   */
  public GWDFFEN_Menu getFEN_Menu()
  {
    mWD_FEN_Menu.checkOuverture();
    return mWD_FEN_Menu;    
  }
  public GWDFFEN_Saisie_Gachee getFEN_Saisie_Gachee()
  {
    mWD_FEN_Saisie_Gachee.checkOuverture();
    return mWD_FEN_Saisie_Gachee;    
  }
  public GWDFFEN_Liste_Intervention getFEN_Liste_Intervention()
  {
    mWD_FEN_Liste_Intervention.checkOuverture();
    return mWD_FEN_Liste_Intervention;    
  }
  public GWDFFEN_Numero_Saisie getFEN_Numero_Saisie()
  {
    mWD_FEN_Numero_Saisie.checkOuverture();
    return mWD_FEN_Numero_Saisie;    
  }
  public GWDFFEN_Menu_2 getFEN_Menu_2()
  {
    mWD_FEN_Menu_2.checkOuverture();
    return mWD_FEN_Menu_2;    
  }
  public GWDFFEN_Interventions_Liste getFEN_Interventions_Liste()
  {
    mWD_FEN_Interventions_Liste.checkOuverture();
    return mWD_FEN_Interventions_Liste;    
  }

  
  
  /**
   * The order matters: the globals are created first, then the "param" file checks run, then
   * gTabInterventions is allocated. If any step throws, the catch blocks stop the sequence there,
   * so later globals keep their unallocated reference.
   */
  @Override
  public void trtInitProjet()
  {
  
    
      try{
      // Each line assigns the new object to its static field and registers that same object under
      // its name, so the field and the registered global stay one instance.
      super.ajouterVariableGlobale("gcnxConnexionHFSQL", vWD_gcnxConnexionHFSQL = new WDHF_Connexion("gcnxConnexionHFSQL"));
      super.ajouterVariableGlobale("gb\u00c9tatConnexion", vWD_gbEtatConnexion = new WDBooleen());
      super.ajouterVariableGlobale("gsVarNumPort", vWD_gsVarNumPort = new WDChaineA());
      super.ajouterVariableGlobale("gnVarIdUser", vWD_gnVarIdUser = new WDEntier4());
      super.ajouterVariableGlobale("gnVarIdMachine", vWD_gnVarIdMachine = new WDEntier4());
      super.ajouterVariableGlobale("gsVarNomTech", vWD_gsVarNomTech = new WDChaineA());
      super.ajouterVariableGlobale("gsVarPrenomTech", vWD_gsVarPrenomTech = new WDChaineA());
      (vWD_gnVarDemo = new WDEntier4()).setValeur(0);
      super.ajouterVariableGlobale("gnVarDemo", vWD_gnVarDemo);
    
        
        // If the structure check does not return true, the structure is modified; creation when
        // the file is missing runs in both cases, after any modification.
        if (!WDAPIHF.hVerifieStructure(WDAPIHF.getFichierSansCasseNiAccent("param"), 524288).getBoolean())
          WDAPIHF.hModifieStructure(WDAPIHF.getFichierSansCasseNiAccent("param"));
        WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("param"));
        // The table's elements come from the allocator below, which creates
        // GWDCstListeInterventions instances and reports that class as their type.
        super.ajouterVariableGlobale("gTabInterventions",
          vWD_gTabInterventions = new WDTableauSimple(1, new int[]{0}, 0,
            new IWDAllocateur() {
              public WDObjet creerInstance() { return new GWDCstListeInterventions(); };
              public Class getClasseWD() { return GWDCstListeInterventions.class; };
              public int getTypeWL() { return 36; };
              public boolean isDynamique() { return false; };
            }, 0));
      } catch(WDErreurNonFatale e) {
       e.catch_GEN();
      }     
          catch(WDException e) {
       e.catch_GEN();
      } 
    
    
  }



  
  /**
   * Returns fixed figures for each listed constant, for example LARGEUR_ECRAN gives 360 and
   * HAUTEUR_ECRAN gives 650. The system bar and title bar heights are both 25, and any constant
   * not listed returns 0.
   */
  public int getInfoPlateforme(EWDInfoPlateforme plateforme)
  {
    switch (plateforme) {
      case DPI_ECRAN :
        return 160;
      case HAUTEUR_BARRE_SYSTEME :
        return 25;    
      case HAUTEUR_ACTION_BAR :
        return 48;
      case HAUTEUR_BARRE_TITRE :
        return 25;
      case HAUTEUR_ECRAN :
        return 650;
      case LARGEUR_ECRAN :
        return 360;
    }
    return 0;
  }



  /**
   * Pairs each design-time file path with an Android resource id. The text after '?' in some paths
   * is part of the key passed here.
   */
  protected void declarerRessources() {
    
      super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHNISOL_GACHEE\\TECHNISOLKNAUF_LOG_FONDOR COPIE.PNG", R.drawable.technisolknauf_log_fondor_copie_9,  "");
      super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHNISOL_GACHEE\\GABARITS\\WM\\210 GENFLAT\\GENFLAT_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.genflat_edt_8_np3_8_8_8_8_selector,  "");
      super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHNISOL_GACHEE\\GABARITS\\WM\\210 GENFLAT\\GENFLAT_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.genflat_btn_std_7_np3_10_10_10_10_selector,  "");
      super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHNISOL_GACHEE\\GABARITS\\WM\\210 GENFLAT\\GENFLAT_ROLLOVER.PNG", R.drawable.genflat_rollover_6,  "");
      super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHNISOL_GACHEE\\GABARITS\\WM\\210 GENFLAT\\GENFLAT_BREAK_PICT.PNG?E2_4O", R.drawable.genflat_break_pict_5_selector,  "");
      super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHNISOL_GACHEE\\GABARITS\\WM\\210 GENFLAT\\GENFLAT_BREAK.PNG", R.drawable.genflat_break_4,  "");

      // This is the same description file declared for the web service in the constructor, now
      // bound to its raw resource.
      super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Technisol_Gachee\\WSSaisieGacheesTechnisol____.wdsdl", R.raw.wssaisiegacheestechnisol____, "");
    
  }

  
      /**
       * Delegates to the global procedure collection that the constructor registered;
       * terminaisonCollections below undoes it through term.
       */
      public void initCollections() {
        GWDCPCOL_ProceduresGlobales.init();
        
      }
      public void terminaisonCollections() {
        GWDCPCOL_ProceduresGlobales.term();
        
      }


  @Override
  public boolean isActiveThemeMaterialDesign()
  {
    return true;
  }



   
  public String getAdresseEmail() {
    return "support@mail.example";
  }
  public String getFichierWDM() {
    return null;
  }
  public boolean isModeAnsi(){
    return false;
  }

  public String getNomProjet() {
    return "Technisol_Gachee";
  }

  public boolean isIgnoreErreurCertificatHTTPS(){
    return false;
  }
  /**
   * Only index 1 has a properties file name, and any other index returns an empty string.
   */
  public String getNomFichierProperties(int index)
  {
    switch (index){
      case 1:
       return "options_compilation_112009e402db4d1c9e4d3cc7eda77c87.properties";
    }
    return "";
  }
  public boolean isCreationAutoFichierDonnees(){
    return true;
  }
  public boolean isModeGestionFichierMultiUtilisateur(){
    return true;
  }
  public String getNomConfiguration()  {
        return "Application Android";
      }
  public String getVersionApplication()  {
        return "0.0.66.0";
      }
  public String getNomAnalyse()  {
        return "technisol_gachee";
      }
  public String getMotDePasseAnalyse()  {
        return "";
      }
  public String getNomAPK()  {
        return "Technisol Gachee";
      }
  public String getNomSociete()  {
        return "Societe Exemple";
      }
  public int getIdNomApplication()  {
        return R.string.app_name;
      }
  public int getIdIconeApplication()  {
        return R.drawable.logo_small_android_2;
      }

  public boolean isUniteAffichageLogique(){
    return false;
  }

          public String getPackageRacine() {
            return "com.fendenex.technisol_gachee";
          }



          public boolean isAssistanceAutoHFActive() {    return true;  }

/**
 * A launcher whose only job is to report GWDPTechnisol_Gachee as the project class to instantiate.
 */
public static class WDLanceur extends WDAbstractLanceur
{
  public Class<? extends WDProjet> getClasseProjet()
  {
    return GWDPTechnisol_Gachee.class;
  }
}

}
