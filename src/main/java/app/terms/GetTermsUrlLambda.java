/*
 * Coroutine body that loads the rule URLs from the view model's external-site use case, posts
 * them, and then posts true to show the brand rules. The URLs are posted before the visibility
 * flag, so an observer that reacts to the flag can read the URLs. No step suspends, so the whole
 * body runs in one pass.
 */
package app.terms;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_03_TermsAgreement.MU07_03_TermsAgreementViewModel$getTermsUrl$1", f = "MU07_03_TermsAgreementViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTermsUrlLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TermsAgreementViewModel this$0;
    public GetTermsUrlLambda(TermsAgreementViewModel termsAgreementViewModel, Continuation<? super GetTermsUrlLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0=termsAgreementViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance bound to the same view model for each new coroutine start.
        return (Continuation<Unit>) (Continuation) new GetTermsUrlLambda(this$0, (Continuation<? super GetTermsUrlLambda>) completion);
    }


    @Override
    public final Object invokeSuspend(Object _result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(_result);
        this.this$0.rulesUrls.postValue(this.this$0.useCaseExternalSite.getRuleUrls());
        this.this$0.brandRulesVisible.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Creates a new instance and runs its body at once with Unit as the result, so each call
        // posts again.
        GetTermsUrlLambda lambda = new GetTermsUrlLambda(this$0, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
