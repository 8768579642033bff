/*
 * Keeps the car select screen's two lists in step with its view model: kind 0 serves the
 * owned-cars list, kind 1 the rented-cars list, and any other kind does nothing. The posted list
 * only decides whether to act, because the rows handed on are read again from the view model's own
 * LiveData. A null post skips the update. An empty list also leaves the adapter untouched, so it
 * keeps showing its earlier rows. The matching adapter must be set in the view model before the
 * first non-empty list arrives, or the observer throws.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect;

import androidx.lifecycle.Observer;

import app.carselect.CarSelectAdapter;
import app.carselect.CarSelectViewModel;
import app.base2.ListConcat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import timber.log.Timber;

/**
 * The car select screen's two list observers, moved out of the merged observer classes: 0 the owned cars, 1 the
 * rented cars; each hands the view model's list to its adapter.
 */
public final class CarSelectListObserver implements Observer<Object> {
    /**
     * Chooses the list this instance serves (0 owned, 1 rented); it is set once in the
     * constructor.
     */
    public final int kind;
    public final MU13_11_DisplayCarSelectFragment owner;

    public CarSelectListObserver(MU13_11_DisplayCarSelectFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        Object data = obj;
        MU13_11_DisplayCarSelectFragment fragment = owner;
        switch (kind) {
            case 0: {
                MU13_11_DisplayCarSelectFragment carSelectFragment = (MU13_11_DisplayCarSelectFragment) fragment;
                List list = (List) obj;

                int defaultIndex = MU13_11_DisplayCarSelectFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(carSelectFragment, "this$0");
                Timber.Forest.d(ListConcat.concat("Observer ownedDisplayList ", list));
                // A null post returns without touching the adapter, and the posted list itself is
                // never what updateList receives.
                if (list != null) {
                    CarSelectViewModel viewModel = carSelectFragment.getCarSelectViewModel();
                    List<MU13_11_DisplayCarSelectData> ownedList = viewModel.ownedDisplayList.getValue();
                    // Only a non-empty current value replaces the rows: going from three cars to
                    // none keeps the three on screen.
                    if (ownedList != null && !ownedList.isEmpty()) {
                        CarSelectAdapter ownedAdapter = viewModel.ownedAdapter;
                        // An adapter that was never assigned ends in
                        // UninitializedPropertyAccessException, not a silent skip.
                        if (ownedAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ownedAdapter");
                            throw null;
                        }
                        ownedAdapter.updateList(ownedList);
                    }
                }
                return;
            }
            case 1: {
                MU13_11_DisplayCarSelectFragment carSelFragment = (MU13_11_DisplayCarSelectFragment) owner;
                List dataList = (List) data;
                // Same steps as kind 0, but over rentedDisplayList and rentedAdapter.
                AppLogger.ErrorLogger.debug("Observer rentedDisplayList " + dataList);
                if (dataList != null) {
                    CarSelectViewModel carSelVm = carSelFragment.getCarSelectViewModel();
                    List<MU13_11_DisplayCarSelectData> rentedList = carSelVm.rentedDisplayList.getValue();
                    if (rentedList != null && !rentedList.isEmpty()) {
                        CarSelectAdapter rentedAdapter = carSelVm.rentedAdapter;
                        if (rentedAdapter != null) {
                            rentedAdapter.updateList(rentedList);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rentedAdapter");
                            throw null;
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
