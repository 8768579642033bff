/*
 * Second tutorial step: it waits for the home menu to open while pointing an arrow at the
 * home-menu button. The argument from the start dialog is null and is ignored.
 */
package jp.co.ralmetro.hmi.demo;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

class HomeMenuLockStep extends TutorialFragment.Step
{

    final LastOneMileDemoFragment fragment;

    public HomeMenuLockStep(LastOneMileDemoFragment fragment)
    {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void run(Object arg)
    {
        // The listener is registered before the highlight is shown, so an opening that follows the
        // prompt is not missed; it advances the tutorial with the drawer.
        NaviEventDispatcher.getInstance().addFragmentStateListener(new HomeMenuOpenListener(this));
        fragment.showHighlight(fragment.findHomeMenuButton(), fragment.getString(R.string.nav_hmi_help_direction_1), MovingImageView.ArrowDirection.UP, MovingTextView.TextPlacement.RIGHT, false);
    }

}
