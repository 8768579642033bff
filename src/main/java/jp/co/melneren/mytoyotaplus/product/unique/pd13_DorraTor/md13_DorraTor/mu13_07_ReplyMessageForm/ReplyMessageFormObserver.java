package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_07_ReplyMessageForm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.dorrator.navigation.ReplyMessageFormViewModel;
import app.memory.MessageFormatter;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;
import kotlin.Pair;
import kotlin.text.StringsKt;
import timber.log.Timber;
import v6.ActionMu1307ToMu1310;

/**
 * The reply form's (MU13_07) observers, taken out of the observer classes that R8 had merged for
 * many fragments: 0 = the error text of the reply (replyCommentLimited; app.landarix.FragmentEventObserver
 * case 2), 1 = the confirm button (replySentEvent, which the layout binding posts TRUE to;
 * app.biometric.FragmentEventObserver default case). The cases named the VM's fields replyMessage /
 * replyText / navigationEvent and the action ActionMu1307ToMu1310Directions: the VM keeps them as
 * replyComment / replyCommentLimited / navigateEvent, and the action is v6.ActionMu1307ToMu1310.
 */
public final class ReplyMessageFormObserver implements Observer<Object> {
    public final MU13_07_ReplyMessageFormFragment fragment;
    public final int kind;

    public ReplyMessageFormObserver(MU13_07_ReplyMessageFormFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        String relationId = null;
        Object relationIdValue = null;
        boolean noInput = true;
        switch (kind) {
            case 0: {
                MU13_07_ReplyMessageFormFragment replyMessageFormFragment = (MU13_07_ReplyMessageFormFragment) fragment;
                String errorText = (String) obj;
                Timber.Forest.d("errorText " + errorText + ", " + replyMessageFormFragment.getReplyMessageFormViewModel().replyComment);
                String replyMessage = replyMessageFormFragment.getReplyMessageFormViewModel().replyComment.getValue();
                // Same one-way flag, for the reply message.
                if (replyMessage != null && replyMessage.length() > 0) {
                    replyMessageFormFragment.getReplyMessageFormViewModel().replyMessageEntered.postValue(Boolean.TRUE);
                }
                ReplyMessageFormViewModel viewModel = replyMessageFormFragment.getReplyMessageFormViewModel();
                MutableLiveData<Boolean> buttonState = viewModel.buttonEnabledState;

                // Only replyText decides the button state; replyMessage is not part of this check.
                String[] inputs = {
                        (String) viewModel.replyCommentLimited.getValue()
                };
                // true only when no input holds non-blank text
                boolean result = true;
                for (String input : inputs) {
                    Timber.Forest.d(MessageFormatter.concat("validateButton: ", input));
                    if (input != null && !StringsKt.isBlank(input)) {
                        result = false;
                        break;
                    }
                }
                buttonState.postValue(result);
                return;
            }
            default: {
                MU13_07_ReplyMessageFormFragment mU13_07_ReplyMessageFormFragment = (MU13_07_ReplyMessageFormFragment) fragment;
                // confirmed is only logged. The confirm path below runs on every change.
                Boolean confirmed = (Boolean) obj;
                Timber.Forest logger = Timber.Forest;
                logger.d("confirmEvent " + confirmed);
                mU13_07_ReplyMessageFormFragment.hideKeyboard();
                final ReplyMessageFormViewModel viewModel = mU13_07_ReplyMessageFormFragment.getReplyMessageFormViewModel();
                // carUniqueKey carries serviceName in first and relationId in second. A null pair
                // leaves both null.
                Pair carUniqueKey = viewModel.carUniqueKey.getValue();
                String serviceName;
                if (carUniqueKey != null) {
                    serviceName = (String) carUniqueKey.getFirst();
                } else {
                    serviceName = null;
                }
                Pair relationKey = viewModel.carUniqueKey.getValue();
                if (relationKey != null) {
                    relationId = (String) relationKey.getSecond();
                    relationIdValue = relationId;
                }
                MD13_DorraTorShopMessageParameter shopMessage = viewModel.rmmShopMessage.getValue();
                // Navigation requires all of the following: serviceName non-null with isBlank false,
                // relationId non-null with isBlank false, and a non-null shopMessage. The !noInput
                // fallback is always false here, because noInput is still true on this path.
                if ((serviceName != null && !StringsKt.isBlank(serviceName) ? 0 : 1) == 0
                        && (relationIdValue != null && !StringsKt.isBlank(relationId) ? true : !noInput) && shopMessage != null) {
                    // Only the reply comment is filled in; the other fields keep their null defaults.
                    MD13_DorraTorInputData inputData = new MD13_DorraTorInputData(null, null, null, viewModel.replyComment.getValue());
                    viewModel.navigateEvent.postValue(new ActionMu1307ToMu1310(serviceName, relationId, shopMessage, inputData));
                } else {
                    // When any required value is missing, the branch only logs the three values,
                    // and no navigation event is posted.
                    logger.e("画面引数パラメータ取得不正 serviceName:" + serviceName + " relationId:" + relationId + " shopMessage:" + shopMessage);
                }
                return;
            }
        }
    }
}
