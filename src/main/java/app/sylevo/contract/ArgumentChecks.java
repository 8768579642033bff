/*
 * Checks three string arguments in order, throwing on the first null one with its paired label
 * naming the parameter.
 */
package app.sylevo.contract;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentChecks {
    public static void checkNotNullArguments(String value1, String label1, String value2, String label2, String value3, String label3) {
        Intrinsics.checkNotNullParameter(value1, label1);
        Intrinsics.checkNotNullParameter(value2, label2);
        Intrinsics.checkNotNullParameter(value3, label3);
    }
}
