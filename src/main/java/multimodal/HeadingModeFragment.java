/*
 * Base for map fragments that keeps a flag for user map scrolling and switches the camera heading
 * to North-Up. Pressing back sets North-Up mode on NaviEventDispatcher before the parent handles
 * the event, and switchToNorthUpIfFreeUp sends a NORTH_UP camera request only when the current
 * mode is free-up.
 */
package multimodal;

import app.navi.events.AbsFragment;
import heading.HeadingMode;

import jp.co.ralmetro.hmi.event.CameraHeadingRequest;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.CameraHeadingModeType;

public abstract class HeadingModeFragment extends AbsFragment {
    public static final String TAG = HeadingModeFragment.class.getName();

    /**
     * True while the user moves the map: a map touch sets it, and drawing the routes again clears
     * it (MultiModalFragment and MultiModalDetailFragment).
     */
    private boolean freeScroll = false;

    public void setFreeScroll(boolean freeScroll) {
        this.freeScroll = freeScroll;
    }

    public boolean isMapScrolling() {
        return freeScroll;
    }

    @Override
    public boolean onBackPressed() {
        // The mode is set before super.onBackPressed runs, whatever that call returns.
        NaviEventDispatcher.getInstance().setNorthUpMode(HeadingMode.NORTH_UP_HMI);
        return super.onBackPressed();
    }

    public void switchToNorthUpIfFreeUp() {
        // In any other heading mode nothing is set or submitted.
        if (NaviEventDispatcher.getInstance().getNorthUpMode() == HeadingMode.FREE_UP_HMI) {

            // FREE_UP -> NORTH_UP に切り替え
            NaviEventDispatcher.getInstance().setFlagBoolean(Boolean.TRUE);
            // The flag is set to TRUE before the NORTH_UP request, tagged SCREEN_CHANGE, is
            // submitted.
            CameraHeadingRequest request = new CameraHeadingRequest(CameraHeadingModeType.NORTH_UP,
                    CameraHeadingRequest.CameraHeadingReason.SCREEN_CHANGE, null);
            NaviEventDispatcher.getInstance().submitCameraRequest(request);
        }
    }
}
