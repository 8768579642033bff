/*
 * Forwards a click on the view it is set on to the back handling of the car-size setting fragment
 * it holds.
 */
package app.settings;

import android.view.View;

public final class CarSizeBackListener implements View.OnClickListener {

    public final CarSizeSettingFragment owner;

    public CarSizeBackListener(final CarSizeSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        owner.onBackTapped();
    }
}
