package app.profile.panel;

import callbacks.SuspendCallback;
import frames.FrameMetadata;
import frames.ResumableFrame;

@FrameMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_01_UserProfile.MU00_01_01_UserProfilePanelViewModel", f = "MU00_01_01_UserProfilePanelViewModel.kt", l = 272, m = "sendAppDebugAnalyticsEvent")
public final class SendAppDebugAnalyticsContinuation extends ResumableFrame {
    public Object result;
    public int label;
    public final UserProfilePanelViewModel viewModel;
    public UserProfilePanelViewModel owner;

    public SendAppDebugAnalyticsContinuation(UserProfilePanelViewModel viewModel_, SuspendCallback<? super SendAppDebugAnalyticsContinuation> completion) {
        super((SuspendCallback) completion);
        this.viewModel = viewModel_;
    }

    @Override
    public final Object invokeSuspend(Object result_) {
        this.result = result_;
        // Sets the top bit of label and keeps its lower bits, then re-enters sendAppDebugEvent
        // with null for both arguments and this frame.
        this.label |= 0x80000000;
        return UserProfilePanelViewModel.sendAppDebugEvent(this.viewModel, null, null, this);
    }
}
