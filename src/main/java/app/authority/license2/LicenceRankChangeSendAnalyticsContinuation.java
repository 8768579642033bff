/*
 * Carries resume state for LicenseRankChangeViewModel.sendDebugAnalyticsEvent. When the work that
 * method awaited completes, invokeSuspend stores the outcome, flags the label and calls the method
 * again on the same view model, passing this object as its continuation.
 */
package app.authority.license2;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_27_LicenseRankChange.MU07_27_LicenceRankChangeViewModel", f = "MU07_27_LicenceRankChangeViewModel.kt", l = {337}, m = "sendAppDebugAnalyticsEvent")
public final class LicenceRankChangeSendAnalyticsContinuation extends ContinuationImpl {
    public LicenseRankChangeViewModel delegate;
    public int label;
    public Object result;
    public final LicenseRankChangeViewModel viewModel;

    public LicenceRankChangeSendAnalyticsContinuation(LicenseRankChangeViewModel licenseRankChangeViewModel, Continuation<? super LicenceRankChangeSendAnalyticsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = licenseRankChangeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag a resumption for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        // The null arguments mean the resumed method must read its progress from this object,
        // chiefly result and label.
        return this.viewModel.sendDebugAnalyticsEvent(null, null, this);
    }
}
