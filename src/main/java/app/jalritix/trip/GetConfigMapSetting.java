/*
 * Copies the map zoom level and buffer size from the repository's cached map info into the view
 * model's mapZoomLevel and mapBufferSize LiveData. invoke builds a fresh instance, runs
 * invokeSuspend once and returns Unit, because the body never suspends. The drawing observers in
 * this package read these two values and use 0 while either is unset, so a drawing made before
 * this runs gets 0 for both.
 */
package app.jalritix.trip;

import androidx.lifecycle.MutableLiveData;


import app.cache3.MapInfoCache;

import logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail.MU08_50_TripDetailViewModel$getConfigMapSetting$1", f = "MU08_50_TripDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetConfigMapSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TripDetailViewModel viewModel;

    public GetConfigMapSetting(TripDetailViewModel viewModel, Continuation<? super GetConfigMapSetting> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetConfigMapSetting(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        GetConfigMapSetting job = new GetConfigMapSetting(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // The return value is dropped; invokeSuspend here either yields Unit or throws.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any cache read.
        ResultKt.throwOnFailure(obj);
        // The map settings are the stored CONF013 config's mapInfo (the only config that holds them; as MU08_40's piece).
        MapInfoCache mapInfo = this.viewModel.dataRepository.getGalneDexCache().mapInfo;
        AppLogger.logger.debug("getConfigMapSetting config=" + mapInfo);
        MutableLiveData<Integer> mapZoomLevel = this.viewModel.mapZoomLevel;
        // Both numbers are boxed so the Integer LiveData can hold them, and setValue requires the
        // main thread.
        mapZoomLevel.setValue(new Integer(mapInfo.zoomLevel));
        MutableLiveData<Integer> mapBufferSize = this.viewModel.mapBufferSize;
        mapBufferSize.setValue(new Integer(mapInfo.bufferSize));
        return Unit.INSTANCE;
    }
}
