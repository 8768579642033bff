/*
 * Holds one shared ViewBindingAdapter, built with a fixed tag, for use across the package.
 */
package app.verification;

public final class VerificationLog {
    public static final ViewBindingAdapter LOG = new ViewBindingAdapter("PhoneskyVerificationUtils");
}
