/*
 * Holds the resume state for viewModel.requestSessionCreateUrl. When resumed, it saves the result,
 * flags label and calls that method again, passing itself as the continuation.
 */
package app.landing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.MD99_LandingPageBaseViewModel", f = "MD99_LandingPageBaseViewModel.kt", l = 538, m = "requestSessionCreateUrl")
public final class RequestSessionCreateUrlContinuation extends ContinuationImpl {

    /**
     * Step counter; invokeSuspend sets its high bit and keeps the lower bits before re-entering
     * the method.
     */
    public int label;

    public LandingPageViewModel viewModelRef;

    public Object result;

    public final LandingPageViewModel viewModel;

    public RequestSessionCreateUrlContinuation(LandingPageViewModel viewModel, Continuation<? super RequestSessionCreateUrlContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The incoming result is stored first so that the method can read it from this object.
        return viewModel.requestSessionCreateUrl(null, this);
    }
}
