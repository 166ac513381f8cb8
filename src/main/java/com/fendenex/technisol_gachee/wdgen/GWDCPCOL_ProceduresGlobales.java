/*
 * Global procedures that read and write shared project variables on GWDPTechnisol_Gachee, running
 * queries over the HFSQL connection held there. Each procedure brackets its body with
 * initExecProcGlobale and finExecProcGlobale and passes caught runtime errors to catch_GEN instead
 * of letting them escape. The lookup procedures first call fWD_serveur_Reconnexion on their query,
 * which attaches a reconnection handler. They then execute the query, read the first row and copy
 * an id into a project variable, or 0 when nothing matches. Serveur_Connexion and
 * Serveur_DeConnexion keep vWD_gbEtatConnexion in step with the connection.
 */
package com.fendenex.technisol_gachee.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDRequeteSQL;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Singleton collection whose getProjet and getEnsemble both return the same project instance, so
 * the procedures act within that project.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
   /**
    * Created when the class loads; every static procedure calls initExecProcGlobale on this one
    * instance.
    */
   private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

   public WDProjet getProjet() {
      return GWDPTechnisol_Gachee.getInstance();
   }

   public IWDEnsembleElement getEnsemble() {
      return GWDPTechnisol_Gachee.getInstance();
   }

   protected String getNomCollection() {
      return "COL_ProcéduresGlobales";
   }

   public static final GWDCPCOL_ProceduresGlobales getInstance() {
      return ms_instance;
   }

   /**
    * Declaration is opened on the instance and then closed; term follows the same open-then-close
    * pattern for termination.
    */
   public static void init() {
      ms_instance.initDeclarationCollection();
      finDeclarationCollection();
   }

   /**
    * numPort is overwritten with vWD_gsVarNumPort before the query runs, so the caller's value is
    * ignored and afterwards the caller's object holds the global port number.
    */
   public static void fWD_proc_User_Cherche(final WDObjet numPort) {
      ms_instance.initExecProcGlobale("Proc_User_Cherche");

      try {
         numPort.setValeur(GWDPTechnisol_Gachee.vWD_gsVarNumPort);
         // The handler is attached before the query executes, so a connection error raised by
         // hExecuteRequete can trigger a reconnection attempt.
         fWD_serveur_Reconnexion(WDAPIHF.getRequeteSansCasseNiAccent("req_user_cherche"));
         WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_user_cherche"), new WDEntier4(0), new WDObjet[]{numPort});
         WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_user_cherche"));
         // hTrouve is true only when hLitPremier landed on a row; the idconducteurs of that first
         // row becomes the current user id.
         if (WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("req_user_cherche")).opEgal(true, 0)) {
            GWDPTechnisol_Gachee.vWD_gnVarIdUser.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_user_cherche").getRubriqueSansCasseNiAccent("idconducteurs"));
         } else {
            // 0 marks that no user matched the port number.
            GWDPTechnisol_Gachee.vWD_gnVarIdUser.setValeur(0);
         }
      } catch (WDErreurNonFatale | WDException erreur) {
         erreur.catch_GEN();
      } finally {
         finExecProcGlobale();
      }

   }

   // Looks the machine up by each of the three query parameters in turn
   public static void fWD_proc_Machine_Cherche(final WDObjet recherche) {
      ms_instance.initExecProcGlobale("Proc_Machine_Cherche");

      try {
         fWD_serveur_Reconnexion(WDAPIHF.getRequeteSansCasseNiAccent("req_machine_cherche"));
         // Each attempt moves the search value into one parameter slot and sets the others to
         // NULL: first slot, then second, then third. The first attempt that finds a row sets
         // vWD_gnVarIdMachine and ends the chain. A failed execute or read shows the HFSQL error
         // and also ends the chain, leaving vWD_gnVarIdMachine unchanged.
         if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_machine_cherche"), new WDEntier4(0), new WDObjet[]{recherche, WDObjet.NULL, WDObjet.NULL}).opEgal(false, 0)) {
            WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
         } else if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_machine_cherche")).opEgal(false, 0)) {
            WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
         } else if (WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("req_machine_cherche")).opEgal(true, 0)) {
            GWDPTechnisol_Gachee.vWD_gnVarIdMachine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_machine_cherche").getRubriqueSansCasseNiAccent("idmachines"));
         } else if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_machine_cherche"), new WDEntier4(0), new WDObjet[]{WDObjet.NULL, recherche, WDObjet.NULL}).opEgal(false, 0)) {
            WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
         } else if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_machine_cherche")).opEgal(false, 0)) {
            WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
         } else if (WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("req_machine_cherche")).opEgal(true, 0)) {
            GWDPTechnisol_Gachee.vWD_gnVarIdMachine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_machine_cherche").getRubriqueSansCasseNiAccent("idmachines"));
         } else if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_machine_cherche"), new WDEntier4(0), new WDObjet[]{WDObjet.NULL, WDObjet.NULL, recherche}).opEgal(false, 0)) {
            WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
         } else if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_machine_cherche")).opEgal(false, 0)) {
            WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
         } else if (WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("req_machine_cherche")).opEgal(true, 0)) {
            GWDPTechnisol_Gachee.vWD_gnVarIdMachine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_machine_cherche").getRubriqueSansCasseNiAccent("idmachines"));
         } else {
            // Reached only when all three executions and reads succeeded but none found a row.
            GWDPTechnisol_Gachee.vWD_gnVarIdMachine.setValeur(0);
         }
      } catch (WDErreurNonFatale | WDException erreur) {
         erreur.catch_GEN();
      } finally {
         finExecProcGlobale();
      }

   }

   public static void term() {
      ms_instance.initTerminaisonCollection();
      finTerminaisonCollection();
   }

   public static void fWD_serveur_Connexion() {
      ms_instance.initExecProcGlobale("Serveur_Connexion");

      try {
         // Returns early when the flag is already true, so an open connection is not opened a
         // second time.
         if (!GWDPTechnisol_Gachee.vWD_gbEtatConnexion.opEgal(false, 0)) {
            return;
         }

         // The flag takes the result of hOuvreConnexion, so after a failed open it stays false and
         // the toast below is shown.
         GWDPTechnisol_Gachee.vWD_gbEtatConnexion.setValeur(WDAPIHF.hOuvreConnexion(GWDPTechnisol_Gachee.vWD_gcnxConnexionHFSQL));
         if (!GWDPTechnisol_Gachee.vWD_gbEtatConnexion.opEgal(false, 0)) {
            return;
         }

         WDAPIToast.toastAffiche("Impossible de se connecter au serveur.", 1, 1, 1);
      } catch (WDErreurNonFatale | WDException erreur) {
         erreur.catch_GEN();
      } finally {
         finExecProcGlobale();
      }

   }

   public static void fWD_serveur_DeConnexion() {
      ms_instance.initExecProcGlobale("Serveur_DeConnexion");

      try {
         // The flag is cleared only when the close succeeds; after a failed close it keeps its
         // value and the toast appends the error details.
         if (WDAPIHF.hFermeConnexion(GWDPTechnisol_Gachee.vWD_gcnxConnexionHFSQL).opEgal(true, 0)) {
            WDAPIToast.toastAffiche(new WDChaineU("Déconnexion réussie avec succès"));
            GWDPTechnisol_Gachee.vWD_gbEtatConnexion.setValeur(false);
         } else {
            WDAPIToast.toastAffiche(new WDChaineU("Erreur lors de la déconnexion, ").opPlus(WDAPIVM.erreurInfo()).getString(), 1, 1, 1);
         }
      } catch (WDErreurNonFatale | WDException erreur) {
         erreur.catch_GEN();
      } finally {
         finExecProcGlobale();
      }

   }

   // Registers a reconnection attempt as the error handler for the given query
   public static void fWD_serveur_Reconnexion(final WDObjet requete) {
      ms_instance.initExecProcGlobale("Serveur_Reconnexion");

      try {
         // Internal procedure that the query's error handling calls. It returns -2147483648 after
         // hReconnecte succeeds and -2147483647 after it fails, showing a toast in each case.
         WDProcedureInterne tentativeReconnexion = new WDProcedureInterne() {
            public WDObjet executer(WDObjet... objets) {
               // The handler accepts no arguments; a call with any argument count other than 0 is
               // rejected here.
               this.verifNbParametres(objets.length, 0);
               return this.fWD_tentativeReconnexion();
            }

            public WDObjet fWD_tentativeReconnexion() {
               this.initExecProcInterne();

               WDObjet resultat;
               try {
                  WDAPIToast.toastAffiche(new WDChaineU("Tentative de reconnexion"));
                  if (WDAPIHF.hReconnecte().opEgal(true, 0)) {
                     WDAPIToast.toastAffiche(new WDChaineU("Reconnexion réussie"));
                     return new WDEntier8(-2147483648L);
                  }

                  WDAPIToast.toastAffiche(new WDChaineU("Impossible de se reconnecter : ").opPlus(WDAPIVM.erreurInfo(1)).getString(), 1, 1, 1);
                  return new WDEntier8(-2147483647L);
               } catch (WDErreurNonFatale | WDException exception) {
                  // After an exception, the error object supplies the value this procedure
                  // returns.
                  b_2 erreur = exception;
                  erreur.catch_GEN();
                  resultat = erreur.getValeurRetour();
               } finally {
                  this.finExecProcInterne();
               }

               return resultat;
            }

            public String getNom() {
               return "TentativeReconnexion";
            }
         };
         // The procedure is declared in the current call context before hSurErreur receives it as
         // the handler.
         WDAppelContexte.getContexte().declarerProcedureInterne(tentativeReconnexion);

         try {
            // Registration is wrapped on its own, so a failure is reported through catch_GEN and
            // finExecProcGlobale still runs.
            WDAPIHF.hSurErreur(requete, 1024, tentativeReconnexion);
         } catch (WDErreurNonFatale | WDException erreur) {
            erreur.catch_GEN();
         }
      } finally {
         finExecProcGlobale();
      }

   }

   public static void fWD_proc_Rest_Chantier_Cherche() {
      ms_instance.initExecProcGlobale("Proc_Rest_Chantier_Cherche");
      finExecProcGlobale();
   }

   /**
    * Adds an integer technicien_id column with default 0 to the param table by sending the raw
    * statement under the name MAJSQL01.
    */
   public static void fWD_proc_Alter_Param() {
      ms_instance.initExecProcGlobale("Proc_Alter_Param");

      try {
         WDRequeteSQL requete = new WDRequeteSQL(new WDDescRequeteWDR() {
            // Parsing always throws, so the statement is not turned into a query tree; the text
            // from getCodeSQLOriginal is used.
            public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
               throw new WDInvalidSQLException("Type de requête non géré", true);
            }

            public String getCodeSQLOriginal() {
               return "ALTER TABLE param ADD technicien_id INTEGER DEFAULT 0";
            }

            public String getNomLogique() {
               return "VarMajSql01";
            }

            // The descriptor names no files or aliases, since the statement is not parsed.
            public String getNomFichier(int index) {
               return null;
            }

            public String getAliasFichier(int index) {
               return null;
            }
         });

         try {
            // If execution reports failure, the HFSQL error text is shown in an error dialog.
            if (WDAPIHF.hExecuteRequeteSQL(new WDChaineU("MAJSQL01"), new WDEntier4(0), requete).opEgal(false, 0)) {
               WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
            }
         } catch (WDErreurNonFatale | WDException erreur) {
            erreur.catch_GEN();
         }
      } finally {
         finExecProcGlobale();
      }

   }
}
