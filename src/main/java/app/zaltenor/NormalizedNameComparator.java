/*
 * Orders ZalteNorData items by their sort key after NFKC normalization, so compatibility forms
 * such as full-width letters compare as their plain equivalents.
 */
package app.zaltenor;

import java.text.Normalizer;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NormalizedNameComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Normalizer.normalize(((ZalteNorData) obj).getSortKey(), Normalizer.Form.NFKC),
                Normalizer.normalize(((ZalteNorData) obj2).getSortKey(), Normalizer.Form.NFKC));
    }
}
