package app.base2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The "transition back" event of every screen (BaseViewModel.analyticsEvent, observed in
 * BaseFragment.onCreate): hands the result pair to the previous back stack entry, then navigates up.
 * This was branch 0 of the merged FragmentEventObserver; the up-navigation the build had inlined is
 * the navigation library's NavController.navigateUp().
 */
public final class NavigateBackObserver implements Observer {
    public final BaseFragment fragment;

    public NavigateBackObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
                    BaseFragment baseFragment = fragment;
                    Pair pair = (Pair) value;
                    // Each branch starts with this check, which throws if the observer was built
                    // with a null fragment.
                    Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                    AppLogger.logger.debug("transition back event: " + pair);
                    // Hand the result to the previous entry before leaving this screen
                    if (pair != null) {
                        // The result is written into the previous entry's state under the key
                        // pair.first. It is dropped silently when there is no previous entry.
                        NavBackStackEntry previousEntry = NavHostFragment.findNavController(baseFragment).getPreviousBackStackEntry();
                        if (previousEntry != null) {
                            SavedStateHandle entryState = previousEntry.getSavedStateHandle();
                            entryState.set((String) pair.getFirst(), pair.getSecond());
                        }
                    }
                    NavController controller = NavHostFragment.findNavController(baseFragment);
                    controller.navigateUp();
    }
}
