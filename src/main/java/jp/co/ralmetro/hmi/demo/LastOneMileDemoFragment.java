/*
 * Tutorial fragment for the last-one-mile demo. It queues six steps, and each step's callback
 * calls steps.next with the object the following step needs. On exit it removes the selection hook
 * placed on home-menu item 90013.
 */
package jp.co.ralmetro.hmi.demo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import jp.co.ralmetro.hmi.HomeMenu;
import jp.co.ralmetro.hmi.NaviFragment;

public class LastOneMileDemoFragment extends TutorialFragment
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The order is binding: each step casts its argument to what the previous step's callback
        // passes. For example, HomeMenuOpenStep expects the DrawerLayout, and the two route guide
        // steps expect the guide fragment.
        steps
                .add(new StartDialogStep(this))
                .add(new HomeMenuLockStep(this))
                .add(new HomeMenuOpenStep(this))
                .add(new RouteGuideBackStep(this))
                .add(new RouteGuideStep(this))
                .add(new HomeMenuCloseStep(this));
    }

    @Override
    public String getScreenName()
    {
        return "LastOneMileDemoFragment";
    }

    /**
     * Calls super first, then unhooks item 90013, so later taps no longer reach
     * HomeMenuItemSelectedListener even if the tutorial ends midway.
     */
    @Override
    public void exitTutorial()
    {
        super.exitTutorial();

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof NaviFragment)
        {
            NaviFragment fragment = (NaviFragment) parentFragment;
            HomeMenu.Item menuItem = fragment.getHomeMenuItem(90013);
            if (menuItem != null)
            {
                menuItem.setOnSelectedListener(null);
            }
        }
    }

}
