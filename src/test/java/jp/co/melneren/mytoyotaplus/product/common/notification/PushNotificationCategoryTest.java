/*
 * Checks that the category lookup turns a push notification code into its category, that
 * category's data type and whether it is reported, with an unmatched code giving UNKNOWN.
 */
package jp.co.melneren.mytoyotaplus.product.common.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PushNotificationCategoryTest {
    /**
     * Calls fromCode through the Kotlin companion object, which the Java test reaches by its
     * Companion field.
     */
    private static PushNotificationCategory from(String code) {
        return PushNotificationCategory.Companion.fromCode(code);
    }

    @Test
    public void codeChoosesTheCategoryItsDataTypeAndWhetherItIsReported() {
        assertEquals(PushNotificationDataType.LICENSE_BASE, from("I39").getDataType());
        assertEquals(PushNotificationDataType.TSC_TSP, from("C61").getDataType());
        assertTrue(from("C61").isReportable());
        assertEquals(PushNotificationCategory.I08, from("I08"));
        assertFalse(from("I08").isReportable());
        // The lookup is case-sensitive: lowercase i08 does not find I08 and falls back to UNKNOWN.
        assertEquals(PushNotificationCategory.UNKNOWN, from("i08"));
        assertFalse(from("").isReportable());
    }
}
