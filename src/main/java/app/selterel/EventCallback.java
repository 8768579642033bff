/*
 * Connects the usage-guide fragment to navigation and analytics, with each kind forwarding the
 * observed value into a view model event.
 */
package app.selterel;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;

import kotlin.Pair;
import kotlin.Unit;

import logging.AppLogger;


import ui.NavigationEventsKt;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_12_ConfirmUsageGuide.MU73_12_ConfirmUsageGuideFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 navigates to the remote selterel top screen. Any other kind logs an analytics pair and
 * forwards it.
 */
public final class EventCallback implements Observer {

    /**
     * 0 expects a Unit navigation trigger; any other value expects a Pair of an event and its
     * parameter.
     */
    public final int kind;

    public final MU73_12_ConfirmUsageGuideFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            BaseFragment host = this.fragment;
            Pair pair = (Pair)obj;
            int initialState = MU73_12_ConfirmUsageGuideFragment.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(host, "this$0");
            // Logged before forwarding, so each analytics pair sent from this screen appears in
            // the app log.
            AppLogger.INSTANCE.log("send analytics event : event=" + pair.getFirst() + ", param=" + pair.getSecond());
            // postValue is used, so the pair reaches observers on the main thread at a later
            // point.
            host.getViewModel().analyticsEvent.postValue(pair);
            return;
        }
        MU73_12_ConfirmUsageGuideFragment host = this.fragment;
        Unit unit = (Unit)obj;
        int initialState = MU73_12_ConfirmUsageGuideFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The observed Unit carries no data; only its arrival matters, and dispatchAction pushes
        // the action id into navigateEvent.
        NavigationEventsKt.dispatchAction(R.id.action_mu73_12_confirm_usage_guide_fragment_to_mu73_01_remote_immobilizer_top_fragment, host.getConfirmUsageGuideViewModel().navigateEvent);
    }

    public EventCallback(MU73_12_ConfirmUsageGuideFragment mU73_12_ConfirmUsageGuideFragment, int i) {
        this.kind = i;
        this.fragment = mU73_12_ConfirmUsageGuideFragment;
    }
}
