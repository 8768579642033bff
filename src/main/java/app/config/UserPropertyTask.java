/*
 * Sends one user property update through a service connection when run, then calls the
 * connection's post-send step.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class UserPropertyTask implements Runnable {
    public final ServiceConnection2 service;
    public final EventInfo eventInfo;
    public final boolean clearValue;
    public final RawValue rawValue;

    public UserPropertyTask(ServiceConnection2 serviceConnection2, EventInfo eventInfo, boolean clearValue, RawValue rawValue) {
        this.service = serviceConnection2;
        this.eventInfo = eventInfo;
        this.clearValue = clearValue;
        this.rawValue = rawValue;
    }

    @Override
    public final void run() {
        UserPropertyValue userProperty = this.service.userProperty;
        // Without a user property on the connection the data is dropped and only an error is
        // logged.
        if (userProperty == null) {
            this.service.runtime.logger().error.log("Discarding data. Failed to set user property");
            return;
        }
        EventInfo eventInfo = this.eventInfo;
        // A null eventInfo throws here, before anything is sent.
        Intrinsics.checkNotNull(eventInfo);
        // When clearValue is set, null is sent in place of rawValue.
        this.service.sendUserProperty(userProperty, this.clearValue ? null : this.rawValue, this.eventInfo);
        // Reached only after a send; the discard path above skips it.
        this.service.afterSend();
    }
}
