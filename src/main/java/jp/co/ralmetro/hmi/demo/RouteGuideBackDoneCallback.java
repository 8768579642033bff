/*
 * Advances the tutorial from the back-button step when the demo route guide reports a
 * confirmation. It passes the same guide fragment on so RouteGuideStep can attach to it.
 */
package jp.co.ralmetro.hmi.demo;

class RouteGuideBackDoneCallback implements RouteGuideLastOneMileDemoFragment.OnConfirmListener
{
    private final RouteGuideBackStep                  step;
    private final RouteGuideLastOneMileDemoFragment guideFragment;

    public RouteGuideBackDoneCallback(RouteGuideBackStep step, RouteGuideLastOneMileDemoFragment guideFragment)
    {
        this.step = step;
        this.guideFragment = guideFragment;
    }

    @Override
    public void onConfirm()
    {
        step.fragment.steps.next(guideFragment);
    }

}
