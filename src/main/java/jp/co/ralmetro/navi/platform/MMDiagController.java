/*
 * Wraps two native calls that read and set the MM diag state. A read of SPAL_IF_ON (1) means on,
 * and setting returns the native boolean result.
 */
package jp.co.ralmetro.navi.platform;

class MMDiagController {
    private static final String TAG = "MMDiagController";
    public static final int SPAL_IF_ON  = 1;
    public static final int SPAL_IF_OFF = 0;

    public MMDiagController() {
    }

    private static native int nativeGetMMDiagState();
    static private native boolean nativeSetMMDiagState(boolean state);

    public int getMMDiagState() {
        return MMDiagController.nativeGetMMDiagState();
    }

    public boolean setMMDiagState(boolean state) {
        return MMDiagController.nativeSetMMDiagState(state);
    }
}
