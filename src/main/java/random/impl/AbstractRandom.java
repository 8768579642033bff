/*
 * Adapts a java.util.Random supplied by subclasses to RandomSource, drawing every value from
 * getRandom().
 */
package random.impl;

import java.util.Random;

public abstract class AbstractRandom extends RandomSource
{
    public abstract Random getRandom();

    @Override
    public final int nextBits(int i)
    {
        // Keeps the top i bits of one draw. For i = 0 the shift is by 32, which Java treats as 0,
        // but the mask -0 >> 31 is 0, so the result is 0.
        return -i >> 31 & getRandom().nextInt() >>> 32 - i;
    }

    @Override
    public final int nextInt()
    {
        return getRandom().nextInt();
    }
}
