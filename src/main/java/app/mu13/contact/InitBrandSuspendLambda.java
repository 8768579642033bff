/*
 * Sets the shared brand state from the car currently selected in the view model's data repository.
 * create and invoke each build a fresh lambda bound to the same view model. invoke runs the body
 * at once and returns Unit, which works because the body never suspends. A missing car or any
 * error leaves the brand state null.
 */
package app.mu13.contact;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_06_ContactCarShop.MU13_06_ContactCarShopViewModel$initBrand$1", f = "MU13_06_ContactCarShopViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactCarShopViewModel $this_initBrand;

    public InitBrandSuspendLambda(ContactCarShopViewModel contactCarShopViewModel, Continuation<? super InitBrandSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$this_initBrand = contactCarShopViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandSuspendLambda(this.$this_initBrand, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitBrandSuspendLambda initBrandSuspendLambda = new InitBrandSuspendLambda(this.$this_initBrand, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initBrandSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any repository access.
        ResultKt.throwOnFailure(obj);
        // Catching Throwable means any exception from the repository read or from brand resolution
        // ends in a null brand state rather than failing the coroutine.
        try {
            CurrentSelectedCar currentSelectedCarSuspend = this.$this_initBrand.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCarSuspend == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The brand is derived only from the selected car's serviceName field.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCarSuspend.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
