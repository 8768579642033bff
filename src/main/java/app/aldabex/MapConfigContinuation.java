package app.aldabex;


import app.cache3.MapInfoCache;

import logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * To get the map setting
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_40_AldaBexDetail.MU08_40_AldaBexDetailViewModel$getConfigMapSetting$1", f = "MU08_40_AldaBexDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapConfigContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public MapConfigContinuation(AldaBexDetailViewModel viewModel, Continuation<? super MapConfigContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;

    }

    // Reads the map settings and publishes zoom level and buffer size. getMapInfo() must not
    // return null here, since both values are read from it without a check.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The map settings are the stored CONF013 config's mapInfo (the only config that holds them).
        MapInfoCache config = this.viewModel.dataRepository.getGalneDexCache().mapInfo;
        AppLogger.ErrorLogger.debug("getConfigMapSetting config=" + config);
        this.viewModel.getMapZoomLevel().postValue(new Integer(config.zoomLevel));
        this.viewModel.getMapBufferSize().postValue(new Integer(config.bufferSize));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {

        // The body always runs on a fresh instance built by create, so each run starts from the
        // constructor state.
        return ((MapConfigContinuation) (Continuation) create(coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {

        return (Continuation<Unit>) (Continuation) new MapConfigContinuation(this.viewModel, (Continuation) continuation);
    }

    public final AldaBexDetailViewModel viewModel;
}
