/*
 * Reports an attempt to read a fragment's target fragment, with a message naming that fragment;
 * the parent constructor checks the fragment for null first.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class GetTargetFragmentViolation extends FragmentTargetViolation {

    public GetTargetFragmentViolation(Fragment fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment, 1);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
