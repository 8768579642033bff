/*
 * Keeps the current day/night mode and relays each change to registered listeners on the UI thread
 * of the Activity given to setActivity. Listeners are held through weak references, receive the
 * current mode as soon as they register, and cleared references are pruned during both
 * registration and notification, under one lock on the listener list.
 */
package jp.co.ralmetro.hmi.event;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import jp.co.ralmetro.navi.DayNightMode;

public class DayNightModeNotifier implements DayNightModeListener {
    private static final String CLASS_NAME = "jp.co.ralmetro.hmi.event.h";
    private static DayNightModeNotifier INSTANCE = new DayNightModeNotifier();
    private static final Object LOCK = new Object();

    /**
     * Weak references let a listener be collected while still registered; its empty reference is
     * dropped the next time the list is walked.
     */
    private final List<WeakReference<DayNightModeListener>> listeners = new ArrayList<>();
    private WeakReference<Activity> activity;
    /**
     * Day until the first change; a newly added listener receives whatever is stored here.
     */
    private DayNightMode dayNightMode = DayNightMode.DAYNIGHTMODE_DAY;

    private DayNightModeNotifier() {
    }

    public static DayNightModeNotifier getInstance() {
        synchronized (LOCK) {
            if (INSTANCE == null) {
                INSTANCE = new DayNightModeNotifier();
            }
        }
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void addListener2(DayNightModeListener listener) {
        synchronized (listeners) {
            Objects.toString(dayNightMode);
            listener.hashCode();
            listeners.size();
            List<Integer> listenersToRemoveIndexes = new ArrayList<>();

            boolean found = false;
            for (WeakReference<DayNightModeListener> reference : listeners) {
                if (listener.equals(reference.get())) {
                    found = true;
                } else if (reference.get() == null) {
                    listenersToRemoveIndexes.add(listeners.indexOf(reference));
                }
            }

            if (!found) {
                listeners.add(new WeakReference<>(listener));
            }

            // Runs on the caller's thread while holding the lock, and also for a listener that was
            // already registered, so re-adding re-delivers the current mode.
            listener.onDayNightModeChanged(dayNightMode);

            if (!listenersToRemoveIndexes.isEmpty()) {
                removeListeners(listenersToRemoveIndexes);
            }
        }
    }

    private void removeListeners(List<Integer> listenersToRemoveIndexes) {
        // Removing from the highest index down keeps earlier indexes valid: for [1, 3], removing 1
        // first would shift the old 3 to 2. The int loop variable selects List.remove by index.
        Collections.sort(listenersToRemoveIndexes, Collections.<Integer>reverseOrder());
        for (int listenerToRemoveIndex : listenersToRemoveIndexes) {
            listeners.remove(listenerToRemoveIndex);
        }
    }

    @Override
    public void onDayNightModeChanged(DayNightMode mode) {
        Objects.toString(mode);
        // Stored before the Activity check, so even when no UI notification is posted a later
        // addListener2 still hands out this mode.
        this.dayNightMode = mode;

        final Activity activity = this.activity.get();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    List<Integer> listenersToRemoveIndexes = new ArrayList<>();
                    for (WeakReference<DayNightModeListener> reference : listeners) {
                        DayNightModeListener listener = reference.get();
                        if (listener == null) {
                            listenersToRemoveIndexes.add(listeners.indexOf(reference));
                        } else {
                            // Reads the field at run time, not the parameter, so if two changes
                            // are queued both runs deliver the later mode.
                            listener.onDayNightModeChanged(dayNightMode);
                        }
                    }
                    if (!listenersToRemoveIndexes.isEmpty()) {
                        removeListeners(listenersToRemoveIndexes);
                    }
                }

            }
        });
    }
}
