/*
 * Singleton that wraps Android device services for the navigation platform. setContext must be
 * called before startVibration: it gets the Vibrator, through VibratorManager on API 31 and later
 * or the older service before that, and the AudioManager. startVibration checks the repeat count
 * and the hardware, then plays a single waveform of 500 ms pulses separated by 100 ms pauses,
 * unless the ringer is silent. getMagneticDeclination needs no context and builds a
 * GeomagneticField for each call.
 */
package jp.co.ralmetro.navi.platform;

import android.content.Context;
import android.hardware.GeomagneticField;
import android.media.AudioManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

/** デバイスの各種機能呼び出しを行うクラス
 *
 */
public class DeviceFunctionManager {

    private static final String TAG = "DeviceFunctionManager";

    //singleton
    private static final DeviceFunctionManager sInstance = new DeviceFunctionManager();

    //オーディオ管理
    private AudioManager mAudioManager = null;

    private Vibrator mVibrator = null;
    private VibrationEffect mVibrationEffect = null;

    //繰り返し時間
    private static final long VIBRATE_TIMINGS = 500;
    private static final long STOP_TIMINGS = 100;

    //繰り返し波形の場合は指定の配列インデックスのタイミングから波形を繰り返す
    private static final int NO_REPEAT = -1;
    /**
     * -1 is VibrationEffect.DEFAULT_AMPLITUDE, letting the device choose its strength; 0 turns the
     * motor off for that segment.
     */
    private static final int VIBRATE_AMPLITUDES = -1;
    private static final int STOP_AMPLITUDES = 0;

    //繰り返し回数　最小・最大値
    private static final int TIMES_MIN = 1;
    private static final int TIMES_MAX = 10;

    /* SpalIf 関数の正常終了 */
    private static final int SPAL_IF_RESULT_SUCCESS = 0;
    /* SpalIf 関数の異常終了(渡された繰り返し回数が正しくない等) */
    private static final int SPAL_IF_RESULT_FAILURE = -1;

    static {
        activateClass();
    }

    private DeviceFunctionManager() {
        activateObject();
    }

    /**
     * 地磁気偏角
     * 地図の北に対して、xAxisがずれている角度を求める
     * 地球の磁場は常に変化するため、位置と時間に基づいて計算する
     * @param latitude 緯度
     * @param longitude 経度
     * @param altitude 高度
     * @param timeMillis エポックからの経過ミリ秒
     * @return 偏差 (度)
     */
    public float getMagneticDeclination(
            float latitude, float longitude, float altitude, long timeMillis) {
        // Latitude and longitude are in degrees and altitude is in metres; the declination is in
        // degrees, positive when magnetic north lies east of true north.
        GeomagneticField geomagneticField
                = new GeomagneticField(latitude, longitude, altitude, timeMillis);
        return geomagneticField.getDeclination();
    }

    /** DeviceFunctionManagerクラスのシングルトンインスタンスを返す
     * @return シングルトンインスタンス
     */
    public static DeviceFunctionManager getInstance() {
        return sInstance;
    }

    public static native void activateClass(); // C++オブジェクト初期化

    /**
     * 初期化
     * @param context コンテキスト
     */
    public void setContext(Context context) {
        // VIBRATOR_MANAGER_SERVICE exists only from API 31 (S), so older devices use the older
        // VIBRATOR_SERVICE lookup.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            mVibrator = vibratorManager.getDefaultVibrator();
        } else {
            mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * バイブレーション機能
     * @param times バイブレーションの繰り返し回数
     * @return 成功時　0/失敗時 -1
     */
    public int startVibration(int times) {
        // Only 1 to 10 repeats are accepted; for example, 0 or 11 returns -1 before any service is
        // touched.
        if (!(TIMES_MIN <= times && times <= TIMES_MAX)) {
            return SPAL_IF_RESULT_FAILURE;
        }

        // バイブレーション機能有無を判定
        if (mVibrator == null || !mVibrator.hasVibrator()) {
            return SPAL_IF_RESULT_FAILURE;
        }

        // サイレントモードの時は振動しない
        if (mAudioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
            //振動停止
            mVibrator.cancel();

            //配列の作成
            int length = (times * 2) + 1;
            long[] timings = new long[length];
            int[] waveformAmplitudes = new int[length];

            //開始時（0秒間の停止から）
            timings[0] = 0;
            waveformAmplitudes[0] = STOP_AMPLITUDES;

            //回数分のループ
            for (int i = TIMES_MIN; i <= times; ++i) {
                //0[0]をループ開始部分にするので、振動部分が2以降から始まる所に注力 例：i=1時は timings[1]がループ先頭
                //振動開始時間・設定
                timings[(i * 2) - 1] = VIBRATE_TIMINGS;
                waveformAmplitudes[(i * 2) - 1] = VIBRATE_AMPLITUDES;

                //停止時間設定
                timings[i * 2] = STOP_TIMINGS;
                waveformAmplitudes[i * 2] = STOP_AMPLITUDES;
            }

            //振動パターンの作成
            mVibrationEffect = VibrationEffect.createWaveform(timings, waveformAmplitudes, NO_REPEAT);

            //開始
            mVibrator.vibrate(mVibrationEffect);
        }

        return SPAL_IF_RESULT_SUCCESS;
    }

    public native void activateObject(); // C++オブジェクト初期化
}
