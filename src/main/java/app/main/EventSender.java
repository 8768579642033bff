/*
 * Posts the action and its Bundle together as one Pair through the SingleLiveEvent's setValue.
 */
package app.main;

import android.os.Bundle;

import livedata.SingleLiveEvent;
import kotlin.Pair;

public final class EventSender {
    public static void send(String action, Bundle data, SingleLiveEvent liveEvent) {
        liveEvent.setValue(new Pair<>(action, data));
    }
}
