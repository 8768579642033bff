/*
 * Handles events for the zendevio top fragment, with the int given at construction selecting one
 * branch in onChanged. The branches cover: push messages that trigger a reload for one car; result
 * codes mapped to error dialogs; a manual type shown as a confirmation dialog; the immobiliser
 * status pair rendered as texts; and the setting period formatted as a date range. Handlers write
 * into the view model's LiveData or start coroutines in its viewModelScope. The error branch also
 * reads and resets the view model's transitionPending flag.
 */
package app.zendevio;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.SimpleArrayMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;
import app.base2.ListConcat;
import androidx.lifecycle.ViewModelKt;
import app.navigation.guide.NavigationUrlPoster;
import com.google.firebase.messaging.RemoteMessage;
import kotlin.collections.CollectionsKt;
import org.threeten.bp.LocalDateTime;

import java.util.Locale;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_01_ZendeVioTop.MU73_01_ZendeVioTopFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import org.threeten.bp.format.DateTimeFormatter;
import kotlinx.coroutines.CoroutineStart;

public final class SelterelTopEventHandler implements Observer {
    /**
     * Any value other than 0 to 3 selects the default branch, which expects an ImmobiDateTime.
     */
    public final int $r8$classId;
    public final MU73_01_ZendeVioTopFragment f$0;

    public SelterelTopEventHandler(MU73_01_ZendeVioTopFragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                MU73_01_ZendeVioTopFragment fragment = this.f$0;
                RemoteMessage event = (RemoteMessage) obj;
                int zeroValue = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.Logger logger = AppLogger.ErrorLogger;
                logger.log("observe pushReceivedEvent: " + event);
                // Only messages whose category resolves to PushNotificationCategory.I20 go
                // further; every other result from fromCode returns here without logging the
                // payload.
                if (PushNotificationCategory.Companion.fromCode((String) ((SimpleArrayMap) event.getData()).getOrDefault("category", null)) != PushNotificationCategory.I20) {
                    return;
                }
                // These lines only log payload fields; they do not affect which id is chosen
                // below.
                logger.log(ListConcat.concat("message data parameter : ", CollectionsKt.listOf(new String[]{(String) ((SimpleArrayMap) event.getData()).getOrDefault("parameter", null)})));
                logger.log("message data parameter : " + (((SimpleArrayMap) event.getData()).getOrDefault("parameter", null)));
                logger.log("message data sub : " + (((SimpleArrayMap) event.getData()).getOrDefault("sub", null)));
                logger.log("message data hashedInternalMemberId : " + (((SimpleArrayMap) event.getData()).getOrDefault("hashedInternalMemberId", null)));
                logger.log("message data authorityType : " + (((SimpleArrayMap) event.getData()).getOrDefault("authorityType", null)));
                logger.log("message data brandType : " + (((SimpleArrayMap) event.getData()).getOrDefault("brandType", null)));
                logger.log("message data vehicleName : " + (((SimpleArrayMap) event.getData()).getOrDefault("vehicleName", null)));
                String hashedId;
                // The id depends on the payload shape. With parameter present,
                // hashedInternalMemberId is used, or hashedCardId if that is absent. Without
                // parameter, hashedRelationId is used, but only when licenseParameter exists. For
                // example, a payload with just licenseParameter and hashedRelationId loads that
                // relation id; with neither key, nothing loads.
                if (((SimpleArrayMap) event.getData()).getOrDefault("parameter", null) != null) {
                    hashedId = (String) ((SimpleArrayMap) event.getData()).getOrDefault("hashedInternalMemberId", null);
                    if (hashedId == null) {
                        hashedId = (String) ((SimpleArrayMap) event.getData()).getOrDefault("hashedCardId", null);
                    }
                } else {
                    hashedId = ((SimpleArrayMap) event.getData()).getOrDefault("licenseParameter", null) != null ? (String) ((SimpleArrayMap) event.getData()).getOrDefault("hashedRelationId", null) : null;
                }
                if (hashedId != null) {
                    SelterelTopViewModel viewModel = fragment.getViewModel76();
                    // hashedId is assigned on several paths, so it is not effectively final; this
                    // copy is what lets the lambda capture it.
                    String carId = hashedId;
                    Objects.requireNonNull(viewModel);
                    // Loads data for that id in viewModelScope on the main dispatcher.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> PushNotifyLoadCoroutineKt.pushNotifyLoadCoroutine(viewModel, carId, continuation));
                    return;
                }
                return;
            }
            case 1: {
                MU73_01_ZendeVioTopFragment fragment = this.f$0;
                String code = (String) obj;
                int zeroValue = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MutableLiveData dialogEvent = fragment.getViewModel76().dialogEvent;
                Dialog.TAG tag = Dialog.TAG.ERROR_DIALOG;
                Dialog.DialogData dialogInfo = null;
                // The flag is read and then reset to false, so a pending transition shapes only
                // this one error dialog.
                Boolean value = fragment.getViewModel76().transitionPending.getValue();
                fragment.getViewModel76().transitionPending.setValue(Boolean.FALSE);
                // During a transition, the dialog id is errorSelterelTransitionBack. The message
                // is E10005 for "211001" and E10001 for any other code, null included.
                if (value != null && value.booleanValue()) {
                    dialogInfo = new Dialog.DialogData("errorSelterelTransitionBack", Intrinsics.areEqual(code, "211001") ? MessageId.E10005 : MessageId.E10001, tag);
                } else if (code != null) {
                    // The hashCode switch only narrows the match; each branch still confirms with
                    // equals. The mapping is "111001", "111002" and "111003" to E20031, E20032 and
                    // E20033, and "211001" to E10005. Unknown codes and null leave dialogInfo
                    // null.
                    int hashCode = code.hashCode();
                    if (hashCode != 1449588352) {
                        if (hashCode != 1449588353) {
                            if (hashCode != 1449588354) {
                                if (hashCode == 1478217503 && code.equals("211001")) {
                                    dialogInfo = new Dialog.DialogData("errorSelterel", MessageId.E10005, tag);
                                }
                            } else if (code.equals("111003")) {
                                dialogInfo = new Dialog.DialogData("errorSelterel", MessageId.E20033, tag);
                            }
                        } else if (code.equals("111002")) {
                            dialogInfo = new Dialog.DialogData("errorSelterel", MessageId.E20032, tag);
                        }
                    } else if (code.equals("111001")) {
                        dialogInfo = new Dialog.DialogData("errorSelterel", MessageId.E20031, tag);
                    }
                }
                if (dialogInfo != null) {
                    dialogEvent.setValue(dialogInfo);
                    return;
                }
                // The fallback for unmatched or null codes is a generic E10001 dialog with the
                // plain errorSelterel id.
                dialogEvent.setValue(new Dialog.DialogData("errorSelterel", MessageId.E10001, tag));
                return;
            }
            case 2: {
                MU73_01_ZendeVioTopFragment fragment = this.f$0;
                String manualType = (String) obj;
                int zeroValue = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Manual type "2" selects C00027; anything else, null included, selects C00026.
                MessageId messageId = Intrinsics.areEqual(manualType, "2") ? MessageId.C00027 : MessageId.C00026;
                Dialog.Companion dialogCompanion = Dialog.Companion;
                Dialog.TAG tag;
                Dialog createDialog = dialogCompanion.createDialog(new Dialog.DialogData("confirmManual", messageId, tag = Dialog.TAG.CONFIRMATION_DIALOG));
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@MU73_01_RemoteImmob\u2026ment.childFragmentManager");
                // canShowDialog decides from the child fragment manager, the confirmation tag and
                // the fragment's dialogShowing state. When it refuses, the dialog is built but
                // never shown.
                if (dialogCompanion.canShowDialog(childFragmentManager, tag, fragment.getDialogShowing())) {
                    FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "this@MU73_01_RemoteImmob\u2026ment.childFragmentManager");
                    createDialog.show(childFragmentManager2, "CONFIRMATION_DIALOG");
                    return;
                }
                return;
            }
            case 3: {
                MU73_01_ZendeVioTopFragment fragment = this.f$0;
                Pair pair = (Pair) obj;
                int zeroValue = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The pair comes from statusPair, where the view model has already replaced a null
                // status with "999".
                String imobiStatus = (String) pair.getFirst();
                String reqStatus = (String) pair.getSecond();
                // Status "1" is handled here. The security text becomes locking, and the usage
                // text becomes the waiting string when reqStatus is "2" and the release string
                // otherwise.
                if (Intrinsics.areEqual(imobiStatus, "1")) {
                    fragment.getViewModel76().securitySetStateText.setValue(fragment.getString(R.string.mu73_01_text_security_locking));
                    String string = fragment.getString(Intrinsics.areEqual(reqStatus, "2") ? R.string.mu73_01_text_security_release_waiting : R.string.mu73_01_text_security_release);
                    Intrinsics.checkNotNullExpressionValue(string, "if (reqStatus == RESULT_\u202601_text_security_release)");
                    fragment.getViewModel76().immobilizeUsageText.setValue(string);
                    // The same helper receives imobiStatus, "1" and selterelLocked in
                    // SelterelTopViewModel.applySpSelterelInfo; here it gets reqStatus, "0" and
                    // immobilizeUsageEnabled.
                    NavigationUrlPoster.postUrl(reqStatus, "0", fragment.getViewModel76().immobilizeUsageEnabled);
                    return;
                }
                // Every other status, "999" included, goes to the fragment's updateSecurityStatus
                // together with reqStatus.
                fragment.updateSecurityStatus(imobiStatus, reqStatus);
                return;
            }
            default: {
                MU73_01_ZendeVioTopFragment fragment = this.f$0;
                SelterelTopViewModel.ImmobiDateTime immobiDateTime = (SelterelTopViewModel.ImmobiDateTime) obj;
                int zeroValue = MU73_01_ZendeVioTopFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MutableLiveData<String> settingDateText = fragment.getViewModel76().settingDateText;
                String startDate = immobiDateTime.startDate;
                String endDate = immobiDateTime.endDate;
                String text;
                try {
                    // Both dates use the same full pattern resource. Unlike the update date,
                    // nothing is appended, so these strings must already carry seconds.
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(fragment.getString(R.string.mu73_01_format_date_yyyymmddhhmmss));
                    LocalDateTime start = LocalDateTime.parse(startDate, formatter);
                    LocalDateTime end = LocalDateTime.parse(endDate, formatter);
                    // The start text always uses the week pattern in Locale.JAPANESE.
                    String startText = start.format(DateTimeFormatter.ofPattern(fragment.getString(R.string.mu73_01_text_date_week_format), Locale.JAPANESE));
                    Intrinsics.checkNotNullExpressionValue(end, "end");
                    // For the end text, both the pattern and the template below are chosen by the
                    // fragment from the start and end values together.
                    String endText = end.format(DateTimeFormatter.ofPattern(fragment.getEndTimeLabel(start, end), Locale.JAPANESE));
                    text = fragment.getString(fragment.getEndTimeStringRes(start, end), startText, endText);
                } catch (Throwable unused) {
                    // Any failure clears the setting text to null rather than showing an error
                    // string.
                    text = null;
                }
                settingDateText.setValue(text);
                return;
            }
        }
    }
}
