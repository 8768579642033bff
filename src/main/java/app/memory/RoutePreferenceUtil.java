/*
 * Reads and writes user settings in one private SharedPreferences file. Each setting group has a
 * small holder class. Load methods build a fresh holder from stored values or defaults, and save
 * methods write the holder's fields with apply, which updates memory at once and persists in the
 * background. NaviSettings differs: it is a single shared instance, created on first load or save
 * and guarded by its sync lock, and both directions keep it up to date. Route search conditions
 * are flattened into one key per field, and the cost model order is stored as a count plus one
 * indexed key per entry.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.CarSize;
import jp.co.ralmetro.navi.SearchCategoryInfoValue;

public final class RoutePreferenceUtil {

    /**
     * Every method opens this same file, so a key written by one method is visible to all the
     * others. Save and load must use identical key spellings, or stored values are silently lost.
     */
    private static final String PREF_NAME = "nav_hmi_settings.pref";

    public static final class NeverAskState {
        public boolean neverAskIpd;
    }

    public static final class RestroomSearchState {
        public SearchCategoryInfoValue parking;
        public SearchCategoryInfoValue hour;
        public SearchCategoryInfoValue barrierFree;
    }

    public static final class LastMileState {
        public boolean enabled;
    }

    public static final class FirstLaunchState {
        public boolean firstLaunch;
    }

    public static final class CarSizeState {
        /**
         * STANDARD is what a new holder carries until loadCarSize overwrites it from storage.
         */
        public CarSize carSize = CarSize.STANDARD;
    }

    public static final class FavoriteSortState {
        public boolean dateSort;
    }

    public static final class VoiceGuidanceState {
        public boolean guidanceEnabled;
    }

    public static boolean routeSearchFlag;

    public static final class NaviSettings {
        /**
         * Shared cache, filled lazily by loadNaviSettings or saveNaviSettings. Callers receive
         * this same object, so edits to its fields are seen by every holder of it.
         */
        public static NaviSettings inst = null;
        /**
         * Lock held by both loadNaviSettings and saveNaviSettings while they create or update
         * inst.
         */
        public static final Object sync = new Object();

        public boolean autoZoom;
        public boolean trafficJam;
        public int volume = 1;
        public boolean streamAudio;
    }

    public static NaviSettings loadNaviSettings(Context ctx) {
        synchronized (NaviSettings.sync) {
            final SharedPreferences preferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            // Storage is read only on the first call. After that the cached instance is returned
            // as it is, so new values reach it only through saveNaviSettings.
            if (NaviSettings.inst == null) {
                NaviSettings.inst = new NaviSettings();
                NaviSettings.inst.trafficJam = preferences.getBoolean("NaviSetting$enableTrafiicJam", true);
                NaviSettings.inst.volume = preferences.getInt("NaviSetting$volume", 1);
                NaviSettings.inst.streamAudio = preferences.getBoolean("NaviSetting$enableStreamAudio", false);
                NaviSettings.inst.autoZoom = false;
            }
        }
        return NaviSettings.inst;
    }

    public static CarSizeState loadCarSize(Context ctx) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final CarSizeState state = new CarSizeState();
        // The stored value is an enum constant name, and Enum.valueOf throws
        // IllegalArgumentException if it does not match one.
        state.carSize = CarSize.valueOf(settings.getString("SETTINGS_CAR_SIZE_KEY", CarSize.STANDARD.name()));
        return state;
    }

    public static void saveFavoriteSortState(Context ctx, FavoriteSortState state) {
        SharedPreferences.Editor prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        prefs.putBoolean("FavoriteSortState$isDateSort", state.dateSort);
        // apply returns before the write reaches disk, but later reads in this process already see
        // the new value.
        prefs.apply();
    }

    public static FavoriteSortState loadFavoriteSortState(Context ctx) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final FavoriteSortState state = new FavoriteSortState();
        // Defaults to date sorting when nothing has been saved.
        state.dateSort = settings.getBoolean("FavoriteSortState$isDateSort", true);
        return state;
    }

    public static FirstLaunchState loadFirstLaunch(Context ctx) {
        final SharedPreferences preferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final FirstLaunchState state = new FirstLaunchState();
        // A missing key reads as true, so the app counts as first launch until saveFirstLaunch
        // stores false.
        state.firstLaunch = preferences.getBoolean("FIRST_LAUNCH_APP_KEY", true);
        return state;
    }

    public static LastMileState loadLastMileGuidance(Context ctx) {
        final SharedPreferences preferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final LastMileState state = new LastMileState();
        // Last-mile guidance stays off unless a true value was stored.
        state.enabled = preferences.getBoolean("KEY_LAST_MILE_GUIDANCE_STATE", false);
        return state;
    }

    public static void saveVoiceGuidance(Context ctx, VoiceGuidanceState state) {
        SharedPreferences.Editor prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        prefs.putBoolean("VoiceGidance$isEnable", state.guidanceEnabled);
        prefs.apply();
    }

    public static VoiceGuidanceState loadVoiceGuidance(Context ctx) {
        final SharedPreferences preferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final VoiceGuidanceState state = new VoiceGuidanceState();
        // The key spelling matches saveVoiceGuidance exactly, and guidance defaults to enabled.
        state.guidanceEnabled = preferences.getBoolean("VoiceGidance$isEnable", true);
        return state;
    }

    public static NeverAskState loadNeverAsk(Context ctx) {
        final SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final NeverAskState state = new NeverAskState();
        // Defaults to false when the key was never stored.
        state.neverAskIpd = prefs.getBoolean("DialogNeverAsk$isNeverAskIpd", false);
        return state;
    }

    public static RestroomSearchState loadRestroomSearch(Context ctx) {
        final SharedPreferences pref = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final RestroomSearchState state = new RestroomSearchState();
        // Each category is stored as an enum ordinal and defaults to the ordinal of the ON
        // constant. Reordering SearchCategoryInfoValue changes what stored numbers mean, and a
        // number past the last constant throws ArrayIndexOutOfBoundsException.
        state.parking = SearchCategoryInfoValue.values()[pref.getInt("RestroomSearch$categoryParking", SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON.ordinal())];
        state.hour = SearchCategoryInfoValue.values()[pref.getInt("RestroomSearch$categoryHour", SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON.ordinal())];
        state.barrierFree = SearchCategoryInfoValue.values()[pref.getInt("RestroomSearch$categoryBarrierFree", SearchCategoryInfoValue.SEARCHCATEGORYINFO_ON.ordinal())];
        return state;
    }

    public static void saveFirstLaunch(Context ctx, FirstLaunchState state) {
        SharedPreferences.Editor prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        prefs.putBoolean("FIRST_LAUNCH_APP_KEY", state.firstLaunch);
        prefs.apply();
    }

    /**
     * Writes all four fields to the file, then copies them into the shared instance under the same
     * lock, so a later loadNaviSettings returns the saved values without rereading storage. The
     * fields are copied, so the caller's object itself is not kept.
     */
    public static void saveNaviSettings(Context ctx, NaviSettings naviSettings) {
        synchronized (NaviSettings.sync) {
            SharedPreferences.Editor prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
            prefs.putBoolean("NaviSetting$enableAutoZoom", naviSettings.autoZoom);
            prefs.putBoolean("NaviSetting$enableTrafiicJam", naviSettings.trafficJam);
            prefs.putInt("NaviSetting$volume", naviSettings.volume);
            prefs.putBoolean("NaviSetting$enableStreamAudio", naviSettings.streamAudio);
            prefs.apply();

            // Creates the cache if no load has happened yet, so saving before loading is allowed.
            if (NaviSettings.inst == null) {
                NaviSettings.inst = new NaviSettings();
            }
            NaviSettings.inst.autoZoom = naviSettings.autoZoom;
            NaviSettings.inst.trafficJam = naviSettings.trafficJam;
            NaviSettings.inst.volume = naviSettings.volume;
            NaviSettings.inst.streamAudio = naviSettings.streamAudio;
        }
    }
    public static boolean loadUsePoiId(Context ctx) {
        final SharedPreferences preferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String POI_ID_KEY = "USE_POI_ID_KEY";
        // POI ids are used by default when the key was never stored.
        boolean usePoiIdFlag = preferences.getBoolean(POI_ID_KEY, true);
        return usePoiIdFlag;
    }

    public static byte[] loadResumeRouteData(Context ctx) {
        byte[] dataForResumeRoute = null;
        // Returns null only when ctx is null.
        if (ctx != null) {
            SharedPreferences settings = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            String resumeRouteDataStr = settings.getString("GuidingResumeRouteData", "");
            // With nothing saved, the empty default decodes to a zero-length array rather than
            // null. A malformed stored string makes Base64.decode throw IllegalArgumentException.
            dataForResumeRoute = Base64.decode(resumeRouteDataStr, Base64.DEFAULT);
        } else {
            HmiLog.logError("a.r", "ctx is null at loadDataForResumeRoute");
        }
        return dataForResumeRoute;
    }

    public static void saveResumeRouteData(Context ctx, byte[] dataForResumeRoute) {
        // Null or empty data is rejected and logged, so a route that is already stored stays in
        // place; this method cannot clear it.
        if (ctx != null && dataForResumeRoute != null && dataForResumeRoute.length > 0) {
            SharedPreferences.Editor settings = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
            String resumeRouteDataStr = Base64.encodeToString(dataForResumeRoute, Base64.DEFAULT);
            settings.putString("GuidingResumeRouteData", resumeRouteDataStr);
            settings.apply();
        } else {
            // Logs the array length rather than its contents, or the text null when no array was
            // passed.
            HmiLog.logError("a.r", "invalid params at saveDataForResumeRoute ctx:" + ctx + " dataForResumeRoute:" + ((dataForResumeRoute != null) ? dataForResumeRoute.length : "null"));
        }


    }

    public static void saveRouteSearchSetting(Context ctx, ConditionSettings messageField, String[] costModelOrder) {
        if (ctx != null && messageField != null) {
            SharedPreferences.Editor endis = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
            endis.putInt("RouteSearchSetting$searchMode", messageField.searchMode);
            endis.putInt("RouteSearchSetting$timeSetting$timeKind", messageField.timeSetting.timeKind);
            // The date is written at minute precision in the formatter's default time zone, so
            // seconds are dropped. An empty string marks no date, and loadRouteSearchSetting skips
            // it.
            endis.putString("RouteSearchSetting$timeSetting$dateTimeInUTC", messageField.timeSetting.dateTimeInUtc != null ?
                    new SimpleDateFormat("yyyyMMdd HH:mm").format(messageField.timeSetting.dateTimeInUtc.getTime()) :
                    "");
            endis.putBoolean("RouteSearchSetting$carOption$avoidHighway", messageField.carOption.avoidHighway);
            endis.putBoolean("RouteSearchSetting$carOption$avoidTollRoad", messageField.carOption.avoidTollRoad);
            endis.putBoolean("RouteSearchSetting$carOption$avoidSmartIC", messageField.carOption.avoidSmartIC);
            endis.putBoolean("RouteSearchSetting$carOption$avoidFerryNew", messageField.carOption.avoidFerryNew);
            endis.putBoolean("RouteSearchSetting$carOption$avoidAlleyFactor", messageField.carOption.avoidAlleyFactor);
            endis.putBoolean("RouteSearchSetting$transportMeans$car", messageField.transportMeans.car);
            endis.putBoolean("RouteSearchSetting$transportMeans$walking", messageField.transportMeans.walking);
            endis.putBoolean("RouteSearchSetting$transportMeans$train", messageField.transportMeans.train);
            endis.putBoolean("RouteSearchSetting$transportMeans$bicycle", messageField.transportMeans.bicycle);
            endis.putBoolean("RouteSearchSetting$transportMeans$bus", messageField.transportMeans.bus);
            endis.putBoolean("RouteSearchSetting$transportMeans$airplane", messageField.transportMeans.airplane);
            endis.putBoolean("RouteSearchSetting$transportMeans$ferry", messageField.transportMeans.ferry);
            endis.apply();
        } else {
            HmiLog.logError("a.r", "param is invalid at saveRouteSearchSetting");
        }
        // The cost model order is still saved when messageField is null, as long as ctx is
        // present.
        if (ctx == null) {
            return;
        }
        // Stored as a count plus one key per index: three entries give CostModelOrder_size=3 and
        // keys CostModelOrder_0 to CostModelOrder_2.
        if (costModelOrder != null && costModelOrder.length > 0) {
            SharedPreferences.Editor endis = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
            int i = 0;
            endis.putInt("CostModelOrder_size", costModelOrder.length);
            for (String str : costModelOrder) {
                endis.putString("CostModelOrder_" + i, str);
                i++;
            }
            endis.apply();
        } else {
            // A null or empty order stores size 0. Older indexed keys stay in the file but are
            // ignored, because loading reads only as many entries as the size.
            SharedPreferences.Editor endis = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
            endis.putInt("CostModelOrder_size", 0);
            endis.apply();
        }
    }

    public static void loadRouteSearchSetting(Context ctx, ConditionSettings messageField) {

        if (ctx != null && messageField != null) {
            final SharedPreferences preferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            // The stored search mode is used only when driving advice is enabled; otherwise the
            // mode is set to 1. Each getter below passes the field's current value as its default,
            // so keys absent from the file leave the caller's values in place.
            messageField.searchMode = NaviEventDispatcher.isDrivingAdviceEnabled() ? preferences.getInt("RouteSearchSetting$searchMode", messageField.searchMode) : 1;

            messageField.timeSetting.timeKind = preferences.getInt("RouteSearchSetting$timeSetting$timeKind", messageField.timeSetting.timeKind);
            String stDateTimeInUtc = preferences.getString("RouteSearchSetting$timeSetting$dateTimeInUTC", "");
            if (!stDateTimeInUtc.isEmpty()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
                Date date;
                try {
                    // Parsing uses the same pattern and default zone as saving, so the instant
                    // round-trips at minute precision. The UTC calendar changes only how fields
                    // are read, not the instant itself.
                    date = sdf.parse(stDateTimeInUtc);
                    Calendar inpDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    inpDate.setTime(date);
                    messageField.timeSetting.dateTimeInUtc = inpDate;
                } catch (ParseException e) {
                    // A parse failure only prints the stack trace and leaves dateTimeInUtc
                    // unchanged.
                    e.printStackTrace();
                }
            }

            messageField.carOption.avoidHighway = preferences.getBoolean("RouteSearchSetting$carOption$avoidHighway", messageField.carOption.avoidHighway);
            messageField.carOption.avoidTollRoad = preferences.getBoolean("RouteSearchSetting$carOption$avoidTollRoad", messageField.carOption.avoidTollRoad);
            messageField.carOption.avoidSmartIC = preferences.getBoolean("RouteSearchSetting$carOption$avoidSmartIC", messageField.carOption.avoidSmartIC);
            messageField.carOption.avoidFerryNew = preferences.getBoolean("RouteSearchSetting$carOption$avoidFerryNew", messageField.carOption.avoidFerryNew);
            messageField.carOption.avoidAlleyFactor = preferences.getBoolean("RouteSearchSetting$carOption$avoidAlleyFactor", messageField.carOption.avoidAlleyFactor);

            messageField.transportMeans.car = preferences.getBoolean("RouteSearchSetting$transportMeans$car", messageField.transportMeans.car);
            messageField.transportMeans.walking = preferences.getBoolean("RouteSearchSetting$transportMeans$walking", messageField.transportMeans.walking);
            messageField.transportMeans.train = preferences.getBoolean("RouteSearchSetting$transportMeans$train", messageField.transportMeans.train);
            messageField.transportMeans.bicycle = preferences.getBoolean("RouteSearchSetting$transportMeans$bicycle", messageField.transportMeans.bicycle);
            messageField.transportMeans.bus = preferences.getBoolean("RouteSearchSetting$transportMeans$bus", messageField.transportMeans.bus);
            messageField.transportMeans.airplane = preferences.getBoolean("RouteSearchSetting$transportMeans$airplane", messageField.transportMeans.airplane);
            messageField.transportMeans.ferry = preferences.getBoolean("RouteSearchSetting$transportMeans$ferry", messageField.transportMeans.ferry);
            int costModelOrder_size = preferences.getInt("CostModelOrder_size", 0);
            // With size 0 the static ConditionSettings.costModelOrder is left untouched; otherwise
            // it is replaced by a new array.
            if (costModelOrder_size > 0) {
                ConditionSettings.costModelOrder = new String[costModelOrder_size];
                int i = 0;
                for (String str : ConditionSettings.costModelOrder) {
                    // Slot i reads key CostModelOrder_i, and a missing key leaves null in that
                    // slot.
                    ConditionSettings.costModelOrder[i] = preferences.getString("CostModelOrder_" + i, null);
                    i++;
                }
            }
        } else {
            HmiLog.logError("a.r", "param is invalid at loadRouteSearchSetting");
        }
    }

    public static void unregisterPreferenceListener(Context ctx, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Removes the listener from the same preferences file that every method here uses.
        ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static boolean loadHmiDebugFlag(Context ctx, String key) {
        boolean HmiDebug = false;
        // The lookup key is built by MessageFormatter from the HMIDebugSetting$ prefix and the
        // given key.
        String prefKey = MessageFormatter.format("HMIDebugSetting$",key);
        SharedPreferences preferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // A flag that was never set yields false.
        if(preferences.contains(prefKey)) {
            HmiDebug = preferences.getBoolean(prefKey, false);
        }
        return HmiDebug;
    }
}
