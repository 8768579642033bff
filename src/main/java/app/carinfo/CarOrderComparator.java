package app.carinfo;

import app.panel.PanelData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts ascending by type.sortOrder. compareValues places null values before all others.
 */
public final class CarOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((PanelData) o).type.sortOrder, ((PanelData) o1).type.sortOrder);
    }
}
