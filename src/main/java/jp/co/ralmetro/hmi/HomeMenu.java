/*
 * Builds a home menu as a list of Item entries, plus a separate Settings list, both filled in the
 * constructor from fixed tables of id, title resource and icon resource. The constructor skips
 * most table rows by id, reads titles through the given Context, and asks the NaviEventDispatcher
 * singleton whether debug is enabled and whether guidance is active. Items use chained setters and
 * carry an optional OnSelectedListener, and add() keeps ids above the user-menu range out of the
 * list. Listener code then edits the menu through findItem and remove, and destroy() detaches each
 * listener and empties both lists.
 */
package jp.co.ralmetro.hmi;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

public class HomeMenu extends ArrayList<HomeMenu.Item> {

    //ユーザメニューID
    public static final int DEFAULT_MENU_ID_RESERVED_MIN = 90000;
    /**
     * User-menu ids run from 90000 to 99999. add() rejects only ids above this maximum, so
     * settings and debug ids below the range are still accepted.
     */
    public static final int DEFAULT_MENU_ID_RESERVED_MAX = 99999;
    public static final int DEFAULT_MENU_ID_SHOW_SETTINGS = DEFAULT_MENU_ID_RESERVED_MIN + 0;
    public static final int DEFAULT_MENU_ID_SHOW_HOME = DEFAULT_MENU_ID_RESERVED_MIN + 1;
    public static final int DEFAULT_MENU_ID_SHOW_FAVORITE_LIST = DEFAULT_MENU_ID_RESERVED_MIN + 2;
    public static final int DEFAULT_MENU_ID_SHOW_VISITED_LIST = DEFAULT_MENU_ID_RESERVED_MIN + 3;
    public static final int DEFAULT_MENU_ID_SHOW_PLANED_ROUTE_LIST = DEFAULT_MENU_ID_RESERVED_MIN + 4;
    public static final int DEFAULT_MENU_ID_SHOW_POI_LIST = DEFAULT_MENU_ID_RESERVED_MIN + 5;
    public static final int DEFAULT_MENU_ID_SHOW_TRAFFIC_INFO = DEFAULT_MENU_ID_RESERVED_MIN + 6;
    public static final int DEFAULT_MENU_ID_SHOW_PARKING_LIST = DEFAULT_MENU_ID_RESERVED_MIN + 7;
    public static final int DEFAULT_MENU_ID_INFORMATION = DEFAULT_MENU_ID_RESERVED_MIN + 8;
    public static final int DEFAULT_MENU_ID_INQUIRY = DEFAULT_MENU_ID_RESERVED_MIN + 9;
    public static final int DEFAULT_MENU_ID_PRIVACY_POLICY = DEFAULT_MENU_ID_RESERVED_MIN + 10;
    public static final int DEFAULT_MENU_ID_SERVICE_TERM = DEFAULT_MENU_ID_RESERVED_MIN + 11;
    public static final int DEFAULT_MENU_ID_LICENSE = DEFAULT_MENU_ID_RESERVED_MIN + 12;
    public static final int DEFAULT_MENU_ID_SHOW_LAST_ONE_MILE = DEFAULT_MENU_ID_RESERVED_MIN + 13;
    public static final int DEFAULT_MENU_ID_SHOW_COPYRIGHT = DEFAULT_MENU_ID_RESERVED_MIN + 14;
    public static final int DEFAULT_MENU_ID_SHOW_HELP = DEFAULT_MENU_ID_RESERVED_MIN + 15;

    //設定メニューID
    public static final int DEFAULT_SETTING_ID_RESERVED_MIN = 80000;
    /**
     * Setting ids run from 80000 to 89999. SPEED_CONTROL uses offset 10, leaving offset 9
     * unassigned, and DEBUG_SETTING_ID_HMI_DEBUG (89000) also falls inside this range.
     */
    public static final int DEFAULT_SETTING_ID_RESERVED_MAX = 89999;
    public static final int DEFAULT_SETTING_ID_SHOW_USEFUL_INFO = DEFAULT_SETTING_ID_RESERVED_MIN + 0;
    public static final int DEFAULT_SETTING_ID_ENABLE_AUTOMATIC_ZOOM = DEFAULT_SETTING_ID_RESERVED_MIN + 1;
    public static final int DEFAULT_SETTING_ID_VIEW_TRAFFIC_JAM_INFO = DEFAULT_SETTING_ID_RESERVED_MIN + 2;
    public static final int DEFAULT_SETTING_ID_VIEW_REGULATORY_INFO = DEFAULT_SETTING_ID_RESERVED_MIN + 3;
    public static final int DEFAULT_SETTING_ID_VIEW_SPEED_CONTROL_POINT = DEFAULT_SETTING_ID_RESERVED_MIN + 4;
    public static final int DEFAULT_SETTING_ID_VIEW_BUILDING_JAM = DEFAULT_SETTING_ID_RESERVED_MIN + 5;
    public static final int DEFAULT_SETTING_ID_VIEW_TRAFFIC_JAM_TREND = DEFAULT_SETTING_ID_RESERVED_MIN + 6;
    public static final int DEFAULT_SETTING_ID_VOLUME_CONTROL = DEFAULT_SETTING_ID_RESERVED_MIN + 7;
    public static final int DEFAULT_SETTING_ID_ENABLE_STREAM_AUDIO = DEFAULT_SETTING_ID_RESERVED_MIN + 8;
    public static final int DEFAULT_SETTING_ID_SPEED_CONTROL = DEFAULT_SETTING_ID_RESERVED_MIN + 10;

    public static final int DEBUG_SETTING_ID_HMI_DEBUG = 89000;


    /**
     * Debug ids run from 70000 to 79999, which is below the user-menu maximum, so addItem() can
     * put them into the list through add().
     */
    public static final int DEBUG_MENU_ID_RESERVED_MIN = 70000;
    public static final int DEBUG_MENU_ID_RESERVED_MAX = 79999;
    public static final int DEBUG_MENU_ID_SHOW_LIST = DEBUG_MENU_ID_RESERVED_MIN + 0;


    /**
     * Each row is {menu id, title string resource, icon resource}, and the constructor reads the
     * columns by position. Row order here sets item order in the menu.
     */
    private static final int[][] DEFAULT_MENU = {
            {DEFAULT_MENU_ID_SHOW_PLANED_ROUTE_LIST, R.string.nav_hmi_dst003_hom_00_h, R.mipmap.nav_hmi_drawer_list_route_plan_icon},
            {DEFAULT_MENU_ID_SHOW_POI_LIST, R.string.nav_hmi_dst003_hom_00_i, R.mipmap.nav_hmi_drawer_list_around_point_icon},
            {DEFAULT_MENU_ID_SHOW_TRAFFIC_INFO, R.string.nav_hmi_dst003_hom_00_j, R.mipmap.nav_hmi_drawer_list_traffic_info_icon},
            {DEFAULT_MENU_ID_SHOW_PARKING_LIST, R.string.nav_hmi_pak007_fsm_00_txt_parking_reservation_title, R.mipmap.nav_hmi_drawer_list_parking_icon},
            {DEFAULT_MENU_ID_SHOW_LAST_ONE_MILE, R.string.nav_hmi_title_last_one_mile, R.mipmap.nav_hmi_drawer_list_last_one_mile_icon},
            {DEFAULT_MENU_ID_SHOW_COPYRIGHT, R.string.nav_hmi_title_map_copyright, R.mipmap.nav_hmi_drawer_list_mapdata_icon},
            {DEFAULT_MENU_ID_INFORMATION, R.string.nav_hmi_dst003_hom_00_k, R.mipmap.nav_hmi_drawer_list_information_icon},
            {DEFAULT_MENU_ID_INQUIRY, R.string.nav_hmi_dst003_hom_00_n, R.mipmap.nav_hmi_drawer_list_inquiry_icon},
            {DEFAULT_MENU_ID_PRIVACY_POLICY, R.string.nav_hmi_dst003_hom_00_o, R.mipmap.nav_hmi_drawer_list_privacy_policy_icon},
            {DEFAULT_MENU_ID_SERVICE_TERM, R.string.nav_hmi_dst003_hom_00_p, R.mipmap.nav_hmi_drawer_list_service_term_icon},
            {DEFAULT_MENU_ID_LICENSE, R.string.nav_hmi_dst003_hom_00_l, R.mipmap.nav_hmi_drawer_list_license_icon}
    };
    /**
     * Single-row table that setHelpMenu() reads at index [0]. It uses the same column layout as
     * DEFAULT_MENU.
     */
    private static final int[][] HELP_MENU = {
            {DEFAULT_MENU_ID_SHOW_HELP, R.string.nav_hmi_dst003_hom_00_q, R.mipmap.nav_hmi_drawer_list_help_icon}
    };

    /**
     * Rows hold only {id, title resource}, so settings items get no icon and keep the Item default
     * of -1.
     */
    private static final int[][] DEFAULT_SETTING = {
            {DEFAULT_SETTING_ID_SHOW_USEFUL_INFO, R.string.nav_hmi_nts001_fsm_00_m},
            {DEFAULT_SETTING_ID_ENABLE_AUTOMATIC_ZOOM, R.string.nav_hmi_nts001_fsm_00_f},
            {DEFAULT_SETTING_ID_VOLUME_CONTROL, R.string.nav_hmi_nts001_fsm_00_2},
            {DEFAULT_SETTING_ID_ENABLE_STREAM_AUDIO, R.string.nav_hmi_nts001_fsm_00_4},
            {DEFAULT_SETTING_ID_SPEED_CONTROL, R.string.nav_hmi_nts001_fsm_00_5},
            //開発者オプション、条件付きで設定に表示する
            {DEBUG_SETTING_ID_HMI_DEBUG, R.string.nav_hmi_nts001_fsm_00_3},
    };

    /**
     * Uses the same three-column layout; addItem() adds these rows and delItem() removes them.
     */
    private static final int[][] DEBUG_MENU = {
            {DEBUG_MENU_ID_SHOW_LIST, R.string.nav_hmi_dbg001_fsm_00_txt_denug_screen_title, R.mipmap.nav_hmi_accident_icon}
    };

    /**
     * Owned by this menu: the constructor fills it, getSettings() hands it out, and destroy()
     * empties it.
     */
    private Settings mSettings = new Settings();

    /**
     * clone() copies only the outer array, so the returned rows are the same int[] objects as in
     * DEFAULT_SETTING, and writing into a row changes the table for every later HomeMenu.
     */
    public static int[][] getDefaultSettingIds() {
        return DEFAULT_SETTING.clone();
    }

    public interface HomeMenuListener {
        /*
         * このメソッドは、メニュー作成時に呼び出されます。
         * ここでビルダーを利用すれば、デフォルトメニューを、カスタマイズすることがでいます。
         */
        public void onCreateHomeMenu(HomeMenu menuBuilder);

        /*
         * このメソッドは、HomeMenuがユーザに表示される直前に呼び出されます。
         * ここでビルダーを利用すれば、ユーザ毎にメニューをカスタマイズすることがでいます。
         */
        public void onPrepareHomeMenu(HomeMenu menu);

        /*
         * このメソッドは、HomeMenu-Settings(設定メニュー)がユーザに表示される直前に呼び出されます。
         * ここでビルダーを利用すれば、ユーザ毎に設定メニューをカスタマイズすることがでいます。
         */
        public void onPrepareHomeMenuSettings(Settings settingMenu);
    }

    /**
     * One menu entry keyed by its id. Each setter returns this so calls can be chained, as the
     * constructor does.
     */
    public static class Item {
        private OnSelectedListener mOnSelectedListener;
        private int mMenuId;
        private String mTitle;
        /**
         * A value of -1 means no icon was set; settings items always keep it.
         */
        private int mIconId = -1;
        private boolean mIsDisplayArrow = true;

        public Item(int menuId) {
            mMenuId = menuId;
        }

        public boolean getDisplayArrow() {
            return mIsDisplayArrow;
        }

        public int getIconID() {
            return mIconId;
        }

        public int getMenuID() {
            return mMenuId;
        }

        public OnSelectedListener getOnSelectedListener() {
            return mOnSelectedListener;
        }

        public String getTitle() {
            return mTitle;
        }

        public Item setDisplayArrow(boolean isDisplayArrow) {
            mIsDisplayArrow = isDisplayArrow;
            return this;
        }

        public Item setIconID(int iconId) {
            mIconId = iconId;
            return this;
        }

        public Item setOnSelectedListener(OnSelectedListener listener) {
            mOnSelectedListener = listener;
            return this;
        }

        public Item setTitle(String title) {
            mTitle = title;
            return this;
        }

        public interface OnSelectedListener {
            public void onSelected(HomeMenu.Item item, View inflate);
        }
    }

    /**
     * findItem scans in order and returns the first item with a matching id, or null when none
     * matches.
     */
    public static class Settings extends ArrayList<Item> {
        /**
         * Removes items from the front one at a time, clearing each listener first. Item does not
         * override equals, so remove(item) removes that exact object.
         */
        private void destroy() {
            while (this.size() > 0) {
                Item item = this.get(0);

                item.setOnSelectedListener(null);
                this.remove(item);
            }
        }

        public Item findItem(int menuId) {
            for (Item item : this) {
                if (menuId == item.getMenuID()) {
                    return item;
                }
            }
            return null;
        }
    }

    public HomeMenu(Context context) {
        for (int[] entry : DEFAULT_MENU) {
            // FAVORITE_LIST and VISITED_LIST have no row in DEFAULT_MENU, so those two tests never
            // match. The other eight tests drop their rows.
            if (entry[0] == DEFAULT_MENU_ID_SHOW_PARKING_LIST || entry[0] == DEFAULT_MENU_ID_SHOW_POI_LIST || entry[0] == DEFAULT_MENU_ID_SHOW_FAVORITE_LIST || entry[0] == DEFAULT_MENU_ID_SHOW_VISITED_LIST
                    || entry[0] == DEFAULT_MENU_ID_SHOW_TRAFFIC_INFO || entry[0] == DEFAULT_MENU_ID_INFORMATION || entry[0] == DEFAULT_MENU_ID_LICENSE || entry[0] == DEFAULT_MENU_ID_INQUIRY
                    || entry[0] == DEFAULT_MENU_ID_PRIVACY_POLICY || entry[0] == DEFAULT_MENU_ID_SERVICE_TERM) {
                continue;
            }
            String title = context.getString(entry[1]);

            // This goes through the overridden add(); all of these ids lie within 90000 to 99999,
            // so each one is accepted.
            add(new Item(entry[0])
                    .setTitle(title)
                    .setIconID(entry[2])
                    .setDisplayArrow(true));
        }

        setHelpMenu(context);

        for (int[] entry : DEFAULT_SETTING) {
            // These ids cover every row except DEBUG_SETTING_ID_HMI_DEBUG, so Settings ends up
            // empty or holding that one item.
            if (entry[0] == DEFAULT_SETTING_ID_SHOW_USEFUL_INFO || entry[0] == DEFAULT_SETTING_ID_VOLUME_CONTROL
                    || entry[0] == DEFAULT_SETTING_ID_ENABLE_STREAM_AUDIO || entry[0] == DEFAULT_SETTING_ID_SPEED_CONTROL
                    || entry[0] == DEFAULT_SETTING_ID_ENABLE_AUTOMATIC_ZOOM || entry[0] == DEFAULT_SETTING_ID_SHOW_USEFUL_INFO
                    || entry[0] == DEFAULT_SETTING_ID_ENABLE_STREAM_AUDIO) {
                continue;
            }
            // The debug flag is read once here; enabling debug later does not add the row to an
            // existing menu.
            if (!NaviEventDispatcher.getInstance().isDebugEnabled() && entry[0] == DEBUG_SETTING_ID_HMI_DEBUG) {
                continue;
            }

            mSettings.add(new Item(entry[0])
                    .setTitle(context.getString(entry[1])));
        }
    }

    /**
     * Returns false and stores nothing for any id above 99999. A null item skips the check and
     * goes straight to ArrayList.add.
     */
    @Override
    public boolean add(Item object) {
        if (object != null && object.getMenuID() > DEFAULT_MENU_ID_RESERVED_MAX) {
            return false;
        } else {
            return super.add(object);
        }
    }

    /**
     * Each call appends another copy of every DEBUG_MENU row, because nothing checks for an
     * existing item with the same id.
     */
    public void addItem(Context context) {
        for (int[] entry : DEBUG_MENU) {
            add(new Item(entry[0])
                    .setTitle(context.getString(entry[1]))
                    .setIconID(entry[2]));
        }
    }

    /**
     * When an id is absent, findItem gives null and remove(null) leaves the list unchanged, so
     * calling this twice is harmless.
     */
    public void delItem() {
        for (int[] entry : DEBUG_MENU) {
            remove(findItem(entry[0]));
        }
    }

    /**
     * Unhooks each item's listener as it removes items from the front, then empties the Settings
     * list the same way.
     */
    public void destroy() {
        while (this.size() > 0) {
            Item item = this.get(0);

            item.setOnSelectedListener(null);
            this.remove(item);
        }
        mSettings.destroy();
    }

    /**
     * Compares as an ArrayList: two menus are equal when they hold the same Item objects in the
     * same order. mSettings plays no part.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public Item findItem(int menuId) {
        for (Item item : this) {
            if (menuId == item.getMenuID()) {
                return item;
            }
        }
        return null;
    }

    public Settings getSettings() {
        return mSettings;
    }


    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Removes any existing help item first, so repeated calls do not stack help items. While the
     * guidance controller is active, the item stays removed.
     */
    public void setHelpMenu(Context context) {
        remove(findItem(DEFAULT_MENU_ID_SHOW_HELP));
        if (NaviEventDispatcher.getInstance().getGuidanceControllerState().isActive()) {
            return;
        }

        // The help item is re-added at the end, so after this call it sits behind any items added
        // since construction.
        add(new Item(HELP_MENU[0][0]).setTitle(context.getString(HELP_MENU[0][1])).setIconID(HELP_MENU[0][2]));
    }
}
