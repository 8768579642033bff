/*
 * Waits among FRAGMENT_START events for the demo route guide screen to start, identified by its
 * screen name. It then defers the tutorial's advance until that fragment reports creation.
 */
package jp.co.ralmetro.hmi.demo;

import app.navi.events.AbsFragment;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

class RouteGuideStartListener extends TutorialFragment.ExitListener
{
    /**
     * Package-visible so RouteGuideStartDoneCallback can reach the tutorial fragment.
     */
    final HomeMenuOpenStep step;

    public RouteGuideStartListener(HomeMenuOpenStep step)
    {
        step.fragment.super();
        this.step = step;
    }

    @Override
    public void onTutorialEvent(NaviEventDispatcher.FragmentState state, Object val)
    {
        if (state == NaviEventDispatcher.FragmentState.FRAGMENT_START)
        {
            AbsFragment fragment = (AbsFragment) val;
            // Other fragments that start meanwhile are ignored, and the listener stays registered.
            if (fragment != null && fragment.getScreenName().equals("RouteGuideFragmentForLastOneMileDemo"))
            {
                // Removed before the hook is installed, so a later start of the same screen does
                // not install another one.
                NaviEventDispatcher.getInstance().removeFragmentStateListener(this);
                // The screen-name match is what makes this cast expected to succeed.
                RouteGuideLastOneMileDemoFragment guideFragment = (RouteGuideLastOneMileDemoFragment) val;
                guideFragment.setCreatedListener(new RouteGuideStartDoneCallback(this, guideFragment));
            }
        }
    }
}
