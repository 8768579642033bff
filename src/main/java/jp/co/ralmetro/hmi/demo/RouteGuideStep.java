/*
 * Fifth step: points a downward arrow at the demo route guide's stop button and advances on that
 * fragment's stop callback. A null argument leaves no listener and no highlight.
 */
package jp.co.ralmetro.hmi.demo;

import jp.co.ralmetro.hmi.R;

class RouteGuideStep extends TutorialFragment.Step
{
    final LastOneMileDemoFragment fragment;

    public RouteGuideStep(LastOneMileDemoFragment fragment)
    {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void run(Object arg)
    {
        RouteGuideLastOneMileDemoFragment guideFragment = (RouteGuideLastOneMileDemoFragment) arg;
        if (guideFragment != null)
        {
            guideFragment.setStopListener(new RouteGuideDoneCallback(this, guideFragment));
            // bindStopButton supplies the view to highlight, and the stop listener is already set
            // when the prompt appears.
            fragment.showHighlight(guideFragment.bindStopButton(), fragment.getString(R.string.nav_hmi_help_direction_14), MovingImageView.ArrowDirection.DOWN, MovingTextView.TextPlacement.ABOVE_IMAGE, false);
        }
    }
}
