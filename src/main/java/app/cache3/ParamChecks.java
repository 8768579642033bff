package app.cache3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper for constructors that take five string arguments, each paired with its name.
 */
public final class ParamChecks {

    /**
     * 文字列を渡す引数のすべてを検査する。
     */
    public static void checkNamePairs(String value1, String name1, String value2, String name2, String value3, String name3,
                                      String value4, String name4, String value5, String name5) {
        // Each value is passed to checkNotNullParameter with its own name, in argument order.
        Intrinsics.checkNotNullParameter(value1, name1);
        Intrinsics.checkNotNullParameter(value2, name2);
        Intrinsics.checkNotNullParameter(value3, name3);
        Intrinsics.checkNotNullParameter(value4, name4);
        Intrinsics.checkNotNullParameter(value5, name5);
    }
}
