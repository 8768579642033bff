/*
 * Continuation state for the view model's requestKpi suspend call: it keeps the resume value and
 * the step label, and when resumed passes itself back into requestKpi so that method can continue
 * from its saved step.
 */
package app.zennotro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_18_ZennoTro.MU98_18_ZennoTroViewModel", f = "MU98_18_ZennoTroViewModel.kt", l = 518, m = "requestKpi")
public final class RequestKpiCoroutine extends ContinuationImpl {

    public Object rawResult;
    /**
     * Step counter read by requestKpi; invokeSuspend sets its top bit on each resume.
     */
    public int continuationLabel;

    public final NotificationSettingsViewModel viewModel;

    public NotificationSettingsViewModel viewModelRef;

    public RequestKpiCoroutine(NotificationSettingsViewModel viewModel, Continuation<? super RequestKpiCoroutine> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    // Stores the result and marks this continuation as resumed before re-entering requestKpi.
    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.viewModel.requestKpi(this);
    }
}
