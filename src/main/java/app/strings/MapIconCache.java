package app.strings;

import app.memory.NaviSession;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

/**
 * All members are static, so callers use the class without an instance, and the shared state is
 * the icon table built once at class load.
 */
public final class MapIconCache {

    /**
     * Tag passed to HmiLog.logError for every error reported by the methods below.
     */
    private static final String LOG_TAG = "a.f";

    /**
     * Static initializers run in text order, so this map exists before the static block below adds
     * to it. It is public and mutable, so any caller can add or replace entries and change what
     * every lookup here returns.
     */
    public static final HashMap<PointType, IconInfo> iconMap = new HashMap<>();
    /**
     * Element i holds SEARCH_RESULT_POINT_(i+1), so getPointIconPath turns a 1-based result number
     * into a type with points[numberIndex - 1].
     */
    public static final PointType[] points;

    static {
        // Every PointType constant gets an entry, eighty-eight in all, so the null checks on
        // iconMap.get only trigger if the public map is changed later. The file name is the stem
        // of the cache file; getPointIconUri appends an optional "_sdl" and then ".png" to it.
        iconMap.put(PointType.SELECTED_POINT, new IconInfo("nav_hmi_base_icon_on_map_top.png", R.mipmap.nav_hmi_base_icon_on_map_top));
        iconMap.put(PointType.SEARCH_RESULT_POINT_1, new IconInfo("nav_hmi_search_result_icon_on_map_01.png", R.mipmap.nav_hmi_search_result_icon_on_map_01));
        iconMap.put(PointType.SEARCH_RESULT_POINT_2, new IconInfo("nav_hmi_search_result_icon_on_map_02.png", R.mipmap.nav_hmi_search_result_icon_on_map_02));
        iconMap.put(PointType.SEARCH_RESULT_POINT_3, new IconInfo("nav_hmi_search_result_icon_on_map_03.png", R.mipmap.nav_hmi_search_result_icon_on_map_03));
        iconMap.put(PointType.SEARCH_RESULT_POINT_4, new IconInfo("nav_hmi_search_result_icon_on_map_04.png", R.mipmap.nav_hmi_search_result_icon_on_map_04));
        iconMap.put(PointType.SEARCH_RESULT_POINT_5, new IconInfo("nav_hmi_search_result_icon_on_map_05.png", R.mipmap.nav_hmi_search_result_icon_on_map_05));
        iconMap.put(PointType.SEARCH_RESULT_POINT_6, new IconInfo("nav_hmi_search_result_icon_on_map_06.png", R.mipmap.nav_hmi_search_result_icon_on_map_06));
        iconMap.put(PointType.SEARCH_RESULT_POINT_7, new IconInfo("nav_hmi_search_result_icon_on_map_07.png", R.mipmap.nav_hmi_search_result_icon_on_map_07));
        iconMap.put(PointType.SEARCH_RESULT_POINT_8, new IconInfo("nav_hmi_search_result_icon_on_map_08.png", R.mipmap.nav_hmi_search_result_icon_on_map_08));
        iconMap.put(PointType.SEARCH_RESULT_POINT_9, new IconInfo("nav_hmi_search_result_icon_on_map_09.png", R.mipmap.nav_hmi_search_result_icon_on_map_09));
        iconMap.put(PointType.SEARCH_RESULT_POINT_10, new IconInfo("nav_hmi_search_result_icon_on_map_10.png", R.mipmap.nav_hmi_search_result_icon_on_map_10));
        iconMap.put(PointType.SEARCH_RESULT_POINT_11, new IconInfo("nav_hmi_search_result_icon_on_map_11.png", R.mipmap.nav_hmi_search_result_icon_on_map_11));
        iconMap.put(PointType.SEARCH_RESULT_POINT_12, new IconInfo("nav_hmi_search_result_icon_on_map_12.png", R.mipmap.nav_hmi_search_result_icon_on_map_12));
        iconMap.put(PointType.SEARCH_RESULT_POINT_13, new IconInfo("nav_hmi_search_result_icon_on_map_13.png", R.mipmap.nav_hmi_search_result_icon_on_map_13));
        iconMap.put(PointType.SEARCH_RESULT_POINT_14, new IconInfo("nav_hmi_search_result_icon_on_map_14.png", R.mipmap.nav_hmi_search_result_icon_on_map_14));
        iconMap.put(PointType.SEARCH_RESULT_POINT_15, new IconInfo("nav_hmi_search_result_icon_on_map_15.png", R.mipmap.nav_hmi_search_result_icon_on_map_15));
        iconMap.put(PointType.SEARCH_RESULT_POINT_16, new IconInfo("nav_hmi_search_result_icon_on_map_16.png", R.mipmap.nav_hmi_search_result_icon_on_map_16));
        iconMap.put(PointType.SEARCH_RESULT_POINT_17, new IconInfo("nav_hmi_search_result_icon_on_map_17.png", R.mipmap.nav_hmi_search_result_icon_on_map_17));
        iconMap.put(PointType.SEARCH_RESULT_POINT_18, new IconInfo("nav_hmi_search_result_icon_on_map_18.png", R.mipmap.nav_hmi_search_result_icon_on_map_18));
        iconMap.put(PointType.SEARCH_RESULT_POINT_19, new IconInfo("nav_hmi_search_result_icon_on_map_19.png", R.mipmap.nav_hmi_search_result_icon_on_map_19));
        iconMap.put(PointType.SEARCH_RESULT_POINT_20, new IconInfo("nav_hmi_search_result_icon_on_map_20.png", R.mipmap.nav_hmi_search_result_icon_on_map_20));
        iconMap.put(PointType.SEARCH_RESULT_POINT_21, new IconInfo("nav_hmi_search_result_icon_on_map_21.png", R.mipmap.nav_hmi_search_result_icon_on_map_21));
        iconMap.put(PointType.SEARCH_RESULT_POINT_22, new IconInfo("nav_hmi_search_result_icon_on_map_22.png", R.mipmap.nav_hmi_search_result_icon_on_map_22));
        iconMap.put(PointType.SEARCH_RESULT_POINT_23, new IconInfo("nav_hmi_search_result_icon_on_map_23.png", R.mipmap.nav_hmi_search_result_icon_on_map_23));
        iconMap.put(PointType.SEARCH_RESULT_POINT_24, new IconInfo("nav_hmi_search_result_icon_on_map_24.png", R.mipmap.nav_hmi_search_result_icon_on_map_24));
        iconMap.put(PointType.SEARCH_RESULT_POINT_25, new IconInfo("nav_hmi_search_result_icon_on_map_25.png", R.mipmap.nav_hmi_search_result_icon_on_map_25));
        iconMap.put(PointType.SEARCH_RESULT_POINT_26, new IconInfo("nav_hmi_search_result_icon_on_map_26.png", R.mipmap.nav_hmi_search_result_icon_on_map_26));
        iconMap.put(PointType.SEARCH_RESULT_POINT_27, new IconInfo("nav_hmi_search_result_icon_on_map_27.png", R.mipmap.nav_hmi_search_result_icon_on_map_27));
        iconMap.put(PointType.SEARCH_RESULT_POINT_28, new IconInfo("nav_hmi_search_result_icon_on_map_28.png", R.mipmap.nav_hmi_search_result_icon_on_map_28));
        iconMap.put(PointType.SEARCH_RESULT_POINT_29, new IconInfo("nav_hmi_search_result_icon_on_map_29.png", R.mipmap.nav_hmi_search_result_icon_on_map_29));
        iconMap.put(PointType.SEARCH_RESULT_POINT_30, new IconInfo("nav_hmi_search_result_icon_on_map_30.png", R.mipmap.nav_hmi_search_result_icon_on_map_30));
        iconMap.put(PointType.SEARCH_RESULT_POINT_31, new IconInfo("nav_hmi_search_result_icon_on_map_31.png", R.mipmap.nav_hmi_search_result_icon_on_map_31));
        iconMap.put(PointType.SEARCH_RESULT_POINT_32, new IconInfo("nav_hmi_search_result_icon_on_map_32.png", R.mipmap.nav_hmi_search_result_icon_on_map_32));
        iconMap.put(PointType.SEARCH_RESULT_POINT_33, new IconInfo("nav_hmi_search_result_icon_on_map_33.png", R.mipmap.nav_hmi_search_result_icon_on_map_33));
        iconMap.put(PointType.SEARCH_RESULT_POINT_34, new IconInfo("nav_hmi_search_result_icon_on_map_34.png", R.mipmap.nav_hmi_search_result_icon_on_map_34));
        iconMap.put(PointType.SEARCH_RESULT_POINT_35, new IconInfo("nav_hmi_search_result_icon_on_map_35.png", R.mipmap.nav_hmi_search_result_icon_on_map_35));
        iconMap.put(PointType.SEARCH_RESULT_POINT_36, new IconInfo("nav_hmi_search_result_icon_on_map_36.png", R.mipmap.nav_hmi_search_result_icon_on_map_36));
        iconMap.put(PointType.SEARCH_RESULT_POINT_37, new IconInfo("nav_hmi_search_result_icon_on_map_37.png", R.mipmap.nav_hmi_search_result_icon_on_map_37));
        iconMap.put(PointType.SEARCH_RESULT_POINT_38, new IconInfo("nav_hmi_search_result_icon_on_map_38.png", R.mipmap.nav_hmi_search_result_icon_on_map_38));
        iconMap.put(PointType.SEARCH_RESULT_POINT_39, new IconInfo("nav_hmi_search_result_icon_on_map_39.png", R.mipmap.nav_hmi_search_result_icon_on_map_39));
        iconMap.put(PointType.SEARCH_RESULT_POINT_40, new IconInfo("nav_hmi_search_result_icon_on_map_40.png", R.mipmap.nav_hmi_search_result_icon_on_map_40));
        iconMap.put(PointType.SEARCH_RESULT_POINT_41, new IconInfo("nav_hmi_search_result_icon_on_map_41.png", R.mipmap.nav_hmi_search_result_icon_on_map_41));
        iconMap.put(PointType.SEARCH_RESULT_POINT_42, new IconInfo("nav_hmi_search_result_icon_on_map_42.png", R.mipmap.nav_hmi_search_result_icon_on_map_42));
        iconMap.put(PointType.SEARCH_RESULT_POINT_43, new IconInfo("nav_hmi_search_result_icon_on_map_43.png", R.mipmap.nav_hmi_search_result_icon_on_map_43));
        iconMap.put(PointType.SEARCH_RESULT_POINT_44, new IconInfo("nav_hmi_search_result_icon_on_map_44.png", R.mipmap.nav_hmi_search_result_icon_on_map_44));
        iconMap.put(PointType.SEARCH_RESULT_POINT_45, new IconInfo("nav_hmi_search_result_icon_on_map_45.png", R.mipmap.nav_hmi_search_result_icon_on_map_45));
        iconMap.put(PointType.SEARCH_RESULT_POINT_46, new IconInfo("nav_hmi_search_result_icon_on_map_46.png", R.mipmap.nav_hmi_search_result_icon_on_map_46));
        iconMap.put(PointType.SEARCH_RESULT_POINT_47, new IconInfo("nav_hmi_search_result_icon_on_map_47.png", R.mipmap.nav_hmi_search_result_icon_on_map_47));
        iconMap.put(PointType.SEARCH_RESULT_POINT_48, new IconInfo("nav_hmi_search_result_icon_on_map_48.png", R.mipmap.nav_hmi_search_result_icon_on_map_48));
        iconMap.put(PointType.SEARCH_RESULT_POINT_49, new IconInfo("nav_hmi_search_result_icon_on_map_49.png", R.mipmap.nav_hmi_search_result_icon_on_map_49));
        iconMap.put(PointType.SEARCH_RESULT_POINT_50, new IconInfo("nav_hmi_search_result_icon_on_map_50.png", R.mipmap.nav_hmi_search_result_icon_on_map_50));
        iconMap.put(PointType.RECENT_VISIT_POINT_1, new IconInfo("nav_hmi_recent_visit_icon_on_map_01.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_01));
        iconMap.put(PointType.RECENT_VISIT_POINT_2, new IconInfo("nav_hmi_recent_visit_icon_on_map_02.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_02));
        iconMap.put(PointType.RECENT_VISIT_POINT_3, new IconInfo("nav_hmi_recent_visit_icon_on_map_03.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_03));
        iconMap.put(PointType.RECENT_VISIT_POINT_4, new IconInfo("nav_hmi_recent_visit_icon_on_map_04.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_04));
        iconMap.put(PointType.RECENT_VISIT_POINT_5, new IconInfo("nav_hmi_recent_visit_icon_on_map_05.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_05));
        iconMap.put(PointType.RECENT_VISIT_POINT_6, new IconInfo("nav_hmi_recent_visit_icon_on_map_06.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_06));
        iconMap.put(PointType.RECENT_VISIT_POINT_7, new IconInfo("nav_hmi_recent_visit_icon_on_map_07.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_07));
        iconMap.put(PointType.RECENT_VISIT_POINT_8, new IconInfo("nav_hmi_recent_visit_icon_on_map_08.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_08));
        iconMap.put(PointType.RECENT_VISIT_POINT_9, new IconInfo("nav_hmi_recent_visit_icon_on_map_09.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_09));
        iconMap.put(PointType.RECENT_VISIT_POINT_10, new IconInfo("nav_hmi_recent_visit_icon_on_map_10.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_10));
        iconMap.put(PointType.RECENT_VISIT_POINT_11, new IconInfo("nav_hmi_recent_visit_icon_on_map_11.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_11));
        iconMap.put(PointType.RECENT_VISIT_POINT_12, new IconInfo("nav_hmi_recent_visit_icon_on_map_12.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_12));
        iconMap.put(PointType.RECENT_VISIT_POINT_13, new IconInfo("nav_hmi_recent_visit_icon_on_map_13.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_13));
        iconMap.put(PointType.RECENT_VISIT_POINT_14, new IconInfo("nav_hmi_recent_visit_icon_on_map_14.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_14));
        iconMap.put(PointType.RECENT_VISIT_POINT_15, new IconInfo("nav_hmi_recent_visit_icon_on_map_15.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_15));
        iconMap.put(PointType.RECENT_VISIT_POINT_16, new IconInfo("nav_hmi_recent_visit_icon_on_map_16.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_16));
        iconMap.put(PointType.RECENT_VISIT_POINT_17, new IconInfo("nav_hmi_recent_visit_icon_on_map_17.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_17));
        iconMap.put(PointType.RECENT_VISIT_POINT_18, new IconInfo("nav_hmi_recent_visit_icon_on_map_18.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_18));
        iconMap.put(PointType.RECENT_VISIT_POINT_19, new IconInfo("nav_hmi_recent_visit_icon_on_map_19.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_19));
        iconMap.put(PointType.RECENT_VISIT_POINT_20, new IconInfo("nav_hmi_recent_visit_icon_on_map_20.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_20));
        iconMap.put(PointType.RECENT_VISIT_POINT_21, new IconInfo("nav_hmi_recent_visit_icon_on_map_21.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_21));
        iconMap.put(PointType.RECENT_VISIT_POINT_22, new IconInfo("nav_hmi_recent_visit_icon_on_map_22.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_22));
        iconMap.put(PointType.RECENT_VISIT_POINT_23, new IconInfo("nav_hmi_recent_visit_icon_on_map_23.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_23));
        iconMap.put(PointType.RECENT_VISIT_POINT_24, new IconInfo("nav_hmi_recent_visit_icon_on_map_24.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_24));
        iconMap.put(PointType.RECENT_VISIT_POINT_25, new IconInfo("nav_hmi_recent_visit_icon_on_map_25.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_25));
        iconMap.put(PointType.RECENT_VISIT_POINT_26, new IconInfo("nav_hmi_recent_visit_icon_on_map_26.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_26));
        iconMap.put(PointType.RECENT_VISIT_POINT_27, new IconInfo("nav_hmi_recent_visit_icon_on_map_27.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_27));
        iconMap.put(PointType.RECENT_VISIT_POINT_28, new IconInfo("nav_hmi_recent_visit_icon_on_map_28.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_28));
        iconMap.put(PointType.RECENT_VISIT_POINT_29, new IconInfo("nav_hmi_recent_visit_icon_on_map_29.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_29));
        iconMap.put(PointType.RECENT_VISIT_POINT_30, new IconInfo("nav_hmi_recent_visit_icon_on_map_30.png", R.mipmap.nav_hmi_recent_visit_icon_on_map_30));
        // These stems have no extension, so with SDL off MEMORY_POINT_STAR is cached as
        // nav_hmi_memory_point_star.png, and with SDL on as nav_hmi_memory_point_star_sdl.png.
        iconMap.put(PointType.MEMORY_POINT_STAR, new IconInfo("nav_hmi_memory_point_star", R.mipmap.nav_hmi_memory_point_icon_star));
        iconMap.put(PointType.MEMORY_POINT_EXCLAMATION, new IconInfo("nav_hmi_memory_point_exclamation", R.mipmap.nav_hmi_memory_point_icon_exclamation));
        iconMap.put(PointType.MEMORY_POINT_BUILDING, new IconInfo("nav_hmi_memory_point_building", R.mipmap.nav_hmi_memory_point_icon_building));
        iconMap.put(PointType.MEMORY_POINT_HEART, new IconInfo("nav_hmi_memory_point_heart", R.mipmap.nav_hmi_memory_point_icon_heart));
        iconMap.put(PointType.MEMORY_POINT_FLAG, new IconInfo("nav_hmi_memory_point_flag", R.mipmap.nav_hmi_memory_point_icon_flag));
        iconMap.put(PointType.MEMORY_POINT_HOME, new IconInfo("nav_hmi_memory_point_home", R.mipmap.nav_hmi_memory_point_icon_house));
        iconMap.put(PointType.ROUTE_POINT_HIGHWAY, new IconInfo("nav_hmi_multi_modal_route_highway_icon", R.mipmap.nav_hmi_multi_modal_route_highway_icon));

        // Only the fifty search-result types are listed, in order. Selected, recent-visit, memory
        // and route types are reached only by passing the PointType to getPointIconUri directly.
        points = new PointType[]{
                PointType.SEARCH_RESULT_POINT_1,
                PointType.SEARCH_RESULT_POINT_2,
                PointType.SEARCH_RESULT_POINT_3,
                PointType.SEARCH_RESULT_POINT_4,
                PointType.SEARCH_RESULT_POINT_5,
                PointType.SEARCH_RESULT_POINT_6,
                PointType.SEARCH_RESULT_POINT_7,
                PointType.SEARCH_RESULT_POINT_8,
                PointType.SEARCH_RESULT_POINT_9,
                PointType.SEARCH_RESULT_POINT_10,
                PointType.SEARCH_RESULT_POINT_11,
                PointType.SEARCH_RESULT_POINT_12,
                PointType.SEARCH_RESULT_POINT_13,
                PointType.SEARCH_RESULT_POINT_14,
                PointType.SEARCH_RESULT_POINT_15,
                PointType.SEARCH_RESULT_POINT_16,
                PointType.SEARCH_RESULT_POINT_17,
                PointType.SEARCH_RESULT_POINT_18,
                PointType.SEARCH_RESULT_POINT_19,
                PointType.SEARCH_RESULT_POINT_20,
                PointType.SEARCH_RESULT_POINT_21,
                PointType.SEARCH_RESULT_POINT_22,
                PointType.SEARCH_RESULT_POINT_23,
                PointType.SEARCH_RESULT_POINT_24,
                PointType.SEARCH_RESULT_POINT_25,
                PointType.SEARCH_RESULT_POINT_26,
                PointType.SEARCH_RESULT_POINT_27,
                PointType.SEARCH_RESULT_POINT_28,
                PointType.SEARCH_RESULT_POINT_29,
                PointType.SEARCH_RESULT_POINT_30,
                PointType.SEARCH_RESULT_POINT_31,
                PointType.SEARCH_RESULT_POINT_32,
                PointType.SEARCH_RESULT_POINT_33,
                PointType.SEARCH_RESULT_POINT_34,
                PointType.SEARCH_RESULT_POINT_35,
                PointType.SEARCH_RESULT_POINT_36,
                PointType.SEARCH_RESULT_POINT_37,
                PointType.SEARCH_RESULT_POINT_38,
                PointType.SEARCH_RESULT_POINT_39,
                PointType.SEARCH_RESULT_POINT_40,
                PointType.SEARCH_RESULT_POINT_41,
                PointType.SEARCH_RESULT_POINT_42,
                PointType.SEARCH_RESULT_POINT_43,
                PointType.SEARCH_RESULT_POINT_44,
                PointType.SEARCH_RESULT_POINT_45,
                PointType.SEARCH_RESULT_POINT_46,
                PointType.SEARCH_RESULT_POINT_47,
                PointType.SEARCH_RESULT_POINT_48,
                PointType.SEARCH_RESULT_POINT_49,
                PointType.SEARCH_RESULT_POINT_50};
    }

    /**
     * Pairs a cache-file stem with the drawable that is decoded when that file is missing. Both
     * fields are public and mutable, and the map stores the instance itself, so changing a field
     * changes every later lookup.
     */
    public static final class IconInfo {

        public String fileName;

        @DrawableRes
        public int resourceId;

        public IconInfo(@NonNull String fileName, @DrawableRes int resourceId) {
            this.fileName = fileName;
            this.resourceId = resourceId;
        }
    }

    /**
     * The code here keys everything by constant, through iconMap and points, and never by ordinal,
     * so reordering constants changes nothing below.
     */
    public enum PointType {
        SELECTED_POINT,
        SEARCH_RESULT_POINT_1,
        SEARCH_RESULT_POINT_2,
        SEARCH_RESULT_POINT_3,
        SEARCH_RESULT_POINT_4,
        SEARCH_RESULT_POINT_5,
        SEARCH_RESULT_POINT_6,
        SEARCH_RESULT_POINT_7,
        SEARCH_RESULT_POINT_8,
        SEARCH_RESULT_POINT_9,
        SEARCH_RESULT_POINT_10,
        SEARCH_RESULT_POINT_11,
        SEARCH_RESULT_POINT_12,
        SEARCH_RESULT_POINT_13,
        SEARCH_RESULT_POINT_14,
        SEARCH_RESULT_POINT_15,
        SEARCH_RESULT_POINT_16,
        SEARCH_RESULT_POINT_17,
        SEARCH_RESULT_POINT_18,
        SEARCH_RESULT_POINT_19,
        SEARCH_RESULT_POINT_20,
        SEARCH_RESULT_POINT_21,
        SEARCH_RESULT_POINT_22,
        SEARCH_RESULT_POINT_23,
        SEARCH_RESULT_POINT_24,
        SEARCH_RESULT_POINT_25,
        SEARCH_RESULT_POINT_26,
        SEARCH_RESULT_POINT_27,
        SEARCH_RESULT_POINT_28,
        SEARCH_RESULT_POINT_29,
        SEARCH_RESULT_POINT_30,
        SEARCH_RESULT_POINT_31,
        SEARCH_RESULT_POINT_32,
        SEARCH_RESULT_POINT_33,
        SEARCH_RESULT_POINT_34,
        SEARCH_RESULT_POINT_35,
        SEARCH_RESULT_POINT_36,
        SEARCH_RESULT_POINT_37,
        SEARCH_RESULT_POINT_38,
        SEARCH_RESULT_POINT_39,
        SEARCH_RESULT_POINT_40,
        SEARCH_RESULT_POINT_41,
        SEARCH_RESULT_POINT_42,
        SEARCH_RESULT_POINT_43,
        SEARCH_RESULT_POINT_44,
        SEARCH_RESULT_POINT_45,
        SEARCH_RESULT_POINT_46,
        SEARCH_RESULT_POINT_47,
        SEARCH_RESULT_POINT_48,
        SEARCH_RESULT_POINT_49,
        SEARCH_RESULT_POINT_50,
        RECENT_VISIT_POINT_1,
        RECENT_VISIT_POINT_2,
        RECENT_VISIT_POINT_3,
        RECENT_VISIT_POINT_4,
        RECENT_VISIT_POINT_5,
        RECENT_VISIT_POINT_6,
        RECENT_VISIT_POINT_7,
        RECENT_VISIT_POINT_8,
        RECENT_VISIT_POINT_9,
        RECENT_VISIT_POINT_10,
        RECENT_VISIT_POINT_11,
        RECENT_VISIT_POINT_12,
        RECENT_VISIT_POINT_13,
        RECENT_VISIT_POINT_14,
        RECENT_VISIT_POINT_15,
        RECENT_VISIT_POINT_16,
        RECENT_VISIT_POINT_17,
        RECENT_VISIT_POINT_18,
        RECENT_VISIT_POINT_19,
        RECENT_VISIT_POINT_20,
        RECENT_VISIT_POINT_21,
        RECENT_VISIT_POINT_22,
        RECENT_VISIT_POINT_23,
        RECENT_VISIT_POINT_24,
        RECENT_VISIT_POINT_25,
        RECENT_VISIT_POINT_26,
        RECENT_VISIT_POINT_27,
        RECENT_VISIT_POINT_28,
        RECENT_VISIT_POINT_29,
        RECENT_VISIT_POINT_30,
        MEMORY_POINT_STAR,
        MEMORY_POINT_EXCLAMATION,
        MEMORY_POINT_BUILDING,
        MEMORY_POINT_HEART,
        MEMORY_POINT_FLAG,
        MEMORY_POINT_HOME,
        ROUTE_POINT_HIGHWAY
    }

    @Nullable
    public static String getPointIconUri(@Nullable Context context, @NonNull PointType pointType) {
        String result = null;
        // A null context is accepted and only logs and returns null instead of throwing.
        if (context == null) {
            HmiLog.logError(LOG_TAG, "context is null at loadImageToTemp");
            return result;
        }

        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            HmiLog.logError(LOG_TAG, "cacheDir is null at loadImageToTemp");
            return result;
        }

        IconInfo iconInfo = iconMap.get(pointType);
        if (iconInfo == null) {
            HmiLog.logError(LOG_TAG, "supportedImageResource is null at loadImageToTemp");
            return result;
        }

        File imageFile;

        // The SDL flag is read from the session on every call, so one type maps to two different
        // files depending on the mode at call time, and both can sit in the cache together.
        if (NaviSession.getInstance().isSdlEnabled()) {
            imageFile = new File(cacheDir.getAbsolutePath() + File.separator + iconInfo.fileName + "_sdl" + ".png");
        } else {
            imageFile = new File(cacheDir.getAbsolutePath() + File.separator + iconInfo.fileName + ".png");
        }

        // A hit needs only an existing regular file; the content is neither checked nor refreshed,
        // so a changed drawable keeps serving the old PNG while the file remains.
        if (imageFile.exists() && imageFile.isFile()) {
            result = new StringBuilder("file://").append(imageFile.getAbsolutePath()).toString();
        } else {
            // The same imageFile is passed down, so the file written is exactly the one the next
            // call will find. createCacheFile returns a plain path, so the scheme is added here.
            String tempPath = createCacheFile(context, pointType, imageFile);
            if (tempPath != null) {
                result = "file://" + tempPath;
            }
        }

        return result;
    }

    /**
     * Decodes the drawable at its default decoded size and writes it unchanged as a PNG to
     * cacheFile, returning the absolute path or null. No SDL scaling is applied, even when the
     * name carries "_sdl". The quality value 100 has no effect for PNG, which is lossless.
     */
    @Nullable
    private static String createCacheFile(@NonNull Context context, @NonNull PointType pointType, @NonNull File cacheFile) {
        String tempPath = null;
        Bitmap bitmap = null;
        FileOutputStream stream = null;

        // The entry is looked up again instead of being passed in, so the map must still hold
        // pointType at this point.
        IconInfo iconInfo = iconMap.get(pointType);
        if (iconInfo == null) {
            HmiLog.logError(LOG_TAG, "supportedImageResource is null at createCacheFile");
            return tempPath;
        }

        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), iconInfo.resourceId);
            // decodeResource returns null when the resource cannot be decoded; stopping here,
            // before createNewFile, means no empty file is created.
            if (bitmap == null) {
                HmiLog.logError(LOG_TAG, "bitmap is null at createCacheFile");
                return tempPath;
            }

            // createNewFile returns false when the file already exists, for example when another
            // call created it after the existence check in getPointIconUri. This call then returns
            // null although a file is present.
            if (!cacheFile.createNewFile()) {
                HmiLog.logError(LOG_TAG, "createNewFile is failed at createCacheFile");
                return tempPath;
            }

            stream = new FileOutputStream(cacheFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            tempPath = cacheFile.getAbsolutePath();
        } catch (IOException e) {
            HmiLog.logError(LOG_TAG, e.getMessage());
        } finally {
            // Closing in finally releases the file descriptor on every path, including the early
            // returns inside try, where stream is still null.
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                HmiLog.logError(LOG_TAG, e.getMessage());
            }
        }

        return tempPath;
    }

    /**
     * Maps a 1-based result number to its icon, or returns the selected icon when selectedIcon is
     * true, in which case numberIndex is ignored. numberIndex must be 1 to 50: 3 selects
     * points[2], SEARCH_RESULT_POINT_3, while 0 or 51 throws ArrayIndexOutOfBoundsException before
     * any file work.
     */
    @Nullable
    public static String getPointIconPath(@Nullable Context context, int numberIndex, boolean isSchemeInclude, boolean selectedIcon) {
        String result = "";

        PointType pointType = selectedIcon ? PointType.SELECTED_POINT : points[numberIndex - 1];

        result = getPointIconUri(context, pointType);

        if (!isSchemeInclude && result != null) {
            result = result.replace("file://", "");
        }

        return result;
    }

    @Nullable
    public static String getBaseIconUri(@NonNull Context context, int markerSize, boolean isSchemeInclude, boolean selectedIcon) {
        String path = "";

        int resource = R.mipmap.nav_hmi_base_icon_on_map;
        int textSize = markerSize;
        String imageName = "nav_hmi_base_icon_on_map_base";
        boolean isSelectedIcon = false;

        // The selected variant passes -1 as the number, so createIconFile draws no text and names
        // the file nav_hmi_base_icon_on_map_top_-1_F, plus "_sdl" and ".png". One file is shared
        // by every selected call, whatever markerSize was given.
        if (selectedIcon) {
            resource = R.mipmap.nav_hmi_base_icon_on_map_top;
            textSize = -1;
            imageName = "nav_hmi_base_icon_on_map_top";
            isSelectedIcon = true;
        }

        path = createIconFile(context, resource, textSize, imageName, isSelectedIcon);

        if (isSchemeInclude && path != null) {
            path = "file://" + path;
        }

        return path;
    }

    /**
     * Draws markerSize as white text centred over the drawable and caches the result as a PNG,
     * returning its absolute path without scheme. It returns null if the cache directory is
     * missing or the write fails. The name is imageName, an underscore and the number, then "_F"
     * for a selected item, "_sdl" in SDL mode, and ".png"; number 7 with SDL off gives
     * nav_hmi_base_icon_on_map_base_7.png.
     */
    @Nullable
    public static String createIconFile(@NonNull Context context, @DrawableRes int supportedResource, int markerSize, @NonNull String imageName, boolean isSelectedItem) {
        String tempPath = null;
        // ratio scales the canvas size and the text position below. It is 2.3 with SDL enabled and
        // 1.0 otherwise, so without SDL the canvas matches the decoded bitmap exactly.
        double ratio = NaviSession.getInstance().isSdlEnabled() ? 2.3 : 1.0;
        Bitmap bitmap = null;
        FileOutputStream stream = null;
        File cacheFile;
        StringBuilder imageNameSb = new StringBuilder();
        // The number goes into the file name so each number gets its own file; without it, every
        // marker would reuse the first number drawn.
        imageName = String.format("%s_%s", imageName, markerSize);
        if (isSelectedItem) {
            imageName = imageNameSb.append(imageName).append("_F").toString();
        }

        File cacheDir = context.getCacheDir();
        // A missing cache directory returns null without logging.
        if (cacheDir == null) {
            return tempPath;
        }
        // The "_sdl" suffix keeps the 2.3-ratio rendering apart from the 1.0 one, because the two
        // differ in size but carry the same number.
        if (NaviSession.getInstance().isSdlEnabled()) {
            cacheFile = new File(cacheDir.getAbsolutePath() + File.separator + imageName + "_sdl" + ".png");
        } else {
            cacheFile = new File(cacheDir.getAbsolutePath() + File.separator + imageName + ".png");
        }

        tempPath = cacheFile.getAbsolutePath();
        // Returning before decoding means a hit costs no bitmap work. It also means the finally
        // block below, which recycles, is never reached on this path.
        if (cacheFile.exists() && cacheFile.isFile()) {
            return tempPath;
        }

        if (NaviSession.getInstance().isSdlEnabled()) {
            // inSampleSize 2 asks the decoder for a bitmap with each side about half its usual
            // decoded size, about a quarter of the pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            bitmap = BitmapFactory.decodeResource(context.getResources(), supportedResource, options);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), supportedResource);
        }

        // Width and height are multiplied by ratio and truncated to int; with ratio 1.0, a 60 by
        // 80 decode gives a 60 by 80 canvas. A new ARGB_8888 bitmap starts fully transparent, so
        // areas the drawable leaves clear stay clear in the PNG.
        Bitmap blankBitmap = Bitmap.createBitmap((int) (bitmap.getWidth() * ratio),
                (int) (bitmap.getHeight() * ratio), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(blankBitmap);

        Paint pMapTextMarker = new Paint();
        // The 13 is scaled by display density into pixels, so at density 2.0 the text size is 26
        // px. It does not follow ratio.
        pMapTextMarker.setTextSize(13.0f * context.getResources().getDisplayMetrics().density);
        pMapTextMarker.setColor(Color.WHITE);
        pMapTextMarker.setStyle(Paint.Style.FILL);

        // The drawable is painted first so the number lands on top of it.
        canvas.drawBitmap(bitmap, 0, 0, null);

        Rect rectText = new Rect();
        String text = String.valueOf(markerSize);

        // getTextBounds gives the tight glyph box used for vertical centring, and measureText
        // gives the advance width used for horizontal centring.
        pMapTextMarker.getTextBounds(text, 0, text.length(), rectText);
        float textLength = pMapTextMarker.measureText(text);
        int textHeight = rectText.height();

        // A negative marker number leaves the icon without text.
        if (markerSize >= 0) {
            // x centres the advance width across the canvas. y is a baseline, so adding textHeight
            // after halving centres the glyph box in the canvas height minus 14/ratio pixels. With
            // ratio 1.0, a 60 by 80 canvas, and text 14 wide and 10 high: x = (60 - 14) / 2 = 23
            // and y = ((int)(80 - 14) - 10) / 2 + 10 = 38, so the digits occupy roughly rows 28 to
            // 38, centred in the top 66.
            canvas.drawText(text, ((int) (bitmap.getWidth() * ratio) - textLength) / 2.0f, ((int) (bitmap.getHeight() * ratio - 14 / ratio) - textHeight) / 2.0f + textHeight, pMapTextMarker);
        }

        try {
            // false means the file appeared after the existence check, for instance from a
            // concurrent call. null is returned, and the finally block still recycles both
            // bitmaps.
            if (!cacheFile.createNewFile()) {
                return null;
            }

            stream = new FileOutputStream(cacheFile);
            blankBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            // finally runs before this value leaves the method, so both bitmaps are recycled only
            // after compress has finished with them.
            return tempPath;
        } catch (Exception e) {
            HmiLog.logError(LOG_TAG, e.getMessage());
            cacheFile.delete();
            tempPath = null;
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                HmiLog.logError(LOG_TAG, e.getMessage());
            }

            // Recycling frees pixel memory on every path that reached decoding, failures included;
            // neither bitmap may be used after this point.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (!blankBitmap.isRecycled()) {
                blankBitmap.recycle();
            }
        }

        // Reached only after the catch block has run, so it always returns null.
        return tempPath;
    }

    /**
     * Draws viaNum in the via-point colour over supportedResource and caches it as
     * nav_hmi_base_icon_via_<viaNum>.png, returning the plain absolute path or null. The name
     * depends only on viaNum, so a later call with the same number but another resource gets the
     * file already made. There is no SDL suffix or scaling here.
     */
    @Nullable
    public static String createViaIconFile(@NonNull Context context, int viaNum, @DrawableRes int supportedResource) {
        String tempPath = null;
        // Pixels at the bottom of the icon that are left out when centring the number vertically;
        // unlike in createIconFile, the value is not divided by a ratio.
        int imageMarginDefault = 14;
        int textSize = 12;
        float density = context.getResources().getDisplayMetrics().density;
        // 12 scaled by display density gives the text size in pixels, for example 24 px at density
        // 2.0.
        float convertedSize = textSize * density;

        Bitmap bitmap = null;
        Bitmap blankBitmap = null;
        FileOutputStream stream = null;
        File cacheFile;

        int textColor = context.getResources().getColor(R.color.nav_hmi_via_point_number_color, context.getTheme());

        String imageName = "nav_hmi_base_icon_via";
        imageName = String.format("%s_%s", imageName, viaNum);

        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            HmiLog.logError(LOG_TAG, "context or cacheFile is null at loadOutIndexImageToTemp");
            return tempPath;
        }

        cacheFile = new File(cacheDir.getAbsolutePath() + File.separator + imageName + ".png");
        tempPath = cacheFile.getAbsolutePath();
        // As in createIconFile, an existing file is returned before any decoding, so its colour
        // and image stay as they were when first written.
        if (cacheFile.exists() && cacheFile.isFile()) {
            return tempPath;
        }

        bitmap = BitmapFactory.decodeResource(context.getResources(), supportedResource);
        // The canvas matches the decoded bitmap exactly and starts transparent, so the drawable's
        // clear areas stay clear.
        blankBitmap = Bitmap.createBitmap((int) bitmap.getWidth(), (int) bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blankBitmap);

        Paint pMapTextIndex = new Paint();
        pMapTextIndex.setTextSize(convertedSize);
        pMapTextIndex.setColor(textColor);
        pMapTextIndex.setStyle(Paint.Style.FILL);

        canvas.drawBitmap(bitmap, 0, 0, null);

        Rect rectText = new Rect();
        String text = String.valueOf(viaNum);

        pMapTextIndex.getTextBounds(text, 0, text.length(), rectText);
        float textLength = pMapTextIndex.measureText(text);
        int textHeight = rectText.height();

        // This uses the same centring as createIconFile with the ratio fixed at 1. For a 60 by 80
        // icon and a digit 12 high, the baseline is y = ((80 - 14) - 12) / 2 + 12 = 39.
        canvas.drawText(text, ((int) bitmap.getWidth() - textLength) / 2.0f,
                ((int) (bitmap.getHeight() - imageMarginDefault) - textHeight) / 2.0f + textHeight, pMapTextIndex);

        try {
            cacheFile = new File(tempPath);
            // false means another call has already created the file; null is returned, and the
            // finally block still recycles both bitmaps.
            if (!cacheFile.createNewFile()) {
                HmiLog.logError(LOG_TAG, "createNewFile is failed at loadOutIndexImageToTemp");
                return null;
            }

            stream = new FileOutputStream(cacheFile);
            blankBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            return tempPath;
        } catch (Exception e) {
            HmiLog.logError(LOG_TAG, e.getMessage());
            cacheFile.delete();
            tempPath = null;
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                HmiLog.logError(LOG_TAG, e.getMessage());
            }
            // Both bitmaps are recycled on every path past decoding, after compress has finished
            // using them.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (!blankBitmap.isRecycled()) {
                blankBitmap.recycle();
            }
        }

        // Reached only through the catch block, so it returns null.
        return tempPath;
    }
}
