/*
 * Thin wrappers over java.util.Objects: hash combines the values, and equal compares two possibly
 * null ones.
 */
package util.pool;

import java.util.Objects;

public final class ObjectUtil {
    public static int hash(Object... objArr) {
        return Objects.hash(objArr);
    }

    public static boolean equal(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }
}
