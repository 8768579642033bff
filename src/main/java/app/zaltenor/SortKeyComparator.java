/*
 * Compares ZalteNorData items by their getSortKey strings after NFKC normalization, so full-width
 * and half-width forms of the same characters become equal text before the lexicographic
 * comparison.
 */
package app.zaltenor;

import androidx.annotation.NonNull;

import kotlin.comparisons.ComparisonsKt;

import java.text.Normalizer;
import java.util.Comparator;

public final class SortKeyComparator<T> implements Comparator {
	public final int compare(@NonNull Object first, @NonNull Object second) {
		String left = Normalizer.normalize(((ZalteNorData)first).getSortKey(), Normalizer.Form.NFKC);
		String right = Normalizer.normalize(((ZalteNorData)second).getSortKey(), Normalizer.Form.NFKC);
		return ComparisonsKt.compareValues(left, right);
	}
}
