/*
 * Callbacks for scheduled job parameters, incoming intents, and a per-start-id finish query.
 */
package app.config;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
   void handleJob(JobParameters params);

   boolean finish(int startId);

   void handleIntent(Intent intent);
}
