/*
 * Holds the suspended state of SelectUpperLimitViewModel.requestBF026RemoteControl across its
 * single suspension point. It stores the view model and two strings, the label for the resume step
 * and the delivered result. Resuming calls the method again with this object and null for its
 * other argument.
 */
package app.chargelimit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingViewModel", f = "MU76_18_SelectUpperLimitSettingViewModel.kt", l = {594}, m = "requestBF026RemoteControl")
public final class RequestBf026Continuation extends ContinuationImpl {
    public SelectUpperLimitViewModel L$0;
    public String L$1;
    public String L$2;
    public int label;
    public Object result;
    public final SelectUpperLimitViewModel this$0;

    public RequestBf026Continuation(SelectUpperLimitViewModel selectUpperLimitViewModel, Continuation<? super RequestBf026Continuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = selectUpperLimitViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value of the awaited call is stored here so that the re-entered method can read it.
        this.result = result;
        // Marks the call as resumed so the state machine reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return SelectUpperLimitViewModel.requestBF026RemoteControl(this.this$0, null, this);
    }
}
