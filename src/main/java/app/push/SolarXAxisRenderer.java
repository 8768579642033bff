package app.push;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis renderer that draws the labels under the content area and puts a colored rounded marker
 * behind one entry.
 */
public final class SolarXAxisRenderer extends XAxisRenderer {
    public final int labelColor;
    public final int markerColor;

    public SolarXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer, int labelColor, int markerColor) {
        super(viewPortHandler, xAxis, transformer);
        this.labelColor = labelColor;
        this.markerColor = markerColor;
    }

    @Override
    public final void renderAxisLabels(Canvas c) {
        XAxis axis = mXAxis;
        if (axis.isEnabled() && axis.isDrawLabelsEnabled()) {
            mAxisLabelPaint.setTypeface(null);
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setColor(mXAxis.getTextColor());
            MPPointF anchor = MPPointF.getInstance(0.0F, 0.0F);
            anchor.x = 0.5F;
            anchor.y = 0.0F;
            // Labels sit 4 px below the content bottom. Anchor (0.5, 0) centers each label on its
            // x and hangs the text below labelY.
            float labelY = mViewPortHandler.mContentRect.bottom + 4.0F;
            // pointValuesToPixel takes x,y pairs, so only even slots are filled and odd slots stay
            // 0. For example, 3 entries give an array of 6.
            float[] positions = new float[mXAxis.mEntryCount * 2];
            for (int i = 0; i < positions.length; i += 2) {
                positions[i] = mXAxis.mEntries[i / 2];
            }
            mTrans.pointValuesToPixel(positions);
            for (int i = 0; i < positions.length; i += 2) {
                float x = positions[i];
                mAxisLabelPaint.setColor(mXAxis.getTextColor());
                // The sixth label gets its own color and a rounded background below the content area.
                if (i == 10) {
                    // The marker is drawn before the visibility check, so it appears even when its
                    // label is skipped. The label color applies only to this label and is reset
                    // for the next one.
                    mAxisLabelPaint.setColor(labelColor);
                    Paint paint = new Paint();
                    paint.setColor(markerColor);
                    paint.setStyle(Paint.Style.FILL);
                    ViewPortHandler handler = mViewPortHandler;
                    float contentBottom = handler.mContentRect.bottom;
                    float margin = 4;
                    float markerBottom = handler.getChartHeight();
                    // Dividing by 6 and then by 4 gives the chart width / 24. For example, 240 gives a half
                    // width of 10 and a marker 20 wide.
                    float halfWidth = handler.getChartWidth() / 6 / margin;
                    c.drawRoundRect(x - halfWidth, contentBottom + margin, x + halfWidth, markerBottom, 10.0F, 10.0F, paint);
                }
                if (mViewPortHandler.isInBoundsX(x)) {
                    String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);
                    drawLabel(c, label, x, labelY, anchor);
                }
            }
        }
    }
}
