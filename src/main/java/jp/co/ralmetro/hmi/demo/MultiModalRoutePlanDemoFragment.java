package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;
import multimodal.MultiModalFragment;

/**
 * The multimodal route screen of the route-plan tutorial ("MultiModalFragmentForRoutePlanDemo").
 * The tutorial steps register their callbacks here and highlight views of the screen. The places
 * where the screen called the callbacks were lost in the recovered build, so the callbacks are
 * only held.
 */
public class MultiModalRoutePlanDemoFragment extends MultiModalFragment {

    /** A route choice made on the screen: the choice, or -1 when it was interrupted. */
    public interface RouteCallback {
        void onRouteSelected(int selection);
    }

    /** The via-point dialog was closed. */
    public interface CloseCallback {
        void onClose();
    }

    /** The via-point detail was shown. */
    public interface ShowCallback {
        void onShow();
    }

    private RouteCallback routeCallback;
    private CloseCallback closeCallback;
    private ShowCallback showCallback;

    @Override
    public String getScreenName() {
        return "MultiModalFragmentForRoutePlanDemo";
    }

    public void setRouteCallback(RouteCallback callback) {
        this.routeCallback = callback;
    }

    public void setCloseCallback(CloseCallback callback) {
        this.closeCallback = callback;
    }

    public void setShowCallback(ShowCallback callback) {
        this.showCallback = callback;
    }

    /**
     * The view getters return null before the view exists or after it is destroyed; the steps
     * then skip the highlight.
     */
    public View getDummyTimeTargetView() {
        View view = getView();
        return view != null ? view.findViewById(R.id.departure_time_setting_icon) : null;
    }

    public View getDialogRightButton() {
        View view = getView();
        return view != null ? view.findViewById(R.id.right_btn) : null;
    }

    public View getCenterButton() {
        View view = getView();
        return view != null ? view.findViewById(R.id.center_btn_frame) : null;
    }

    public View getMultiModalMenuButton() {
        View view = getView();
        return view != null ? view.findViewById(R.id.nav_hmi_multi_modal_menu_btn) : null;
    }
}
