/*
 * Long indices count from bit 0, while the width form counts from the top, so 0b101 in 8 bits
 * gives 5 and 7.
 */
package jp.co.ralmetro.hmi.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class BitIndexesTest {
    @Test
    public void longIndicesCountFromTheLowBitAndIntIndicesFromTheTop() {
        assertEquals(Arrays.asList(0L, 2L, 63L), BitIndexes.getSetBitIndicesLong(0b101L | Long.MIN_VALUE));
        assertEquals(Arrays.asList(5, 7), BitIndexes.getSetBitIndices(0b101, 8));
        assertEquals(Arrays.asList(0, 31), BitIndexes.getSetBitIndicesInt(0x80000001));
    }
}
