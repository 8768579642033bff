/*
 * Fragment observer with two behaviours chosen by kind. For incoming push messages it filters by
 * category, picks an identifier from the message data and starts pushNotifyLoad on the reservation
 * view model on the IO dispatcher. pushNotifyEnabled is the shared flag that both gates this path
 * and is raised by it, so once it is true later messages are only logged. The other kind flips the
 * button and image state of the fragment's binding.
 */
package app.zalralio;

import android.view.View;
import androidx.lifecycle.Observer;

import app.base2.ListConcat;
import app.ui.binding.DiagnosisDetailBinding;


import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioFragment;
import androidx.lifecycle.ViewModelKt;
import com.google.firebase.messaging.RemoteMessage;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;



/**
 * kind 0 handles incoming push messages. Any other kind selects the secondary button, the inverse
 * of ZalraLioObserver.
 */
public final class PushReceivedObserver implements Observer {
    public final int kind;
    public final MU76_04_ZalraLioFragment fragment;
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MU76_04_ZalraLioFragment fragment = this.fragment;
                RemoteMessage message = (RemoteMessage) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When pushNotifyEnabled is already true the message is logged and dropped, so no
                // second load starts.
                if (Intrinsics.areEqual(fragment.getReservationViewModel().getPushNotifyEnabled().getValue(), Boolean.TRUE)) {
                    Timber.Forest.d("push notify after cache updated");
                    return;
                }
                Timber.Forest logger = Timber.Forest;
                logger.d("observe pushReceivedEvent: " + message);
                int ordinal = PushNotificationCategory.Companion.fromCode((String) message.getData().getOrDefault("category", null)).ordinal();
                // Only the two category ordinals 10 and 11 go further; every other category ends
                // here without action.
                if (ordinal == 10 || ordinal == 11) {
                    // The data entries below are logged for debugging; none of them changes the
                    // outcome.
                    logger.d(ListConcat.concat("message data parameter : ", CollectionsKt.listOf(new String[]{(String) message.getData().getOrDefault("parameter", null)})));
                    logger.d("message data parameter : " + message.getData().getOrDefault("parameter", null));
                    logger.d("message data sub : " + message.getData().getOrDefault("sub", null));
                    logger.d("message data hashedInternalMemberId : " + message.getData().getOrDefault("hashedInternalMemberId", null));
                    logger.d("message data authorityType : " + message.getData().getOrDefault("authorityType", null));
                    logger.d("message data brandType : " + message.getData().getOrDefault("brandType", null));
                    logger.d("message data vehicleName : " + message.getData().getOrDefault("vehicleName", null));
                    // The identifier depends on which parameter is present. With parameter set it
                    // is hashedInternalMemberId, or hashedCardId when that is missing; without
                    // parameter but with licenseParameter it is hashedRelationId; with neither it
                    // stays null. For example, data {parameter=p, hashedCardId=c} gives c.
                    String str;
                    if (message.getData().getOrDefault("parameter", null) != null) {
                        str = (String) message.getData().getOrDefault("hashedInternalMemberId", null);
                        if (str == null) {
                            str = (String) message.getData().getOrDefault("hashedCardId", null);
                        }
                    } else if (message.getData().getOrDefault("licenseParameter", null) == null) {
                        str = null;
                    } else {
                        str = (String) message.getData().getOrDefault("hashedRelationId", null);
                    }
                    // A null identifier means no load and no change to the flag.
                    if (str != null) {
                        // The flag is raised before the launch so that messages observed once it
                        // takes effect hit the guard above; postValue applies it on the main
                        // thread later, not at once.
                        fragment.getReservationViewModel().getPushNotifyEnabled().postValue(Boolean.TRUE);
                        ReservationChargeViewModel viewModel = fragment.getReservationViewModel();
                        Objects.requireNonNull(viewModel);
                        // Copied into a final local so the lambda can capture it.
                        final String relationId = str;
                        // Runs in the view model's scope on the IO dispatcher, so the load is
                        // cancelled when the view model is cleared and does not block this
                        // observer.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ReservationChargePushNotifyLoadKt.pushNotifyLoad(viewModel, relationId, continuation));
                        return;
                    }
                    return;
                }
                return;
            default:
                MU76_04_ZalraLioFragment fragment2 = this.fragment;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                DiagnosisDetailBinding diagnosisDetailBinding = fragment2.binding;
                // Each checkNotNull throws if the binding is null, so this branch must only fire
                // while the fragment's view exists.
                Intrinsics.checkNotNull(diagnosisDetailBinding);
                diagnosisDetailBinding.tertiaryButton.setSelected(false);
                DiagnosisDetailBinding diagnosisDetailBinding2 = fragment2.binding;
                Intrinsics.checkNotNull(diagnosisDetailBinding2);
                diagnosisDetailBinding2.badgeImage.setVisibility(View.INVISIBLE);
                DiagnosisDetailBinding diagnosisDetailBinding3 = fragment2.binding;
                Intrinsics.checkNotNull(diagnosisDetailBinding3);
                diagnosisDetailBinding3.secondaryButton.setSelected(true);
                DiagnosisDetailBinding diagnosisDetailBinding4 = fragment2.binding;
                Intrinsics.checkNotNull(diagnosisDetailBinding4);
                diagnosisDetailBinding4.iconImage.setVisibility(View.VISIBLE);
                return;
        }
    }

    public PushReceivedObserver(MU76_04_ZalraLioFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
