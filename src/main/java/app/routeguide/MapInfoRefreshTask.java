/*
 * Runnable that, when run, asks the NaviEventDispatcher singleton to turn follow-car mode on for
 * the MapInfo given at construction.
 */
package app.routeguide;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.MapInfo;

/**
 * 地図情報更新タスク
 */
public final class MapInfoRefreshTask implements Runnable
{
    public final MapInfo mapInfo;

    public MapInfoRefreshTask(MapInfo mapInfo) {
        this.mapInfo = mapInfo;
    }

    @Override
    public final void run() {
        NaviEventDispatcher.getInstance().requestSetFollowCarMode(mapInfo, true);
    }
}
