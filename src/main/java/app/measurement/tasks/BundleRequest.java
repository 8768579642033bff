/*
 * Request whose result is the response's nested "data" bundle, and which is never retried.
 */
package app.measurement.tasks;

import android.os.Bundle;

public final class BundleRequest extends SpuiService<Bundle> {

    public BundleRequest(int what, Bundle bundle) {
        super(what, 1, bundle);
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        if (bundle2 == null) {
            // A missing or null "data" entry yields the shared Bundle.EMPTY rather than null.
            bundle2 = Bundle.EMPTY;
        }
        setResult(bundle2);
    }

    @Override
    public final boolean canRetry() {
        return false;
    }
}
