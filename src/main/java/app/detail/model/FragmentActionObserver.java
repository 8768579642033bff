/*
 * Observer shared by three of the fragment's event streams, with kind picking the action. Kind 0
 * starts biometrics through the info view model. Kind 1 dispatches the navigation action to the
 * PIN-information screen through the main view model's navigateEvent. Any other kind logs an
 * analytics Pair and forwards it to the base view model.
 */
package app.detail.model;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import kotlin.Pair;
import kotlin.Unit;
import app.main.LogTextBuilder;
import ui.NavigationEventsKt;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_07_ConfirmSecurityReleaseInfo.MU73_07_ConfirmSecurityReleaseInfoFragment;

import logging.AppLogger;

public final class FragmentActionObserver implements Observer {
    /**
     * Fixed at construction, so one instance handles one stream only.
     */
    public final int kind;
    public final MU73_07_ConfirmSecurityReleaseInfoFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 and 1 expect a Unit value. Any other kind falls to the analytics branch and
        // expects a Pair.
        switch (kind) {
            case 0: {
                MU73_07_ConfirmSecurityReleaseInfoFragment fragment = this.fragment;
                // The Unit value carries nothing; only the arrival of the event matters.
                Unit unit = (Unit) value;
                int defaultIndex = MU73_07_ConfirmSecurityReleaseInfoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getInfoViewModel().startBiometrics(fragment);
                return;
            }
            case 1: {
                MU73_07_ConfirmSecurityReleaseInfoFragment fragment = this.fragment;
                Unit unit = (Unit) value;
                int defaultIndex = MU73_07_ConfirmSecurityReleaseInfoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavigationEventsKt.dispatchAction(R.id.action_mu73_07_confirm_security_release_info_fragment_to_mu73_08_confirm_pin_information_fragment, fragment.getMainViewModel().navigateEvent);
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                // A null Pair would fail at getFirst below, before anything is posted.
                Pair event = (Pair) value;
                int defaultIndex = MU73_07_ConfirmSecurityReleaseInfoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                AppLogger.INSTANCE.log(LogTextBuilder.concat("send analytics event : event=", event.getFirst(), ", param=", event.getSecond()));
                // Uses the BaseFragment view model, not the main view model, and postValue, so
                // analytics observers receive the event later on the main thread.
                baseFragment.getViewModel().analyticsEvent.postValue(event);
                return;
            }
        }
    }

    public FragmentActionObserver(final MU73_07_ConfirmSecurityReleaseInfoFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
