/*
 * Places a text label around a target view and recomputes its position on every draw from the
 * screen positions of the target and a parent view. bindTarget sets the text, placement and
 * offset, stores both views weakly, and requests a redraw. draw then sets the label to the left,
 * right, above or below the target's center and clamps it horizontally inside the parent.
 * Placements without _IMAGE keep clear of a fixed 65-pixel radius, the same radius as
 * FocusingPanelView's fixed-size hole, while the _IMAGE placements use the caller's offset.
 */
package jp.co.ralmetro.hmi.demo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

@SuppressLint("AppCompatCustomView")
public class MovingTextView extends TextView {

    public enum TextPlacement {
        LEFT, RIGHT, ABOVE, ABOVE_IMAGE, BELOW, BELOW_IMAGE
    }

    private final int[] targetLocation = new int[2];
    private final int[] parentLocation = new int[2];
    private WeakReference<View> targetView;
    private WeakReference<View> parentView;
    private TextPlacement placement;
    /**
     * Used only by ABOVE_IMAGE and BELOW_IMAGE. It stays 30 until bindTarget replaces it.
     */
    private float offset = 30f;

    public MovingTextView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MovingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MovingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void bindTarget(View target, String message, TextPlacement placement, float offset, View parent) {
        targetView = new WeakReference<>(target);
        this.placement = placement;
        this.offset = offset;
        parentView = new WeakReference<>(parent);
        setText(message);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (targetView != null) {
            View target = targetView.get();
            if (target != null) {
                target.getLocationOnScreen(targetLocation);
                View parent = null;
                if (parentView != null) {
                    parent = parentView.get();
                    if (parent != null) {
                        // If the parent is gone, parentLocation keeps its last values, which are
                        // zero at first, and the right-edge clamp below is skipped.
                        parent.getLocationOnScreen(parentLocation);
                    }
                }

                float margin = 10f * getResources().getDisplayMetrics().density;
                // A fixed pixel radius that is not scaled by density, so the label clears a
                // 65-pixel circle around the target's center.
                float radius = 65f;
                float x;
                float y;
                switch (placement) {
                    case ABOVE:
                        x = targetLocation[0] - parentLocation[0] + target.getWidth() / 2f - getWidth() / 2f;
                        // The label's bottom edge sits the radius plus the margin above the
                        // target's center.
                        y = targetLocation[1] - parentLocation[1] + target.getHeight() / 2f - getHeight() - radius - margin;
                        break;
                    case ABOVE_IMAGE:
                        x = targetLocation[0] - parentLocation[0] + target.getWidth() / 2f - getWidth() / 2f;
                        y = targetLocation[1] - parentLocation[1] + target.getHeight() / 2f - getHeight() - margin - offset;
                        break;
                    case BELOW:
                        x = targetLocation[0] - parentLocation[0] + target.getWidth() / 2f - getWidth() / 2f;
                        y = targetLocation[1] - parentLocation[1] + target.getHeight() / 2f + margin + radius;
                        break;
                    case BELOW_IMAGE:
                        x = targetLocation[0] - parentLocation[0] + target.getWidth() / 2f - getWidth() / 2f;
                        y = targetLocation[1] - parentLocation[1] + target.getHeight() / 2f + margin + offset;
                        break;
                    case LEFT:
                        x = targetLocation[0] - parentLocation[0] + target.getWidth() / 2f - getWidth() - radius - margin;
                        y = targetLocation[1] - parentLocation[1] + target.getHeight() / 2f - getHeight() / 2f;
                        break;
                    case RIGHT:
                        // Example: density 2 (margin 20), a target of 60x60 at (100, 400), the
                        // parent at the origin and a 200x40 label give x = 100 + 30 + 65 + 20 =
                        // 215 and y = 400 + 30 - 20 = 410.
                        x = targetLocation[0] - parentLocation[0] + target.getWidth() / 2f + radius + margin;
                        y = targetLocation[1] - parentLocation[1] + target.getHeight() / 2f - getHeight() / 2f;
                        break;
                    default:
                        x = 0f;
                        y = 0f;
                        break;
                }
                // Keep the text horizontally inside the parent.
                if (x < 0f) {
                    // Continuing the example, LEFT would give x = 100 + 30 - 200 - 65 - 20 = -155,
                    // so the label moves to x = 100 and its left edge lines up with the target's.
                    // Only x is corrected, so y can still fall outside the parent.
                    x = targetLocation[0] - parentLocation[0];
                } else if (parent != null && x + getWidth() > parent.getWidth()) {
                    // Lines up the label's right edge with the target's right edge when the label
                    // would run past the parent's right side.
                    x = targetLocation[0] - parentLocation[0] + target.getWidth() - getWidth();
                }
                setX(x);
                setY(y);
            }
        }
    }
}
