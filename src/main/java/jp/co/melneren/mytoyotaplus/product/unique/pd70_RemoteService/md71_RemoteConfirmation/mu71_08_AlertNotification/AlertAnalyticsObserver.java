package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_08_AlertNotification;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The alert notification screen's observer of AlertNotificationViewModel.navigationEvent (the screen_view pair its
 * sendScreenViewEvent posts): forwards it to the activity view model's analytics stream. Taken out of the observer
 * class that R8 had merged for many fragments (app.landarix.FragmentEventObserver, its case 17).
 */
public final class AlertAnalyticsObserver implements Observer<Object> {
    public final MU71_08_AlertNotificationFragment fragment;

    public AlertAnalyticsObserver(MU71_08_AlertNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
                BaseFragment alertNotificationFragment = (MU71_08_AlertNotificationFragment) fragment;
                Pair analyticEventParameterMap = (Pair) obj;

                Intrinsics.checkNotNullParameter(alertNotificationFragment, "this$0");
                // Forwarded unchanged to the shared view model.
                alertNotificationFragment.getViewModel().analyticsEvent.postValue(analyticEventParameterMap);
    }
}
