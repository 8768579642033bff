/*
 * Pairs a name with the elapsed-realtime reading taken at construction; the owner's clock is
 * checked only for presence.
 */
package app.config;

import android.os.SystemClock;

import app.time.DeviceClock;

import java.util.Objects;

public final class NamedTimer {
    public final String name;
    public long startTime;

    public NamedTimer(AppMeasurement appMeasurement, String str) {
        this.name = str;
        Objects.requireNonNull((DeviceClock) appMeasurement.getClock());
        this.startTime = SystemClock.elapsedRealtime();
    }
}
