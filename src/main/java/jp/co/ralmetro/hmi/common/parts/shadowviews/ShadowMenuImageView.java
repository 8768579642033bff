/*
 * An image view that, while enabled, paints a blurred circular shadow centered in its bounds
 * before drawing its image. Disabling the view removes the shadow on the next draw, and the
 * superclass draws the image either way.
 */
package jp.co.ralmetro.hmi.common.parts.shadowviews;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.UiUtils;

/**
 * Draw shadow background in bottom layer. It like a backdrop visual effect.
 */
public class ShadowMenuImageView extends AppCompatImageView {

    public ShadowMenuImageView(Context context) {
        super(context);
        enableDrawing();
    }

    public ShadowMenuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableDrawing();
    }

    public ShadowMenuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableDrawing();
    }

    /**
     * Clears the will-not-draw flag so this draw() override runs in every case.
     */
    private void enableDrawing() {
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow follows the enabled state, so a disabled view is drawn flat.
        if (isEnabled()) {
            // Make blur Paint
            float posX = getWidth()/2f;
            float posY = getHeight()/2f;
            // The radius is half the height, not half the width. On a 120 x 80 view the circle is
            // centered at (60, 40) with radius 40. A view narrower than it is tall lets the circle
            // reach past its sides.
            float radius = getHeight()/2f;
            Paint blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BlurMaskFilter blurFilter = new BlurMaskFilter(getResources().getDimension(R.dimen.nav_hmi_view_shadow_radius), BlurMaskFilter.Blur.NORMAL);
            blurPaint.setColor(UiUtils.getColor2(getContext(), R.color.nav_hmi_drop_shadow_color));
            blurPaint.setMaskFilter(blurFilter);

            // In shadow, do draw a circle.
            canvas.drawCircle(posX, posY, radius, blurPaint);
            // Remove paint-Mask, after calculated
            blurPaint.setMaskFilter(null);
        }
        super.draw(canvas);
    }

}
