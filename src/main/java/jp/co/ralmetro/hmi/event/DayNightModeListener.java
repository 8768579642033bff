package jp.co.ralmetro.hmi.event;

import jp.co.ralmetro.navi.DayNightMode;

/**
 * Receives the map's day/night mode. NaviEventDispatcher reports each change to the one listener
 * set on it (DayNightModeNotifier), which hands it on to the views registered there.
 */
public interface DayNightModeListener {
    void onDayNightModeChanged(DayNightMode mode);
}
