/*
 * Random source that keeps a separate java.util.Random per thread, so threads don't share
 * generator state.
 */
package random.impl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomImpl extends AbstractRandom
{
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    public final Random getRandom()
    {
        Object obj = randomHolder.get();
        // initialValue always returns a new Random, so get() is never null here.
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random)obj;
    }
}
