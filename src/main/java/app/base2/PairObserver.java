/*
 * Pairs each newly observed value with the current value of the stored LiveData and publishes the
 * Pair to a MediatorLiveData. Both type branches are identical.
 */
package app.base2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class PairObserver implements Observer {
    public final int type;
    public final LiveData second;
    public final MediatorLiveData result;

    public PairObserver(MediatorLiveData mediatorLiveData, LiveData liveData, int i) {
        this.type = i;
        this.result = mediatorLiveData;
        this.second = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // For example, if 5 is observed and second holds "B", the result is Pair(5, "B").
                // An unset second gives Pair(5, null).
                this.result.setValue(new Pair<>(obj, this.second.getValue()));
                return;
            default:
                this.result.setValue(new Pair<>(obj, this.second.getValue()));
                return;
        }
    }
}
