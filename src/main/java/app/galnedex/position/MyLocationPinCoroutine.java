/*
 * Coroutine body that decides whether a device location fix becomes the user's map pin. It
 * compares the fix's accuracy with the limit cached in GalneDex map info. Only a fix within that
 * limit is posted as a latitude/longitude pair to myPositionEvent, which the move-between map
 * branch reads later. invoke runs the body at once with no suspension.
 */
package app.galnedex.position;

import android.location.Location;

import app.cache3.GalneDexCache;
import app.cache3.MapInfoCache;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionViewModel$displayDecisionMyLocationPinByHorizontalAccuracy$1", f = "MU72_02_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class MyLocationPinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Location location;
    public final CarPositionViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // getAccuracy is the horizontal accuracy radius in metres. A fix without an accuracy
        // reports 0.0, which passes the lower bound below.
        float accuracy = this.location.getAccuracy();
        GalneDexCache galneDexCache = this.viewModel.dataRepository.getGalneDexCache();
        Float maxAccuracy = null;
        // Unlike the config coroutine, a missing cache or mapInfo is handled here without
        // throwing. It leaves maxAccuracy null, so no pin is posted.
        MapInfoCache mapInfo = galneDexCache != null ? galneDexCache.mapInfo : null;
        if (mapInfo != null) {
            maxAccuracy = new Float(mapInfo.locationHorizontalAccuracy);
        }
        // The user's pin is only shown when the location fix is accurate enough
        boolean withinAccuracy = false;
        // With a limit of 50, a fix with accuracy 30 is posted and a fix with accuracy 80 is
        // dropped. A value exactly at 50 is still posted, because the upper bound is inclusive.
        if (maxAccuracy != null && 0.0f <= accuracy && accuracy <= maxAccuracy.floatValue()) {
            withinAccuracy = true;
        }
        if (withinAccuracy) {
            // A rejected fix leaves myPositionEvent unchanged, so an earlier accepted position
            // stays in place.
            this.viewModel.myPositionEvent.postValue(new Pair(new Double(this.location.getLatitude()), new Double(this.location.getLongitude())));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        MyLocationPinCoroutine coroutine = new MyLocationPinCoroutine(this.location, this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on a new instance and always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public MyLocationPinCoroutine(Location location, CarPositionViewModel carPositionViewModel, Continuation<? super MyLocationPinCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.location = location;
        this.viewModel = carPositionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MyLocationPinCoroutine(this.location, this.viewModel, (Continuation) continuation);
    }
}
