/*
 * Routes List.remove(int) and size() to the abstract removeAtIndex and elementCount, which each
 * subclass implements instead.
 */
package collections;

import java.util.AbstractList;

public abstract class AbstractElementList<E> extends AbstractList<E> implements kotlin.jvm.internal.markers.KMutableList {
    public abstract E removeAtIndex(int i);

    public abstract int elementCount();

    public final E remove(int i) {
        return removeAtIndex(i);
    }

    public final int size() {
        return elementCount();
    }
}
