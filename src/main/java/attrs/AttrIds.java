/*
 * Holds one public static int array of fixed attribute identifiers, filled once when the class
 * loads, for other code to read.
 */
package attrs;

public final class AttrIds {

    public static final int[] ATTR_IDS = new int[]{
            16843071,
            16843072,
            2130968717,
            2130968718,
            2130968719,
            2130968721,
            2130968722,
            2130968723,
            2130968863,
            2130968864,
            2130968866,
            2130968867,
            2130968869
    };

}
