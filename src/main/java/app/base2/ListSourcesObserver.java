/*
 * Rebuilds a list of the current value of every source LiveData and publishes it to a
 * MediatorLiveData each time the observer fires. The observed value itself is ignored, so this one
 * observer can be attached to every source. Both type branches do identical work.
 */
package app.base2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListSourcesObserver implements Observer {
    public final int type;
    public final MediatorLiveData result;
    public final List sources;

    public ListSourcesObserver(MediatorLiveData result, List list, int i) {
        this.type = i;
        this.result = result;
        this.sources = list;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                // Collect the current value of every source.
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.sources, 10));
                for (LiveData data : (Iterable<LiveData>) this.sources) {
                    values.add(data.getValue());
                }
                // Sources that have not emitted yet contribute null entries. A new list is
                // published on every change, and setValue must be called on the main thread.
                this.result.setValue(values);
                return;
            }
            default: {
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.sources, 10));
                for (LiveData data : (Iterable<LiveData>) this.sources) {
                    values.add(data.getValue());
                }
                this.result.setValue(values);
                return;
            }
        }
    }
}
