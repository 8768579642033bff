package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DrivingAdviceController {
    /** One shared stand-in: without an engine every request fails (-1) and no advice is ever given. */
    public static DrivingAdviceController getInstance() {
        return NoEngine.INSTANCE;
    }
    public abstract void addListener(DrivingAdviceEventListener listener);
    public abstract int setAvailableDrivingCaution(DrivingCautionSettings settings);
    public abstract int getAvailableDrivingAdvices();
    public abstract int setAvailableDrivingAdvices(ApplicationInfo applicationInfo, java.util.ArrayList<DrivingAdviceSettings> settings);

    private static final class NoEngine extends DrivingAdviceController {
        static final NoEngine INSTANCE = new NoEngine();
        private static final int FAILED = -1;
        private final List<DrivingAdviceEventListener> listeners = new CopyOnWriteArrayList<>();

        @Override public void addListener(DrivingAdviceEventListener listener) { listeners.add(listener); }
        @Override public int setAvailableDrivingCaution(DrivingCautionSettings settings) { return FAILED; }
        @Override public int getAvailableDrivingAdvices() { return FAILED; }
        @Override public int setAvailableDrivingAdvices(ApplicationInfo applicationInfo, java.util.ArrayList<DrivingAdviceSettings> settings) { return FAILED; }
    }
}
