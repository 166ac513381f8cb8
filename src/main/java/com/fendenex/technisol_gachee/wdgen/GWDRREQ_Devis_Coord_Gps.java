/*
 * Describes the REQ_Devis_Coord_Gps query to the framework by its logical name, raw resource id
 * and resource file name; it holds no SQL text and no file names or aliases.
 */
package com.fendenex.technisol_gachee.wdgen;

import com.fendenex.technisol_gachee.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Devis_Coord_Gps
	extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		return "";
	}

	@Override
	public int getIdWDR()
  {    return	R.raw.req_devis_coord_gps;
  }

  @Override
	public String getNomFichierWDR()
	{
		return "req_devis_coord_gps";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_Devis_Coord_Gps";
	}

	/**
	 * Never returns a tree: every call throws WDInvalidSQLException.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		throw new WDInvalidSQLException("",true);
			}
    
  /**
   * Returns null for any index, including out-of-range values.
   */
  public String getNomFichier(int _nIndexFichier)
	{
		return null;
	}

	public String getAliasFichier(int _nIndexFichier)
	{
		return null;
	}
}
