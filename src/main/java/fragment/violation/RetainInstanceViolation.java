package fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports access to a fragment's retain-instance setting: an i of 1 builds the "set" message, and
 * any other value, such as 0 or 2, builds the "get" message.
 */
public final class RetainInstanceViolation extends FragmentTargetViolation {

    public RetainInstanceViolation(Fragment fragment, int i) {
        super(fragment, i != 1 ? "Attempting to get retain instance for fragment " + fragment : "Attempting to set retain instance for fragment " + fragment, 0);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
