/*
 * Suspend lambda that sets the shared brand state in BrandResources from the car currently
 * selected in the view model's repository. The selected car's service name is resolved to a Brand.
 * When no car is selected, or anything in that lookup throws, the brand state is set to null
 * instead. A failed lookup therefore leaves the state cleared rather than propagating an error.
 */
package app.zenlavex;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu37_03_ZenlaVex.MU37_03_ZenlaVexViewModel$initBrand$1", f = "MU37_03_ZenlaVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZenlaVexViewModel viewModel;

    public InitBrandCoroutine(ZenlaVexViewModel zenlaVexViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = zenlaVexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.getRepository().getCurrentSelectedCar();
            // When no car is selected, any earlier brand is cleared rather than left in place.
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable e) {
            // Catches Throwable, so errors from the repository call and from fromServiceName both
            // end in a null brand.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
