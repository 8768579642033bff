package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * A {@link LifecycleOwner} that provides an {@link OnBackPressedDispatcher}.
 */
public interface Ki83Q_2 extends LifecycleOwner {
    /**
     * Returns the {@link OnBackPressedDispatcher} of this owner.
     *
     * @return The {@link OnBackPressedDispatcher}.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
