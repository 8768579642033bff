/*
 * Holds the point where VehicleListPanelViewModel's sendAppDebugEvent stopped while it is
 * suspended. On resumption, the result is stored and invokeSuspend re-enters that method with null
 * for both arguments and this object as the continuation.
 */
package app.profile.panel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_01_UserProfile.MU00_01_01_VehicleListPanelViewModel", f = "MU00_01_01_VehicleListPanelViewModel.kt", l = 511, m = "sendAppDebugAnalyticsEvent")
public final class VehicleListSendAppDebugAnalyticsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VehicleListPanelViewModel viewModel;
    public VehicleListPanelViewModel owner;


    public VehicleListSendAppDebugAnalyticsContinuation(VehicleListPanelViewModel viewModel_, Continuation<? super VehicleListSendAppDebugAnalyticsContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel_;
    }

    @Override
    public final Object invokeSuspend(Object result_) {
        this.result = result_;
        // Setting label's top bit tells the method it is being resumed with this object.
        this.label |= 0x80000000;
        return this.viewModel.sendAppDebugEvent(null, null, this);
    }
}
