/*
 * Orders ZalteNorData items by a wrapped comparator and settles its ties by hashedRelationId in
 * descending order, because second is compared against first; Kotlin's compareValues ranks null
 * lowest, so null ids sort last.
 */
package app.zaltenor;

import androidx.annotation.NonNull;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class FallbackRelationIdComparator<T> implements Comparator {

	public final Comparator delegate;

	public FallbackRelationIdComparator(Comparator comparator) {
		this.delegate = comparator;
	}

	public final int compare(@NonNull Object first, @NonNull Object second) {
		int primary = this.delegate.compare(first, second);
		int result;
		if (primary == 0){
			result = ComparisonsKt.compareValues(((ZalteNorData)second).hashedRelationId, ((ZalteNorData)first).hashedRelationId);
		} else {
			result = primary;
		}

		return result;
	}
}
