/*
 * Forwards Android motion, orientation and pressure readings to native code through one
 * process-wide listener. Native IDs 7 to 14 select sensors: start and stop register or unregister
 * the matching platform sensor and record the ID in mUseSensorHash. Each event is routed by sensor
 * type to one of four native notify methods, tagged with a native type code. Pause stops listeners
 * but keeps their IDs recorded so resume can register them again. setContext must run before any
 * start, since system services are fetched through the stored context.
 */
package jp.co.ralmetro.navi.platform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;

import java.util.HashSet;
import java.util.Set;

class NaviSensorManager implements SensorEventListener {
    private static final String TAG = "NaviSensorManager";

    /**
     * The suppression covers the Context that this process-wide instance keeps in mContext.
     */
    @SuppressLint("StaticFieldLeak")
    private static final NaviSensorManager sInstance = new NaviSensorManager();

    private Context mContext;
    private SensorManager mSensorManager = null;
    private Sensor mSignificantMotion = null;
    private boolean bStarted = false;

    /**
     * Indexed by native ID minus SPAL_IF_SENSOR_A_ACCELER, so its order must match the constants 7
     * to 14 below: ID 10 gives index 3, TYPE_GYROSCOPE.
     */
    private final int[] sensorList = {
            Sensor.TYPE_ACCELEROMETER,
            Sensor.TYPE_GAME_ROTATION_VECTOR,
            Sensor.TYPE_GRAVITY,
            Sensor.TYPE_GYROSCOPE,
            Sensor.TYPE_LINEAR_ACCELERATION,
            Sensor.TYPE_MAGNETIC_FIELD,
            Sensor.TYPE_ROTATION_VECTOR,
            Sensor.TYPE_PRESSURE
    };

    /**
     * Native IDs currently wanted; a paused ID stays in this set so resumeAllSensorListener can
     * restart it.
     */
    private Set<Integer> mUseSensorHash = new HashSet<>();

    /**
     * Orientation codes sent to native code along with accelerometer and magnetometer readings.
     */
    private static final int ORIENTATION_TYPE_PORTRAIT = 0;
    private static final int ORIENTATION_TYPE_PORTRAIT_UPSIDEDOWN = 1;
    private static final int ORIENTATION_TYPE_LANDSCAPE_LEFT = 2;
    private static final int ORIENTATION_TYPE_LANDSCAPE_RIGHT = 3;

    /**
     * Native type codes passed as the first argument of every notify call; the same values 7 to 14
     * serve as sensor IDs for start and stop.
     */
    private static final int SPAL_IF_SENSOR_UNKNOW = 0;                     //Unknow,;
    private static final int SPAL_IF_SENSOR_A_ACCELER = 7;                  //3軸加速度センサ
    private static final int SPAL_IF_SENSOR_A_GAME_ROTATION = 8;            //ゲーム回転ベクトルセンサ
    private static final int SPAL_IF_SENSOR_A_GRAVITY = 9;                  //重力センサ
    private static final int SPAL_IF_SENSOR_A_GYROSCOPE = 10;               //ジャイロセンサ
    private static final int SPAL_IF_SENSOR_A_LINEAR_ACCELERATION = 11;     //線形加速度センサ
    private static final int SPAL_IF_SENSOR_A_MAGNETIC_FIELD = 12;          //3軸磁気センサ
    private static final int SPAL_IF_SENSOR_A_ROTATION_VEC = 13;            //回転ベクトルセンサ
    private static final int SPAL_IF_SENSOR_A_PRESSURE = 14;                //気圧センサ

    /**
     * activateSNSObject runs once, when sInstance is created at class initialization, before
     * getInstance can return the instance.
     */
    private NaviSensorManager() {
        // 初期化処理
        this.activateSNSObject();
    }

    public static NaviSensorManager getInstance(){
        return sInstance;
    }

    /**
     * Must precede startSensorListener, which fetches SensorManager through this context; resume
     * and pause calls do nothing while it is null.
     */
    public void setContext(Context context) {
        synchronized (this){
            mContext = context;
        }
    }

    /**
     * Reads the default display's rotation on each call; ROTATION_90 maps to LANDSCAPE_RIGHT (3),
     * ROTATION_270 to LANDSCAPE_LEFT (2), and any unexpected value falls back to portrait.
     */
    private int getRotation(Context context){
        int orientation;

        DisplayManager manager = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE));
        Display disp = manager.getDisplay(Display.DEFAULT_DISPLAY);
        int rotation = disp.getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                orientation = ORIENTATION_TYPE_PORTRAIT;
                break;
            case Surface.ROTATION_90:
                orientation = ORIENTATION_TYPE_LANDSCAPE_RIGHT;
                break;
            case Surface.ROTATION_180:
                orientation = ORIENTATION_TYPE_PORTRAIT_UPSIDEDOWN;
                break;
            case Surface.ROTATION_270:
                orientation = ORIENTATION_TYPE_LANDSCAPE_LEFT;
                break;
            default:
                orientation = ORIENTATION_TYPE_PORTRAIT;
                break;
        }

        return orientation;
    }

    /**
     * Each notify call receives the native type code, the accuracy, the values and the event
     * timestamp in nanoseconds.
     */
    private native void activateSNSObject();
    public native void notify3DOrientSensorData(int type, int accuracy, double values1, double values2, double values3, int rotation, long timeStamp);
    public native void notify3DSensorData(int type, int accuracy, double values1, double values2, double values3, long timeStamp);
    public native void notifyRotationVectorSensorData(int type, int accuracy, double values1, double values2, double values3, double values4, double values5, long timeStamp);
    public native void notifyPressureSensorData(int type, int accuracy, double values, long timeStamp);

    /*** サービス コールバックイベント ***/
    //センサ種類及びセンサ測定精度が変更した時に通知。未使用
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    //センサ情報変更された時に通知。センサ種類及びセンサ測定値が取得可能
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        updateSensorNotify(sensorEvent);
    }

    /**
     * Accelerometer and magnetic field readings also carry the current display orientation;
     * gravity, gyroscope and linear acceleration go out as plain three-axis data; unlisted types
     * are ignored.
     */
    private void updateSensorNotify(SensorEvent event) {
        int type = event.sensor.getType();
        switch (type) {
            case Sensor.TYPE_ACCELEROMETER:
                notify3DOrientSensorData(SPAL_IF_SENSOR_A_ACCELER, event.accuracy, event.values[0], event.values[1], event.values[2], getRotation(mContext), event.timestamp);
                break;
            case Sensor.TYPE_GAME_ROTATION_VECTOR:
                // Game rotation vector sends its four quaternion values, with -1 in the fifth slot
                // that the rotation vector fills with its heading accuracy.
                notifyRotationVectorSensorData(SPAL_IF_SENSOR_A_GAME_ROTATION, event.accuracy,
                        event.values[0], event.values[1], event.values[2], event.values[3], -1, event.timestamp);
                break;
            case Sensor.TYPE_GRAVITY:
                notify3DSensorData(SPAL_IF_SENSOR_A_GRAVITY, event.accuracy, event.values[0], event.values[1], event.values[2], event.timestamp);
                break;
            case Sensor.TYPE_GYROSCOPE:
                notify3DSensorData(SPAL_IF_SENSOR_A_GYROSCOPE, event.accuracy, event.values[0], event.values[1], event.values[2], event.timestamp);
                break;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                notify3DSensorData(SPAL_IF_SENSOR_A_LINEAR_ACCELERATION, event.accuracy, event.values[0], event.values[1], event.values[2], event.timestamp);
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                notifyRotationVectorSensorData(SPAL_IF_SENSOR_A_ROTATION_VEC, event.accuracy, event.values[0], event.values[1],
                        event.values[2], event.values[3], event.values[4], event.timestamp);
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                notify3DOrientSensorData(SPAL_IF_SENSOR_A_MAGNETIC_FIELD, event.accuracy, event.values[0], event.values[1], event.values[2], getRotation(mContext), event.timestamp);
                break;
            case Sensor.TYPE_PRESSURE:
                // Pressure has a single value, the reading in hPa.
                notifyPressureSensorData(SPAL_IF_SENSOR_A_PRESSURE, event.accuracy, event.values[0], event.timestamp);
                break;
            default:
                break;
        }
    }

    /**
     * Single entry point for native requests: true starts and false stops the listener for
     * sensorID.
     */
    public void onSensorCallbackRegistration(int sensorID, boolean register) {
        if(register) {
            startSensorListener(sensorID);
        } else{
            stopSensorListener(sensorID);
        }
    }

    public void startSensorListener(int sensorID){
        // ID 0 is the unknown code and has no sensor to register.
        if(sensorID == 0){
            return;
        }

        // SensorManager is fetched again on every start and cached for later stop calls, so stop
        // does nothing until a start has run.
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if(mSensorManager == null){
            return;
        }
        // IDs are expected in 7 to 14; for example ID 14 gives index 7, TYPE_PRESSURE.
        Sensor sensor = mSensorManager.getDefaultSensor(sensorList[sensorID - SPAL_IF_SENSOR_A_ACCELER]);
        // A 100000 microsecond period asks for about ten events per second; a device without the
        // sensor gets no registration.
        if(sensor != null) {
            // sampling period in microseconds
            mSensorManager.registerListener(this, sensor, 100000);
        }
        // The ID is recorded even when the device lacks the sensor.
        mUseSensorHash.add(sensorID);
    }

    public void stopSensorListener(int sensorID){
        if(mSensorManager == null){
            return;
        }
        // ID 0 unregisters every sensor in sensorList, but only 0 is removed from the set below,
        // so other recorded IDs stay.
        if(sensorID == 0){
            for (int i = 0; i < sensorList.length; i++) {
                mSensorManager.unregisterListener(this, mSensorManager.getDefaultSensor(sensorList[i]));
            }
        } else {
            mSensorManager.unregisterListener(this, mSensorManager.getDefaultSensor(sensorList[sensorID - SPAL_IF_SENSOR_A_ACCELER]));
        }
        mUseSensorHash.remove(sensorID);
    }

    /**
     * Registers every recorded ID again; start adds IDs that are already present, which leaves the
     * set unchanged.
     */
    public void resumeAllSensorListener() {
        for (Integer sensors :
                mUseSensorHash) {
            resumeSensorListener(sensors);
        }
    }

    public void pauseAllSensorListener(){
        for (Integer sensor :
                new HashSet<>(mUseSensorHash)) {
            pauseSensorListener(sensor);
        }
    }
    public void resumeSensorListener(int sensor){
        if(mContext == null){return;}
        // Skips 0 and anything below 7, which would give sensorList a negative index.
        if(sensor >= SPAL_IF_SENSOR_A_ACCELER){
            startSensorListener(sensor);
        }
    }
    public void pauseSensorListener(int sensor){
        if(mContext == null){return;}
        if(sensor >= SPAL_IF_SENSOR_A_ACCELER){
            stopSensorListener(sensor);
            // Puts back the ID that stop just removed, so a later resume restarts it.
            mUseSensorHash.add(sensor);
        }
    }
}
