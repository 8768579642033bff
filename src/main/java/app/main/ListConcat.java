/*
 * Appends the list's string form to the prefix; a null list appends "null".
 */
package app.main;

import java.util.ArrayList;

public final class ListConcat {
    public static String concat(String prefix, ArrayList col) {
        return prefix + col;
    }
}
