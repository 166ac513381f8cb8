// Stand-in for the runtime library: a one-dimension array whose elements its allocator creates.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class WDTableauSimple extends WDObjet {
	private final IWDAllocateur allocateur;
	private final List<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int dimensions, int[] tailles, int options, IWDAllocateur allocateur, int optionsType) {
		this.allocateur = allocateur;
	}

	public List<WDObjet> getElements() {
		return elements;
	}

	/** Takes a list: one new element per item, which takes the item's value. */
	@Override
	public void setValeur(Object valeur) {
		elements.clear();
		for (Object item : (List<?>) (valeur instanceof WDObjet ? ((WDObjet) valeur).getValeur() : valeur)) {
			WDObjet element = allocateur.creerInstance();
			element.setValeur(item);
			elements.add(element);
		}
	}
}
