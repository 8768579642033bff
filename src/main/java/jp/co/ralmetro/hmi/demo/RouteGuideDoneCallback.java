/*
 * Advances the tutorial when the demo route guide reports it was stopped. It passes the guide
 * fragment on to HomeMenuCloseStep, which ignores it.
 */
package jp.co.ralmetro.hmi.demo;

class RouteGuideDoneCallback implements RouteGuideLastOneMileDemoFragment.OnStopListener
{
    private final RouteGuideStep                      step;
    private final RouteGuideLastOneMileDemoFragment guideFragment;

    public RouteGuideDoneCallback(RouteGuideStep step, RouteGuideLastOneMileDemoFragment guideFragment)
    {
        this.step = step;
        this.guideFragment = guideFragment;
    }

    @Override
    public void onStop()
    {
        step.fragment.steps.next(guideFragment);
    }
}
