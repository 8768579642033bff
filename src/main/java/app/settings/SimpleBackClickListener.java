/*
 * Forwards a back-button tap to onBackTapped on the owning cost model fragment.
 */
package app.settings;

import android.view.View;

public final class SimpleBackClickListener implements View.OnClickListener {
    /**
     * The fragment whose back handling runs on each tap.
     */
    public final CostModelFragment owner;

    public SimpleBackClickListener(CostModelFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CostModelFragment fragment = owner;
        int defaultPosition = CostModelFragment.DEFAULT_POSITION;
        fragment.onBackTapped();
    }
}
