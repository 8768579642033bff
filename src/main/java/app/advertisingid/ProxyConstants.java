/*
 * Holds NO_FLAGS, a zero mask that getBooleanFlag ORs into its argument.
 */
package app.advertisingid;

public final class ProxyConstants {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        ProxyConstants.class.getClassLoader();
    }
}
