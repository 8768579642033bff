/*
 * Holds the settings a measurement client starts with: the application context, an optional
 * session id and, when init options are given, their app, project, storage and measurement ids,
 * fetch timestamp and data-collection flag.
 */
package app.config;

import android.content.Context;
import android.os.BaseBundle;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DataCollectionSettings {
   public app.lifecycle.InitParams options;
   public String appId;
   public String projectId;
   public String storageBucket;
   public long fetchTimestamp;
   public String measurementId;
   public Boolean defaultEnabled;
   public boolean dataCollectionEnabled;
   public final Context appContext;
   public final Long sessionId;

   public DataCollectionSettings(Context context, app.lifecycle.InitParams options, Long sessionId) {
      super();
      // Data collection defaults to enabled and stays so when options is null. Otherwise the
      // options' own flag replaces it.
      this.dataCollectionEnabled = true;
      Objects.requireNonNull(context, "null reference");
      context = context.getApplicationContext();
      Intrinsics.checkNotNull(context);
      this.appContext = context;
      this.sessionId = sessionId;
      if (options != null) {
         this.options = options;
         this.appId = options.appId;
         this.projectId = options.projectId;
         this.storageBucket = options.storageBucket;
         this.dataCollectionEnabled = options.dataCollectionEnabled;
         this.fetchTimestamp = options.fetchTimestamp;
         this.measurementId = options.measurementId;
         BaseBundle extras = options.extras;
         // defaultEnabled stays null unless the options carry extras. With extras but no such key,
         // it becomes true.
         if (extras != null) {
            this.defaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }

   }
}
