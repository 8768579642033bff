/*
 * Holds the settings of one audio focus request and builds the matching platform AudioFocusRequest
 * once, in the constructor, so AudioFocusManager can pass it straight to AudioManager. When the
 * caller gives null attributes, a shared media-usage default is used. equals and hashCode compare
 * the same five values and ignore the built platform request.
 */
package app.audiofocus;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import androidx.media.AudioAttributesCompat;

import util.pool.ObjectUtil;

public final class AudioFocusRequestCompat 
{
  public final Handler focusHandler;
  public final int focusGain;
  public final AudioAttributesCompat audioAttributes;
  public final AudioManager.OnAudioFocusChangeListener listener;
  public final AudioFocusRequest focusRequest;
  public final boolean willPauseWhenDucked;
  /**
   * Shared by every instance built with null attributes; it is created once in the static block
   * before any constructor runs.
   */
  public static final AudioAttributesCompat defaultAttributes;

  static
  {
    // Default attributes with usage 1 (media)
    defaultAttributes = new AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA).build();
  }

  public AudioFocusRequestCompat(int focusGain, AudioManager.OnAudioFocusChangeListener listener, Handler handler, AudioAttributesCompat audioAttributes)
  {   
    this.focusGain = focusGain;
    this.focusHandler = handler;
    this.audioAttributes = audioAttributes;
    // Always false here, and the same false is passed to the builder below, so this field and the
    // built request agree.
    this.willPauseWhenDucked = false;
    this.listener = listener;
    
    android.media.AudioAttributes audioAttr = (AudioAttributes) defaultAttributes.unwrap();
    // The platform AudioAttributes is unwrapped from the supplied attributes; otherwise the
    // default attributes are passed to the builder.
    if(audioAttributes != null)
    {
      audioAttr = (AudioAttributes) audioAttributes.unwrap();
    }
    this.focusRequest = AudioFocusRequestCompat.AudioFocusRequestBuilder.buildRequest(focusGain, 
                           audioAttr, false,
                           listener, handler);
  }
  
  @Override
  public final boolean equals(Object object)
  {   
    if(this == object)
    {   
      return true;
    }
    if(!(object instanceof AudioFocusRequestCompat))
    {   
      return false;
    }
    AudioFocusRequestCompat requestCompat = (AudioFocusRequestCompat)object;
    // audioAttributes is compared as supplied, so an instance given null differs from one given
    // defaultAttributes explicitly, even though both build the same platform request.
    if(focusGain == requestCompat.focusGain && 
       willPauseWhenDucked == requestCompat.willPauseWhenDucked && 
       ObjectUtil.equal(listener, requestCompat.listener) &&
       ObjectUtil.equal(focusHandler, requestCompat.focusHandler) &&
       ObjectUtil.equal(audioAttributes, requestCompat.audioAttributes))
    {
      return true;
    }
    else
    {   
      return false;
    }
  }
  
  @Override
  public final int hashCode()
  {
    // Uses the same five values that equals compares, so two equal instances always get the same
    // hash.
    int hashCode = ObjectUtil.hash(new Object[]{this.focusGain, 
                                                this.listener, 
                                                this.focusHandler, 
                                                this.audioAttributes, 
                                                this.willPauseWhenDucked});
    return hashCode;
  }

  
  public static final class AudioFocusRequestBuilder
  {
    /**
     * Builds the platform request from its arguments; the listener is attached with the given
     * handler.
     */
    public static AudioFocusRequest buildRequest(int focusGain, AudioAttributes attributes, 
        boolean willPauseWhenDucked, AudioManager.OnAudioFocusChangeListener listener, Handler handler)
    {   
      AudioFocusRequest request = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(attributes)
            .setWillPauseWhenDucked(willPauseWhenDucked)
            .setOnAudioFocusChangeListener(listener, handler)
            .build();
      return request;
    }
  }
}
