/*
 * Api options carrying no values, with a shared INSTANCE created when the class initializes. Every
 * EmptyOptions equals every other and hashes to the same constant, so instances are
 * interchangeable as keys or in comparisons.
 */
package auth.signin;

import java.util.Arrays;
import java.util.Objects;
import com.google.android.gms.common.api.Api;

public final class EmptyOptions implements Api.ApiOptions {
    public static final EmptyOptions INSTANCE;

    static {
        INSTANCE = new EmptyOptions();
    }

    @Override
    public final int hashCode() {
        // The array is fixed, so every instance gets the same hash, which keeps hashCode
        // consistent with equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyOptions)) {
            return false;
        }
        EmptyOptions emptyOptions = (EmptyOptions) o;
        Objects.requireNonNull(emptyOptions);
        return com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null) && com.google.android.gms.common.internal.Objects.equal(null, null);
    }
}
