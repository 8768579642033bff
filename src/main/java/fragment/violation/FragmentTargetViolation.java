package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared base for violations about a fragment's target or retain-instance state.
 */
public abstract class FragmentTargetViolation extends FragmentViolation {

    // Every value of i takes the same path.
    public FragmentTargetViolation(Fragment fragment, String message, int i) {
        super(fragment, message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
