/*
 * Bridges callbacks to the owning AppMeasurement: events are queued on its scheduler, and log
 * results are passed straight through.
 */
package app.config;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

public final class EventForwarder implements EventListener, LogListener {
    public final AppMeasurement owner;

    public EventForwarder(AppMeasurement appMeasurement) {
        this.owner = appMeasurement;
    }

    @Override
    public final void onEvent(String appId, Bundle bundle) {
        // Events without an app id are dropped; an error is logged only if a logging component
        // exists.
        if (TextUtils.isEmpty(appId)) {
            LoggingComponent loggingComponent = this.owner.loggingComponent;
            if (loggingComponent != null) {
                loggingComponent.logger().error.logWithValue("AppId not known when logging event", "_err");
                return;
            }
            return;
        }
        // Logging is deferred to a LogEventTask posted on the owner's scheduler.
        this.owner.getScheduler().post(new LogEventTask(this, appId, bundle));
    }

    @Override
    public final void onLogResult(String appId, int status, Throwable error, byte[] response, Map headers) {
        this.owner.handleLogResult(appId, status, error, response, headers);
    }
}
