/*
 * A FrameLayout that paints a blurred rectangle filling its bounds in the drop-shadow color, then
 * does the normal frame layout drawing over it. Its drawing steps match ShadowFrameLayout and use
 * the same radius dimension and color resources, so both give the same shadow.
 */
package jp.co.ralmetro.hmi.common.parts.shadowviews;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.UiUtils;

/**
 * Draw shadow background in bottom layer. It like a backdrop visual effect.
 */
public class ShadowOnMapFrameLayout extends FrameLayout {

    public ShadowOnMapFrameLayout(Context context) {
        super(context);
        enableDrawing();
    }

    public ShadowOnMapFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableDrawing();
    }

    public ShadowOnMapFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableDrawing();
    }

    /**
     * Clears the will-not-draw flag that ViewGroups start with, so draw() runs and the shadow is
     * painted even when there is no background.
     */
    private void enableDrawing() {
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // Make blur Paint
        Paint blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // getDimension returns pixels as a float, already scaled for screen density, and that
        // value is used directly as the blur radius.
        BlurMaskFilter blurFilter = new BlurMaskFilter(getResources().getDimension(R.dimen.nav_hmi_view_shadow_radius), BlurMaskFilter.Blur.NORMAL);
        blurPaint.setColor(UiUtils.getColor2(getContext(), R.color.nav_hmi_drop_shadow_color));
        blurPaint.setMaskFilter(blurFilter);

        // In shadow, do draw a rectangle.
        canvas.drawRect(0, 0, getWidth(), getHeight(), blurPaint);

        // Remove paint-Mask, after calculated
        blurPaint.setMaskFilter(null);

        // The background and children are drawn here, over the shadow.
        super.draw(canvas);
    }
}
