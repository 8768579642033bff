/*
 * Wraps one native method that triggers a log dump; the class holds no state.
 */
package jp.co.ralmetro.navi.platform;

class LoutDump {
    private static final String TAG = "LoutDump";

    public LoutDump() {
    }

    private static native void nativeNotifyLoutDump();

    public void notifyLoutDump() {
        nativeNotifyLoutDump();
    }
}
