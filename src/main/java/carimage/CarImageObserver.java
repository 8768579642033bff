/*
 * One Observer class serves two LiveData streams of CarImagePanelFragment, and its tag picks the
 * branch. Tag 0 takes the sorted image list and replaces the adapter's contents. Any other tag
 * takes the car flag list and starts SetTranImageButtonSuspend on the IO dispatcher, which
 * recomputes whether the transfer button is visible.
 */
package carimage;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import app.main.ListConcat;

import app.memory.UiHelper;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;


public final class CarImageObserver implements Observer {
    /**
     * Only 0 has its own branch. Every other value falls through to the car-flag handling.
     */
    public final int tag;
    public final CarImagePanelFragment owner;

    public CarImageObserver(CarImagePanelFragment carImagePanelFragment, int i) {
        this.tag = i;
        this.owner = carImagePanelFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.tag) {
            case 0:
                CarImagePanelFragment carImagePanelFragment = this.owner;
                // The cast expects an ArrayList, so any other list type throws ClassCastException.
                ArrayList arrayList = (ArrayList) obj;
                int i = CarImagePanelFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(carImagePanelFragment, "this$0");
                AppLogger.Logger logger = AppLogger.INSTANCE;
                logger.log(ListConcat.concat("observe displaySortList : ", arrayList));
                CarImageAdapter carImageAdapter = carImagePanelFragment.getViewModel().adapter;
                // The adapter must be assigned on the view model before the list first arrives.
                // Otherwise UninitializedPropertyAccessException is thrown, and the throw null
                // after it is never reached.
                if (carImageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(arrayList, "list");
                logger.log("setImage start " + arrayList);
                // Clearing and then adding replaces the whole list. notifyDataSetChanged then
                // redraws every row, because no per-item changes are reported.
                carImageAdapter.items.clear();
                carImageAdapter.items.addAll(arrayList);
                carImageAdapter.notifyDataSetChanged();
                logger.log("setImage end");
                return;
            default:
                CarImagePanelFragment carImagePanelFragment2 = this.owner;
                // This list is only logged. The visibility is recomputed from the repository
                // rather than from this value.
                List list = (List) obj;
                int i2 = CarImagePanelFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(carImagePanelFragment2, "this$0");
                AppLogger.INSTANCE.log("observe observeCarFlagList : " + list);
                CarImageViewModel viewModel = carImagePanelFragment2.getViewModel();
                // The work runs on the IO dispatcher. Its result reaches the UI through postValue,
                // which can be called off the main thread.
                BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetTranImageButtonSuspend(viewModel, null));
                return;
        }
    }
}
