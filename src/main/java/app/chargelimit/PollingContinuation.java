/*
 * Holds the suspended state of SelectUpperLimitViewModel.polling across its three suspension
 * points. Values that must survive a suspend are kept in the fields: the view model, three
 * strings, an Integer and four ints. label records the resume step, and result holds the value
 * delivered on resume. Resuming calls polling again, passing this object and null for its two
 * other arguments.
 */
package app.chargelimit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingViewModel", f = "MU76_18_SelectUpperLimitSettingViewModel.kt", l = {312,
        331, 362}, m = "polling")
public final class PollingContinuation extends ContinuationImpl {
    public SelectUpperLimitViewModel L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Integer L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int label;
    public Object result;
    public final SelectUpperLimitViewModel this$0;

    public PollingContinuation(SelectUpperLimitViewModel selectUpperLimitViewModel, Continuation<? super PollingContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = selectUpperLimitViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry so that polling can pick up the value of the call
        // it was awaiting.
        this.result = result;
        // Marks the call as resumed so the state machine reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return SelectUpperLimitViewModel.polling(this.this$0, null, null, this);
    }
}
