// Stand-in for the runtime library: the base of every value, holding one Java value.
package fr.pcsoft.wdjava.core;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDObjet {
	/** Binds SQL NULL when given as a query parameter. */
	public static final WDObjet NULL = new WDObjet();
	/** Turns true when a value does not convert; each event starts it false again. */
	public static final WDObjet ErreurDetectee = new WDBooleen();

	protected Object valeur;

	public WDObjet() {
	}

	public WDObjet(Object valeur) {
		setValeur(valeur);
	}

	public Object getValeur() {
		return valeur;
	}

	/** Takes the value of another WDObjet or a Java value, converted to this type. */
	public void setValeur(Object valeur) {
		this.valeur = convertir(valeur instanceof WDObjet ? (WDObjet) valeur : brut(valeur));
	}

	private static WDObjet brut(Object valeur) {
		WDObjet objet = new WDObjet();
		objet.valeur = valeur;
		return objet;
	}

	protected Object convertir(WDObjet source) {
		return source.getValeur();
	}

	/** A date reads yyyyMMdd. */
	public String getString() {
		Object v = getValeur();
		return v == null ? "" : v instanceof LocalDate ? ((LocalDate) v).format(DateTimeFormatter.BASIC_ISO_DATE) : v.toString();
	}

	public long getLong() {
		Object v = getValeur();
		if (v instanceof Number) return ((Number) v).longValue();
		if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
		String s = getString().trim();
		return s.isEmpty() ? 0 : Long.parseLong(s);
	}

	public int getInt() {
		return (int) getLong();
	}

	public boolean getBoolean() {
		Object v = getValeur();
		if (v instanceof Boolean) return (Boolean) v;
		if (v instanceof Number) return ((Number) v).doubleValue() != 0;
		return !getString().isEmpty() && !getString().equals("0");
	}

	public boolean opEgal(boolean valeur, int options) {
		return getBoolean() == valeur;
	}

	public WDObjet opPlus(Object suite) {
		return new WDChaineU(getString() + (suite instanceof WDObjet ? ((WDObjet) suite).getString() : suite));
	}

	public void opInc() {
		setValeur(getLong() + 1);
	}

	public void opIncProp(EWDPropriete propriete, WDObjet pas) {
		throw new WDErreurNonFatale("Propriété " + propriete + " non disponible.");
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		throw new WDErreurNonFatale("Propriété " + propriete + " non disponible.");
	}

	public <T> T checkType(Class<T> classe) {
		return classe.cast(this);
	}
}
