/*
 * Runnable that, when run, takes the fragment held by the given point-list adapter, reads the
 * nav_hmi_max_via_point_notify_message string from it, and passes both to
 * CreateOutingPlanFragment.dispatchLog.
 */
package app.hmi.multimodal;

import jp.co.ralmetro.hmi.R;

public final class MaxViaPointNotifier implements Runnable {

public final CreateOutingPlanFragment.PointListAdapter owner;

@Override
public final void run() {
CreateOutingPlanFragment createOutingPlanFragment = this.owner.fragment;
CreateOutingPlanFragment.dispatchLog(createOutingPlanFragment, createOutingPlanFragment.getString(R.string.nav_hmi_max_via_point_notify_message));
}

public MaxViaPointNotifier(final CreateOutingPlanFragment.PointListAdapter owner) {
super();
this.owner = owner;
}

}
