/*
 * Appends a list's toString text to a string; a null list appends "null".
 */
package app.base2;

import java.util.List;

public final class ListConcat {

    public static String concat(String str, List list) {
        return str + list;
    }
}
