/*
 * Checks under the US locale that FixedDecimalFormat and PrecisionFormat group thousands and pad
 * or round to their digit count (0.5 with 3 gives 0.500), and that configure changes that count.
 */
package format;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;

public class DecimalFormatsTest {
    /**
     * Kept so restoreLocale can undo the Locale.US each test sets.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void digitsAfterThePointFollowTheConfiguredCount() {
        Locale.setDefault(Locale.US);
        assertEquals("1,234.50", new FixedDecimalFormat(2).format(1234.5f));
        assertEquals("12", new FixedDecimalFormat(0).format(12.25f));
        PrecisionFormat precision = new PrecisionFormat(3);
        assertEquals("0.500", precision.format(0.5f));
        precision.configure(1);
        assertEquals("1,234,567.0", precision.format(1234567f));
    }
}
