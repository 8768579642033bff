/*
 * Rethrows a failed Kotlin result; otherwise returns a new, empty Bundle.
 */
package app.main;

import android.os.Bundle;
import kotlin.ResultKt;

public final class BundleFactory {
    public static Bundle create(Object result) {
        ResultKt.throwOnFailure(result);
        return new Bundle();
    }
}
