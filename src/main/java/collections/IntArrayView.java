/*
 * Read-only, random-access List view of an int array. The array reference is kept, not copied, so
 * later writes to the array show through. Lookups compare unboxed ints directly instead of boxing
 * each element.
 */
package collections;

import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;

public final class IntArrayView extends AbstractReadOnlyList implements RandomAccess {
    public final int[] values;

    public IntArrayView(int[] values) {
        this.values = values;
    }

    @Override
    public final int elementCount() {
        return this.values.length;
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // Only Integer arguments can match; a Long 5L or a null returns false even when the array
        // holds 5.
        if (!(obj instanceof Integer)) {
            return false;
        }
        int intValue = ((Number) obj).intValue();
        int[] array = this.values;
        Intrinsics.checkNotNullParameter(array, "<this>");
        for (int i = 0; i < array.length; i++) {
            if (intValue == array[i]) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.AbstractCollection
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // Boxes the element on each call; an index outside 0 to length - 1 throws
        // ArrayIndexOutOfBoundsException from the array access.
        return this.values[i];
    }

    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        // Non-Integer arguments, including null, give -1 without scanning.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) obj).intValue();
        int[] array = this.values;
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Scans forward, so for {3, 7, 3} indexOf(3) is 0 while lastIndexOf(3) below is 2.
        for (int i = 0; i < array.length; i++) {
            if (intValue == array[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) obj).intValue();
        int[] array = this.values;
        Intrinsics.checkNotNullParameter(array, "<this>");
        int length = array.length;
        // Scans from the end and returns the highest matching index, or -1 if there is none.
        for (int i = length - 1; i >= 0; i--) {
            if (intValue == array[i]) {
                return i;
            }
        }
        return -1;
    }
}
