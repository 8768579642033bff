/*
 * Draws a full-size overlay button with a transparent hole over one focus area and filters touches
 * against that same area. The focus is either a view held through a weak reference or a fixed
 * rectangle, and setFocusView and setRectFocus each clear the other's target. Both draw and
 * onTouchEvent use a live anchor view first, then the rectangle. Touches outside the area are
 * consumed. Inside it, the OutsideTouchListener decides, and with no listener the touch passes
 * through.
 */
package jp.co.ralmetro.hmi.demo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.lang.ref.WeakReference;

@SuppressLint("AppCompatCustomView")
public class FocusingPanelView extends Button {

    public interface OutsideTouchListener {
        boolean shouldConsume();
    }

    private final Paint clearPaint = new Paint();
    private WeakReference<View> anchorView;
    private boolean circular;
    private OutsideTouchListener listener;
    private Rect focusRect;

    public FocusingPanelView(Context context) {
        super(context);
    }

    public FocusingPanelView(Context context, AttributeSet set) {
        super(context, set);
    }

    public FocusingPanelView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }

    // Touches outside the focus area are consumed; inside it the listener decides.
    private boolean handleRectTouch(Rect rect, MotionEvent ev) {
        // Compares raw screen coordinates with strict inequalities, so a tap exactly on an edge
        // counts as outside. Example: the rect (300, 500, 400, 560) consumes a tap at (300, 530)
        // but asks the listener about a tap at (350, 530).
        int touchX = (int) ev.getRawX();
        int touchY = (int) ev.getRawY();
        if (rect.left < touchX && touchX < rect.right &&
                rect.top < touchY && touchY < rect.bottom) {
            if (listener != null) {
                return listener.shouldConsume();
            }
            return false;
        }
        return true;
    }

    private boolean handleViewTouch(View view, MotionEvent ev) {
        // Rebuilds the anchor's screen rect on every touch, so the hit area follows the anchor if
        // it has moved since the last draw.
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        Rect rect = new Rect(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
        return handleRectTouch(rect, ev);
    }

    public void setFocusView(View view, boolean isCircular) {
        setWillNotDraw(false);
        // Held weakly so the overlay does not keep a removed view alive. Once the view is
        // collected, touches go to the superclass, because focusRect was cleared here.
        anchorView = new WeakReference<>(view);
        focusRect = null;
        circular = isCircular;
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getRootView() != null) {
            if (anchorView != null) {
                View anchor = anchorView.get();
                if (anchor != null) {
                    return handleViewTouch(anchor, ev);
                }
            }
            if (focusRect != null) {
                return handleRectTouch(focusRect, ev);
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void draw(Canvas canvas) {
        setWillNotDraw(true);
        super.draw(canvas);
        // A hardware layer confines the CLEAR erase to this view's own pixels, so the hole shows
        // what lies behind the overlay.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Clear a transparent hole over the focused view or rectangle.
        if (anchorView != null) {
            View anchor = anchorView.get();
            if (anchor != null) {
                int[] loc = new int[2];
                anchor.getLocationOnScreen(loc);
                int[] selfLoc = new int[2];
                getLocationOnScreen(selfLoc);
                if (circular) {
                    // Subtracting this view's screen position turns the anchor's screen position
                    // into canvas coordinates. The oval fills the anchor's bounds.
                    float top = loc[0] - selfLoc[0];
                    float left = loc[1] - selfLoc[1];
                    float right = top + anchor.getWidth();
                    float bottom = left + anchor.getHeight();
                    canvas.drawOval(top, left, right, bottom, clearPaint);
                } else {
                    // Example: an anchor of 100x60 at screen (300, 500) with the overlay at (0,
                    // 80) gives a circle centered at (350, 450). The radius is a fixed 65 pixels
                    // whatever the anchor's size.
                    float cx = loc[0] - selfLoc[0] + anchor.getWidth() / 2f;
                    float cy = loc[1] - selfLoc[1] + anchor.getHeight() / 2f;
                    float radius = 65f;
                    canvas.drawCircle(cx, cy, radius, clearPaint);
                }
                return;
            }
        }
        if (focusRect != null) {
            canvas.drawRect(focusRect.left, focusRect.top, focusRect.right, focusRect.bottom, clearPaint);
        }
    }

    public void setListener(OutsideTouchListener listener) {
        this.listener = listener;
    }

    public void setRectFocus(Rect rect) {
        setWillNotDraw(false);
        anchorView = null;
        // Copies the caller's Rect, so later changes to that object do not move the focus.
        this.focusRect = new Rect(rect.left, rect.top, rect.right, rect.bottom);
        invalidate();
    }
}
