package app.carinfo;

import app.panel.PanelData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts ascending by type.code (the panel's sort order). compareValues places null values before all others.
 */
public final class CarOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((PanelData) o).type.getCode(), ((PanelData) o1).type.getCode());
    }
}
