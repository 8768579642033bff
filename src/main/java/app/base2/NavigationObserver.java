package app.base2;

import Xh6X4.SP673_2;

import androidx.lifecycle.Observer;

import logging.AppLogger;

/**
 * Passes each observed SP673_2 to dx5ub on the fragment's navController; type only changes the log
 * text.
 */
public final class NavigationObserver implements Observer {
    public final int type;
    public final BaseFragment fragment;

    public NavigationObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                // Any value that is not an SP673_2 throws ClassCastException.
                SP673_2 directions = (SP673_2) obj;
                AppLogger.INSTANCE.debug("transition event : " + directions);
                Xh6X4.pamUn_2 navController = androidx.activity.bK9cG_2.fpufA(this.fragment);
                navController.dx5ub(directions);
                return;
            }
            default: {
                SP673_2 directions = (SP673_2) obj;
                AppLogger.INSTANCE.debug("transition push notification event : " + directions);
                Xh6X4.pamUn_2 navController = androidx.activity.bK9cG_2.fpufA(this.fragment);
                navController.dx5ub(directions);
                return;
            }
        }
    }
}
