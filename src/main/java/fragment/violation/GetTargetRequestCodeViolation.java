/*
 * Reports an attempt to read a fragment's target request code, with a message naming that
 * fragment; the parent constructor checks the fragment for null first.
 */
package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class GetTargetRequestCodeViolation extends FragmentTargetViolation {

    public GetTargetRequestCodeViolation(Fragment fragment) {
        super(fragment, "Attempting to get target request code from fragment " + fragment, 1);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
