/*
 * Multi-modal route detail list opened from the ETA screen. If it is the top visible fragment when
 * set up, it calls the dispatcher's getEnabledState with false, and onBackPressed always calls it
 * with true. It hides the footer buttons, sends the back button to onBackTapped, adds no extra
 * setup for segment points, and on load failure shows a toast and goes back.
 */
package multimodal;

import android.os.Bundle;
import android.view.View;

import app.memory.RouteSummary;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

public class EtaMultiModalDetailListFragment extends MultiModalDetailListFragment {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        if (isTopVisibleFragment()) {
            NaviEventDispatcher.getInstance().getEnabledState(false);
        }
        // INVISIBLE rather than GONE, so the footer keeps its space in the layout.
        rootView.findViewById(R.id.footer_btn_frame).setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EtaMultiModalDetailListFragment.this.onBackTapped();
            }
        });
    }

    @Override
    public final void initSegmentPoint(MultiModalDetailListFragment.SegmentAdapter.ViewHolder tag, RouteSummary.RouteSegment segment) {
    }

    @Override
    public final String getScreenName() {
        return "MultiModalDetailListFragmentFromEta";
    }

    @Override
    public final boolean onBackPressed() {
        NaviEventDispatcher.getInstance().getEnabledState(true);
        // Returns false so back handling continues past this fragment after the state call.
        return false;
    }

    public final void onLoadFailed() {
        showToast(getString(R.string.nav_hmi_gpu002_ons_xx3));
        goBack();
    }
}
