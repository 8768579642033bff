/*
 * Forwards a click on whatever view it is attached to as a back tap on the detail handler's owner.
 */
package multimodal;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final MultiModalDetailFragment.DetailHandler host;

    public ActionClickListener(MultiModalDetailFragment.DetailHandler handler) {
        host = handler;
    }

    @Override
    public final void onClick(View v) {
        host.owner.onBackTapped();
    }
}
