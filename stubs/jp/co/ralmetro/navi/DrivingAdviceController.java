package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class DrivingAdviceController {
    public static native DrivingAdviceController getInstance();
    public abstract void addListener(DrivingAdviceEventListener listener);
    public abstract int setAvailableDrivingCaution(DrivingCautionSettings settings);
    public abstract int getAvailableDrivingAdvices();
    public abstract int setAvailableDrivingAdvices(ApplicationInfo applicationInfo, java.util.ArrayList<DrivingAdviceSettings> settings);
}
