package app.routeguide;

import android.view.View;

/**
 * Set on the compact summary frame instead of the info listener.
 */
public final class SpotSummaryClickListener implements View.OnClickListener {

    // Consumes the click without any action.
    @Override
    public final void onClick(View view) {
    }
}
