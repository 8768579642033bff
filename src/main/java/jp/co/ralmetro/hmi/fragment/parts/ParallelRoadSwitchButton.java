/*
 * Shows a button that opens a popup with two radio tabs for switching between highway and
 * regular-road parallel routes. The popup window is built once in initView and reused: showPopup
 * sizes it and places it relative to the button, and each tab click dismisses it, checks the
 * chosen tab and notifies the tab-click listener. The popupShowing flag, cleared by the dismiss
 * listener, is shared by dismissPopup, requestShowPopup and isPopupShowing. updateForRoadType and
 * the hide methods drive visibility, and each setVisibility call is reported to the visibility
 * listener.
 */
package jp.co.ralmetro.hmi.fragment.parts;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.core.content.res.ResourcesCompat;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.ParallelRoadType;

public class ParallelRoadSwitchButton extends FrameLayout {

    /**
     * Groups ParallelRoadType values into the two classes the switch toggles between, plus UNKNOWN
     * for anything else.
     */
    public enum RoadCategory {
        HIGHWAY, REGULER_ROAD, UNKNOWN;

        /**
         * Maps highway, toll and city-highway types to HIGHWAY and narrow or regular roads to
         * REGULER_ROAD; null and any other value give UNKNOWN, so ON_TOLL_ROAD gives HIGHWAY.
         */
        public static RoadCategory fromParallelRoadType(ParallelRoadType type) {
            if (type == null) {
                return UNKNOWN;
            }

            switch (type) {
                case ON_HIGHWAY:
                case ON_TOLL_ROAD:
                case ON_CITYHIGHWAY:
                    return HIGHWAY;

                case ON_NARROW_ROAD:
                case ON_REGULAR_ROAD:
                    return REGULER_ROAD;

                default:
                    return UNKNOWN;
            }
        }

        /**
         * Swaps HIGHWAY and REGULER_ROAD; UNKNOWN has no opposite and maps to itself.
         */
        public RoadCategory opposite() {
            switch (this) {
                case HIGHWAY:
                    return REGULER_ROAD;

                case REGULER_ROAD:
                    return HIGHWAY;

                default:
                    return UNKNOWN;
            }
        }

    }

    /**
     * Created once in initView and reused for every show, so its content view and tab handlers
     * persist across openings.
     */
    private PopupWindow popupWindow;
    /**
     * True from the moment a show is requested until the dismiss listener runs, so
     * requestShowPopup can set it before the popup is on screen.
     */
    private boolean popupShowing;
    private ParallelRoadTabClickListener tabClickListener;
    private ParallelRoadVisibleListener visibleListener;

    public ParallelRoadSwitchButton(Context context) {
        super(context);
        initView(context);
    }

    public ParallelRoadSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ParallelRoadSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ParallelRoadSwitchButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Called from every constructor: inflates the button layout into this view, then builds the
     * popup with its card background, tab handlers and dismiss listener.
     */
    private void initView(Context context) {
        inflate(context, R.layout.nav_hmi_parallel_road_switch, this);
        findViewById(R.id.parallel_road_switch_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
        popupWindow = new PopupWindow(context);
        Resources resources = getResources();
        popupWindow.setBackgroundDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.nav_hmi_route_guide_card_background, null));
        View parallelRoadSwitch = inflate(context, R.layout.nav_hmi_parallel_switch_popup_window, null);
        parallelRoadSwitch.findViewById(R.id.tab_hight_way).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                updateRoadSelection(true);
                if (tabClickListener != null) {
                    tabClickListener.onTabClicked();
                }
            }
        });
        parallelRoadSwitch.findViewById(R.id.tab_reguler_road).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                updateRoadSelection(false);
                if (tabClickListener != null) {
                    tabClickListener.onTabClicked();
                }
            }
        });

        popupWindow.setContentView(parallelRoadSwitch);
        // Outside touches and focus let a tap elsewhere close the popup, which also runs the
        // dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Keeps popupShowing in step however the popup closes, whether by a tab, an
                // outside touch or dismissPopup.
                popupShowing = false;
            }
        });
    }

    private void dismissPopup() {
        if (popupShowing) {
            popupWindow.dismiss();
        }
    }

    private void showPopup() {
        // Closes any open popup before the flag is set, because the dismiss listener clears
        // popupShowing and would otherwise undo the assignment on the next line.
        dismissPopup();
        popupShowing = true;
        final int popupWindowHeight = (int) getResources().getDimension(R.dimen.nav_hmi_parallel_road_popup_window_height);
        final int popupWindowWidth = (int) getResources().getDimension(R.dimen.nav_hmi_parallel_road_popup_window_width);
        final int topOffset = (int) getResources().getDimension(R.dimen.nav_hmi_parallel_road_popup_window_top_offset);
        final int leftOffset = (int) getResources().getDimension(R.dimen.nav_hmi_parallel_road_popup_window_left_offset);
        popupWindow.setHeight(popupWindowHeight);
        popupWindow.setWidth(popupWindowWidth);
        // The y offset lifts the popup by its own height and lowers it by topOffset; with a height
        // of 200 px and topOffset 20 px it moves -180 px from the drop-down position under the
        // button.
        popupWindow.showAsDropDown(findViewById(R.id.parallel_road_switch_btn), leftOffset, -popupWindowHeight + topOffset);
    }

    /**
     * Checks the chosen tab and makes only the other tab clickable, so tapping the selected tab
     * again does nothing; true selects the highway tab.
     */
    private void updateRoadSelection(boolean highway) {
        final RadioButton highwayBtn = popupWindow.getContentView().findViewById(R.id.tab_hight_way);
        highwayBtn.setClickable(!highway);
        final RadioButton regRoadBtn = popupWindow.getContentView().findViewById(R.id.tab_reguler_road);
        regRoadBtn.setClickable(highway);

        if (highway) {
            highwayBtn.setChecked(true);
        } else {
            regRoadBtn.setChecked(true);
        }
    }

    /**
     * Shows the button only while guidance is active, a parallel road is available and the road is
     * HIGHWAY or REGULER_ROAD; UNKNOWN or null therefore hides it and closes the popup.
     */
    public void updateForRoadType(boolean guidanceState, boolean available, RoadCategory current) {
        if (guidanceState && available
                && (current == RoadCategory.HIGHWAY || current == RoadCategory.REGULER_ROAD)) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            dismissPopup();
        }
    }

    /**
     * Hides the button and closes the popup whatever arguments are given.
     */
    public void hideForRoadType(boolean guidanceState, boolean status, RoadCategory oppositeRoadCategory) {
        setVisibility(GONE);
        dismissPopup();
    }

    /**
     * False closes the popup at once; the wanted state is then stored and the posted runnable
     * rechecks it when it runs, so a false arriving before then cancels a pending show.
     */
    public void requestShowPopup(boolean showPopup) {
        if (!showPopup) {
            dismissPopup();
        }
        popupShowing = showPopup;
        post(new Runnable() {
            @Override
            public void run() {
                if (popupShowing) {
                    showPopup();
                }
            }
        });
    }

    public boolean isPopupShowing() {
        return popupShowing;
    }

    public void hidePopup() {
        dismissPopup();
        setVisibility(GONE);
    }

    public interface ParallelRoadTabClickListener {
        void onTabClicked();
    }

    public void setOnParallelRoadTabClickListener(ParallelRoadTabClickListener handler) {
        this.tabClickListener = handler;
    }

    public void setParallelRoadBtnVisibleListener(ParallelRoadVisibleListener handler) {
        this.visibleListener = handler;
    }

    /**
     * Reports every call to the visibility listener, even when nothing changes; INVISIBLE and GONE
     * both report false.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (null != visibleListener) {
            visibleListener.onVisibilityChanged(visibility == View.VISIBLE);
        }
    }

    public interface ParallelRoadVisibleListener {
        void onVisibilityChanged(boolean visible);
    }
}
