/*
 * Shows the map with probe traffic for a weekday and time the user picks instead of the current
 * ones. onCreateView seeds both from the clock: setDayOfWeekSelected marks the icon,
 * setCalendarDay places the day in a fixed month, and the seek bar position, rounded up to a
 * quarter hour, goes through formatTime, which writes hour and minute into the same calendar.
 * refreshTrafficTime turns that calendar into a UTC weekday and seconds of the day and hands them
 * to the dispatcher. It runs after day taps, map creation, follow-car changes and target-point
 * moves. Several map callbacks act only while this fragment is the top visible one.
 */
package app.parking;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.MapDataRequest;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.DayOfTheWeek;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.ScaleChangedCause;
import multimodal.HeadingModeFragment;

public class TrafficJamFragment extends HeadingModeFragment {
    private static final String TAG = "TrafficJamFragment";

    public static final int INITIAL_STATE = 0;

    /**
     * Latest map scale from onScaleChanged; onTargetPointChanged compares it with lastScale to
     * decide whether to refetch.
     */
    public short scale;

    //曜日・時刻変更用
    public Calendar calendar = Calendar.getInstance();

    //1秒ごとの更新処理用
    public final Handler handler10 = new Handler(Looper.getMainLooper());

    /**
     * Repeating task created in onResume and removed in onPause; each run asks the dispatcher for
     * the target point index and then reposts itself.
     */
    public Runnable refreshTask;

    /**
     * Target coordinates seen at the last accepted onTargetPointChanged; while this is null, the
     * next accepted call always refetches.
     */
    public GeoCoordinates lastCoordinates;

    /**
     * Scale stored together with lastCoordinates, so zooming at the same spot also triggers a
     * refetch.
     */
    public short lastScale;

    @Override
    public final void onPostBundle(Bundle savedInstanceState) {
        // Pending map data is submitted before the base class handles the bundle, and the
        // follow-car control is made visible.
        refreshMapData();
        setFollowCarModeVisibility(true);
        super.onPostBundle(savedInstanceState);
    }

    @Override
    public final String getScreenName() {
        return "TrafficJamFragment";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //曜日と時刻のシークバー
        View view = inflater.inflate(R.layout.nav_hmi_fragment_traffic_jam, container, false);

        getArguments();
        IconMenuFragment menuFragment = getIconMenuFragment();
        // The icon menu may be absent; then the button hiding and both listeners are skipped.
        if (menuFragment != null) {
            menuFragment.setPendingVisibility(R.id.home_menu_btn, View.INVISIBLE);
            menuFragment.setPendingVisibility(R.id.search_btn, View.INVISIBLE);
            menuFragment.setPendingVisibility(R.id.stop_voice_guide_btn, View.INVISIBLE);
            menuFragment.setPendingVisibility(R.id.search_restroom_btn, View.INVISIBLE);
            menuFragment.setMenuListener(this);
            // Follow-car changes from the menu reach getFollowCarListener, which refetches traffic
            // when following turns on.
            menuFragment.setFollowCarListener(getFollowCarListener());
        }

        // 前の画面に戻るボタン
        View nav_hmi_back_btn = view.findViewById(R.id.back_btn);
        nav_hmi_back_btn.setOnClickListener(new ConfirmClickListener(this));

        //初期の時刻をセット
        SeekBar timeSeekBar = view.findViewById(R.id.time_seek_bar);
        final TextView currentTimeTxt = view.findViewById(R.id.time_txt);

        // One snapshot of the clock feeds both day and time, so they agree even if the code runs
        // across midnight.
        Calendar c = Calendar.getInstance();

        //曜日を表示
        setDayOfWeekSelected(view, c.get(Calendar.DAY_OF_WEEK));
        //現在の曜日からカレンダーをセット
        setCalendarDay(c.get(Calendar.DAY_OF_WEEK));

        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);

        // 15分単位で切り上げたシークバー位置
        int timeSeekBarPositionint = hour * 4;
        // There are four positions per hour, one per quarter: minutes / 15 counts the whole
        // quarters passed and minutes % 15 is the leftover.
        int minuteChange = minutes / 15;
        int secondChange = minutes % 15;

        timeSeekBarPositionint += minuteChange;

        // A leftover rounds up to the next quarter except at 95, which is 23:45. For example,
        // 13:07 gives 52 + 0 = 52, then 53, shown as 13:15, while 23:50 stays at 95.
        if (secondChange != 0 && timeSeekBarPositionint < 24 * 4 - 1) {
            timeSeekBarPositionint = timeSeekBarPositionint + 1;
        }

        timeSeekBar.setProgress(timeSeekBarPositionint);

        // Besides the label text, formatTime writes this hour and minute into calendar, so the
        // initial time is in place before any refresh reads it.
        currentTimeTxt.setText(formatTime(timeSeekBarPositionint));

        //シークバーと現在の時刻設定
        timeSeekBar.setOnSeekBarChangeListener(new SeekBarTimeListener(this, currentTimeTxt));

        //タイトルテキスト
        TextView titleTxt = view.findViewById(R.id.title_txt);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText(R.string.nav_hmi_xmt004_mim_00_txt_traffic_info);

        ImageView sundayImg = view.findViewById(R.id.sunday_img);
        ImageView mondayImg = view.findViewById(R.id.monday_img);
        ImageView tuesdayImg = view.findViewById(R.id.tuesday_img);
        ImageView wednesdayImg = view.findViewById(R.id.wednesday_img);
        ImageView thursdayImg = view.findViewById(R.id.thursday_img);
        ImageView fridayImg = view.findViewById(R.id.friday_img);
        ImageView saturdayImg = view.findViewById(R.id.saturday_img);

        // Each day listener gets the root view so that it can reselect icons and text through
        // setDayOfWeekSelected.
        sundayImg.setOnClickListener(new SundayClickListener(this, view));
        mondayImg.setOnClickListener(new MondayClickListener(this, view));
        tuesdayImg.setOnClickListener(new WeekThreeClickListener(this, view));
        wednesdayImg.setOnClickListener(new WeekFourClickListener(this, view));
        thursdayImg.setOnClickListener(new ThursdayClickListener(this, view));
        fridayImg.setOnClickListener(new FridayClickListener(this, view));
        saturdayImg.setOnClickListener(new SaturdayClickListener(this, view));

        return view;
    }

    /**
     * Clears all seven icons, then selects the one for the given Calendar day constant and shows
     * its name. Any other value only logs, which leaves every icon unselected and the day text
     * unchanged.
     */
    public final void setDayOfWeekSelected(View view, int dayOfWeek) {
        TextView dayTxt = view.findViewById(R.id.day_of_week_txt);
        ImageView sundayImg = view.findViewById(R.id.sunday_img);
        ImageView mondayImg = view.findViewById(R.id.monday_img);
        ImageView tuesdayImg = view.findViewById(R.id.tuesday_img);
        ImageView wednesdayImg = view.findViewById(R.id.wednesday_img);
        ImageView thursdayImg = view.findViewById(R.id.thursday_img);
        ImageView fridayImg = view.findViewById(R.id.friday_img);
        ImageView saturdayImg = view.findViewById(R.id.saturday_img);


        mondayImg.setSelected(false);
        tuesdayImg.setSelected(false);
        wednesdayImg.setSelected(false);
        thursdayImg.setSelected(false);
        fridayImg.setSelected(false);
        saturdayImg.setSelected(false);
        sundayImg.setSelected(false);

        switch (dayOfWeek) {
            case Calendar.SUNDAY:// 1
                sundayImg.setSelected(true);
                dayTxt.setText(R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_sunday);
                break;
            case Calendar.MONDAY:// 2
                mondayImg.setSelected(true);
                dayTxt.setText(R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_monday);
                break;
            case Calendar.TUESDAY:// 3
                tuesdayImg.setSelected(true);
                dayTxt.setText(R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_tuesday);
                break;
            case Calendar.WEDNESDAY:// 4
                wednesdayImg.setSelected(true);
                dayTxt.setText(R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_wednesday);
                break;
            case Calendar.THURSDAY:// 5
                thursdayImg.setSelected(true);
                dayTxt.setText(R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_thursday);
                break;
            case Calendar.FRIDAY:// 6
                fridayImg.setSelected(true);
                dayTxt.setText(R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_friday);
                break;
            case Calendar.SATURDAY:// 7
                saturdayImg.setSelected(true);
                dayTxt.setText(R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_saturday);
                break;
            default:
                HmiLog.e(TAG, "mDayOfTheWeek is Unknown at setDay");
                break;
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Map data is saved and the home menu reopened before returning false. onStart closes
        // it again.
        saveMapData();
        setHomeMenuOpen(true);

        return false;
    }

    @Override
    public final void restoreMapData() {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        // Only the top visible screen copies the controller's map data into the current map data.
        MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();
        NaviEventDispatcher.getInstance().setCurrentMapData(mapData);
        getScreenName();
    }

    @Override
    public final void refreshMapData() {
        if (!isTopVisibleFragment()) {
            return;
        }
        MapData mapData = NaviEventDispatcher.getInstance().getPendingMapData();
        // Pending map data, if any, is resubmitted as a request with follow-car turned off; with
        // nothing pending, this does nothing.
        if (mapData != null) {

            mapData.setFollowCarMode(false);

            MapDataRequest mapDataRequest = new MapDataRequest(mapData, null);

            NaviEventDispatcher.getInstance().acceptsTrigger(mapDataRequest);

        }
    }

    @Override
    public final void onCreateMapFinished(int source, int command, MapInfo mapInfo) {
        super.onCreateMapFinished(source, command, mapInfo);
        // Only command 1 triggers a traffic refetch; other commands get just the base handling.
        if (command == 1) {
            refreshTrafficTime();
        }
    }

    @Override
    public final void onCameraHeadingModeChanged(int source, int command, MapInfo mapInfo, CameraHeadingModeType headingMode) {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }

        IconMenuFragment menuFragment = getIconMenuFragment();
        applyHeadingMode(menuFragment, false, headingMode);
        getScreenName();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Map data is saved only while this is the top visible screen, but the refresh task is
        // removed in any case, which stops the one-second loop.
        if (isTopVisibleFragment()) {
            saveMapData();
        }
        handler10.removeCallbacks(refreshTask);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new task is built on each resume; onPause removes the instance stored in refreshTask,
        // which is the latest one.
        this.refreshTask = new Runnable() {
            @Override
            public final void run() {
                NaviEventDispatcher.getInstance().getTargetPointIndex();
                // Reposting from inside run keeps a TIMER_PERIOD_MILLIS_SECOND delay between runs
                // until removeCallbacks stops it.
                handler10.postDelayed(this, TIMER_PERIOD_MILLIS_SECOND);
            }
        };

        // The first run happens as soon as the main looper reaches it, not after a delay.
        handler10.post(refreshTask);


        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // 表示中のフラグメント以外をバックスタックから取り除く
            for (int i = 0; i < fragmentManager.getBackStackEntryCount() - 1; i++) {
                fragmentManager.popBackStack();
            }
        }
    }

    /**
     * Turns a seek bar position into HH:mm and, as a side effect, sets hour and minute in
     * calendar. For example, 38 gives hour 9 with remainder 2, so 30 minutes and "09:30".
     * Locale.ROOT keeps ASCII digits. A negative position gives a negative remainder, which logs
     * an error and keeps minute 0.
     */
    public final String formatTime(int progress) {
        int hour = progress / 4;
        calendar.set(Calendar.HOUR_OF_DAY, hour);

        int min = 0;
        int modOfProgressAndNumOfInHour = progress % 4;
        switch (modOfProgressAndNumOfInHour) {
            case 0:
                min = 0;
                break;
            case 1:
                min = 15;
                break;
            case 2:
                min = 30;
                break;
            case 3:
                min = 45;
                break;
            default:
                HmiLog.e(TAG, "progress % NUM_OF_SET_SEEKBAR_IN_HOUR is undefined");
                break;
        }
        calendar.set(Calendar.MINUTE, min);

        String.format(Locale.ROOT, "%02d:%02d", hour, min);

        return String.format(Locale.ROOT, "%02d:%02d", hour, min);
    }

    /**
     * Moves calendar to a date in a fixed month that falls on the given Calendar weekday, so
     * refreshTrafficTime can read that weekday back; the hour and minute already set are kept.
     */
    public final void setCalendarDay(int dayOfTheWeek) {
        // 　TODO refactor
        int twWeek = 1;

        // The 1st of the chosen month is a Saturday, so each weekday's date equals the next
        // weekday's constant: Sunday gets 2, Monday 3, and Saturday 1. An unknown value logs an
        // error and keeps day 1, a Saturday.
        switch (dayOfTheWeek) {
            case Calendar.SUNDAY: //1
                twWeek = Calendar.MONDAY;
                break;
            case Calendar.MONDAY: //2
                twWeek = Calendar.TUESDAY;
                break;
            case Calendar.TUESDAY: //3
                twWeek = Calendar.WEDNESDAY;
                break;
            case Calendar.WEDNESDAY: //4
                twWeek = Calendar.THURSDAY;
                break;
            case Calendar.THURSDAY: //5
                twWeek = Calendar.FRIDAY;
                break;
            case Calendar.FRIDAY: //6
                twWeek = Calendar.SATURDAY;
                break;
            case Calendar.SATURDAY: //7
                twWeek = Calendar.SUNDAY;
                break;
            default:
                HmiLog.e(TAG, "current day is UNKOWN");
                break;
        }

        // 2000年1月の中で、指定された曜日と同じ曜日の日付を設定する
        calendar.set(2000, Calendar.JANUARY, twWeek);
    }

    /**
     * The icon menu's follow-car listener: when the map follows the car again, the traffic for the
     * chosen day and time is fetched anew, as after a following-me tap.
     */
    public final IconMenuFragment.FollowCarListener getFollowCarListener() {
        return enable -> {
            // Nothing is refetched when follow-car turns off or when there is no map info yet.
            if (enable && NaviEventDispatcher.getInstance().getMapInfo() != null) {
                refreshTrafficTime();
            }
        };
    }

    /**
     * 交通渋滞情報に設定されている曜日・時間で、
     * プローブ台数情報の取得メソッドを直接呼ぶ。
     */
    public final void refreshTrafficTime() {
        DayOfTheWeek dayOfTheWeek = null;

        // Works on a clone so that the time zone change below leaves calendar, which holds the
        // user's local choice, untouched.
        Calendar tempCalendar = (Calendar) calendar.clone();

        // 時刻の再度設定
        tempCalendar.getTime();
        // getTime fixes the instant from the local fields; after the switch to UTC, field reads
        // give that instant in UTC. So at UTC+9, a local Monday 08:00 is read as Sunday 23:00.
        tempCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));

        int temp = tempCalendar.get(Calendar.DAY_OF_WEEK);

        switch (temp) {
            case Calendar.SUNDAY:
                dayOfTheWeek = DayOfTheWeek.SUNDAY;
                break;
            case Calendar.MONDAY:
                dayOfTheWeek = DayOfTheWeek.MONDAY;
                break;
            case Calendar.TUESDAY:
                dayOfTheWeek = DayOfTheWeek.TUESDAY;
                break;
            case Calendar.WEDNESDAY:
                dayOfTheWeek = DayOfTheWeek.WEDNESDAY;
                break;
            case Calendar.THURSDAY:
                dayOfTheWeek = DayOfTheWeek.THURSDAY;
                break;
            case Calendar.FRIDAY:
                dayOfTheWeek = DayOfTheWeek.FRIDAY;
                break;
            case Calendar.SATURDAY:
                dayOfTheWeek = DayOfTheWeek.SATURDAY;
                break;
            default:
                HmiLog.e(TAG, "calendar day is UNKOWN");
                dayOfTheWeek = DayOfTheWeek.UNKNOWN;
                break;
        }
        // 一日の経過秒数
        int time = tempCalendar.get(Calendar.HOUR_OF_DAY) * 3600 + tempCalendar.get(Calendar.MINUTE) * 60;

        // The dispatcher gets seconds since midnight together with the weekday, both in UTC; in
        // the example above, 23:00 gives 23 × 3600 = 82800.
        NaviEventDispatcher.getInstance().setParkingDayOfWeek(time, dayOfTheWeek);
    }

    @Override
    public final void onTargetPointChanged(int source, int command, MapInfo mapInfo, GeoCoordinates geoCoords) {

        // Only command 0 with enabled coordinates is accepted; otherwise the call just logs and
        // keeps the stored point and scale.
        if (command == 0 && geoCoords.getIsEnable()) {

            // A refetch happens on the first accepted point or when latitude, longitude or scale
            // changed; exact double comparison means even a tiny move counts.
            if (lastCoordinates == null ||
                    lastCoordinates.getLatitude() != geoCoords.getLatitude() ||
                    lastCoordinates.getLongitude() != geoCoords.getLongitude() ||
                    scale != lastScale) {
                refreshTrafficTime();
            }
            // Stored even when unchanged, so the next call compares against this point and scale.
            lastCoordinates = geoCoords;
            lastScale = scale;
        } else {
            HmiLog.e(TAG, "result is Error at onGetTargetPointFinished");
        }

    }

    @Override
    public final void onMapInitialized(int source, int command, MapInfo mapInfo) {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        MapData mapData = NaviEventDispatcher.getInstance().getMapData();
        IconMenuFragment menuFragment = getIconMenuFragment();
        applyHeadingFromMapData(menuFragment, mapData);
        getScreenName();
    }

    @Override
    public final void onScaleChanged(MapInfo mapInfo, short scale, ScaleChangedCause cause) {
        // Only stored here; the next accepted target-point change compares it with lastScale.
        this.scale = scale;
    }

    @Override
    public final void onCompassClick() {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }

        // While the map follows the car, a compass tap does nothing on this screen.
        if (NaviEventDispatcher.getInstance().getFollowCar()) {
            getScreenName();
            return;
        }
        switchToNorthUpIfFreeUp();
        getScreenName();
    }

    @Override
    public final void onFollowingMeClick() {
        getScreenName();
        if (!isTopVisibleFragment()) {
            getScreenName();
            return;
        }
        final OperationLogger oLog = OperationLogger.getInstance();
        oLog.sendEvent(getScreenName(), "Tap_CVP", getCallerMethodName(), 256);

        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        // The current position becomes the map target, and traffic is refetched at once rather
        // than waiting for a target-point callback.
        GeoCoordinates currentPos = NaviEventDispatcher.getInstance().getCurrentPosition().getGeoCoordinates();


        NaviEventDispatcher.getInstance().requestSetTargetPoint(mapInfo, currentPos);

        // Without map info, the refetch is skipped and only an error is logged; the target point
        // request has already been sent either way.
        if (mapInfo != null) {
            refreshTrafficTime();
        } else {
            HmiLog.e(getScreenName(), "fail to call requestSetFollowCarMode, so mapInfo is null ");
        }
        getScreenName();
    }

    @Override
    public final void clearSharedState(boolean isFleetJump) {
        super.clearSharedState(isFleetJump);

        // Map data is saved only for a fleet jump; otherwise only the base class clears state.
        if (isFleetJump) {
            saveMapData();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NaviEventDispatcher naviEventDispatcher = NaviEventDispatcher.getInstance();
        naviEventDispatcher.getZoomLevel();
    }

    @Override
    public final void onStart() {
        super.onStart();

        final NaviEventDispatcher naviEventDispatcher = NaviEventDispatcher.getInstance();
        // Registers this screen as active and closes the home menu that onBackPressed opens.
        naviEventDispatcher.onMessageReceived(getScreenName());
        setHomeMenuOpen(false);
    }

    //更新間隔（ミリ秒）
    private static final int TIMER_PERIOD_MILLIS_SECOND = 1000;

}
