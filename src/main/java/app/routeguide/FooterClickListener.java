package app.routeguide;

import android.view.View;

/**
 * Set on the compact footer frame by SelectedPointFragment.
 */
public final class FooterClickListener implements View.OnClickListener {

    // Consumes the click without any action.
    @Override
    public final void onClick(View view) {
    }
}
