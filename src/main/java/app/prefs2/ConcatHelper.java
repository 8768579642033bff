/*
 * Joins two descriptors and two strings by string concatenation.
 */
package app.prefs2;

import model.Descriptor;

public final class ConcatHelper {
    public static String concatPair(String prefix, Descriptor first, String separator, Descriptor second) {
        // Descriptors render through toString; a null descriptor or string becomes "null".
        return prefix + first + separator + second;
    }
}
