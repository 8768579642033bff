/*
 * Observer for the usage-guide fragment whose kind selects one of two reactions to a Unit event.
 * Kind 0 navigates to the confirm-PIN-information screen through the view model's navigateEvent,
 * and any other kind posts null to the view model's analyticsEvent.
 */
package app.selterel;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import ui.NavigationEventsKt;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_12_ConfirmUsageGuide.MU73_12_ConfirmUsageGuideFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UsageGuideCallback implements Observer {

    /**
     * 0 selects navigation; any other value selects posting null to analyticsEvent.
     */
    public final int kind;

    public final MU73_12_ConfirmUsageGuideFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            MU73_12_ConfirmUsageGuideFragment host = this.fragment;
            Unit unit = (Unit)obj;
            int initialState = MU73_12_ConfirmUsageGuideFragment.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(host, "this$0");
            // Null is posted, so observers of analyticsEvent receive no event pair from this path.
            host.getConfirmUsageGuideViewModel().analyticsEvent.postValue(null);
            return;
        }
        MU73_12_ConfirmUsageGuideFragment host = this.fragment;
        Unit unit = (Unit)obj;
        int initialState = MU73_12_ConfirmUsageGuideFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        NavigationEventsKt.dispatchAction(R.id.action_mu73_12_confirm_usage_guide_fragment_to_mu73_08_confirm_pin_information_fragment, host.getConfirmUsageGuideViewModel().navigateEvent);
    }

    public UsageGuideCallback(MU73_12_ConfirmUsageGuideFragment mU73_12_ConfirmUsageGuideFragment, int i) {
        this.kind = i;
        this.fragment = mU73_12_ConfirmUsageGuideFragment;
    }
}
