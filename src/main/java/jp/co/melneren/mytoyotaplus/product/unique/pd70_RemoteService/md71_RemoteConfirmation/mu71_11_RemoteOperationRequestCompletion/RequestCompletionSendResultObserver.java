package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_11_RemoteOperationRequestCompletion;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;

import jp.co.melneren.mytoyotaplus.R;

/**
 * The remote-operation request-completion screen's observer of CompletionViewModel.brandData (the event its button
 * posts, ButtonLayoutBinding): navigates with the send_result action. Taken out of the observer class that R8 had
 * merged for many fragments (app.selbevik.FragmentEventObserver, its case 19).
 */
public final class RequestCompletionSendResultObserver implements Observer<Object> {
    public final MU71_11_RemoteOperationRequestCompletionFragment owner;

    public RequestCompletionSendResultObserver(MU71_11_RemoteOperationRequestCompletionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object data) {
                MU71_11_RemoteOperationRequestCompletionFragment remoteFragment = this.owner;
                Boolean stopFlag = (Boolean) data;
                // The value of stopFlag is never read. Any delivery, whether true, false or null,
                // navigates with the send_result action.
                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.mu71_11_remote_operation_request_completion_fragment_action_send_result);
                remoteFragment.getViewModel71().navigateEvent.setValue(navAction);
    }
}
