/*
 * Loads the map zoom level and buffer size from the repository's cached configuration and
 * publishes them on the car position view model. The body reads mapInfo once and posts both values
 * without suspending. MapEventObserver later reads mapZoomLevel to build its map scripts.
 */
package app.carposition;

import app.cache3.MapInfoCache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition.MU71_09_CarPositionViewModel$getConfigMapSetting$1", f = "MU71_09_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConfigMapSettingContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Supplies dataRepository and receives both posted values.
    public final CarPositionViewModel viewModel;

    public ConfigMapSettingContinuation(CarPositionViewModel carPositionViewModel, Continuation<? super ConfigMapSettingContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = carPositionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // If no car finder config is stored, reading its mapInfo throws a NullPointerException and
        // neither value is set.
        MapInfoCache mapInfo = this.viewModel.dataRepository.getGalneDexCache().mapInfo;
        Timber.Forest.d("getConfigMapSetting config=" + mapInfo);
        // postValue lets this run on any thread; the int fields are boxed into Integer for the
        // LiveData, with zoom posted before buffer size.
        this.viewModel.mapZoomLevel.postValue(new Integer(mapInfo.zoomLevel));
        this.viewModel.mapBufferSize.postValue(new Integer(mapInfo.bufferSize));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ConfigMapSettingContinuation lambda = new ConfigMapSettingContinuation(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the new instance's body directly on the calling thread and returns Unit, without
        // going through a dispatcher.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConfigMapSettingContinuation(this.viewModel, (Continuation) continuation);
    }
}
