/*
 * A RelativeLayout that paints a blurred rounded rectangle under its background and children, but
 * only while the public showShadow flag is true. Callers set the flag directly and nothing here
 * calls invalidate(), so a change shows up on the next redraw.
 */
package jp.co.ralmetro.hmi.common.parts.shadowviews;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import jp.co.ralmetro.hmi.R;

/**
 * Draw shadow background in bottom layer. It like a backdrop visual effect.
 */
public class ShadowItemDragged extends RelativeLayout {

    /**
     * Read on every draw(). It is false by default, so a new view has no shadow until a caller
     * sets it.
     */
    public boolean showShadow = false;

    public ShadowItemDragged(Context context) {
        super(context);
        enableDrawing();
    }

    public ShadowItemDragged(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableDrawing();
    }

    public ShadowItemDragged(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableDrawing();
    }

    private void enableDrawing() {
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // Make blur Paint
        if (showShadow) {
            // The rectangle's top edge is pushed down by the blur radius, so the shadow sits low.
            // With a radius of 8 px on a 100 px tall view, it spans y from 8 to 100.
            float shadowRadius = getResources().getDimension(R.dimen.nav_hmi_view_item_dragged_shadow_radius);
            float roundRadius = getResources().getDimension(R.dimen.nav_hmi_view_item_dragged_round_radius);
            Paint blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BlurMaskFilter blurFilter = new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL);
            blurPaint.setMaskFilter(blurFilter);
            // The color is read straight from Resources here, not through UiUtils as in the other
            // shadow views.
            blurPaint.setColor(getResources().getColor(R.color.nav_hmi_drop_shadow_color));
            // In shadow, do draw a rounded rectangle.
            canvas.drawRoundRect(0, shadowRadius, getWidth(), getHeight(), roundRadius, roundRadius, blurPaint);
        }

        super.draw(canvas);
    }
}
