/*
 * Wraps an iterator so each element comes back paired with its zero-based position as an
 * IndexedValue; removal is refused.
 */
package collections;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedIterator<T> implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Iterator<T> delegate;
    public int position;

    public IndexedIterator(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.delegate = (Iterator<T>) iterator;
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final Object next() {
        int index;
        index = this.position;
        // position advances before the check; after Integer.MAX_VALUE + 1 elements it wraps to a
        // negative value, and throwIndexOverflow raises an error rather than returning a negative
        // index.
        this.position = index + 1;
        if (index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
        }
        return new kotlin.collections.IndexedValue<>(index, this.delegate.next());
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
