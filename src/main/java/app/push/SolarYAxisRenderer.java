/*
 * Y-axis chart renderer that redraws each label with a number of decimals chosen from the length
 * of the library's default label text. Only drawYLabels is overridden. It keeps the library's
 * switches for the top and bottom labels and uses the positions already converted to pixels.
 */
package app.push;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Arrays;

public final class SolarYAxisRenderer extends YAxisRenderer {
    public SolarYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        super(viewPortHandler, yAxis, transformer);
    }

    @Override
    public final void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // Starting at 1 skips the bottom label when the axis disables it; entryCount likewise
        // drops the top one.
        int first = !this.mYAxis.isDrawBottomYLabelEntryEnabled() ? 1 : 0;
        int entryCount = this.mYAxis.isDrawTopYLabelEntryEnabled() ? this.mYAxis.mEntryCount : this.mYAxis.mEntryCount - 1;
        for (int i = first; i < entryCount; i++) {
            String formattedLabel = this.mYAxis.getFormattedLabel(i);
            // For example, "5" becomes "5.00", "10" becomes "10.0", and "2.5" or "100" get two
            // decimals. An empty label keeps its default text.
            int length = this.mYAxis.getFormattedLabel(i).length();
            // The number of decimals depends on the length of the default label.
            if (length == 1) {
                formattedLabel = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(this.mYAxis.getFormattedLabel(i)))}, 1));
            } else if (length == 2) {
                formattedLabel = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(this.mYAxis.getFormattedLabel(i)))}, 1));
            } else if (length >= 3) {
                formattedLabel = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(this.mYAxis.getFormattedLabel(i)))}, 1));
            }
            // positions holds x,y pixel pairs, so index i*2+1 is the y of entry i; the x comes
            // from fixedPosition.
            c.drawText(formattedLabel, fixedPosition, positions[i * 2 + 1] + offset, this.mAxisLabelPaint);
        }
    }
}
