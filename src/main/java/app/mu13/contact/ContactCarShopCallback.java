package app.mu13.contact;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_06_ContactCarShop.MU13_06_ContactCarShopFragment;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity;

import kotlin.Pair;

import logging.AppLogger;

import app.memory.StringConcat5;


import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

/**
 * MU13-06 売店へ連絡画面のコールバッククラス
 */
public final class ContactCarShopCallback implements Observer {
    /**
     * Branch selector for onChanged: 0 handles contact-tool changes, and any other value handles
     * the confirm event.
     */
    public final int classId;
    public final MU13_06_ContactCarShopFragment $receiver;

    public ContactCarShopCallback(MU13_06_ContactCarShopFragment fragment, int i) {
        this.classId = i;
        this.$receiver = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        int id = this.classId;
        // 1 marks a null or blank value in the checks below
        int blankFlag = 1;
        // One observer class serves both streams, so the cast of t below depends on which branch
        // classId selects.
        switch (id) {
            case 0:
                {
                    MU13_06_ContactCarShopFragment fragment = this.$receiver;
                    FUNC296_RequestNetReservationRowEntity.PreferredContactTool contactType = (FUNC296_RequestNetReservationRowEntity.PreferredContactTool) t;
                    int stability = MU13_06_ContactCarShopFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNull(fragment, "this$0");
                    AppLogger.Logger logger = AppLogger.LOG;
                    Object memberPhoneNumber = fragment.getContactViewModel().getMemberPhoneNumber().getValue();
                    logger.debug("contactType=" + contactType + ", memberPhoneNumber=" + memberPhoneNumber);
                    MutableLiveData<Boolean> state;
                    // A null contact type takes the else branch and clears phoneNumberEntered. (The
                    // switch table's entry 1 is Phone, as MU13_05's ContactToolSwitchMap.)
                    if (contactType == FUNC296_RequestNetReservationRowEntity.PreferredContactTool.Phone) {
                        CharSequence phoneNumber = fragment.getContactViewModel().getMemberPhoneNumber().getValue();
                        // A non-blank member number leaves buttonEnabledState untouched. Only a null
                        // or blank number clears it (the twin MU13_05 ReservationInquiryFormObserver
                        // disables the button the same way).
                        if ((phoneNumber != null && !StringsKt.isBlank(phoneNumber) ? 0 : blankFlag) == 0) {
                            return;
                        }
                        state = fragment.getContactViewModel().getButtonEnabledState();
                    } else {
                        state = fragment.getContactViewModel().getPhoneNumberEntered();
                    }
                    // Every path that gets here resets exactly one state to FALSE: the button for a
                    // phone contact without a number, else the phone error display (as MU13_05).
                    state.postValue(Boolean.FALSE);
                    return;
                }
            default:
                {
                    MU13_06_ContactCarShopFragment fragment = this.$receiver;
                    // The value is only logged. TRUE and FALSE both lead on to the same
                    // hide-keyboard-and-navigate path.
                    Boolean confirmEvent = (Boolean) t;
                    int stability = MU13_06_ContactCarShopFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNull(fragment, "this$0");
                    AppLogger.Logger logger = AppLogger.LOG;
                    logger.debug("confirmEvent " + confirmEvent);
                    // The keyboard is closed before validation (as the MU13_05 confirm observer
                    // does), so it closes even when navigation is refused below.
                    fragment.hideKeyboard();
                    ContactCarShopViewModel viewModel = fragment.getContactViewModel();
                    Pair serviceInfo = viewModel.getCarUniqueKey().getValue();
                    String relationId = null;
                    String serviceName;
                    if (serviceInfo != null) {
                        serviceName = (String) serviceInfo.getFirst();
                    } else {
                        serviceName = null;
                    }
                    Pair currentServiceInfo = viewModel.getCarUniqueKey().getValue();
                    if (currentServiceInfo != null) {
                        relationId = (String) currentServiceInfo.getSecond();
                    }
                    MD13_DorraTorShopMessageParameter shopMessage = viewModel.getRmmShopMessage().getValue();
                    // Navigation needs a non-blank serviceName and relationId and a non-null
                    // shopMessage. Otherwise the values are logged as an error and the screen
                    // stays put.
                    if ((serviceName != null && !StringsKt.isBlank(serviceName) ? 0 : 1) == 0
                            && (relationId != null && !StringsKt.isBlank(relationId) ? 0 : blankFlag) == 0 && shopMessage != null) {
                        // Input data is snapshotted from the view model's current values when the
                        // event arrives.
                        MD13_DorraTorInputData inputData = new MD13_DorraTorInputData(null,
                                viewModel.getContactType().getValue(), viewModel.getMemberPhoneNumber().getValue(), viewModel.getContactMessage().getValue());
                        MutableLiveData navigateToConfirm = viewModel.navigateEvent;
                        // The blank checks above already ensured both values are non-null.
                        Intrinsics.checkNotNull(serviceName, "serviceName");
                        Intrinsics.checkNotNull(relationId, "relationId");
                        navigateToConfirm.postValue(new ActionMu1306ToMu1309(serviceName, relationId, shopMessage, inputData));
                    } else {
                        logger.error(StringConcat5.concat("\u753b\u9762\u5f15\u6570\u30d1\u30e9\u30e1\u30fc\u30bf\u53d6\u5f97\u4e0d\u6b63 serviceName:",
                                serviceName, " relationId:", relationId, " shopMessage:").append(shopMessage).toString());
                    }
                    return;
                }
        }
    }
}
