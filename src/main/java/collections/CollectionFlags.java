/*
 * Reads the system property once, at class load; the flag is true only if the property is set to
 * true, ignoring case.
 */
package collections;

public final class CollectionFlags {
    public static final boolean convertArgToSetInRemoveAll;

    static {
        String property = System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll");
        boolean enabled = property != null ? Boolean.parseBoolean(property) : false;
        convertArgToSetInRemoveAll = enabled;
    }
}
