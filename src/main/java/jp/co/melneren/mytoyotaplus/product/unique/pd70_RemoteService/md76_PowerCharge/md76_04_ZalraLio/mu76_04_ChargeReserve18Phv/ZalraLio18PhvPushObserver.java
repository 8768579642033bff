/*
 * Handles each push message delivered to the owning charge-reserve fragment. While its view
 * model's pushNotifyState holds TRUE, it only logs and returns. Otherwise, for a message whose
 * category sits at declaration position 10 or 11 of PushNotificationCategory, it logs the payload
 * and selects a hashed id from the data. If an id is found, it sets pushNotifyState to TRUE and
 * runs pushNotifyLoad for that id on an IO coroutine in the view model's scope.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv;

import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

import app.base2.ListConcat;
import app.draletra.PushNotifyLoad18PhvCoroutineKt;
import app.draletra.ZalraLioViewModel;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * The 2018 PHV charge-reservation screen's observer of DataRepository.pushReceivedEvent: on an I17/I18 push about a
 * car, marks the cache as updated by a push (pushNotifyState, which the back key reports) and reloads that car's data
 * (the model's pushNotifyLoad). Taken out of the observer class that R8 had merged for many fragments
 * (app.landarix.FragmentEventObserver, its case 25).
 */
public final class ZalraLio18PhvPushObserver implements Observer<Object> {
    /**
     * The fragment whose charge-reserve view model supplies pushNotifyState and runs the reload;
     * the observer keeps it for its whole lifetime.
     */
    public final MU76_04_ChargeReserve18PhvFragment fragment;

    public ZalraLio18PhvPushObserver(MU76_04_ChargeReserve18PhvFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unlike the other two push handlers, this one does nothing while pushNotifyState is TRUE. Only
     * the first qualifying push starts a refresh for as long as that flag stays set.
     */
    @Override
    public void onChanged(Object obj) {
        MU76_04_ChargeReserve18PhvFragment zalraLioFragment = (MU76_04_ChargeReserve18PhvFragment) fragment;
        RemoteMessage event = (RemoteMessage) obj;
        // Throws if the fragment field is null, before any other work is done.
        Intrinsics.checkNotNullParameter(zalraLioFragment, "this$0");
        // Before anything has been posted, getValue returns null, and areEqual treats null like
        // FALSE, so the push goes through.
        Object cacheUpdated = zalraLioFragment.getChargeReserveViewModel().getPushNotifyState().getValue();
        Boolean trueValue = Boolean.TRUE;
        if (Intrinsics.areEqual(cacheUpdated, trueValue)) {
            Timber.Forest.d("push notify after cache updated");
        } else {
            Timber.Forest l = Timber.Forest;
            // A null event logs as "null" here and then fails with a NullPointerException at the
            // first getData call.
            l.d("observe pushReceivedEvent: " + event);
            int ordinal = PushNotificationCategory.Companion.fromCode((String) ((SimpleArrayMap) event.getData())
                    .getOrDefault("category", null)).ordinal();
            // The test is on enum position, so reordering PushNotificationCategory's entries
            // changes which categories pass.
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
                // A non-null "parameter" picks hashedInternalMemberId, falling back to
                // hashedCardId, even if both are absent; only without "parameter" does
                // licenseParameter lead to hashedRelationId. For example, {parameter,
                // hashedInternalMemberId=m, hashedCardId=c} gives m.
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
                    // postValue applies TRUE on a later main-thread turn, so the check at the top
                    // sees it only after that turn has run; nothing in this observer sets it back.
                    zalraLioFragment.getChargeReserveViewModel().getPushNotifyState().postValue(trueValue);
                    ZalraLioViewModel viewModel = zalraLioFragment.getChargeReserveViewModel();
                    Objects.requireNonNull(viewModel);
                    final String relationId = hashedId;
                    // relationId copies hashedId because hashedId is reassigned and so cannot be
                    // captured by the lambda. The launch runs on Dispatchers.IO and is cancelled
                    // with viewModelScope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> PushNotifyLoad18PhvCoroutineKt.pushNotifyLoad(viewModel, relationId, continuation));
                }
            }
        }
    }
}
