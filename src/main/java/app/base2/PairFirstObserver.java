/*
 * Pairs the current value of the stored LiveData with each newly observed value and publishes the
 * Pair to a MediatorLiveData. Both type branches are identical.
 */
package app.base2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class PairFirstObserver implements Observer {
    public final MediatorLiveData result;
    public final int type;
    public final LiveData first;

    public PairFirstObserver(MediatorLiveData mediatorLiveData, LiveData liveData, int i) {
        this.type = i;
        this.result = mediatorLiveData;
        this.first = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // For example, if first holds "A" and 5 is observed, the result is Pair("A", 5).
                // An unset first gives Pair(null, 5).
                this.result.setValue(new Pair<>(this.first.getValue(), obj));
                return;
            default:
                this.result.setValue(new Pair<>(this.first.getValue(), obj));
                return;
        }
    }
}
