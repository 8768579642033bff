/*
 * Coroutine body that sets the shared brand state from the data repository's currently selected
 * car. With a car, its serviceName is resolved to a brand. With no car, or if any step throws, the
 * state is set to null. Because the state is held on BrandResources.companion, the result is
 * visible to every reader of that companion, not only this view model. The body has no suspension
 * points and finishes in a single run.
 */
package app.terms;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_03_TermsAgreement.MU07_03_TermsAgreementViewModel$initBrand$1", f = "MU07_03_TermsAgreementViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TermsAgreementViewModel this$0;
    public InitBrandLambda(TermsAgreementViewModel termsAgreementViewModel, Continuation<? super InitBrandLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0=termsAgreementViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance bound to the same view model.
        return (Continuation<Unit>) (Continuation) new InitBrandLambda(this$0, (Continuation<? super InitBrandLambda>) completion);
    }


    @Override
    public final Object invokeSuspend(Object _result) {
        ResultKt.throwOnFailure(_result);
        // Throwable is caught, so a failure in the repository or the resolver leaves the brand
        // null rather than ending the coroutine with an error.
        try {
            CurrentSelectedCar currentSelectedCar = this.this$0.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            BrandResources.companion.setBrandState(null);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs a new instance's body at once; each call overwrites the brand state again.
        InitBrandLambda lambda = new InitBrandLambda(this$0, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
