/*
 * Condition-settings screen for multimodal route search. It works with two ConditionSettings
 * copies: initialSettings is loaded once in onCreate, and settings is the copy being edited,
 * loaded in onCreateView only when it is still null. onCreateView draws the date and time text,
 * sets the highway, toll road and smart IC switches from settings, and hides the layout parts this
 * screen does not use. It then enables the single setting button only while settings differs from
 * initialSettings. The attached listeners all receive this fragment. onActivityResult copies
 * returned time and transport choices into settings, and refreshButtonState reruns the button
 * check.
 */
package app.hmi.multimodal;

import app.memory.ConditionSettings;
import app.settings.DateTimeClickListener;
import app.settings.MultiModalHighwayToggleListener;
import app.settings.MultiModalBackListener;
import app.settings.ScreenClickListener;
import app.settings.SmartIcToggleListener;
import app.settings.TollRoadInverseListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Calendar;
import java.util.TimeZone;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;

/**
 * マルチモーダル経路検索 条件設定画面.
 */
public class MultiModalConditionFragment extends BaseFragment {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7) to
     * index 6. Each label is a format string that takes the month and the day.
     */
    public static final int[] weekdayLabelIds = {
            R.string.nav_hmi_mmdl006_fsm_00_10_1,
            R.string.nav_hmi_mmdl006_fsm_00_10_2,
            R.string.nav_hmi_mmdl006_fsm_00_10_3,
            R.string.nav_hmi_mmdl006_fsm_00_10_4,
            R.string.nav_hmi_mmdl006_fsm_00_10_5,
            R.string.nav_hmi_mmdl006_fsm_00_10_6,
            R.string.nav_hmi_mmdl006_fsm_00_10_7
    };

    /**
     * 画面遷移直前の条件.
     */
    public ConditionSettings initialSettings;

    /**
     * 設定する予定の条件。設定ボタンの有効/無効の切替に使用.
     */
    public ConditionSettings settings;

    /** 一つボタン. */
    public View oneBtn;

    /**
     * Builds the whole screen from the current settings, so it must run after onCreate has set
     * initialSettings.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {

        // Loading only when null keeps edits already made to settings if the view is rebuilt on
        // the same instance.
        if ( settings == null ) {
            settings = ConditionSettings.load( getContext() );
        }
        // 画面描画
        View view = inflater.inflate( R.layout.nav_hmi_fragment_multi_modal_condition, container, false );

        // オプションボタンを非表示設定
        view.findViewById(R.id.option_btn).setVisibility(View.GONE);

        // タイトル
        TextView titleText = view.findViewById( R.id.title_txt );
        titleText.setVisibility( View.VISIBLE );
        titleText.setText( getText( R.string.nav_hmi_mmdl006_fsm_00_1 ) );

        // 戻る
        view.findViewById( R.id.back_btn ).setOnClickListener( new ScreenClickListener( this ) );

        // 日時
        String dateStr = "";
        String timeStr = "";

        // timeKind 2 and 3 show the date, and the time followed by one of two different suffix
        // labels. Any other value shows only a fixed label, with an empty date.
        int type = settings.timeSetting.timeKind;
        if ( type == 2 ) {
            dateStr = getDateString();
            timeStr = getTimeString() + getString( R.string.nav_hmi_cmn_space ) + getString( R.string.nav_hmi_mmdl006_fsm_00_12_1 );
        } else if ( type == 3 ) {
            dateStr = getDateString();
            timeStr = getTimeString() + getString( R.string.nav_hmi_cmn_space ) + getString( R.string.nav_hmi_mmdl006_fsm_00_12_2 );
        } else {
            timeStr = getString( R.string.nav_hmi_mmdl006_fsm_00_12_3 );
        }

        // dateStr is also empty when getDateString fails (null time or bad weekday index), so the
        // date row is hidden in that case too.
        if ( dateStr.equals( "" ) ) {
            // 日付を非表示
            view.findViewById( R.id.date_txt ).setVisibility( View.GONE);
        } else {
            ( (TextView) view.findViewById( R.id.date_txt )).setText( dateStr );
        }
        ( (TextView) view.findViewById( R.id.time_txt )).setText( timeStr );

        // 時刻の変更
        view.findViewById( R.id.go_time_setting_btn ).setOnClickListener( new DateTimeClickListener( this ) );

        // 高速道路切替
        SwitchCompat useHighwayswitch = (SwitchCompat) view.findViewById( R.id.use_highway_switch );
        // The switches show "use" while the stored flags mean "avoid", so each switch is inverted:
        // avoidHighway true gives an unchecked switch.
        useHighwayswitch.setChecked( settings.carOption.avoidHighway == false );
        useHighwayswitch.setOnCheckedChangeListener( new MultiModalHighwayToggleListener( this ) );

        // 有料道路切替
        SwitchCompat useTollwayswitch = (SwitchCompat) view.findViewById( R.id.use_toll_road_switch );
        useTollwayswitch.setChecked( settings.carOption.avoidTollRoad == false );
        useTollwayswitch.setOnCheckedChangeListener( new TollRoadInverseListener( this ) );

        // スマートIC切替
        SwitchCompat useSmartICswitch = (SwitchCompat) view.findViewById( R.id.use_smart_ic_switch );
        useSmartICswitch.setChecked( settings.carOption.avoidSmartIC == false );
        useSmartICswitch.setOnCheckedChangeListener( new SmartIcToggleListener(this ) );

        // 利用可能交通機関非表示
        view.findViewById( R.id.available_transport_means_frame).setVisibility(View.GONE );

        // 一つボタン(設定)
        oneBtn = view.findViewById( R.id.one_btn );
        oneBtn.setVisibility( View.VISIBLE );

        // 二つボタン(設定)
        view.findViewById( R.id.two_btn ).setVisibility(View.GONE);

        // 三つボタン(設定)
        view.findViewById( R.id.three_btn ).setVisibility( View.GONE );

        // 二つボタン左結合
        view.findViewById( R.id.two_left_frame ).setVisibility(View.GONE);

        // 一つボタンテキストを設定
        ( (TextView) view.findViewById( R.id.one_btn_txt) ).setText( R.string.nav_hmi_mmdl006_fsm_00_xx_0 );
        // The button stays disabled while both copies compare equal, so it only enables after a
        // change.
        oneBtn.setEnabled( initialSettings.equals( settings ) == false );
        oneBtn.setOnClickListener( new MultiModalBackListener( this ) );

        // 使用するＩＣ
        view.findViewById( R.id.use_smart_ic_frame ).setVisibility(View.VISIBLE );
        // 使用するＩＣ区切り線
        view.findViewById( R.id.use_smart_ic_frame_separator ).setVisibility(View.GONE);

        // 使用する高速道路
        view.findViewById( R.id.use_highways_frame ).setVisibility(View.GONE);
        // 使用する有料道路の区切り線
        view.findViewById( R.id.use_toll_road_frame_separator ).setVisibility(View.GONE );
        // 使用する有料道路
        view.findViewById( R.id.use_toll_roads_frame ).setVisibility(View.GONE );

        return view;
    }

	@Override
	public final void onCreate( final Bundle savedInstanceState ) {

		super.onCreate( savedInstanceState );

		// 画面遷移直前の状態保持.
		if ( initialSettings == null ) {
			// The fragment lifecycle calls onCreate before onCreateView, so this value is in place
			// for the comparison in onCreateView. The null check keeps the first snapshot if
			// onCreate runs again on the same instance.
			initialSettings = ConditionSettings.load(getContext());
		}
	}

    /**
     * 日付文字列を取得.
     * @return String 日付文字列
     */
    public final String getDateString() {

        // Returns an empty string and logs an error when no time is stored. Otherwise it formats
        // the stored instant in the device's time zone.
        Calendar dateTimeInUTC = settings.timeSetting.dateTimeInUtc;

        if ( dateTimeInUTC != null ) {
            // Working on a clone converts to local time without changing the time zone of the
            // calendar held in settings.
            Calendar dateTimeInLocal = (Calendar) dateTimeInUTC.clone();
            dateTimeInLocal.setTimeZone( TimeZone.getDefault() );

            // Calendar.MONTH is zero-based, so January (0) is shown as 1.
            int month = dateTimeInLocal.get( Calendar.MONTH ) + 1;
            int day = dateTimeInLocal.get( Calendar.DATE );
            // This gives 0 to 6, and the check below guards only the upper end before the array is
            // indexed.
            int weekday = dateTimeInLocal.get( Calendar.DAY_OF_WEEK ) - 1;
            if ( weekday < weekdayLabelIds.length ) {
                String weekdayText = getResources().getText( weekdayLabelIds[weekday] ).toString();
                return String.format( weekdayText, month, day );
            }
            else {
                HmiLog.logError( "MultiModalConditionFragment", "DAY OF WEEK is out of index:" + weekday );
                return "";

            }
        } else {
            HmiLog.logError( "MultiModalConditionFragment", "dateTimeInUTC is null at getDateString" );
            return "";
        }
    }

    /**
     * 時刻文字列を取得.
     * @return String 時刻文字列
     */
    public final String getTimeString() {

        // Same conversion as getDateString, yielding the local 24-hour hour and the minute for the
        // clock format string, or an empty string if no time is stored.
        Calendar dateTimeInUTC = settings.timeSetting.dateTimeInUtc;

        if ( dateTimeInUTC != null ) {
            Calendar dateTimeInLocal = (Calendar) dateTimeInUTC.clone();
            dateTimeInLocal.setTimeZone( TimeZone.getDefault() );

            int hour = dateTimeInLocal.get( Calendar.HOUR_OF_DAY );
            int minute = dateTimeInLocal.get( Calendar.MINUTE );

            String timeText = getResources().getText( R.string.nav_hmi_cmn_clock ).toString();
            return String.format( timeText, hour, minute );
        } else {
            HmiLog.logError( "MultiModalConditionFragment", "dateTimeInUTC is null at getTimeString" );
            return "";
        }
    }

    @Override
    public final void onActivityResult( final int requestCode, final int resultCode, final Intent data ) {

        // Results other than RESULT_OK return early, so settings stay unchanged and the superclass
        // is not called.
        if ( resultCode != Activity.RESULT_OK ) {
            return;
        }

        // 選択結果の反映
        if ( data.getSerializableExtra( "EXTRA_TRANSPORT_MEANS" ) != null ) {
            settings.transportMeans = (ConditionSettings.TransportMeans) data.getSerializableExtra( "EXTRA_TRANSPORT_MEANS" );
        }

        if ( data.getSerializableExtra( "EXTRA_TIME_SETTING" ) != null ) {
            settings.timeSetting = (ConditionSettings.TimeSetting) data.getSerializableExtra( "EXTRA_TIME_SETTING" );
        }

        super.onActivityResult( requestCode, resultCode, data );
    }

    /**
     * 設定ボタンの有効状態を更新.
     */
    public static void refreshButtonState( MultiModalConditionFragment fragment ) {

        // Same rule as in onCreateView. It needs oneBtn, so it can only be used after onCreateView
        // has run.
        fragment.oneBtn.setEnabled( fragment.initialSettings.equals( fragment.settings ) == false );
    }

    @Override
    public final String getScreenName() {
        // Fixed name returned for this screen regardless of state.
        return "MultiModalConditionFragment";
    }
}
