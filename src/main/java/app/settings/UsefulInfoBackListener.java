/*
 * Turns a click on the view it is set on into a back tap on the useful-information setting
 * fragment it holds.
 */
package app.settings;

import android.view.View;

public final class UsefulInfoBackListener implements View.OnClickListener {

    public final UsefulInformationSettingFragment owner;

    public UsefulInfoBackListener(final UsefulInformationSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        owner.onBackTapped();
    }
}
