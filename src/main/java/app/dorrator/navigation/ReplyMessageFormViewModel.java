/*
 * View model for the reply-message form that keeps the form's state as LiveData. Most of that
 * state comes from SavedStateHandle, so it survives a saved-state restore. It exposes the
 * DataRepository from which ReplyMessageFormInitBrandJob reads the selected car.
 * replyCommentLimited is derived from replyComment, and replySentEvent is a one-shot event held
 * outside saved state.
 */
package app.dorrator.navigation;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.base2.BaseViewModel;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.util.MessageId;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyMessageFormViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> buttonEnabledState;
    public final MutableLiveData<Pair<String, String>> carUniqueKey;
    public final DataRepository dataRepository;
    public final MutableLiveData<String> remainingReplyMessageCount;
    public final MutableLiveData<String> replyComment;
    public final MediatorLiveData replyCommentLimited;
    public final MutableLiveData<Boolean> replyMessageEntered;
    public final SingleLiveEvent<Boolean> replySentEvent;
    public final MutableLiveData<MD13_DorraTorShopMessageParameter> rmmShopMessage;
    public final MutableLiveData<String> shopComment;

    public ReplyMessageFormViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        this.dataRepository = dataRepository;
        // Each key is also the saved-state key; shopComment and replyComment start as empty
        // strings when nothing was saved.
        this.shopComment = savedStateHandle.getLiveData("shopComment", "");
        MutableLiveData<String> liveData2 = savedStateHandle.getLiveData("replyComment", "");
        this.replyComment = liveData2;
        // Derived from replyComment by the check below. It is recomputed on each
        // replyComment change, and only while it has an active observer.
        this.replyCommentLimited = (MediatorLiveData) Transformations.map(liveData2, (String text) -> {
                    ReplyMessageFormViewModel viewModel = this;
                    Objects.requireNonNull(viewModel);
                    String errorMsg = "127文字以内で入力して下さい。";
                    // Maps empty input to the fixed message and any non-empty input to an empty
                    // string: "" yields the message, while "abc" yields "".
                    if (text.length() == 0) {
                        MessageId errorMsgId = MessageId.V00006;
                    } else {
                        errorMsg = "";
                    }

                    return errorMsg;
        });
        // These four have no default, so they hold null until a value is set or restored.
        this.remainingReplyMessageCount = savedStateHandle.getLiveData("remainingReplyMessageCount");
        this.carUniqueKey = savedStateHandle.getLiveData("carUniqueKey");
        this.rmmShopMessage = savedStateHandle.getLiveData("rmmShopMessage");
        // The button starts disabled unless a saved value says otherwise.
        this.buttonEnabledState = savedStateHandle.getLiveData("buttonEnabledState", false);
        this.replyMessageEntered = savedStateHandle.getLiveData("replyMessageEntered");
        // This is not stored in SavedStateHandle, so a pending reply-sent event is not restored
        // with the rest of the form.
        this.replySentEvent = new SingleLiveEvent<>();
    }
}
