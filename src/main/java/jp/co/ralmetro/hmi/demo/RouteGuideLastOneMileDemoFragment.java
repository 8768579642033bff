/*
 * Shows a demo last-mile route guide screen. It inflates its own demo layout, and when its state
 * is saved it locks the menu buttons, embeds a confirm dialog's content inside its own layout and
 * posts the created callback. Tapping that content's secondary button, when a confirm listener is
 * set, shows a message dialog. One second later it swaps the embedded content for the map image
 * and the on-foot last-mile information, then fires onConfirm. Once bound, the stop button hides
 * the guide parts and fires onStop, and onDestroy turns last-mile guidance off again.
 */
package jp.co.ralmetro.hmi.demo;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog3.OnScreenDisplayDialogFragment;
import app.memory.TransportIconMapper;
import app.routeguide.RouteGuideFragment;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.navi.TransportationMeansDetail;

public class RouteGuideLastOneMileDemoFragment extends RouteGuideFragment {
    public interface OnStopListener {
        void onStop();
    }
    /**
     * Set through setStopListener; while null, a tap on the bound stop button does nothing.
     */
    private OnStopListener stopListener;
    public interface OnCreatedListener {
        void onCreated();
    }
    /**
     * Set through setCreatedListener; it is called from a posted runnable after onSaveBundle, and
     * skipped when null.
     */
    private OnCreatedListener createdListener;
    public interface OnConfirmListener {
        void onConfirm();
    }
    /**
     * Set through setConfirmListener; while null, the secondary button of the embedded confirm
     * content does nothing.
     */
    private OnConfirmListener confirmListener;
    @Override
    public View inflateView(LayoutInflater inflater, int layout, ViewGroup container, boolean attachToRoot) {
        getScreenName();
        // The layout argument is ignored, so the demo layout is always inflated; it is not
        // attached to container here, and the caller gets the detached view.
        View v = inflater.inflate(R.layout.nav_hmi_fragment_route_guide_last_one_mile_demo, container, false);
        getScreenName();
        return v;
    }
    public void setCreatedListener(OnCreatedListener listener) {
        this.createdListener = listener;
    }
    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }
    public void setStopListener(OnStopListener listener) {
        this.stopListener = listener;
    }
    @Override
    public void onSaveBundle(Bundle savedInstanceState) {
        super.onSaveBundle(savedInstanceState);
        // ボタンをタップできないようにしておく
        IconMenuFragment iconMenuFragment = getIconMenuFragment();
        // All three menu buttons are switched off while the confirm step is shown; with no icon
        // menu fragment this step is skipped.
        if (iconMenuFragment != null) {
            iconMenuFragment.updateMenuButtons(false, false, false);
        }
        // The confirm content is only attached if the fragment already has a view, because
        // showConfirmDialog looks up its container in getView().
        showConfirmDialog();
        // 変数保存用
        final RouteGuideLastOneMileDemoFragment actualFragment = this;
        // Posting to a Handler on this thread's looper delays onCreated until the current message
        // finishes, so the listener runs after this save step and the confirm content are in
        // place.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (null != actualFragment.createdListener) {
                    actualFragment.createdListener.onCreated();
                }
            }
        });
    }
    /**
     * Uses INVISIBLE rather than GONE, so the map image keeps its space in the layout; does
     * nothing when the view or the image is absent.
     */
    public void setMapVisible(boolean visible) {
        View v = getView();
        if (v != null) {
            ImageView bgImage = (ImageView) v.findViewById(R.id.last_one_mile_demo_map);
            if (bgImage != null) {
                bgImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
    /**
     * Reaches the button through start_confirm_dialog_container, so it returns null before
     * showConfirmDialog has added the content, after removeConfirmDialog, or when there is no
     * view.
     */
    public View getSecondaryButton() {
        View v = getView();
        if (v != null) {
            LinearLayout parent = (LinearLayout) v.findViewById(R.id.start_confirm_dialog_container);
            if (parent != null) {
                return parent.findViewById(R.id.ons_dialog_secondary_btn);
            }
        }
        return null;
    }
    /**
     * Builds the dialog's content without showing it as a dialog. The arguments carry message id
     * 0, the formatted message with a fixed place name and two button label ids, and the content
     * view is added into the fragment's own container.
     */
    private void showConfirmDialog() {
        ArrayList<Integer> btnList = new ArrayList<Integer>();
        String mStr = String.format(this.getString(R.string.nav_hmi_gpu002_ons_xx4), "千葉県浦安市舞浜付近");
        btnList.add(R.string.nav_hmi_gpu002_ons_22_a);
        btnList.add(R.string.nav_hmi_gpu002_ons_22_b);
        Bundle bundle = new Bundle();
        bundle.putInt("MSG_ID", 0);
        bundle.putString("MSG_TEXT", mStr);
        bundle.putIntegerArrayList("SET_BTN_LIST", btnList);
        OnScreenDisplayDialogFragment dialog = new OnScreenDisplayDialogFragment();
        dialog.setArguments(bundle);
        final View dialogView = dialog.createContentView(this.getContext());
        View secondaryBtn = dialogView.findViewById(R.id.ons_dialog_secondary_btn);
        // Whether the tap does anything is decided at tap time by confirmListener, not when the
        // listener is bound.
        secondaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RouteGuideLastOneMileDemoFragment actualFragment = RouteGuideLastOneMileDemoFragment.this;
                if (null != actualFragment.confirmListener) {
                    actualFragment.showMessageDialog(actualFragment.getString(R.string.nav_hmi_mmdl001_fsm_00_xx_1), null, null);
                    // The 1000 ms delay keeps the message dialog on screen for one second before
                    // the views are swapped.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The message dialog shown above is dismissed and the confirm dialog
                            // removed before the last-mile views are shown. confirmListener is
                            // notified last.
                            actualFragment.dismissDialogIfAny();
                            actualFragment.removeConfirmDialog();
                            actualFragment.setMapVisible(true);
                            actualFragment.setLastMileGuidance(true);
                            View view = actualFragment.getView();
                            if (null != view) {
                                actualFragment.setGuidePartsVisibility(true, view);
                                // Route extra information and required time are set to GONE, so
                                // the direct-distance area shown next takes their place.
                                view.findViewById(R.id.nav_hmi_route_additional_information).setVisibility(View.GONE);
                                view.findViewById(R.id.necessary_time_txt).setVisibility(View.GONE);
                                // 新しくB.M.Demo Last one mile用の情報表示エリアを表示させる
                                view.findViewById(R.id.nav_hmi_direct_distance).setVisibility(View.VISIBLE);
                                TextView tv = (TextView)view.findViewById(R.id.direct_distance_txt);
                                if (null != tv) {
                                    tv.setText(actualFragment.getString(R.string.nav_hmi_help_last_one_mile_distance_remaining));
                                }
                                view.findViewById(R.id.eta_now_img_txt).setVisibility(View.INVISIBLE);
                                view.findViewById(R.id.eta_ext_next_now_img).setVisibility(View.INVISIBLE);
                                // This image is hidden here and made visible again below with the
                                // on-foot icon, so it ends up visible whenever the ImageView
                                // exists.
                                view.findViewById(R.id.last_one_mile_now_image).setVisibility(View.INVISIBLE);
                                view.findViewById(R.id.eta_ext_next).setVisibility(View.GONE);
                                ImageView img = (ImageView)view.findViewById(R.id.last_one_mile_now_image);
                                if (null != img) {
                                    img.setImageResource(TransportIconMapper.getTransportIconRes(TransportationMeansDetail.ON_FOOT));
                                    img.setVisibility(View.VISIBLE);
                                }
                            }
                            // Reached even when the fragment has no view, after the map and the
                            // last-mile flag have been set.
                            actualFragment.confirmListener.onConfirm();
                        }
                    }, 1000);
                }
            }
        });
        View mainLayout = this.getView();
        if (mainLayout != null) {
            LinearLayout layout = (LinearLayout) mainLayout.findViewById(R.id.start_confirm_dialog_container);
            if (layout != null) {
                layout.addView(dialogView);
            }
        }
    }
    /**
     * Clears every child of the container, so anything else placed there is removed along with the
     * confirm content.
     */
    private void removeConfirmDialog() {
        View mainLayout = this.getView();
        if (mainLayout != null) {
            LinearLayout layout = (LinearLayout) mainLayout.findViewById(R.id.start_confirm_dialog_container);
            if (layout != null) {
                layout.removeAllViews();
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getScreenName();
        View result = super.onCreateView(inflater, container, savedInstanceState);
        if (result != null) {
            // Forces the root view visible, whatever visibility the base class gave it.
            result.setVisibility(View.VISIBLE);
        }
        getScreenName();
        return result;
    }
    @Override
    public void onDestroy() {
        // Last-mile guidance is switched off before the base teardown runs.
        setLastMileGuidance(false);
        super.onDestroy();
    }
    @Override
    public String getScreenName() {
        return "RouteGuideFragmentForLastOneMileDemo";
    }
    /**
     * Wires the stop button and returns it, or null when the view or button is missing. A tap does
     * nothing without a stopListener. With one, the guide parts are hidden before onStop.
     */
    public View bindStopButton() {
        View stopButton = null;
        View v = getView();
        if (v != null) {
            // setOnClickListener keeps a single listener, so calling bindStopButton again replaces
            // the earlier one.
            stopButton = v.findViewById(R.id.guide_stop_btn);
            if (stopButton != null) {
                stopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final RouteGuideLastOneMileDemoFragment actualFragment = RouteGuideLastOneMileDemoFragment.this;
                        if (actualFragment.stopListener != null) {
                            actualFragment.setGuidePartsVisibility(false, actualFragment.getView());
                            actualFragment.stopListener.onStop();
                        }
                    }
                });
            }
        }
        return stopButton;
    }
}
