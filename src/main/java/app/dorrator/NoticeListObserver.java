/*
 * Observes two streams for a notice list fragment, with kind choosing the branch on each change.
 * Kind 0 takes a Boolean; when the debug logging call returns true, it reads the view model's
 * carUniqueKey pair and either requests notice info with its two parts or, if one part is missing,
 * logs a warning and clears the loading flag. Any other kind takes a push RemoteMessage and, for
 * category I11 carrying a member id and a parameter, launches PushNotifyLoadCoroutine on the main
 * dispatcher in the view model's scope.
 */
package app.dorrator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;
import app.notify.DebugLogger;
import com.google.firebase.messaging.RemoteMessage;
import app.brand.resources.MessageBuilder;

import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList.MU13_13_NoticeListFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;

public final class NoticeListObserver implements Observer {
    /**
     * 0 selects the Boolean branch; every other value selects the push-message branch.
     */
    public final int kind;
    public final MU13_13_NoticeListFragment fragment;

    public NoticeListObserver(MU13_13_NoticeListFragment noticeListFragment, int i) {
        this.kind = i;
        this.fragment = noticeListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str = null;
        switch (this.kind) {
            case 0:
                MU13_13_NoticeListFragment noticeListFragment = this.fragment;
                Boolean value = (Boolean) obj;
                int i2 = MU13_13_NoticeListFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(noticeListFragment, "this$0");
                // The rest of this branch runs only when logIfEnabled returns true; otherwise the
                // change is ignored.
                if (DebugLogger.logIfEnabled(AppLogger.logger, MessageBuilder.build("Observer remote maintenance store : ", value), new Object[0], value, "bool")) {
                    // The pair's first part is passed as serviceName and its second as relationId,
                    // matching the warning text below.
                    Pair carUniqueKey = noticeListFragment.getViewModel50().carUniqueKey.getValue();
                    String str2 = carUniqueKey != null ? (String) carUniqueKey.getFirst() : null;
                    Pair carUniqueKey2 = noticeListFragment.getViewModel50().carUniqueKey.getValue();
                    if (carUniqueKey2 != null) {
                        str = (String) carUniqueKey2.getSecond();
                    }
                    if (str2 == null || str == null) {
                        AppLogger.logger.warn("carUniqueKey is null serviceName=" + str2 + " relationId=" + str);
                        // No request starts on this path, so the loading flag is set to false here
                        // directly.
                        noticeListFragment.getViewModel50().loading.setValue(Boolean.FALSE);
                        return;
                    }
                    noticeListFragment.getViewModel50().getInfo(noticeListFragment, str2, str);
                    return;
                }
                return;
            default:
                MU13_13_NoticeListFragment listFragment = this.fragment;
                RemoteMessage ventilationParameterCache = (RemoteMessage) obj;
                int i3 = MU13_13_NoticeListFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                AppLogger.logger.debug("observe pushReceivedEvent: " + ventilationParameterCache);
                // A message without a category yields a null code here; only codes that map to I11
                // go further.
                if (PushNotificationCategory.Companion.fromCode((String) ventilationParameterCache.getData().getOrDefault("category", null)) == PushNotificationCategory.I11) {
                    String str4 = (String) ventilationParameterCache.getData().getOrDefault("hashedInternalMemberId", null);
                    // The member id prefers hashedInternalMemberId and falls back to hashedCardId
                    // when that key is absent or null.
                    if (str4 == null) {
                        str4 = (String) ventilationParameterCache.getData().getOrDefault("hashedCardId", null);
                    }
                    String parameter = (String) ventilationParameterCache.getData().getOrDefault("parameter", null);
                    // If no id was found or parameter is absent, the message is dropped without
                    // logging.
                    if (str4 != null && parameter != null) {
                        DorraTorNoticeListViewModel viewModel50 = listFragment.getViewModel50();
                        Objects.requireNonNull(viewModel50);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel50), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PushNotifyLoadCoroutine(viewModel50, str4, parameter, listFragment, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
