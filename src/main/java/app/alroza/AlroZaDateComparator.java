/*
 * Orders records newest first by their date-time.
 */
package app.alroza;

import java.util.Comparator;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;

import kotlin.comparisons.ComparisonsKt;

public final class AlroZaDateComparator<T> implements Comparator<MD16_AlroZaData> {
    
    // Newest record first
    @Override
    public int compare(MD16_AlroZaData d1, MD16_AlroZaData d2) {
        // Arguments are swapped so later times sort first. compareValues ranks null lowest, so
        // records without a time land last.
        return ComparisonsKt.compareValues(d2.getAlroZaDateTime(), d1.getAlroZaDateTime());
    }
}
