/*
 * Joins a string with a LocalDate's text form using string concatenation.
 */
package app.base2;

import java.time.LocalDate;

public final class DateConcat {

    public static String concat(String str, LocalDate localDate) {
        return str + localDate;
    }
}
