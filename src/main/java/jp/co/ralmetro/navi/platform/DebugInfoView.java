package jp.co.ralmetro.navi.platform;

import androidx.fragment.app.Fragment;

/**
 * The debug information overlay put over the current screen (PlatformDebugDiagFragment.addDebugInfoView
 * adds its frame). It keeps the screen it was added to (MemoryMonitor looks its text view up there),
 * whether a location log is being replayed (NaviComponents sets it), and redraws when the battery state
 * (BatteryMonitor) or the replay state changes.
 */
public final class DebugInfoView {
    public final Fragment fragment;
    public boolean logPlaying;
    public final MemoryMonitor memoryMonitor;

    public DebugInfoView(Fragment fragment) {
        this.fragment = fragment;
        this.memoryMonitor = new MemoryMonitor(this);
    }

    public void setLogPlaying(boolean logPlaying) {
        this.logPlaying = logPlaying;
    }

    /** Redraws the memory line when the debug settings ask for it (InternalPlatformDebugDiagFragment). */
    public void refresh() {
        if (InternalPlatformDebugDiagFragment.displayInfoMemory && fragment.getActivity() != null) {
            memoryMonitor.sampleMemInfo(0);
        }
    }

    public void onBatteryStateChanged() {
        refresh();
    }
}
