/*
 * Publishes a Triple whose last slot is the observed value and whose first two slots are read from
 * the stored LiveData.
 */
package app.base2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.Triple;

public final class TripleAppendObserver implements Observer {
    public final MediatorLiveData result;
    public final LiveData first;
    public final LiveData second;

    public TripleAppendObserver(MediatorLiveData result, LiveData first, LiveData second) {
        this.result = result;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        // If first is 1, second is 2 and 3 is observed, the result is Triple(1, 2, 3).
        this.result.setValue(new Triple<>(this.first.getValue(), this.second.getValue(), obj));
    }
}
