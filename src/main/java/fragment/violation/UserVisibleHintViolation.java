package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports an attempt to set a fragment's user visible hint; the message states the requested
 * boolean and the fragment.
 */
public final class UserVisibleHintViolation extends FragmentViolation {

    public UserVisibleHintViolation(Fragment fragment, boolean z) {
        super(fragment, "Attempting to set user visible hint to " + z + " for fragment " + fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
