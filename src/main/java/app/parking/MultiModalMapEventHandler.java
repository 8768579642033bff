package app.parking;

import jp.co.ralmetro.hmi.event.MapEventHandler;
import multimodal.MultiModalFragment;

/**
 * Map-event handler that MultiModalFragment.createMapEventHandler makes for its fragment. Which
 * map events it handled was lost in the recovered build, so it keeps MapEventHandler's no-op
 * callbacks (createMapEventHandler itself has no caller).
 */
public final class MultiModalMapEventHandler extends MapEventHandler {
    public final MultiModalFragment fragment;

    public MultiModalMapEventHandler(MultiModalFragment fragment) {
        this.fragment = fragment;
    }
}
