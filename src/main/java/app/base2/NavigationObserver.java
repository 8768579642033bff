/*
 * Sends each emitted NavDirections to the fragment's NavController, logging it first.
 */
package app.base2;


import androidx.lifecycle.Observer;

import logging.AppLogger;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Passes each observed NavDirections to navigate on the fragment's navController; type only changes the log
 * text.
 */
public final class NavigationObserver implements Observer {
    public final int type;
    public final BaseFragment fragment;

    /**
     * Type 0 logs emissions as transition events, and any other value logs them as push
     * notification events.
     */
    public NavigationObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                // Any value that is not an NavDirections throws ClassCastException.
                NavDirections directions = (NavDirections) obj;
                AppLogger.INSTANCE.debug("transition event : " + directions);
                // The controller is looked up on every emission rather than cached. The lookup
                // throws IllegalStateException if the fragment is not hosted under a
                // NavHostFragment.
                NavController navController = NavHostFragment.findNavController(this.fragment);
                // Throws IllegalArgumentException if the directions' action is unknown from the
                // current destination.
                navController.navigate(directions);
                return;
            }
            default: {
                // Carries the same cast rule as the type-0 branch.
                NavDirections directions = (NavDirections) obj;
                AppLogger.INSTANCE.debug("transition push notification event : " + directions);
                NavController navController = NavHostFragment.findNavController(this.fragment);
                navController.navigate(directions);
                return;
            }
        }
    }
}
