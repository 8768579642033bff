/*
 * Holds the suspended state of UserProfilePanelViewModel's updatePanelVisibleForAccountMenu across
 * a suspension. When resumed, the outcome is kept in result and invokeSuspend calls the method
 * again, passing this object so it carries on from the saved label.
 */
package app.profile.panel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_01_UserProfile.MU00_01_01_UserProfilePanelViewModel", f = "MU00_01_01_UserProfilePanelViewModel.kt", l = 225, m = "updatePanelVisibleForAccountMenu")
public final class UpdateAccountMenuContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserProfilePanelViewModel viewModel;
    public UserProfilePanelViewModel owner;

    public UpdateAccountMenuContinuation(UserProfilePanelViewModel viewModel_, Continuation<? super UpdateAccountMenuContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel_;
    }

    @Override
    public final Object invokeSuspend(Object result_) {
        this.result = result_;
        // The top bit of label flags a resumption, so the method continues with this continuation
        // instead of wrapping a new one.
        this.label |= 0x80000000;
        return this.viewModel.updatePanelVisibleForAccountMenu(this);
    }
}
