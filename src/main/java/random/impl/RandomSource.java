/*
 * Base for integer random sources. Subclasses supply nextInt() and nextBits(i), and nextInt(bound)
 * builds a uniform value in [0, bound) from them. Default forwards every call to IMPLEMENTATION,
 * the source that PlatformSupport gives when the class initializes.
 */
package random.impl;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import platform.PlatformSupport;

public abstract class RandomSource
{
    /**
     * Default only reads IMPLEMENTATION when it is called, so creating it before IMPLEMENTATION is
     * assigned works.
     */
    public static final DefaultRandom Default = new DefaultRandom();
    public static final RandomSource IMPLEMENTATION = PlatformSupport.INSTANCE.defaultRandom();

    public static final class DefaultRandom extends RandomSource
        implements Serializable
    {
        @Override
        public final int nextBits(int i)
        {
            return RandomSource.IMPLEMENTATION.nextBits(i);
        }

        @Override
        public final int nextInt(int i)
        {
            return RandomSource.IMPLEMENTATION.nextInt(i);
        }

        @Override
        public final int nextInt()
        {
            return RandomSource.IMPLEMENTATION.nextInt();
        }
    }

    public int nextInt(int i)
    {
        boolean flag;
        // The bound must be positive. Zero or a negative bound goes to the exception below; for
        // example, nextInt(0) reports "Random range is empty: [0, 0).".
        if (i > 0)
            flag = true;
        else
            flag = false;
        if(flag)
        {
            byte byte0 = 0;
            int j = byte0 + i;
            // range size overflowed: draw until the value falls inside the range
            if(j <= 0 && j != Integer.MIN_VALUE)
            {
                do
                {
                    i = nextInt();
                } while(i < byte0 || i >= j);
                return i;
            }
            int result;
            // For a power of two, (-j & j) == j holds. With j = 8 the call is nextBits(31 - 28) =
            // nextBits(3), giving 0..7 with no rejection.
            if((-j & j) == j)
            {
                result = nextBits(31 - Integer.numberOfLeadingZeros(j));
            }
            else
            {
                int l;
                do
                {
                    // Other bounds take a non-negative 31-bit draw and reduce it mod j. The loop
                    // redraws when l lies in the last incomplete block, which shows up as the sum
                    // overflowing. With j = 3 and l = 2147483647, result is 1 and 2 + 2147483646
                    // wraps negative, so it draws again.
                    l = nextInt() >>> 1;
                    result = l % j;
                } while(j - 1 + (l - result) < 0);
            }
            return byte0 + result;
        }
        Integer integer = Integer.valueOf(i);
        Integer integer1 = Integer.valueOf(0);
        Intrinsics.checkNotNullParameter(integer1, "from");
        Intrinsics.checkNotNullParameter(integer, "until");
        String str = (new StringBuilder()).append("Random range is empty: [").append(integer1).append(", ").append(integer).append(").").toString();
        throw new IllegalArgumentException(str.toString());
    }

    /**
     * Must return a value in [0, 2^i) for i from 0 to 31, or nextInt(bound) can fall outside its
     * range.
     */
    public abstract int nextBits(int i);

    public abstract int nextInt();
}
