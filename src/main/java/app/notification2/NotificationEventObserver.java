/*
 * Routes three LiveData streams of the notification top screen by kind. Kind 0 forwards a custom
 * tabs Uri to the base view model. Kind 1 checks an incoming push message and reloads only when
 * its category is I11. Any other kind starts the dealer message transition on the notification top
 * view model.
 */
package app.notification2;

import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import logging.AppLogger;


import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.collection.SimpleArrayMap;
import com.google.firebase.messaging.RemoteMessage;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



/**
 * 種別によって処理する内容を変化させるオブザーバ
 */
public final class NotificationEventObserver implements Observer {

    /**
     * 処理の種別
     */
    public final int kind;

    /**
     * 監視元のフラグメント
     */
    public final NotificationTopFragment owner;

    /**
     * 種別によって処理する内容を変化させる
     */
    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                NotificationTopFragment fragment = this.owner;
                Uri uri = (Uri) object;
                KProperty<Object>[] delegatedProperties = NotificationTopFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.Companion.debug("custom tabs event : " + uri);
                fragment.getViewModel().customTabsEvent.postValue(uri);
                return;
            }
            case 1: {
                NotificationTopFragment fragment = this.owner;
                RemoteMessage pushMessage = (RemoteMessage) object;
                KProperty<Object>[] delegatedProperties = NotificationTopFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.Companion.debug("observe pushReceivedEvent: " + pushMessage);
                // The category key is read with a null default, so a message without that key is
                // passed to fromCode as null; any category other than I11 is ignored.
                if (PushNotificationCategory.Companion.fromCode((String) ((SimpleArrayMap) pushMessage.getData()).getOrDefault("category", null)) == PushNotificationCategory.I11) {
                    NotificationTopViewModel viewModel = fragment.getNotificationTopViewModel();
                    // Category I11 launches PushNotifyLoadCoroutine on the IO dispatcher in the
                    // view model's scope, and that coroutine refreshes the badge.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PushNotifyLoadCoroutine(viewModel, null));
                    return;
                }
                return;
            }
            default: {
                NotificationTopFragment fragment = this.owner;
                // The Unit value carries no data, because the event itself is the signal.
                Unit unit = (Unit) object;
                KProperty<Object>[] delegatedProperties = NotificationTopFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.Companion.debug("transition dealer message event");
                NotificationTopViewModel viewModel = fragment.getNotificationTopViewModel();
                // The transition is handed to the view model, which uses its own state rather than
                // anything from this event.
                TransitionDealerMessageCoroutineKt.transitionDealerMessage(viewModel);
                return;
            }
        }
    }

    /**
     * コンストラクタ
     */
    public NotificationEventObserver(NotificationTopFragment notificationTopFragment, int i) {
        this.kind = i;
        this.owner = notificationTopFragment;
    }
}
