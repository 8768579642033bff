/*
 * Computes once, at class load, the flag value 0x02000000 for API 31 and later, and for API 30
 * when the codename is a single letter from S to Z. Every other case gets 0.
 */
package app.platform;

import android.os.Build;

public final class PendingIntentFlags
{   
  public static final int mutableFlag;
  
  static
  {
    // 0x02000000 on Android 12 and later, including S-or-later previews on API 30
    int value = 33554432;
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
    {   
      if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
      {   
        value = 0;
      }
      else
      {   
        String codeName = Build.VERSION.CODENAME;
        // For example, codename "REL" has length 3 and gives 0, while "S" keeps the flag.
        if(codeName.length() != 1 ||
           (codeName.charAt(0) < 'S' || codeName.charAt(0) > 'Z'))
        {   
          value = 0;
        }
      }
    }
    mutableFlag = value;
  }
}
