/*
 * One observer type serves three LiveData streams of the notification top screen, chosen by kind.
 * Kind 0 opens a URI in an external browser, and kind 1 forwards an analytics event. Any other
 * kind refreshes the badge when the remote maintenance mail count changes.
 */
package app.notification2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.base2.BaseFragment;
import logging.AppLogger;
import app.main.LogMessage;
import app.main.LogTextBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;




/**
 * 外部ブラウザ表示・アナリティクス送信・リモートメンテナンス件数を監視するオブザーバ
 */
public final class ExternalBrowserEventObserver implements Observer {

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
                Pair event = (Pair) object;
                KProperty<Object>[] delegatedProperties = NotificationTopFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.Companion.debug(LogMessage.describe("show external browser event : ", event));
                // Opening runs in OpenUriCoroutine on the IO dispatcher in the view model's scope,
                // and it is given both the event pair and the fragment.
                BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getNotificationTopViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenUriCoroutine(event, fragment, null));
                return;
            }
            case 1: {
                // Only BaseFragment members are used in this branch, so the owner is held as its
                // supertype.
                BaseFragment baseFragment = this.owner;
                Pair event = (Pair) object;
                KProperty<Object>[] delegatedProperties = NotificationTopFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                AppLogger.Companion.debug(LogTextBuilder.concat("send analytics event : event=", event.getFirst(), ", param=", event.getSecond()));
                // The pair is posted to the base view model's analytics event as it is; its first
                // and second values are read only for the log line.
                baseFragment.getViewModel().analyticsEvent.postValue(event);
                return;
            }
            default: {
                NotificationTopFragment fragment = this.owner;
                List list = (List) object;
                KProperty<Object>[] delegatedProperties = NotificationTopFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.Companion.debug("observe remote maintenance mail count");
                // The new list is not inspected, and any change only triggers a badge refresh.
                fragment.getNotificationTopViewModel().refreshBadge();
                return;
            }
        }
    }

    /**
     * コンストラクタ
     */
    public ExternalBrowserEventObserver(NotificationTopFragment notificationTopFragment, int i) {
        this.kind = i;
        this.owner = notificationTopFragment;
    }
}
