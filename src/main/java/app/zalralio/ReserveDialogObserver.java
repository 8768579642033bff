/*
 * Fragment observer with two behaviours chosen by kind. One shows a confirmation dialog on the
 * child fragment manager when Dialog.DialogFactory allows it. The other, when DebugLogger.log lets
 * the event through, builds a start time from the reservation view model's pickerSelected text and
 * opens a time picker dialog with it.
 */
package app.zalralio;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.notify.DebugLogger;
import app.picker2.TimePickerDialogFragment;

import java.util.List;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import timber.log.Timber;

public final class ReserveDialogObserver implements Observer {
    public final int kind;
    public final MU76_04_ZalraLioFragment fragment;
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MU76_04_ZalraLioFragment fragment = this.fragment;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = Dialog.DialogFactory.createDialog(Dialog.DialogFactory.DialogInfo("NextTime", MessageId.C00008, Dialog.TAG.CONFIRMATION_DIALOG));
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@MU76_04_ChargeReser…ment.childFragmentManager");
                // canShowDialog takes the manager, the dialog tag and the fragment's dialogShowing
                // state; when it returns false the dialog built above is simply discarded.
                if (Dialog.DialogFactory.canShowDialog(childFragmentManager, Dialog.TAG.CONFIRMATION_DIALOG, fragment.getDialogShowing())) {
                    FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "this@MU76_04_ChargeReser…ment.childFragmentManager");
                    dialog.show(childFragmentManager2, "CONFIRMATION_DIALOG");
                    return;
                }
                return;
            default:
                MU76_04_ZalraLioFragment fragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // DebugLogger.log logs the event and its result decides whether the picker opens;
                // when it is false nothing else happens.
                if (DebugLogger.log(Timber.Forest, "timePickerCallEvent " + bool, new Object[0], bool, "it")) {
                    TimePickerDialogFragment.DialogFactory dialogFactory = TimePickerDialogFragment.FACTORY;
                    ReservationChargeViewModel viewModel = fragment2.getReservationViewModel();
                    Objects.requireNonNull(viewModel);
                    List list = null;
                    // Starts from the current instant at a fixed +09:00 offset; seconds and
                    // nanoseconds are kept from now, and only the hour and minute are replaced.
                    OffsetDateTime withMinute = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.ofHoursMinutesSeconds(9, 0, 0));
                    try {
                        // pickerSelected is split on ':'. The first part goes to withHour and the
                        // second to withMinute, so "07:30" gives 7 and 30. A null value keeps the
                        // starting time.
                        String value = viewModel.getPickerSelected().getValue();
                        if (value != null) {
                            list = StringsKt.split(value, new String[]{":"}, false, 0);
                        }
                        if (list != null) {
                            withMinute = withMinute.withHour(Integer.parseInt((String) list.get(0)));
                            withMinute = withMinute.withMinute(Integer.parseInt((String) list.get(1)));
                        }
                    } catch (Exception unused) {
                        withMinute = withMinute.withHour(0).withMinute(0);
                    }
                    // The chosen time is converted to a ZonedDateTime and shown on the child
                    // fragment manager under tag picker.
                    dialogFactory.newInstance(76041, withMinute.toZonedDateTime(), 5).show(fragment2.getChildFragmentManager(), "picker");
                    return;
                }
                return;
        }
    }

    public ReserveDialogObserver(MU76_04_ZalraLioFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
