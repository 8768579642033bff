/*
 * Draws a vertical progress bar from two stacked child views sized by layout weights: the weight
 * sum is max, the lower bar's weight is progress, and the upper bar's weight is max minus
 * progress. As progress grows, the upper bar shrinks. XML attributes supply the two colors,
 * progress (default 0) and max (default 100). The setters keep progress within 0 to max and
 * reapply the weights on each change.
 */
package jp.co.ralmetro.hmi.common.parts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.co.ralmetro.hmi.R;

public class VerticalProgressView extends LinearLayout{
    private int enableColor;
    private int disableColor;
    private float progress;
    private float max;
    private View enableBar;
    private View disableBar;

    public VerticalProgressView(Context context) {
        this(context, null);
    }

    public VerticalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        // Runs the public setters on the loaded values so that clamping and weights apply the same
        // way as for later calls; max is set first so progress is clamped against it.
        setMax(max);
        setProgress(progress);
        setEnableColor(enableColor);
        setDisableColor(disableColor);
    }

    private void applyWeights(float progress, float max){
        LinearLayout.LayoutParams enableBarLayoutParams = (LinearLayout.LayoutParams) enableBar.getLayoutParams();
        LinearLayout.LayoutParams disableBarLayoutParams = (LinearLayout.LayoutParams) disableBar.getLayoutParams();
        // For max 100 and progress 30, the enable bar gets weight 70 and the disable bar 30. The
        // enable bar, added first, takes the top 70% of the height.
        enableBarLayoutParams.weight = max - progress;
        disableBarLayoutParams.weight = progress;
        enableBar.setLayoutParams(enableBarLayoutParams);
        disableBar.setLayoutParams(disableBarLayoutParams);
    }

    private void loadAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalProgressView);
        enableColor = typedArray.getColor(R.styleable.VerticalProgressView_enableColor, 0);
        disableColor = typedArray.getColor(R.styleable.VerticalProgressView_disableColor, 0);
        progress = typedArray.getFloat(R.styleable.VerticalProgressView_progress, 0);
        max = typedArray.getFloat(R.styleable.VerticalProgressView_max, 100);
        typedArray.recycle();

        setOrientation(LinearLayout.VERTICAL);
        enableBar = new View(getContext());
        disableBar = new View(getContext());
        // A height of 0 lets the weights alone decide each bar's height.
        LayoutParams enableBarLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        LayoutParams disableBarLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        enableBar.setLayoutParams(enableBarLayoutParams);
        // The margins are written after setLayoutParams, but on the same params object the bar
        // holds and before addView, so they take effect when the bar is added.
        enableBarLayoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.nav_hmi_zoom_in_guidance_frame_zoom_up_surface_progress_bar_enable_marginHorizontal);
        enableBarLayoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.nav_hmi_zoom_in_guidance_frame_zoom_up_surface_progress_bar_enable_marginHorizontal);
        enableBarLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.nav_hmi_zoom_in_guidance_frame_zoom_up_surface_progress_bar_enable_marginVertical);
        enableBarLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.nav_hmi_zoom_in_guidance_frame_zoom_up_surface_progress_bar_enable_marginVertical);
        disableBar.setLayoutParams(disableBarLayoutParams);

        addView(enableBar);
        addView(disableBar);
        // The container's background uses the disable color, so the margins around the enable bar
        // show in that color.
        setBackgroundColor(disableColor);
    }

    public void setDisableColor(int color){
        disableColor = color;
        disableBar.setBackgroundColor(color);
    }

    public void setEnableColor(int color){
        enableColor = color;
        enableBar.setBackgroundColor(color);
    }

    public void setMax(float max){
        // A negative max resets both max and progress to 0, so both weights become 0.
        if (max < 0) {
            progress = 0;
            this.max = 0;
        } else {
            // Lowering max below the current progress pulls progress down with it; progress 80
            // followed by setMax(50) leaves progress at 50.
            if (max < progress) {
                progress = max;
            }
            this.max = max;
        }
        setWeightSum(this.max);
        applyWeights(progress, this.max);
    }

    public void setProgress (float progress){
        float limit;
        // Out-of-range values are clamped rather than rejected. With max 100, setProgress(150)
        // stores 100, which gives the enable bar weight 0, so it disappears.
        if (progress<0){
            limit = 0;
            this.progress = limit;
        } else if (progress>max){
            limit = max;
            this.progress = limit;
        } else {
            this.progress = progress;
        }
        applyWeights(this.progress, max);
    }
}
