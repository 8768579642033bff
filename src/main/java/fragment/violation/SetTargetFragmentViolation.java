package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports an attempt to set a target fragment, with a message naming the target, the request code
 * i and the fragment. The target is null-checked only after the message is built, so a null target
 * first appears there as "null".
 */
public final class SetTargetFragmentViolation extends FragmentTargetViolation {

    public SetTargetFragmentViolation(Fragment fragment, Fragment targetFragment, int i) {
        super(fragment, "Attempting to set target fragment " + targetFragment + " with request code " + i + " for fragment " + fragment, 1);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(targetFragment, "targetFragment");
    }
}
