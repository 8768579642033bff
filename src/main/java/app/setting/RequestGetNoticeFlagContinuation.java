/*
 * Continuation object for the view model's suspending requestGetNoticeFlag. It holds the view
 * model, a second view-model slot, a label and the last result, so the work can pick up where it
 * stopped.
 */
package app.setting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
    c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_02_SettingApp.MU98_02_SettingAppViewModel",
    f = "MU98_02_SettingAppViewModel.kt",
    l = 502,
    m = "requestGetNoticeFlag"
)
public final class RequestGetNoticeFlagContinuation extends ContinuationImpl {

    public RequestGetNoticeFlagContinuation(SettingAppViewModel settingAppViewModel, Continuation<? super RequestGetNoticeFlagContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = settingAppViewModel;
    }

    public final SettingAppViewModel viewModel;
    /**
     * savedViewModel and label are read and written by requestGetNoticeFlag; nothing in this class
     * sets savedViewModel.
     */
    public SettingAppViewModel savedViewModel;
    public int label;
    public Object result;

    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        // Stores the resume value and sets the top bit of label, leaving its other bits unchanged.
        // It then calls requestGetNoticeFlag again with this object so that method can read them
        // back.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingAppViewModel.requestGetNoticeFlag(viewModel, this);
    }
}
