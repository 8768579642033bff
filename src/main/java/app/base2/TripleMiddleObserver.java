/*
 * Publishes a Triple whose middle slot is the observed value, with the outer slots read from the
 * stored LiveData.
 */
package app.base2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.Triple;

public final class TripleMiddleObserver implements Observer {
    public final MediatorLiveData result;
    public final LiveData first;
    public final LiveData third;

    public TripleMiddleObserver(MediatorLiveData result, LiveData first, LiveData third) {
        this.result = result;
        this.first = first;
        this.third = third;
    }

    @Override
    public final void onChanged(Object obj) {
        // If first is 1, 2 is observed and third is 3, the result is Triple(1, 2, 3).
        this.result.setValue(new Triple<>(this.first.getValue(), obj, this.third.getValue()));
    }
}
