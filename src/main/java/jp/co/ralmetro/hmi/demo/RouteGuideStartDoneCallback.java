/*
 * Advances the tutorial once the demo route guide fragment reports it is created, handing that
 * fragment to RouteGuideBackStep. It reaches the tutorial through the listener's package-visible
 * step field.
 */
package jp.co.ralmetro.hmi.demo;

class RouteGuideStartDoneCallback implements RouteGuideLastOneMileDemoFragment.OnCreatedListener
{
    private final RouteGuideStartListener listener;
    private final RouteGuideLastOneMileDemoFragment guideFragment;

    public RouteGuideStartDoneCallback(RouteGuideStartListener listener, RouteGuideLastOneMileDemoFragment guideFragment)
    {
        this.listener = listener;
        this.guideFragment = guideFragment;
    }

    @Override
    public void onCreated()
    {
        listener.step.fragment.steps.next(guideFragment);
    }
}
