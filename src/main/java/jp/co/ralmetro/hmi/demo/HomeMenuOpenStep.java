/*
 * Third step: with the menu held open, it points at menu item 90013 and hooks that item's
 * selection. It also registers RouteGuideStartListener, which advances the tutorial once the demo
 * route guide screen starts. The selection hook locks the drawer and opens that screen.
 */
package jp.co.ralmetro.hmi.demo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import jp.co.ralmetro.hmi.HomeMenu;
import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

class HomeMenuOpenStep extends TutorialFragment.Step
{
    final LastOneMileDemoFragment fragment;

    public HomeMenuOpenStep(LastOneMileDemoFragment fragment)
    {
        // Step is an inner class of TutorialFragment, so the tutorial fragment is supplied as the
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void run(Object arg)
    {
        // Registered before the item can be tapped, so the route guide start triggered by the
        // selection is seen.
        NaviEventDispatcher.getInstance().addFragmentStateListener(new RouteGuideStartListener(this));
        DrawerLayout drawerLayout = (DrawerLayout) arg;

        fragment.setPanelPosition(TutorialFragment.PanelPosition.FOOTER);

        Fragment parentFragment = fragment.getParentFragment();
        // When the parent is not a NaviFragment, no selection hook is installed and only the
        // highlight appears.
        if (parentFragment != null && parentFragment instanceof NaviFragment)
        {
            NaviFragment homeMenu = (NaviFragment) parentFragment;
            HomeMenu.Item menuItem = homeMenu.getHomeMenuItem(90013);
            if (menuItem != null)
            {
                // exitTutorial clears this listener, so it does not outlive the tutorial.
                menuItem.setOnSelectedListener(new HomeMenuItemSelectedListener(this, drawerLayout, menuItem));
            }
        }

        fragment.showHighlight(fragment.findMenuViewById(90013), fragment.getString(R.string.nav_hmi_help_direction_12), MovingImageView.ArrowDirection.UP, MovingTextView.TextPlacement.BELOW_IMAGE, false);
    }

}
