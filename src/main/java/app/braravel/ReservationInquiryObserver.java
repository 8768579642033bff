/*
 * Reacts to two LiveData events of the reservation inquiry fragment, with eventType chosen at
 * construction: one event opens a date-time picker, the other confirms the form. The date branch
 * seeds the picker from the view model's buildExpiryDuration. The confirm branch gathers the car
 * key pair and the shop message from the view model. When they hold usable screen arguments, it
 * posts an ActionMu1305ToMu1308 carrying the form input to navigateEvent; otherwise it only logs
 * an error.
 */
package app.braravel;

import androidx.lifecycle.Observer;

import org.threeten.bp.ZonedDateTime;
import logging.AppLogger;
import app.memory.StringConcat5;
import app.picker2.DateTimePickerDialog;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_05_ReservationInquiry.MU13_05_ReservationInquiryFragment;

import kotlin.Pair;
import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

public final class ReservationInquiryObserver implements Observer {
    // 0: open date picker event, otherwise: confirm event
    public final int eventType;
    public final MU13_05_ReservationInquiryFragment fragment;

    public ReservationInquiryObserver(MU13_05_ReservationInquiryFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (eventType) {
            case 0: {
                MU13_05_ReservationInquiryFragment fragment = this.fragment;
                // The event value is cast to Boolean and used only in the log line, so any
                // emission, true or false, opens the picker; a non-Boolean value would throw
                // ClassCastException.
                Boolean opened = (Boolean) obj;
                AppLogger.Companion logger = AppLogger.Companion;
                logger.debug("Observer openDatePickerEvent " + opened);
                ZonedDateTime initDate = fragment.getReservationInquiryViewModel().buildExpiryDuration().toZonedDateTime();
                logger.debug("openDatePickerEvent initDate:" + initDate);
                // The same initial date is passed in both date positions, and the dialog is shown
                // on the child fragment manager under the tag "DatetimePicker".
                DateTimePickerDialog.Companion.newInstance(1, initDate, 1, initDate, 3650L)
                        .show(fragment.getChildFragmentManager(), "DatetimePicker");
                return;
            }
            default: {
                MU13_05_ReservationInquiryFragment fragment = this.fragment;
                Boolean confirmed = (Boolean) obj;
                AppLogger.Companion logger = AppLogger.Companion;
                logger.debug("confirmEvent " + confirmed);
                // The keyboard is hidden first, so it closes even when the arguments turn out to
                // be invalid and no navigation follows.
                fragment.hideKeyboard();
                ReservationInquiryViewModel viewModel = fragment.getReservationInquiryViewModel();
                // getCarUniqueKey is read twice, once for each half of the pair. Each read is
                // null-checked on its own, and a null pair leaves that value null.
                Pair serviceInfo = viewModel.getCarUniqueKey().getValue();
                String relationId = null;
                String serviceName;
                if (serviceInfo != null) {
                    serviceName = (String) serviceInfo.getFirst();
                } else {
                    serviceName = null;
                }
                Pair relationInfo = viewModel.getCarUniqueKey().getValue();
                if (relationInfo != null) {
                    relationId = (String) relationInfo.getSecond();
                }
                MD13_DorraTorShopMessageParameter shopMessage = viewModel.getRmmShopMessage().getValue();
                // Move on only when every screen argument is present
                if (serviceName != null && !StringsKt.isBlank(serviceName)
                        && relationId != null && !StringsKt.isBlank(relationId) && shopMessage != null) {
                    // Date, contact type, phone number and comment are passed unchecked and may be
                    // null; only the three screen arguments are checked.
                    MD13_DorraTorInputData inputData = new MD13_DorraTorInputData(viewModel.pickerSelected.getValue(),
                            viewModel.contactType.getValue(), viewModel.memberPhoneNumber.getValue(), viewModel.comment.getValue());
                    // postValue hands the action over to the main thread later instead of setting
                    // it at once, so this can run from any thread.
                    MutableLiveData confirmRequest = viewModel.navigateEvent;
                    // Navigation to the confirmation screen (MU13_08) happens only when all three
                    // screen arguments are present and both strings are non-blank.
                    confirmRequest.postValue(new ActionMu1305ToMu1308(serviceName, relationId, shopMessage, inputData));
                } else {
                    // Logs the three values as they were read, nulls included, so the missing or
                    // blank one can be seen.
                    logger.error(StringConcat5.concat("\u753b\u9762\u5f15\u6570\u30d1\u30e9\u30e1\u30fc\u30bf\u53d6\u5f97\u4e0d\u6b63 serviceName:",
                            serviceName, " relationId:", relationId, " shopMessage:").append(shopMessage).toString());
                }
                return;
            }
        }
    }
}
