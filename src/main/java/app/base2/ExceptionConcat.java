/*
 * Appends the exception's toString text to a string; a null exception appends "null".
 */
package app.base2;

public final class ExceptionConcat {

    public static String concat(String str, Exception exc) {
        return str + exc;
    }
}
