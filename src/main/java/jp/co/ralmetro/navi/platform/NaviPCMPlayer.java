/*
 * Plays 16-bit mono PCM guidance clips through an AudioTrack on the music stream and reports the
 * outcome to native code through playFinished and playFailed. Calls are expected in order:
 * startPCMDevice builds the track for the sample rate and starts a silent 8 kHz track, setPCMData
 * stores one clip, playPCM plays it, and stopPCM or endPCMDevice ends it. playPCM skips playback
 * during a phone call and doubles a copy of the samples. It then waits for the start delay flag,
 * stops the silence track, takes ducking focus, and writes the clip on a background thread with a
 * marker at its end. The marker callback stops the track, notifies native code and clears the clip
 * so another can be set.
 */
package jp.co.ralmetro.navi.platform;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.telecom.TelecomManager;

import androidx.media.AudioAttributesCompat;

import androidx.core.content.ContextCompat;
import app.audiofocus.AudioFocusManager;
import app.audiofocus.AudioFocusRequestCompat;

class NaviPCMPlayer {
    private static final int CURRENT_STREAM_TYPE = AudioManager.STREAM_MUSIC;
    private static final int AF_REQUEST_TYPE_DUCK =
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
    private static final int NAVI_GUIDE_AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private static final int NAVI_GUIDE_CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO;
    private static final int SILENCE_SAMPLE_RATE = 8000;

    private static final int RESULT_OK = 0;
    private static final int RESULT_NG = -1;

    private static final int PLAYBACK_DELAY_TIME = 0;
    private static final String TAG = "NaviPCMPlayer";

    /**
     * Transient focus that lets other audio duck, built in the static block once the listener is
     * assigned.
     */
    private static final AudioFocusRequestCompat mAudioFocusRequest;

    private static final float SOUND_AMPLIFY_AMOUNT = 2.0f;

    /**
     * Created during class initialization; the constructor registers the native instance and
     * builds the silence track.
     */
    private static final NaviPCMPlayer mInstance = new NaviPCMPlayer();
    /**
     * Focus changes are ignored.
     */
    private static final AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = (focusChange) -> {
    };

    /**
     * Monitor for mDelayed: the runnable posted by startPCMDevice clears the flag and calls
     * notifyAll, and playPCM waits on it.
     */
    private final Object mPlayback = new Object();
    /**
     * Bound to the looper of the thread that loads the class, since the instance is built during
     * class initialization; the delay runnable runs there.
     */
    private final Handler mHandler = new Handler(Looper.myLooper());

    private int mCurrentSampleRate = 0;
    private AudioTrack mAudioTrack = null;
    private boolean mJniInitialized = false;
    private boolean mStartDeviceEnabled = false;
    private byte[] mAudioData = null;
    private Context mContext = null;
    private boolean isFocused;
    private AudioManager mAudioManager;

    // Silence
    private short[] mDataSilence;
    private AudioTrack mAudioTrackSilence;
    private boolean mDelayed;

    private byte[] mNotifyPCMStatus;
    private byte[] mUserdata;

    /**
     * Results of playPCM; CALLING means a phone call is active.
     */
    private static final int SPAL_IF_RESULT_SOUND_SUCCESS = 0;
    private static final int SPAL_IF_RESULT_SOUND_FAILURE = -1;
    private static final int SPAL_IF_RESULT_SOUND_CALLING = -2;

    static {
        AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
        attributesBuilder.setLegacyStreamType(CURRENT_STREAM_TYPE);
        AudioAttributesCompat navigationAttributes =
                AudioAttributesCompat.wrap(attributesBuilder.build());

        mAudioFocusRequest =
                new AudioFocusRequestCompat(AF_REQUEST_TYPE_DUCK, mAudioFocusChangeListener,
                        new Handler(Looper.getMainLooper()), navigationAttributes);
    }

    private NaviPCMPlayer() {
        isFocused = false;
        mAudioManager = null;

        // Initialize Silence
        mDataSilence = null;
        mAudioTrackSilence = null;
        mDelayed = false;

        initialize();
    }

    /**
     * Adjust sound volume
     */
    private byte[] adjustVolume(byte[] audioSamples) {
        for (int i = 0; i < audioSamples.length; i += 2) {
            short sample = (short) ((audioSamples[i] & 0xff) | ((audioSamples[i + 1] & 0xff) << 8));
            float adjustedFloat = (sample * SOUND_AMPLIFY_AMOUNT);
            int adjustedInt = (int) adjustedFloat;
            short adjustedShort;
            if (adjustedInt > Short.MAX_VALUE) {
                adjustedShort = Short.MAX_VALUE;
            } else if (adjustedInt < Short.MIN_VALUE) {
                adjustedShort = Short.MIN_VALUE;
            } else {
                adjustedShort = (short) adjustedInt;
            }
            audioSamples[i] = (byte) adjustedShort;
            audioSamples[i + 1] = (byte) (adjustedShort >> 8);
        }
        return audioSamples;
    }


    /**
     * Resetting mCurrentSampleRate makes the next setSampleRate build a new track.
     */
    private synchronized void cleanup() {
        if (mAudioTrack != null) {
            mCurrentSampleRate = 0;
            mAudioTrack.stop();
            mAudioTrack.flush();
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

    /**
     * Assumes the silence track exists. Stops it if running and re-arms its end marker. Also
     * cancels a pending delay runnable and clears mDelayed itself, since that runnable will no
     * longer do so.
     */
    private void cleanupSilence() {
        if (AudioTrack.PLAYSTATE_STOPPED != mAudioTrackSilence.getPlayState()) {
            mAudioTrackSilence.stop();
            mAudioTrackSilence.flush();
            mAudioTrackSilence
                    .setNotificationMarkerPosition(mDataSilence.length);
        }
        if (mDelayed) {
            mHandler.removeCallbacksAndMessages(null);
            mDelayed = false;
        }
    }

    /**
     * The flag is set even when no AudioManager is available yet, so no request is made until
     * releaseAudioFocus clears it.
     */
    private synchronized void getAudioFocus() {
        if (!isFocused) {
            if (mAudioManager != null) {
                AudioFocusManager.requestFocus(mAudioManager,
                        mAudioFocusRequest);
            }
            isFocused = true;
        }
    }

    public static NaviPCMPlayer getInstance() {
        return mInstance;
    }

    /**
     * The short array is zero-filled, so it holds silence, and minBufSize shorts are 2 *
     * minBufSize bytes, matching the track buffer. With one 16-bit channel a frame is one short,
     * so the marker at mDataSilence.length fires after the whole buffer has played.
     */
    private void initSoundSilence() {
        int minBufSize =
                AudioTrack.getMinBufferSize(SILENCE_SAMPLE_RATE, NAVI_GUIDE_CHANNEL_CONFIG,
                        NAVI_GUIDE_AUDIO_FORMAT);
        mDataSilence = new short[minBufSize];

        mAudioTrackSilence =
                new AudioTrack(
                        new AudioAttributes.Builder()
                                .setLegacyStreamType(CURRENT_STREAM_TYPE)
                                .build(),
                        new AudioFormat.Builder()
                                .setSampleRate(SILENCE_SAMPLE_RATE)
                                .setChannelMask(NAVI_GUIDE_CHANNEL_CONFIG)
                                .setEncoding(NAVI_GUIDE_AUDIO_FORMAT)
                                .build(), minBufSize * 2,
                        AudioTrack.MODE_STREAM,
                        AudioManager.AUDIO_SESSION_ID_GENERATE);
        mAudioTrackSilence
                .setPlaybackPositionUpdateListener(
                        new AudioTrack.OnPlaybackPositionUpdateListener() {
                            @Override
                            public void onPeriodicNotification(AudioTrack track) {
                            }

                            @Override
                            public void onMarkerReached(AudioTrack track) {
                                mAudioTrackSilence.getPlayState();
                                // Keep the silence track looping while it is playing
                                if (AudioTrack.PLAYSTATE_PLAYING == mAudioTrackSilence.getPlayState()) {
                                    // Replays one buffer and re-arms the marker, so the loop lasts
                                    // until the track is stopped elsewhere.
                                    mAudioTrackSilence.stop();
                                    mAudioTrackSilence.flush();
                                    mAudioTrackSilence
                                            .setNotificationMarkerPosition(mDataSilence.length);
                                    mAudioTrackSilence.play();
                                    mAudioTrackSilence.write(mDataSilence, 0, mDataSilence.length);
                                }
                            }
                        });
        mAudioTrackSilence.setNotificationMarkerPosition(mDataSilence.length);
    }

    /**
     * The flag makes native registration and silence setup happen once.
     */
    private void initialize() {
        if (!mJniInitialized) {
            setNativeInstance();

            initSoundSilence();

            mJniInitialized = true;
        }
    }

    private synchronized void releaseAudioFocus() {
        if (isFocused) {
            if (mAudioManager != null) {
                AudioFocusManager.abandonFocus(mAudioManager,
                        mAudioFocusRequest);
            }
            isFocused = false;
        }
    }

    /**
     * Reuses the track only when it is playing at the same rate. Playing at 16000 and asked for
     * 16000 returns early; asked for 22050, or not playing, the old track is released and a new
     * one built with twice the minimum buffer.
     */
    private void setSampleRate(int sampleRate) {
        if (mAudioTrack != null
                && AudioTrack.PLAYSTATE_PLAYING == mAudioTrack.getPlayState()
                && sampleRate == mCurrentSampleRate) {
            return;
        }
        mCurrentSampleRate = sampleRate;

        if (mAudioTrack != null) {
            cleanup();
        }
        int minBufSize =
                AudioTrack.getMinBufferSize(mCurrentSampleRate, NAVI_GUIDE_CHANNEL_CONFIG,
                        NAVI_GUIDE_AUDIO_FORMAT);
        mAudioTrack =
                new AudioTrack(
                        new AudioAttributes.Builder()
                                .setLegacyStreamType(CURRENT_STREAM_TYPE)
                                .build(),
                        new AudioFormat.Builder()
                                .setSampleRate(mCurrentSampleRate)
                                .setChannelMask(NAVI_GUIDE_CHANNEL_CONFIG)
                                .setEncoding(NAVI_GUIDE_AUDIO_FORMAT)
                                .build(), minBufSize * 2,
                        AudioTrack.MODE_STREAM,
                        AudioManager.AUDIO_SESSION_ID_GENERATE);
    }

    /**
     * Returns RESULT_NG if the device was not started. Otherwise it releases focus, releases the
     * main track, stops the silence track, drops the clip and allows startPCMDevice again.
     */
    public int endPCMDevice() {
        int ret;
        if (mStartDeviceEnabled) {
            ret = RESULT_OK;

            releaseAudioFocus();

            cleanup();
            cleanupSilence();

            mAudioData = null;
            mStartDeviceEnabled = false;

        } else {
            ret = RESULT_NG;
        }
        return ret;
    }

    public native void playFailed(final byte[] notifyPCMStatus, final byte[] userdata);

    public native void playFinished(final byte[] notifyPCMStatus, final byte[] userdata);

    /**
     * Needs startPCMDevice and setPCMData first. A copy of mAudioData is amplified, so that buffer
     * is left as set.
     */
    public int playPCM(final byte[] notifyPCMStatus, final byte[] userdata) {
        if (!mStartDeviceEnabled) {
            return SPAL_IF_RESULT_SOUND_FAILURE;
        }
        if (mAudioTrack == null) {
            return SPAL_IF_RESULT_SOUND_FAILURE;
        }
        if (mAudioData == null) {
            return SPAL_IF_RESULT_SOUND_FAILURE;
        }

        // The call check runs only with a context and READ_PHONE_STATE granted; otherwise playback
        // goes ahead.
        if (mContext != null) {
            int permission =
                    ContextCompat.checkSelfPermission(mContext,
                            android.Manifest.permission.READ_PHONE_STATE);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                TelecomManager telecomManager =
                        (TelecomManager) mContext.getSystemService(Context.TELECOM_SERVICE);
                if (telecomManager != null) {
                    boolean isInCall = telecomManager.isInCall();
                    if (isInCall) {
                        return SPAL_IF_RESULT_SOUND_CALLING;
                    }
                }
            }
        }

        // Both arguments are cloned, so they must be non-null; the copies are what the callbacks
        // pass back to native code.
        mNotifyPCMStatus = notifyPCMStatus.clone();
        mUserdata = userdata.clone();

        // Track volume comes from the sound manager; the 2x sample gain is applied on top of it.
        final float volume = NaviSoundManager.getInstance().getSoundVolume();
        mAudioTrack.setVolume(volume);

        final byte[] adjusted = adjustVolume(mAudioData.clone());

        // If the delay runnable from startPCMDevice has not yet run, blocks on mPlayback until it
        // clears mDelayed, then drops any pending handler messages.
        if (mDelayed) {
            try {
                synchronized (mPlayback) {
                    while (mDelayed) {
                        mPlayback.wait();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mHandler.removeCallbacksAndMessages(null);
        }

        if (AudioTrack.PLAYSTATE_STOPPED != mAudioTrackSilence.getPlayState()) {
            mAudioTrackSilence.stop();
            mAudioTrackSilence.flush();
            mAudioTrackSilence
                    .setNotificationMarkerPosition(mDataSilence.length);
        }

        getAudioFocus();

        mAudioTrack
                .setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                    @Override
                    public void onPeriodicNotification(AudioTrack track) {
                    }

                    @Override
                    public void onMarkerReached(AudioTrack track) {
                        // Fires when the clip's last frame plays. Stopping, notifying native code
                        // and clearing mAudioData lets setPCMData accept the next clip.
                        if (AudioTrack.PLAYSTATE_PLAYING == mAudioTrack.getPlayState()) {
                            mAudioTrack.stop();
                            mAudioTrack.flush();
                            playFinished(mNotifyPCMStatus, mUserdata);

                            mAudioData = null;
                        }
                    }
                });
        if (AudioTrack.PLAYSTATE_PLAYING != mAudioTrack.getPlayState()) {
            try {
                // A failed start is reported to native code through playFailed.
                mAudioTrack.play();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                playFailed(mNotifyPCMStatus, mUserdata);
            }
        }

        // A streaming write blocks until the data is queued, so it runs off the calling thread.
        // The marker is counted in frames, and a 16-bit mono frame is two bytes: a 32000-byte clip
        // puts it at 16000, one second at 16 kHz.
        new Thread(new Runnable() {
            @Override
            public synchronized void run() {
                if (mAudioTrack != null) {
                    if (adjusted != null) {
                        try {
                            mAudioTrack.write(adjusted, 0, adjusted.length);
                            mAudioTrack.setNotificationMarkerPosition(mAudioData.length / 2);
                        } catch (Exception x) {
                            x.printStackTrace();
                        }
                    }
                }
            }
        }).start();

        return SPAL_IF_RESULT_SOUND_SUCCESS;
    }

    /**
     * Releases the native instance and the silence track; startPCMDevice builds a new silence
     * track if called later.
     */
    public void release() {
        if (mJniInitialized) {
            releaseNativeInstance();
        }

        if (mAudioTrackSilence != null) {
            mAudioTrackSilence.release();
            mAudioTrackSilence = null;
        }
        if (mDataSilence != null) {
            mDataSilence = null;
        }
    }

    public native void releaseNativeInstance();

    /**
     * Needed for the call check and for audio focus; without it focus is tracked only by the flag.
     */
    public synchronized void setContext(Context context) {
        mContext = context;

        mAudioManager =
                (AudioManager) context
                        .getSystemService(Context.AUDIO_SERVICE);
    }

    public native void setNativeInstance();

    /**
     * Accepts one clip at a time, and only after startPCMDevice; a copy is stored. It returns
     * RESULT_NG while a previous clip is still held, until the marker callback or endPCMDevice
     * clears it.
     */
    public int setPCMData(byte[] data) {
        int status = RESULT_NG;
        if (mStartDeviceEnabled && mAudioTrack != null) {
            if (mAudioData == null) {
                mAudioData = data.clone();
                status = RESULT_OK;
            }
        }
        return status;
    }

    /**
     * Returns RESULT_NG if already started. Otherwise it prepares the main track and, unless a
     * delay is pending, starts the silence track and writes one buffer of silence. It then posts a
     * runnable that, after PLAYBACK_DELAY_TIME ms, clears mDelayed and wakes playPCM.
     */
    public int startPCMDevice(int pcmSamplingRate, int pcmChannelNum, int pcmBitsPerSample) {
        if (mStartDeviceEnabled) {
            return RESULT_NG;
        }

        setSampleRate(pcmSamplingRate);

        if (!mDelayed) {
            mDelayed = true;

            if (mAudioTrackSilence == null) {
                initSoundSilence();
            }

            if (AudioTrack.PLAYSTATE_PLAYING != mAudioTrackSilence.getPlayState()) {
                try {
                    mAudioTrackSilence.play();
                } catch (java.lang.IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            try {
                mAudioTrackSilence.write(mDataSilence, 0, mDataSilence.length);
            } catch (Exception x) {
                x.printStackTrace();
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    synchronized (mPlayback) {
                        mDelayed = false;
                        mPlayback.notifyAll();
                    }
                }
            }, PLAYBACK_DELAY_TIME);
        }
        mStartDeviceEnabled = true;
        return RESULT_OK;
    }

    /**
     * Stops the track if it is not already stopped, reports completion to native code with the
     * last playPCM arguments, and returns RESULT_OK; otherwise returns RESULT_NG. Once the device
     * is started, the silence track is cleaned up in every case.
     */
    public int stopPCM() {
        int ret;
        if (mStartDeviceEnabled) {
            if (mAudioTrack != null) {
                if (AudioTrack.PLAYSTATE_STOPPED != mAudioTrack.getPlayState()) {
                    mAudioTrack.stop();
                    mAudioTrack.flush();
                    playFinished(mNotifyPCMStatus, mUserdata);
                    ret = RESULT_OK;
                } else {
                    ret = RESULT_NG;
                }
            } else {
                ret = RESULT_NG;
            }
            cleanupSilence();
        } else {
            ret = RESULT_NG;
        }
        return ret;
    }
}
