/*
 * Saves the image sort order held by the edit screen's adapter for the currently selected car,
 * then signals completion. The body reads the adapter's sortList and asks the repository for the
 * current car. When a car is found, it writes the list under that car's serviceName and
 * relationId. It then posts to saveComplete. Both create and invoke build a fresh instance bound
 * to the same view model, so each launch runs the body once with no suspension point.
 */
package app.carimage.edit;

import app.base2.ListConcat;
import app.data.CurrentSelectedCar;
import app.data.BelriVioSort;
import app.main.ObjectConcat;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditViewModel$saveSortList$1", f = "MU15_03_BelriVioEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveSortListContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Supplies the adapter list, the repository and saveComplete; every copy made by create or
    // invoke shares this same view model.
    public final ImageEditViewModel viewModel;

    public SaveSortListContinuation(ImageEditViewModel imageEditViewModel, Continuation<? super SaveSortListContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = imageEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure; otherwise the body runs straight through to
        // the end without suspending.
        ResultKt.throwOnFailure(obj);
        Timber.Forest forest = Timber.Forest;
        forest.d("saveSortList　start");
        List list = this.viewModel.getAdapter().sortList;
        ImageEditViewModel imageEditViewModel = this.viewModel;
        forest.d(ListConcat.concat("saveSortList sortList ", list));
        DataRepository dataRepository = imageEditViewModel.repository;
        forest.d("saveImageSortList Start " + list);
        CurrentSelectedCar car = dataRepository.getCurrentSelectedCar();
        // With no selected car nothing is written, but saveComplete is still posted below, so
        // observers get the same signal in both cases.
        if (car != null) {
            forest.d(ObjectConcat.concat("saveImageSortList car ", car));
            // Rows for this car are deleted before the insert, so the stored order ends up as
            // exactly the current list (DataRepository.saveImageSortList, whose logs these are).
            dataRepository.saveImageSortList((List<String>) list, car.serviceName, car.relationId);
        }
        Timber.Forest.d("saveImageSortList end");
        // Posted with null from whatever thread runs the coroutine; observers get only the event,
        // because the value carries no data.
        this.viewModel.saveComplete.postValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        SaveSortListContinuation lambda = new SaveSortListContinuation(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the new instance's body directly on the calling thread and returns Unit, instead of
        // resuming it through a dispatcher.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveSortListContinuation(this.viewModel, (Continuation) continuation);
    }
}
