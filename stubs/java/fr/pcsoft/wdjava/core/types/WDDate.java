// Stand-in for the runtime library: a date, held as a LocalDate; its string form is yyyyMMdd.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDate extends WDObjet {
	@Override
	protected Object convertir(WDObjet source) {
		Object v = source.getValeur();
		return v instanceof LocalDate || source.getString().isEmpty() ? v : LocalDate.parse(source.getString(), DateTimeFormatter.BASIC_ISO_DATE);
	}

	@Override
	public void opIncProp(EWDPropriete propriete, WDObjet pas) {
		if (propriete != EWDPropriete.PROP_JOUR) super.opIncProp(propriete, pas);
		valeur = ((LocalDate) valeur).plusDays(pas.getLong());
	}
}
