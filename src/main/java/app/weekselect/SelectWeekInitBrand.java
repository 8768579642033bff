/*
 * Sets the shared brand state from the car selected in the week selection model's repository. The
 * body resolves the brand from the current car's service name through Brand.BrandResolver and
 * stores it on BrandResources.companion. With no selected car, or if anything throws, the brand
 * state is set to null instead. The body therefore always writes a value and returns Unit.
 */
package app.weekselect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_11_SelectWeek.MU76_11_SelectWeekViewModel$initBrand$1", f = "MU76_11_SelectWeekViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectWeekInitBrand extends SuspendLambda implements Function2<Object, Object, Object> {
    // Model whose dataRepository supplies the current car.
    public final SelectWeekViewModel this$0;

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            SelectWeekViewModel selectWeekViewModel = this.this$0;
            CurrentSelectedCar currentCar = selectWeekViewModel.dataRepository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs a new instance's body at once with Unit; the scope is unused and Unit is returned.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SelectWeekInitBrand initBrand = new SelectWeekInitBrand(this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        initBrand.invokeSuspend(unit);
        return unit;
    }

    public SelectWeekInitBrand(SelectWeekViewModel selectWeekViewModel, Continuation<? super SelectWeekInitBrand> difFrequencyDetectionStrategy) {
        super(2, (Continuation) difFrequencyDetectionStrategy);
        this.this$0 = selectWeekViewModel;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SelectWeekInitBrand(this.this$0, (Continuation) continuation);
    }
}
