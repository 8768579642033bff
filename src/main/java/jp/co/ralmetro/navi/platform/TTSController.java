/*
 * Wraps the Android TextToSpeech engine for native code. Native code stores a language id, the
 * speech text bytes and a count flag through setters, then calls speak. speak checks for an active
 * call, applies the locale and the NaviSoundManager volume, takes transient ducking audio focus
 * and flushes the queue with the new text. The progress listener reports each utterance id back to
 * native code as an integer and gives the focus up again. The isFocused flag pairs every focus
 * request with one abandon.
 */
package jp.co.ralmetro.navi.platform;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.telecom.TelecomManager;

import androidx.media.AudioAttributesCompat;

import java.nio.charset.Charset;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import app.audiofocus.AudioFocusManager;
import app.audiofocus.AudioFocusRequestCompat;

class TTSController {
    private static final String				TAG						= "TTSController";

    /**
     * Booleans go to native code as the integers 1 and 0.
     */
    private static final int				SPAL_IF_TRUE			= 1;
    private static final int				SPAL_IF_FALSE			= 0;

    /**
     * Success shares the value 0 with false, so native code can test it either way.
     */
    private static final int                SPAL_IF_RESULT_CONTINUE           = 1;
    private static final int                SPAL_IF_RESULT_SUCCESS            = SPAL_IF_FALSE;
    private static final int                SPAL_IF_RESULT_FAILURE            = -1;
    private static final int                SPAL_IF_RESULT_PARAMERR           = -2;
    private static final int                SPAL_IF_RESULT_SEQERR             = -3;

    private static final int				SPAL_IF_RESULT_TTS_DONE   		 = SPAL_IF_FALSE;
    private static final int				SPAL_IF_RESULT_TTS_CANCEL  		 = SPAL_IF_TRUE;

    private static final int				SPAL_IF_RESULT_TTS_FAILURE		 = -1;

    /**
     * speak returns SPAL_IF_RESULT_SOUND_CALLING (-2) when it finds a phone call in progress.
     */
    private static final int                SPAL_IF_RESULT_SOUND_SUCCESS     = SPAL_IF_FALSE;
    private static final int                SPAL_IF_RESULT_SOUND_FAILURE     = -1;
    private static final int                SPAL_IF_RESULT_SOUND_CALLING     = -2;

    private static final int                CURRENT_STREAM_TYPE = AudioManager.STREAM_MUSIC;

    private static final int				AF_REQUEST_TYPE_DUCK	= AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
    /**
     * One request is shared by all instances; the static block builds it, and requestFocus and
     * abandonFocus both take it.
     */
    private static final AudioFocusRequestCompat mAudioFocusRequest;

    /**
     * Focus changes from other apps are ignored; this class gives focus up only from its own
     * listener and error path.
     */
    private static final AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener(){
                @Override
                public void onAudioFocusChange(int focusType) {
                }
            };


    private final AppLocale                               mLangToLoc              = AppLocale.getDefault();
    private static final float	SPEECH_VOLUME	= 1.0f;

    private AudioManager mAudioManager;

    private boolean isFocused = false;
    private String mSpeechText = null;

    /**
     * Used as the utterance id of each speak call. setCountFlg stores an int in decimal form,
     * which the listener callbacks parse back to the same int.
     */
    private String mCountFlg = "UtteranceId";
    /**
     * Holds the id of the latest utterance that speak started, so onStop can tell whether the
     * stopped utterance owns the audio focus.
     */
    private String mSpeakingId = null;

    private TextToSpeech mTTS;

    private Context mContext = null;
    private int mLangID;

    static {
        AudioAttributesCompat mAudioAttributes = new AudioAttributesCompat.Builder()
                .setLegacyStreamType(CURRENT_STREAM_TYPE)
                .build();
        mAudioFocusRequest = new AudioFocusRequestCompat(AF_REQUEST_TYPE_DUCK,
                mAudioFocusChangeListener, new Handler(Looper.getMainLooper()),
                mAudioAttributes);
        // Native class setup runs once at class load, after the shared focus request has been
        // built.
        activateClass();
    }

    public TTSController(Context context) {
        mContext = context;
        mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        // A null init listener means engine start-up is not observed here, since TextToSpeech
        // binds to its engine asynchronously.
        mTTS = new TextToSpeech(context, null);
        // Lets native code attach to this instance, which later receives the speak notifications.
        activateObject();
    }

    @Override
    public void finalize() throws Throwable {
        if (mTTS != null) {
            mTTS.shutdown();
        }
        super.finalize();
    }

    static private native void activateClass();
    private native void activateObject();

    /**
     * Any level from the engine other than missing data or not supported counts as available, so
     * LANG_COUNTRY_AVAILABLE gives 1 and LANG_NOT_SUPPORTED gives 0.
     */
    public int		isLanguageAvailable(int langId) {
        int					ret;
        Locale locale = mLangToLoc.toLocale(langId);
        ret = mTTS.isLanguageAvailable(locale);

        if((TextToSpeech.LANG_MISSING_DATA != ret) && (TextToSpeech.LANG_NOT_SUPPORTED != ret)) {
            ret = SPAL_IF_TRUE;
        } else {
            ret = SPAL_IF_FALSE;
        }

        return ret;
    }

    public int		setLanguage(int langId) {
        int					ret = SPAL_IF_RESULT_SUCCESS;
        // Only stores the id; speak maps it to a locale and applies it on every call.
        mLangID = langId;
        return  ret;
    }

    public int		setSpeechText(byte[] text) {
        int					ret = SPAL_IF_RESULT_SUCCESS;
        mSpeechText = new String(text, Charset.defaultCharset());
        return  ret;
    }

    public int		setCountFlg(int countFlg) {
        int					ret = SPAL_IF_RESULT_SUCCESS;
        // For example, 7 becomes "7", and onDone later reports 7 to native code.
        mCountFlg = String.valueOf(countFlg);
        return ret;
    }

    // Utterance ids are the count flag values, reported back to native code as speak ids
    private void	setTtsListener() {
        // Registered anew on each speak, replacing the previous listener.
        mTTS.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {

            }

            @Override
            public void onDone(String utteranceId) {
                nativeNotifyTTSSpeakDone(Integer.parseInt(utteranceId));
                releaseAudioFocus();
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onError(String utteranceId) {
                nativeNotifyTTSSpeakError(Integer.parseInt(utteranceId));
                releaseAudioFocus();
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                nativeNotifyTTSSpeakStop(Integer.parseInt(utteranceId));
                // stop calls also end older utterances; only the current one releases focus, so a
                // late stop of an old id cannot drop focus the new utterance holds.
                if (utteranceId.equals(mSpeakingId)) {
                    releaseAudioFocus();
                }
            }
        });
    }

    public int		speak() {
        // The call check runs only when READ_PHONE_STATE is granted; without it, speaking goes
        // ahead.
        if (mContext != null && (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            TelecomManager telecomManager = (TelecomManager)mContext.getSystemService(Context.TELECOM_SERVICE);
            if ((telecomManager != null) && telecomManager.isInCall()) {
                return SPAL_IF_RESULT_SOUND_CALLING;
            }
        }

        Locale locale = mLangToLoc.toLocale(mLangID);
        mTTS.setLanguage(locale);

        float vol = NaviSoundManager.getInstance().getSoundVolume();

        Bundle bundle = new Bundle();
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, vol);


        // Empty text skips stop, focus and speak entirely and still returns 0.
        if (mSpeechText.length()>0 ) {

            if(mTTS.isSpeaking()) {
                mTTS.stop();
            }

            // Focus is taken before speak so that it is already held when audio starts. The
            // listener callbacks of the current utterance clear it again.
            getAudioFocus();
            setTtsListener();
            // Set before speak so that any onStop for this id finds it already recorded.
            mSpeakingId = mCountFlg;
            // On ERROR no callback will follow, so focus is abandoned here before returning -1.
            if (mTTS.speak(mSpeechText, TextToSpeech.QUEUE_FLUSH, bundle, mCountFlg) == TextToSpeech.ERROR) {
                releaseAudioFocus();
                return SPAL_IF_RESULT_FAILURE;
            }
        }
        return 0;
    }

    public int		stopSpeaking() {
        // Stopping fires onStop for the current utterance, which releases focus through the
        // listener.
        mTTS.stop();
        return SPAL_IF_RESULT_SUCCESS;
    }

    public int		isSpeaking() {
        int					ret;

        if(mTTS.isSpeaking()) {
            ret = SPAL_IF_TRUE;
        } else {
            ret = SPAL_IF_FALSE;
        }

        return  ret;
    }

    private native void nativeNotifyTTSSpeakStop(int speakId);
    private native void nativeNotifyTTSSpeakDone(int speakId);
    private native void nativeNotifyTTSSpeakError(int speakId);

    /**
     * Synchronized because the listener callbacks can run on a thread other than the one calling
     * speak. isFocused turns true even without an AudioManager, which keeps the two methods
     * paired.
     */
    private synchronized void getAudioFocus() {
        if (!isFocused) {
            if (mAudioManager != null) {
                AudioFocusManager.requestFocus(mAudioManager, mAudioFocusRequest);
            }
            isFocused = true;
        }
    }

    private synchronized void releaseAudioFocus() {
        if (isFocused) {
            if (mAudioManager != null) {
                AudioFocusManager.abandonFocus(mAudioManager, mAudioFocusRequest);
            }
            isFocused = false;
        }
    }

}
