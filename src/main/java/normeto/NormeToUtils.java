/*
 * Two static helpers: one joins a string with a SPUI response, and one null-checks four named
 * string values.
 */
package normeto;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse;

public final class NormeToUtils {

    public static String concatResponse(String str, SpuiApiResponse response) {
        // Java string conversion appends "null" when response is null and otherwise uses its
        // toString.
        return str + response;
    }

    /**
     * Values are checked in argument order; the first null throws with its paired name, and later
     * values are not checked.
     */
    public static void checkNotNullPairs(String value1, String name1, String value2, String name2, String value3, String name3, String value4, String name4) {
        Intrinsics.checkNotNullParameter(value1, name1);
        Intrinsics.checkNotNullParameter(value2, name2);
        Intrinsics.checkNotNullParameter(value3, name3);
        Intrinsics.checkNotNullParameter(value4, name4);
    }
}
