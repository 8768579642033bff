/*
 * Appends the car's string form to the prefix; a null car appends "null".
 */
package app.main;

import app.data.CurrentSelectedCar;

public final class ObjectConcat {
    public static String concat(String prefix, CurrentSelectedCar col) {
        return prefix + col;
    }
}
