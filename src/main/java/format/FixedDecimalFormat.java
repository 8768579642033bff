/*
 * Formats floats with thousands grouping and exactly the given number of fraction digits, using a
 * DecimalFormat pattern built once in the constructor.
 */
package format;

import app.memory.TextBuilder;

import java.text.DecimalFormat;

public final class FixedDecimalFormat extends Formatter {
    public DecimalFormat decimalFormat;
    public int decimals;
    public FixedDecimalFormat(int decimals) {
        this.decimals = decimals;

        StringBuffer sb = new StringBuffer();
        // decimals 2 builds ".00", giving the pattern ###,###,###,##0.00; zero or negative adds
        // nothing.
        for (int i = 0; i < decimals; i++) {
            if( i == 0 ){
                sb.append(".");
            }
            sb.append("0");
        }

        this.decimalFormat = new DecimalFormat(TextBuilder.create("###,###,###,##0").append(sb.toString()).toString());
    }

    @Override
    public String format(float value) {
        return decimalFormat.format(value);
    }
}
