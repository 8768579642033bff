/*
 * Represents a binary metadata version as a sequence of ints on top of BinaryVersion, with
 * VersionReader decoding one from a stream. The reader expects a big-endian int count followed by
 * that many int components. VERSION_1_0_7 is a ready-made constant.
 */
package version;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

public final class Version extends BinaryVersion {

    public static final Version.VersionReader READER = new Version.VersionReader();

    public static final Version VERSION_1_0_7 = new Version(1, 0, 7);

    static {
        new Version();
    }

    /**
     * Copies the varargs array so later changes to the caller's array don't reach this version.
     */
    public Version(final int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
    }

    public static final class VersionReader {

        /**
         * Example: bytes 00000003 00000001 00000000 00000007 yield Version(1, 0, 7). A count of
         * zero or below makes the range empty and yields an empty version; a short stream's
         * EOFException is rethrown unwrapped. The DataInputStream is not closed, leaving iStream
         * to the caller.
         */
        public final Version read(InputStream iStream) {
            try {
                DataInputStream dataInputStream = new DataInputStream(iStream);
                int size = dataInputStream.readInt();
                IntRange range = new IntRange(1, size);
                ArrayList<Integer> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator iterator = range.iterator();
                // Reads the iterator's hasNext state directly
                while (((IntProgressionIterator) iterator).hasNext()) {
                    iterator.nextInt();
                    numbers.add(Integer.valueOf(dataInputStream.readInt()));
                }
                int[] array = CollectionsKt.toIntArray(numbers);
                return new Version(Arrays.copyOf(array, array.length));
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Throws the given exception without declaring it as checked
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
