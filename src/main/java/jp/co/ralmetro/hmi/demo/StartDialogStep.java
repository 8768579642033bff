/*
 * First step: closes the home menu if the parent is a NaviFragment, then shows the intro dialog
 * with a start button. Pressing the button invokes StartDialogCallback, which moves on to
 * HomeMenuLockStep.
 */
package jp.co.ralmetro.hmi.demo;

import androidx.fragment.app.Fragment;

import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.R;

class StartDialogStep extends TutorialFragment.Step
{
    final LastOneMileDemoFragment fragment;

    public StartDialogStep(LastOneMileDemoFragment fragment)
    {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void run(Object arg)
    {
        OnScreenDialogFragment.ButtonListener buttonListener = new StartDialogCallback(this);
        // A parent other than NaviFragment skips the menu close, and the dialog is shown either
        // way.
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment != null && parentFragment instanceof NaviFragment)
        {
            NaviFragment homeMenu = (NaviFragment) parentFragment;

            // メニューを閉じる
            homeMenu.closeHomeMenu(false);
        }

        // The button label is passed as a resource id, while the title and summary are passed as
        // resolved strings.
        fragment.showDialog(fragment.getString(R.string.nav_hmi_help_last_one_mile_title), fragment.getString(R.string.nav_hmi_help_last_one_mile_summary), R.string.navi_hmi_demo_start_button, buttonListener);
    }
}
