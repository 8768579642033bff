/*
 * Runs as a coroutine body that sets the shared brand state from the car currently selected in the
 * view model's repository. The brand comes from the car's service name. If no car is selected, or
 * any Throwable is raised along the way, the state is set to null instead. create and invoke make
 * a fresh instance bound to the same view model and run it to completion without suspending.
 */
package app.torsarel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_14_SettingTorsaRel.MU98_14_SettingTorsaRelViewModel$initBrand$1", f = "MU98_14_SettingTorsaRelViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: MU98_14_SettingTorsaRelViewModel.kt */
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TorsaRelViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
                return Unit.INSTANCE;
            }
            BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument goes to create, which ignores it.
        return ((InitBrandCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public InitBrandCoroutine(TorsaRelViewModel torsaRelViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = torsaRelViewModel;
    }
}
