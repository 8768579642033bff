/*
 * Supplies a snack bar for OnsToastFragment that shows the message passed at construction,
 * reporting a fixed duration of 0 and level LEVEL_1 through the toast-content interface.
 */
package jp.co.ralmetro.hmi.fragment.parts;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import jp.co.ralmetro.hmi.R;

public class OnsSnackBarContent implements OnsToastFragment.OnsToastContent {
    private final String message;

    public OnsSnackBarContent(String message) {
        this.message = message;
    }

    @SuppressLint("InflateParams")
    @Override
    public final View createView(LayoutInflater inflater, final Runnable shutdown) {
        // Inflated with a null parent, as the InflateParams suppression allows, so the layout
        // root's own layout_ attributes are not turned into layout params here.
        final View snackbar = inflater.inflate(R.layout.nav_hmi_on_screen_display_snack_bar, null);
        ((TextView) snackbar.findViewById(R.id.ons_txt)).setText(message);
        return snackbar;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public void onShown() {
        // do nothing
    }

    @Override
    public OnsToastFragment.OnsToastLevel getLevel() {
        return OnsToastFragment.OnsToastLevel.LEVEL_1;
    }
}
