/*
 * Runs the delayed second half of a home-menu selection in the demo: it closes the dialog shown at
 * selection time and opens the demo route guide screen.
 */
package jp.co.ralmetro.hmi.demo;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

class DelayedDemoStartRunnable implements Runnable
{
    private final HomeMenuItemSelectedListener selectedListener;

    public DelayedDemoStartRunnable(HomeMenuItemSelectedListener selectedListener)
    {
        this.selectedListener = selectedListener;
    }

    @Override
    public void run()
    {
        selectedListener.step.fragment.dismissDialogIfAny();
        // The screen name passed here is the one RouteGuideStartListener matches on, so this call
        // is what lets the tutorial move on.
        NaviEventDispatcher.getInstance().showDialog(selectedListener.step.fragment.getFragmentManager(), "DemoListFragment", "RouteGuideFragmentForLastOneMileDemo", null);
    }
}
