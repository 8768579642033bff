/*
 * Checks SimplePool with room for two: acquiring from an empty pool gives null, releasing the same
 * object twice throws IllegalStateException, a third release is refused with false, and acquires
 * hand back b then a, last released first, then null.
 */
package util.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimplePoolTest {
    @Test
    public void poolHandsBackTheLastReleasedAndKeepsNoMoreThanItsSize() {
        SimplePool<Object> pool = new SimplePool<>(2);
        Object a = new Object(), b = new Object(), c = new Object();
        assertNull(pool.acquire());
        assertTrue(pool.release(a));
        assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(c));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }
}
