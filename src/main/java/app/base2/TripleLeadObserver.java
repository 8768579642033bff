/*
 * Publishes a Triple whose first slot is the observed value and whose other two slots are read
 * from the stored LiveData.
 */
package app.base2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.Triple;

public final class TripleLeadObserver implements Observer {
    public final MediatorLiveData result;
    public final LiveData second;
    public final LiveData third;

    public TripleLeadObserver(MediatorLiveData result, LiveData second, LiveData third) {
        this.result = result;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onChanged(Object obj) {
        // If 1 is observed, second is 2 and third is 3, the result is Triple(1, 2, 3).
        this.result.setValue(new Triple<>(obj, this.second.getValue(), this.third.getValue()));
    }
}
