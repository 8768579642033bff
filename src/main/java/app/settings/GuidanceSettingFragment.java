/*
 * Shows a debug list of eight guidance switches in a fixed order. Each bound row reads its state
 * from the two static booleans or from NaviEventDispatcher, and each toggle writes it back through
 * the same keys. Rerouting ties three rows together: the reroute start and finish notices can only
 * be changed while auto reroute is on, and the off-route notice only while it is off. Toggling
 * auto reroute updates those rows in place when they are on screen and clears the flags of the
 * rows it disables, which relies on settingsList being set in onCreateView.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.hmi.multimodal.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

public class GuidanceSettingFragment extends BaseFragment {
    /**
     * Keys select the branch a row takes in both getView and ItemCheckListener; a key matching
     * none of them leaves the switch and settings unchanged.
     */
    private static final String AUTO_REROUTE = "AUTO_REROUTE";
    private static final String NOTIFY_REROUTE_START = "NOTIFY_REROUTE_START";
    private static final String NOTIFY_REROUTE_FINISH = "NOTIFY_REROUTE_FINISH";
    private static final String NOTIFY_OFF_ROUTE = "NOTIFY_OFF_ROUTE";
    private static final String NOTIFY_RECOMMENDED_ROUTE = "NOTIFY_RECOMMENDED_ROUTE";
    private static final String AUTO_ARRIVE_DESTINATION = "AUTO_ARRIVE_DESTINATION";
    private static final String SHOW_ARRIVE_DESTINATION_BUTTON = "SHOW_ARRIVE_DESTINATION_BUTTON";
    private static final String SHOW_REROUTE_BUTTON = "SHOW_REROUTE_BUTTON";

    /**
     * Filled once by the constructor; list order is row order, and rows are looked up by key, not
     * position.
     */
    public final ArrayList<GuidanceItem> items = new ArrayList<GuidanceItem>();
    /**
     * Static, so both values are shared by every instance and outlive the fragment; they start
     * true.
     */
    public static boolean autoRerouteEnabled = true;
    public static boolean autoArriveEnabled = true;
    /**
     * Set in onCreateView and read by the auto reroute listener to reach its dependent rows.
     */
    public ListView settingsList;

    /**
     * One row: key picks the behaviour, title is the displayed text.
     */
    public static final class GuidanceItem {

        public String key;
        public String title;

        public GuidanceItem(String key, String title) {
            this.key = key;
            this.title = title;
        }
    }

    /**
     * GuidanceSettingAdapter
     */
    public final class GuidanceSettingAdapter extends ArrayAdapter<GuidanceItem> {
        /**
         * コンストラクター
         * @param context
         * @param items
         */
        public GuidanceSettingAdapter(final Context context, final List<GuidanceItem> items) {
            // ListViewの1行に表示するViewを設定
            super(context, R.layout.nav_hmi_debug_preferences, items);
        }

        /**
         * getView
         *
         * @param position
         * @param convertView
         * @param parent
         * @return View
         */
        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.nav_hmi_debug_preferences, null);
            }

            GuidanceItem item = getItem(position);

            TextView guidanceItemNameView = view.findViewById(R.id.name);
            guidanceItemNameView.setText(item.title);

            // 右側スイッチの設定
            SwitchCompat settingSwitch = view.findViewById(R.id.right_debug_switch);
            settingSwitch.setVisibility(View.VISIBLE);
            settingSwitch.setTag(item);
            // The previous listener is dropped before setChecked, so restoring a recycled row's
            // state does not write settings back.
            settingSwitch.setOnCheckedChangeListener(null);
            if (AUTO_REROUTE.equals(item.key)) {
                settingSwitch.setChecked(autoRerouteEnabled);
            } else if (NOTIFY_REROUTE_START.equals(item.key) || NOTIFY_REROUTE_FINISH.equals(item.key)) {
                // Reroute start and finish rows are black and enabled only while auto reroute is
                // on; start reads flag B, finish flag C.
                guidanceItemNameView.setTextColor(getResources().getColor(autoRerouteEnabled
                        ? R.color.nav_hmi_font_color_black : R.color.nav_hmi_font_color_gray));
                settingSwitch.setChecked(NOTIFY_REROUTE_START.equals(item.key)
                        ? NaviEventDispatcher.getInstance().isFlagB()
                        : NaviEventDispatcher.getInstance().isFlagC());
                settingSwitch.setEnabled(autoRerouteEnabled);
            }else if (NOTIFY_OFF_ROUTE.equals(item.key)) {
                // The off-route row is the reverse: black and enabled only while auto reroute is
                // off, with its state from flag D.
                guidanceItemNameView.setTextColor(getResources().getColor(autoRerouteEnabled
                        ? R.color.nav_hmi_font_color_gray : R.color.nav_hmi_font_color_black));
                settingSwitch.setChecked(NaviEventDispatcher.getInstance().isFlagD());
                settingSwitch.setEnabled(!autoRerouteEnabled);
            } else if (NOTIFY_RECOMMENDED_ROUTE.equals(item.key)) {
                settingSwitch.setChecked(NaviEventDispatcher.getInstance().isFlagE());
            } else if (AUTO_ARRIVE_DESTINATION.equals(item.key)) {
                settingSwitch.setChecked(autoArriveEnabled);
            } else if (SHOW_ARRIVE_DESTINATION_BUTTON.equals(item.key)) {
                // Both button rows ask the dispatcher with this fragment's FragmentManager.
                settingSwitch.setChecked(NaviEventDispatcher.getInstance().isArrivalButtonVisible(getFragmentManager()));
            }else if (SHOW_REROUTE_BUTTON.equals(item.key)) {
                settingSwitch.setChecked(NaviEventDispatcher.getInstance().isRerouteButtonVisible(getFragmentManager()));
            }

            // A new listener per bind carries the row's item, so the toggle acts on the row now
            // shown in this view.
            settingSwitch.setOnCheckedChangeListener(new ItemCheckListener(item));

            return view;

        }


        /**
         * Writes one row's switch to its setting: flags go to NaviEventDispatcher, the two static
         * booleans are also applied through it, and button rows pass the FragmentManager.
         */
        public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

            public final GuidanceItem item;

            public ItemCheckListener(GuidanceItem item) {
                this.item = item;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Auto reroute stores the static value, applies it, then walks the list to adjust
                // the three dependent rows.
                if (AUTO_REROUTE.equals(item.key)) {
                    autoRerouteEnabled = isChecked;
                    NaviEventDispatcher.getInstance().applyAutoReroute(isChecked);
                    if (settingsList != null) {
                        // getCount is the item count, so every position is visited whether or not
                        // its row is on screen.
                        for (int i = 0; i < settingsList.getCount(); i++) {
                            GuidanceItem subItem = (GuidanceItem) settingsList.getItemAtPosition(i);
                            if (NOTIFY_REROUTE_START.equals(subItem.key) ||
                                    NOTIFY_REROUTE_FINISH.equals(subItem.key) ||
                                    NOTIFY_OFF_ROUTE.equals(subItem.key)) {
                                // getChildAt takes an index among visible children, so the
                                // position is offset by the first visible one: with position 2 at
                                // the top, position 3 is child 1. Off-screen rows give null.
                                View view = settingsList.getChildAt(i - settingsList.getFirstVisiblePosition());
                                // Off-screen rows get the same flag rules as visible ones: turning
                                // auto reroute off clears B and C, turning it on clears D.
                                if (view == null) {
                                    // Row is off screen: only the flag is written; getView applies
                                    // the row state when it is shown.
                                    if (!isChecked && NOTIFY_REROUTE_START.equals(subItem.key)) {
                                        NaviEventDispatcher.getInstance().setFlagB(false);
                                    } else if (!isChecked && NOTIFY_REROUTE_FINISH.equals(subItem.key)) {
                                        NaviEventDispatcher.getInstance().setFlagC(false);
                                    } else if (isChecked && NOTIFY_OFF_ROUTE.equals(subItem.key)) {
                                        NaviEventDispatcher.getInstance().setFlagD(false);
                                    }
                                    continue;
                                }
                                SwitchCompat subSettingSwitch = view.findViewById(R.id.right_debug_switch);
                                TextView subGuidanceItemNameView = view.findViewById(R.id.name);
                                // A row being disabled is greyed, disabled and unchecked.
                                // setChecked(false) runs that row's own listener when it was
                                // checked, and the explicit flag write also covers a row that was
                                // already unchecked.
                                if (!isChecked &&
                                        (NOTIFY_REROUTE_START.equals(subItem.key) ||
                                         NOTIFY_REROUTE_FINISH.equals(subItem.key))) {
                                    subGuidanceItemNameView.setTextColor(getResources().getColor(R.color.nav_hmi_font_color_gray));
                                    subSettingSwitch.setEnabled(false);
                                    subSettingSwitch.setChecked(false);
                                    if (NOTIFY_REROUTE_START.equals(subItem.key)) {
                                        NaviEventDispatcher.getInstance().setFlagB(false);
                                    } else {
                                        NaviEventDispatcher.getInstance().setFlagC(false);
                                    }
                                } else if (isChecked && NOTIFY_OFF_ROUTE.equals(subItem.key)) {
                                    // Turning auto reroute on disables the off-route row in the
                                    // same way and clears flag D.
                                    subGuidanceItemNameView.setTextColor(getResources().getColor(R.color.nav_hmi_font_color_gray));
                                    subSettingSwitch.setEnabled(false);
                                    subSettingSwitch.setChecked(false);
                                    NaviEventDispatcher.getInstance().setFlagD(false);
                                } else {
                                    subGuidanceItemNameView.setTextColor(getResources().getColor(R.color.nav_hmi_font_color_black));
                                    subSettingSwitch.setEnabled(true);
                                }
                            }
                        }
                    }
                } else if (NOTIFY_REROUTE_START.equals(item.key)) {
                    // The other rows write their own setting directly.
                    NaviEventDispatcher.getInstance().setFlagB(isChecked);
                } else if (NOTIFY_REROUTE_FINISH.equals(item.key)) {
                    NaviEventDispatcher.getInstance().setFlagC(isChecked);
                } else if (NOTIFY_OFF_ROUTE.equals(item.key)) {
                    NaviEventDispatcher.getInstance().setFlagD(isChecked);
                } else if (NOTIFY_RECOMMENDED_ROUTE.equals(item.key)) {
                    NaviEventDispatcher.getInstance().setFlagE(isChecked);
                } else if (AUTO_ARRIVE_DESTINATION.equals(item.key)) {
                    // The static value is kept alongside the dispatcher call so getView can show
                    // it again.
                    autoArriveEnabled = isChecked;
                    NaviEventDispatcher.getInstance().applyAutoArrive(isChecked);
                } else if (SHOW_ARRIVE_DESTINATION_BUTTON.equals(item.key)) {
                    NaviEventDispatcher.getInstance().setFragmentFlag(getFragmentManager(), isChecked);
                }  else if (SHOW_REROUTE_BUTTON.equals(item.key)) {
                    NaviEventDispatcher.getInstance().setRerouteButtonVisible(getFragmentManager(), isChecked);
                }
                buttonView.setChecked(isChecked);
            }
        }
    }

    @Override
    public final String getScreenName() {
        return "HMIDebugGuidanceSettingFragment";
    }

    /**
     * Rows in display order; titles starting with ↳ are the three that depend on auto reroute.
     */
    public GuidanceSettingFragment() {
        super();
        items.add(new GuidanceItem(AUTO_REROUTE, "自動リルート"));
        items.add(new GuidanceItem(NOTIFY_REROUTE_START, "↳リルート開始通知"));
        items.add(new GuidanceItem(NOTIFY_REROUTE_FINISH, "↳リルート終了通知"));
        items.add(new GuidanceItem(NOTIFY_OFF_ROUTE, "↳ルート離脱通知"));
        items.add(new GuidanceItem(NOTIFY_RECOMMENDED_ROUTE, "推奨ルート通知"));
        items.add(new GuidanceItem(AUTO_ARRIVE_DESTINATION, "自動目的地到着判定"));
        items.add(new GuidanceItem(SHOW_ARRIVE_DESTINATION_BUTTON, "手動目的地到着ボタン表示"));
        items.add(new GuidanceItem(SHOW_REROUTE_BUTTON, "手動リルートボタン表示"));

    }

    /**
     * 画面生成完了時の処理
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 画面設定
        View rootView = inflater.inflate(R.layout.nav_hmi_debug_setting, container, false);

        // 戻るボタンの設定
        View listButton = rootView.findViewById(R.id.back_btn);
        listButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                onBackTapped();
            }
        });

        // Stored before the adapter is attached so the auto reroute listener can find rows.
        settingsList = rootView.findViewById(R.id.settingsContainer);

        GuidanceSettingAdapter adapter = new GuidanceSettingAdapter(getActivity(), items);
        settingsList.setAdapter(adapter);

        return rootView;
    }
}
