/*
 * Converts bit masks into lists of the positions of their set bits, using two numbering schemes.
 */
package jp.co.ralmetro.hmi.util;

import java.util.ArrayList;
import java.util.List;

public class BitIndexes {
    public static List<Integer> getSetBitIndicesInt(final int mask) {
        return getSetBitIndices(mask, 32);
    }

    /**
     * Counts from the least significant bit, so 0b101L gives [0, 2].
     */
    public static List<Long> getSetBitIndicesLong(final long bitSet) {
        List<Long> l=new ArrayList<>();

        for (int i = 0; i < 64; i++) {

            final long state = 1L << i;

            if ((bitSet & state) == state) {
                l.add((long) i);
            }
        }

        return l;
    }

    /**
     * Counts from the most significant of the low qtyBits bits: with qtyBits 3, 0b101 gives [0, 2]
     * and 0b001 gives [2]; getSetBitIndicesInt(1) gives [31].
     */
    public static List<Integer> getSetBitIndices(long bitSet, int qtyBits) {
        List<Integer> l= new ArrayList<>();

        Integer idx = 0;
        for (int i = qtyBits - 1; i >= 0; i--) {

            final long state = 1L << i;

            if ((bitSet & state) != 0) {
                l.add(idx);
            }

            idx++;
        }

        return l;
    }
}
