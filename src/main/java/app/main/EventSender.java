package app.main;

import android.os.Bundle;

import event.SingleLiveEvent;

public final class EventSender {
    public static void send(String action, Bundle data, SingleLiveEvent liveEvent) {
        // A new wrapper is built per call, so repeated sends with equal arguments still set
        // distinct values.
        liveEvent.setValue(new app.cast.JVmFz_2<>(action, data));
    }
}
