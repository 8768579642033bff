package hashing;

import HashUtil.HashCombiner;

/**
 * The hashCode chain step of {@link HashCombiner} under the name the response classes call it by.
 */
public final class StringHashCombiner extends HashCombiner {

    private StringHashCombiner() {
    }
}
