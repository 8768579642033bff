/*
 * A platform Toolbar that draws as usual but never consumes touch events itself. Its child views
 * still handle their own touches, while touches on its empty areas go back to the parent for other
 * views.
 */
package jp.co.ralmetro.hmi.common.parts.shadowviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toolbar;

/**
 * Toolbar that does not consume touch events.
 */
public class ShadowToolbar extends Toolbar {

    public ShadowToolbar(Context context) {
        super(context);
        enableDrawing();
    }

    public ShadowToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableDrawing();
    }

    public ShadowToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        enableDrawing();
    }

    /**
     * Drawing is turned on here, though draw() only delegates to Toolbar.
     */
    private void enableDrawing() {
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Returning false on ACTION_DOWN means this view gets none of the rest of that gesture. The
     * parent then offers it to other views under the touch point.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events are not consumed here.
        return false;
    }
}
