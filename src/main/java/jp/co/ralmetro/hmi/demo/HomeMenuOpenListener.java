/*
 * Watches fragment state events for the home menu opening while HomeMenuLockStep is active. It
 * then pins the drawer open and advances the tutorial with that drawer.
 */
package jp.co.ralmetro.hmi.demo;

import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

class HomeMenuOpenListener extends TutorialFragment.ExitListener
{

    private final HomeMenuLockStep step;

    public HomeMenuOpenListener(HomeMenuLockStep step)
    {
        // Qualified superclass call: ExitListener is an inner class of TutorialFragment, so it
        // needs the tutorial fragment as its enclosing instance.
        step.fragment.super();
        this.step = step;
    }

    @Override
    public void onTutorialEvent(NaviEventDispatcher.FragmentState state, Object val)
    {
        if (state == NaviEventDispatcher.FragmentState.HOMEMENU_OPEN)
        {
            // Removed first, so later HOMEMENU_OPEN events do not advance the tutorial again.
            NaviEventDispatcher.getInstance().removeFragmentStateListener(this);
            // Relies on HOMEMENU_OPEN events carrying the DrawerLayout as their value; any other
            // type throws ClassCastException here.
            DrawerLayout drawerLayout = (DrawerLayout) val;
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            drawerLayout.requestDisallowInterceptTouchEvent(true);

            // HomeMenuOpenStep casts its argument back to DrawerLayout, so the drawer must be what
            // is passed.
            step.fragment.steps.next(drawerLayout);
        }
    }

}
