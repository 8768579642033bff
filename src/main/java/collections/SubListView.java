/*
 * Window over a backing list: offset and size start at 0 and are set afterwards, so a new view is
 * empty.
 */
package collections;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView<E> extends AbstractReadOnlyList<E> implements RandomAccess {
    public final List<E> list;
    public int offset;
    public int size;

    public SubListView(List<? extends E> list) {
        super();
        this.list = (List<E>) list;
    }

    public final int elementCount() {
        return this.size;
    }

    public final E get(int i) {
        int currentSize = this.size;
        // Bounds come from size, not from the backing list: with offset 2 and size 3, get(1) reads
        // list index 3 and get(3) throws.
        if (i < 0 || i >= currentSize) {
            throw new IndexOutOfBoundsException(sqlite.StringConcat.concat("index: ", i, ", size: ", currentSize));
        }
        return this.list.get(this.offset + i);
    }
}
