/*
 * Exposes one boolean flag, read through a content URI with a default of false, as the
 * update-with-analytics-fix setting.
 */
package app.lifecycle;

import android.net.Uri;

public final class AnalyticsFixFlags implements AnalyticsFixSource {
   public static final FlagValue updateWithAnalyticsFixFlag;


   static {
      // The flag is built once at class load, so every instance reads the same shared flag.
      Uri contentUri = FlagUris.contentUri();
      FlagValue flag = (FlagValue) (new FlagFactory(contentUri, false, true)).createFlag("measurement.collection.service.update_with_analytics_fix", false);
      updateWithAnalyticsFixFlag = flag;
   }

   @Override
   public final boolean isUpdateWithAnalyticsFix() {
      return ((Boolean)updateWithAnalyticsFixFlag.get()).booleanValue();
   }
}
