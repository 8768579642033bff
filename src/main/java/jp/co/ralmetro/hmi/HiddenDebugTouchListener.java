/*
 * Counts clicks in the owning NaviFragment's shared mHMIDebugTouchCounter. When the count reaches
 * exactly 7, it enables the dispatcher's debug menu and rebuilds the home menu list on the stored
 * view. Later clicks keep counting without triggering again until openHomeMenu or closeHomeMenu
 * resets the counter to 0.
 */
package jp.co.ralmetro.hmi;

import android.view.View;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

class HiddenDebugTouchListener implements View.OnClickListener {
    public final NaviFragment fragment;
    public final View view;
    public HiddenDebugTouchListener(NaviFragment fragment,View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        fragment.mHMIDebugTouchCounter += 1;
        if(fragment.mHMIDebugTouchCounter == 7) {//7回clickされたらdebug menu表示
            NaviEventDispatcher.getInstance().setDebugMenuEnabled(true);
            fragment.initHomeMenu(view);
        }
    }
}
