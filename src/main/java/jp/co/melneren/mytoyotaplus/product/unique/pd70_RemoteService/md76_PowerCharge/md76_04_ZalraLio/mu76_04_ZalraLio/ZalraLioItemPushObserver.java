/*
 * Handles each push message delivered to the owning charge-reserve item fragment, with no gate on
 * earlier pushes. For a category at declaration position 10 or 11 of PushNotificationCategory, it
 * logs the payload and picks a hashed id from the message data. When an id exists, it posts TRUE
 * to the item view model's pushNotifyState and launches pushNotifyLoad for that id on
 * Dispatchers.IO in the view model's scope.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio;

import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

import app.base2.ListConcat;
import app.zalralio.MU76_04_ZalraLioItemViewModel;
import app.zalralio.PushNotifyLoadCoroutineKt;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * The charge-reservation week screen's observer of DataRepository.pushReceivedEvent: on an I17/I18 push about a car,
 * marks the cache as updated by a push (pushNotifyState, which the back key reports) and reloads that car's data
 * (the model's pushNotifyLoad). Taken out of the observer class that R8 had merged for many fragments
 * (app.landarix.FragmentEventObserver, its case 24).
 */
public final class ZalraLioItemPushObserver implements Observer<Object> {
    /**
     * The fragment whose item view model receives pushNotifyState and the reload.
     */
    public final MU76_04_ZalraLioItemFragment fragment;

    public ZalraLioItemPushObserver(MU76_04_ZalraLioItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MU76_04_ZalraLioItemFragment zalraLioFragment = (MU76_04_ZalraLioItemFragment) this.fragment;
        RemoteMessage event = (RemoteMessage) obj;
        // Fails fast when the fragment field is null; the cast above is to the field's own type
        // and so cannot fail.
        Intrinsics.checkNotNullParameter(zalraLioFragment, "this$0");
        Timber.Forest l = Timber.Forest;
        // Runs for every push, whatever its category; a null event prints as "null" and then
        // throws at getData.
        l.d("observe pushReceivedEvent: " + event);
        int ordinal = PushNotificationCategory.Companion.fromCode((String) ((SimpleArrayMap) event.getData())
                .getOrDefault("category", null)).ordinal();
        // Only two enum positions pass, so adding or moving PushNotificationCategory entries ahead
        // of them shifts which pushes reach the reload.
        if (ordinal == 10 || ordinal == 11) {
            // Logs the parameter value wrapped in a one-element list, then logs it plain on the
            // next line.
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
            // For example, {parameter=p, hashedCardId=c} yields c because hashedInternalMemberId
            // is missing, and {licenseParameter=l, hashedRelationId=r} yields r. A message of
            // {parameter=p} alone yields null, and nothing further happens.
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
                // pushNotifyState (the cache-updated flag) is set before the update starts, and both
                // happen only when an id was found.
                zalraLioFragment.getItemViewModel().pushNotifyState.postValue(Boolean.TRUE);
                MU76_04_ZalraLioItemViewModel viewModel = zalraLioFragment.getItemViewModel();
                Objects.requireNonNull(viewModel);
                final String relationId = hashedId;
                // Every qualifying push launches its own load, so loads from pushes arriving close
                // together can overlap on IO. The lambda captures the final relationId copy
                // because hashedId is reassigned.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> PushNotifyLoadCoroutineKt.pushNotifyLoad(viewModel, relationId, continuation));
            }
        }
    }
}
