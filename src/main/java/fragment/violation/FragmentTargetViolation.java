package fragment.violation;

import androidx.fragment.app.Fragment;

import nullcheck.NullChecks;

/**
 * Shared base for violations about a fragment's target or retain-instance state.
 */
public abstract class FragmentTargetViolation extends FragmentViolation {

    // Every value of i takes the same path.
    public FragmentTargetViolation(Fragment fragment, String message, int i) {
        super(fragment, message);
        NullChecks.checkNotNullParameter(fragment, "fragment");
    }
}
