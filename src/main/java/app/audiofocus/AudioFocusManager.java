/*
 * Checks its arguments and hands audio focus requests and releases to the platform AudioManager,
 * using the AudioFocusRequest already built inside an AudioFocusRequestCompat. Both public methods
 * throw IllegalArgumentException on a null argument before any platform call. The nested
 * FocusRequestApi makes the raw call and returns the platform result code unchanged. A release
 * should pass the same compat object as the request, because the platform matches the release by
 * its AudioFocusRequest.
 */
package app.audiofocus;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusManager 
{
  public static int abandonFocus(AudioManager audioManager, AudioFocusRequestCompat focusRequestCompat)
  {   
    if(audioManager == null)
    {   
      throw new IllegalArgumentException("AudioManager must not be null");
    }
    if(focusRequestCompat == null)
    {   
      throw new IllegalArgumentException("AudioFocusRequestCompat must not be null");
    }
    int result = FocusRequestApi.abandonFocusRequest(audioManager, 
                        focusRequestCompat.focusRequest);
    
    return result;
  }
  
  public static int requestFocus(AudioManager audioManager, AudioFocusRequestCompat focusRequest)
  {   
    if(audioManager == null)
    {
      throw new IllegalArgumentException("AudioManager must not be null");
    }
    if(focusRequest == null)
    {   
      throw new IllegalArgumentException("AudioFocusRequestCompat must not be null");
    }
    int result = FocusRequestApi.requestFocusRequest(audioManager, 
                     focusRequest.focusRequest);
    
    return result;
  }
  
  public static final class FocusRequestApi
  {
    /**
     * Neither method checks its arguments; the outer methods have already rejected nulls.
     */
    public static int abandonFocusRequest(AudioManager audioManager, AudioFocusRequest focusRequest)
    {   
      int result = audioManager.abandonAudioFocusRequest(focusRequest);
      return result;
    }
    
    public static int requestFocusRequest(AudioManager audioManager, AudioFocusRequest request)
    {
      int result = audioManager.requestAudioFocus(request);
      return result;
    }
  }
}
