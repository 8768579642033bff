package app.main;

import android.os.Bundle;

public final class BundleFactory {
    public static Bundle create(Object result) {
        // The argument never reaches the Bundle, and every call returns a new empty Bundle.
        af3d3.YeCHt_2.zkij4(result);
        return new Bundle();
    }
}
