/*
 * Handles a tap on the highlighted home-menu item during the demo. It locks the drawer closed,
 * detaches itself so it fires once, and replaces the highlight with a message. About a second
 * later it hands off to DelayedDemoStartRunnable.
 */
package jp.co.ralmetro.hmi.demo;

import android.os.Handler;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.ralmetro.hmi.HomeMenu;
import jp.co.ralmetro.hmi.R;

class HomeMenuItemSelectedListener implements HomeMenu.Item.OnSelectedListener
{

    /**
     * Package-visible so DelayedDemoStartRunnable can reach the tutorial fragment through it.
     */
    final HomeMenuOpenStep   step;
    private final DrawerLayout       drawerLayout;
    private final HomeMenu.Item menuItem;

    public HomeMenuItemSelectedListener(HomeMenuOpenStep step, DrawerLayout drawerLayout, HomeMenu.Item menuItem)
    {
        this.step = step;
        this.drawerLayout = drawerLayout;
        this.menuItem = menuItem;
    }

    @Override
    public void onSelected(HomeMenu.Item view, View source)
    {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Clearing the listener makes the handler one-shot; a second tap would otherwise post a
        // second delayed screen start.
        menuItem.setOnSelectedListener(null);

        step.fragment.showHighlight(null, null, MovingImageView.ArrowDirection.UP, MovingTextView.TextPlacement.LEFT, false);
        step.fragment.showMessageDialog(step.fragment.getString(R.string.nav_hmi_gpu002_ons_08_3), null, null);

        // Handler() binds to the looper of the calling thread, so the runnable runs on that same
        // thread after about 1000 ms.
        new Handler().postDelayed(new DelayedDemoStartRunnable(this), 1000);
    }

}
