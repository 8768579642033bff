/*
 * A Handler bound to a given Looper, with an optional Callback, and no behavior of its own.
 */
package app.platform;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler
{   
  public LooperHandler(Looper looper, Callback callback)
  {   
    super(looper, callback);
  }
  
  public LooperHandler(Looper looper)
  {
    super(looper);
  }
}
