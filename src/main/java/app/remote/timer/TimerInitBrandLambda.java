/*
 * Sets the shared brand state from the currently selected car as a one-shot coroutine body for
 * TimerSettingListViewModel. The service name of the selected car is turned into a Brand and
 * written to BrandResources.companion. A missing car, or any exception along the way, writes null
 * instead, so each run leaves the brand state set to either a resolved brand or null.
 */
package app.remote.timer;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_08_TimerSettingList.MU76_08_TimerSettingListViewModel$initBrand$1", f = "MU76_08_TimerSettingListViewModel.kt", l = {}, m = "invokeSuspend")
public final class TimerInitBrandLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerSettingListViewModel this$0;

    public TimerInitBrandLambda(TimerSettingListViewModel viewModel, Continuation<? super TimerInitBrandLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TimerInitBrandLambda(this.this$0, (Continuation) continuation);
    }

    // Makes a new lambda for the supplied continuation and runs its body directly. The first
    // argument is ignored, and the result is always Unit because the body does not suspend.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        TimerInitBrandLambda lambda = new TimerInitBrandLambda(this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The try spans both the repository read and the name resolution, so a failure in either
        // falls through to the null brand below.
        try {
            CurrentSelectedCar selectedCar = this.this$0.dataRepository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
