/*
 * Multimodal detail list that runs the base view setup first, then hides the two_left_frame view
 * and reports its own screen name.
 */
package app.parking;

import android.os.Bundle;
import android.view.View;

import jp.co.ralmetro.hmi.R;
import multimodal.MultiModalDetailListFragment;

public class MultiModalDetailListFragmentFromRoutePlan extends MultiModalDetailListFragment {

    @Override
    public final void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        View nav_hmi_two_left_frame = view.findViewById(R.id.two_left_frame);
        // INVISIBLE hides the frame but keeps its layout space, so the surrounding views do not
        // shift.
        nav_hmi_two_left_frame.setVisibility(View.INVISIBLE);
    }

    @Override
    public final String getScreenName() {
        return "MultiModalDetailListFragmentFromRoutePlan";
    }
}
