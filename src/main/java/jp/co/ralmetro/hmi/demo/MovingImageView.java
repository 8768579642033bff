/*
 * Places a pointer image next to a target view and recomputes its position on each draw from the
 * screen positions of the target and of a parent view. setTargets stores both views weakly along
 * with the direction, then requests a redraw. onDraw picks the up or down pointer image and moves
 * this view so it is centered horizontally on the target, just below or above the target's center.
 * The constructors enable drawing so that onDraw runs.
 */
package jp.co.ralmetro.hmi.demo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import jp.co.ralmetro.hmi.R;

@SuppressLint("AppCompatCustomView")
public class MovingImageView extends ImageView {

    public enum ArrowDirection {
        UP, DOWN
    }

    private WeakReference<View> targetView;
    private ArrowDirection direction;
    private final int[] targetLocation = new int[2];
    private WeakReference<View> parentView;
    private final int[] parentLocation = new int[2];

    public MovingImageView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MovingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MovingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setTargets(View target, ArrowDirection direction, View parent) {
        this.targetView = new WeakReference<>(target);
        this.direction = direction;
        this.parentView = new WeakReference<>(parent);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (targetView != null) {
            View target = targetView.get();
            if (target != null) {
                target.getLocationOnScreen(targetLocation);
                View parent = null;
                if (parentView != null) {
                    parent = parentView.get();
                    if (parent != null) {
                        // If the parent is gone, parentLocation keeps its last values, which are
                        // zero before any parent was seen. The position is then measured from the
                        // screen origin.
                        parent.getLocationOnScreen(parentLocation);
                    }
                }
                // A gap of 10 dp between the target's center and the pointer, so the gap keeps its
                // size across screen densities.
                float offset = 10f * getResources().getDisplayMetrics().density;
                float x;
                float y;
                int res;
                // Place the pointer below (UP) or above (DOWN) the target's center.
                if (direction == ArrowDirection.UP) {
                    // Example: density 2 (offset 20), a target of 80x40 at screen (200, 400), the
                    // parent at (0, 100) and this view 30 wide give x = 200 + 40 - 15 = 225 and y
                    // = 300 + 20 + 20 = 340.
                    x = targetLocation[0] - parentLocation[0] + target.getWidth() / 2f - getWidth() / 2f;
                    y = targetLocation[1] - parentLocation[1] + target.getHeight() / 2f + offset;
                    res = R.mipmap.nav_hmi_demo_pointer_up;
                } else {
                    x = targetLocation[0] - parentLocation[0] + target.getWidth() / 2f - getWidth() / 2f;
                    // Subtracting this view's height puts its bottom edge one offset above the
                    // target's center.
                    y = targetLocation[1] - parentLocation[1] + target.getHeight() / 2f - getHeight() - offset;
                    res = R.mipmap.nav_hmi_demo_pointer_down;
                }
                setBackgroundResource(res);
                setX(x);
                setY(y);
            }
        }
    }

}
