/*
 * Holds the playback volume, chosen by level index, and calls the native setup once when the
 * singleton is created at class initialization.
 */
package jp.co.ralmetro.navi.platform;

class NaviSoundManager {
    private static final String TAG = "NaviSoundManager";
    /**
     * Nine levels, index 0 to 8; the default, index 4, gives 0.5.
     */
    private static final float[] SOUND_VOLUME = {0.0f, 0.25f, 0.325f, 0.4f, 0.5f, 0.6f, 0.675f, 0.75f, 1.0f};

    private static final NaviSoundManager mInstance = new NaviSoundManager();

    private static final int RESULT_OK = 0;
    private static final int RESULT_NG = -1;

    private float mCurrentVolume = SOUND_VOLUME[4];

    private boolean mJniInitialized = false;

    private NaviSoundManager() {
        setNativeInstance();
        mJniInitialized = true;
    }

    public static NaviSoundManager getInstance() {
        return mInstance;
    }

    public float getSoundVolume() {
        return mCurrentVolume;
    }

    /**
     * Clamps out-of-range levels and always returns RESULT_OK: -3 gives 0.0 and 12 gives 1.0.
     */
    public int setSoundVolume(int volume) {
        if (volume < 0) {
            volume = 0;
            mCurrentVolume = SOUND_VOLUME[volume];
            return RESULT_OK;
        } else if (volume > SOUND_VOLUME.length - 1) {
            volume = SOUND_VOLUME.length - 1;
        }
        mCurrentVolume = SOUND_VOLUME[volume];
        return RESULT_OK;
    }

    public native void setNativeInstance();
    public native void releaseNativeInstance();
}
