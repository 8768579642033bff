/*
 * Handles each push message delivered to the owning solar history fragment. The category's
 * declaration position in PushNotificationCategory must be 10 or 11, and a hashed id is then
 * chosen from the message data. Only if an id is found does it post TRUE to pushNotifyState and
 * launch pushNotifyLoad for that id on Dispatchers.IO in the view model's scope.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_06_RenveVex.mu76_06_RenveVex;

import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

import app.base2.ListConcat;
import app.push.PushNotifyLoadContinuationKt;
import app.push.RenveVexViewModel;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * The solar history screen's observer of DataRepository.pushReceivedEvent: on an I17/I18 push about a car, marks the
 * data as updated by a push (pushNotifyState, which the back key reports) and reloads that car's data (pushNotifyLoad).
 * Taken out of the observer class that R8 had merged for many fragments (app.landarix.FragmentEventObserver, case 26).
 */
public final class RenveVexPushObserver implements Observer<Object> {
    /**
     * The fragment providing the RenveVexViewModel that takes the flag and runs the reload.
     */
    public final MU76_06_RenveVexFragment fragment;

    public RenveVexPushObserver(MU76_06_RenveVexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Same push handling as the charge-reserve item handler, feeding the solar
     * history model's push load instead.
     */
    @Override
    public void onChanged(Object obj) {
        MU76_06_RenveVexFragment renveVexFragment = (MU76_06_RenveVexFragment) this.fragment;
        RemoteMessage event = (RemoteMessage) obj;
        // Throws before any logging if the fragment field is null.
        Intrinsics.checkNotNullParameter(renveVexFragment, "this$0");
        Timber.Forest l = Timber.Forest;
        // Logged for every push. A null obj logs as "null" and then throws at getData, while a
        // non-RemoteMessage obj has already failed at the cast.
        l.d("observe pushReceivedEvent: " + event);
        int ordinal = PushNotificationCategory.Companion.fromCode((String) ((SimpleArrayMap) event.getData())
                .getOrDefault("category", null)).ordinal();
        // Positions, not names, decide here, so reordering PushNotificationCategory's entries
        // changes which pushes refresh this screen.
        if (ordinal == 10 || ordinal == 11) {
            l.d(ListConcat.concat("message data parameter : ",
                    CollectionsKt.listOf(new String[]{(String) ((SimpleArrayMap) event.getData())
                    .getOrDefault("parameter", null)})));
            l.d("message data parameter : " + (((SimpleArrayMap) event.getData()).getOrDefault("parameter", null)));
            l.d("message data sub : " + (((SimpleArrayMap) event.getData()).getOrDefault("sub", null)));
            l.d("message data hashedInternalMemberId : " + (((SimpleArrayMap) event.getData()).getOrDefault("hashedInternalMemberId", null)));
            l.d("message data authorityType : " + (((SimpleArrayMap) event.getData()).getOrDefault("authorityType", null)));
            l.d("message data brandType : " + (((SimpleArrayMap) event.getData()).getOrDefault("brandType", null)));
            l.d("message data vehicleName : " + (((SimpleArrayMap) event.getData()).getOrDefault("vehicleName", null)));
            String hashedId;
            // A present "parameter" wins over licenseParameter. For example, {parameter,
            // licenseParameter, hashedRelationId=r} yields null because neither a member id nor a
            // card id is there, so r is never used.
            if (((SimpleArrayMap) event.getData()).getOrDefault("parameter", null) != null) {
                hashedId = (String) ((SimpleArrayMap) event.getData()).getOrDefault("hashedInternalMemberId", null);
                if (hashedId == null) {
                    hashedId = (String) ((SimpleArrayMap) event.getData()).getOrDefault("hashedCardId", null);
                }
            } else if (((SimpleArrayMap) event.getData()).getOrDefault("licenseParameter", null) == null) {
                hashedId = null;
            } else {
                hashedId = (String) ((SimpleArrayMap) event.getData()).getOrDefault("hashedRelationId", null);
            }
            if (hashedId != null) {
                // The flag is posted before the load is launched, and postValue delivers it on a
                // later main-thread turn; nothing here resets it.
                renveVexFragment.getRenveVexViewModel().pushNotifyState.postValue(Boolean.TRUE);
                RenveVexViewModel viewModel = renveVexFragment.getRenveVexViewModel();
                Objects.requireNonNull(viewModel);
                final String relationId = hashedId;
                // relationId is a final copy because hashedId is reassigned. The coroutine is
                // cancelled if the view model is cleared before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> PushNotifyLoadContinuationKt.pushNotifyLoad(viewModel, relationId, continuation));
            }
        }
    }
}
