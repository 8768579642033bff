/*
 * Stateless instance wrapper that passes an on/off flag to a native method switching the map info
 * view.
 */
package jp.co.ralmetro.navi.platform;

class MapInfoViewSwitcher {
    private static final String TAG = "MapInfoViewSwitcher";

    public MapInfoViewSwitcher() {
    }

    private static native void nativeSwitchMapInfoViewState(boolean isOn);

    public void switchMapInfoViewState(boolean isOn) {
        MapInfoViewSwitcher.nativeSwitchMapInfoViewState(isOn);
    }
}
