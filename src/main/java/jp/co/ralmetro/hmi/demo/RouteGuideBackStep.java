/*
 * Fourth step: receives the demo route guide fragment and points at its secondary button. It
 * advances when that fragment reports a confirmation.
 */
package jp.co.ralmetro.hmi.demo;

import jp.co.ralmetro.hmi.R;

class RouteGuideBackStep extends TutorialFragment.Step
{
    final LastOneMileDemoFragment fragment;

    public RouteGuideBackStep(LastOneMileDemoFragment fragment)
    {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void run(Object arg)
    {
        RouteGuideLastOneMileDemoFragment guideFragment = (RouteGuideLastOneMileDemoFragment) arg;
        // With a null argument neither the listener nor the highlight is set, so nothing in this
        // step calls steps.next.
        if (guideFragment != null)
        {
            // The listener is attached before the highlight, so a confirmation right after the
            // prompt still advances the tutorial.
            guideFragment.setConfirmListener(new RouteGuideBackDoneCallback(this, guideFragment));
            fragment.showHighlight(guideFragment.getSecondaryButton(), fragment.getString(R.string.nav_hmi_help_direction_13), MovingImageView.ArrowDirection.UP, MovingTextView.TextPlacement.BELOW_IMAGE, false);
        }
    }
}
