/*
 * Formats floats with thousands grouping and a fixed count of fraction digits; configure builds
 * the DecimalFormat and can be called again to change it.
 */
package format;

import app.memory.TextBuilder;

import java.text.DecimalFormat;

public final class PrecisionFormat extends Formatter {
    //region member
    public DecimalFormat decimalFormat;
    //endregion

    public PrecisionFormat(int precision) {
        configure(precision);
    }

    public final void configure(int precision) {
        StringBuffer sb = new StringBuffer();
        // Precision 3 gives ###,###,###,##0.000, so 1234.5 formats as 1,234.500 in a locale that
        // groups with commas.
        for (int i = 0; i < precision; i++) {
            if( i == 0 ){
                sb.append(".");
            }
            sb.append("0");
        }

        this.decimalFormat = new DecimalFormat(TextBuilder.create("###,###,###,##0").append(sb.toString()).toString());
    }

    @Override
    public final String format(float value) {
        return this.decimalFormat.format(value);
    }
}
