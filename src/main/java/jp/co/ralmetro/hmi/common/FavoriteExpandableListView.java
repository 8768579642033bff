/*
 * Measures an ExpandableListView at the total height of its rows while expanded is true, and
 * normally when it is false. setExpanded only changes the flag, so a new mode takes effect at the
 * next measure pass.
 */
package jp.co.ralmetro.hmi.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 展開時は全項目分の高さで表示するExpandableListView。
 */
public class FavoriteExpandableListView extends ExpandableListView {

    /**
     * Public, and also set through setExpanded; onMeasure reads it through isExpanded, and the
     * view starts in the full-height mode.
     */
    public boolean expanded = true;

    public FavoriteExpandableListView(Context context) {
        super(context);
    }

    public FavoriteExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // An AT_MOST bound far larger than any screen lets the list measure to the total
            // height of its rows, and the shift keeps the value inside the size bits a MeasureSpec
            // can hold.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7, MeasureSpec.AT_MOST));
            // Writing the measured height into the layout params makes later layouts give the view
            // that fixed height too.
            getLayoutParams().height = getMeasuredHeight();
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setExpanded(boolean b) {
        expanded = b;
    }
}
