/*
 * Lets a ListView size itself to its whole content when its height is not exact. onMeasure first
 * lets ListView measure, then, unless the height spec is EXACTLY, it inflates and measures every
 * adapter item and sums their heights plus dividers. The width that ListView measured is kept as
 * it is.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView

/**
 * ListView that measures the height of all its items unless its height is exact.
 */
class MD01_VehicleCustomListView(context: Context, attrs: AttributeSet) :
    ListView(context, attrs) {

    /**
     * A single LayoutParams instance is shared by every item view that is a ViewGroup.
     */
    private val wrapContentParams: AbsListView.LayoutParams =
        AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val mode = MeasureSpec.getMode(heightMeasureSpec)
        var fixedSpec = MeasureSpec.getSize(heightMeasureSpec)

        if (mode != MeasureSpec.EXACTLY) {
            val listAdapter = adapter
            var totalHeight = 0

            if (listAdapter != null && !listAdapter.isEmpty) {
                val count = listAdapter.count
                for (i in 0 until count) {
                    // Passing null as the convertView makes the adapter create a new view for
                    // every item on every measure pass.
                    val listItem = listAdapter.getView(i, null, this)
                    if (listItem is ViewGroup) {
                        listItem.layoutParams = wrapContentParams
                    }
                    listItem.measure(widthMeasureSpec, heightMeasureSpec)
                    totalHeight += listItem.measuredHeight
                }
                // One divider is counted per item, so 3 items of 40 px with a 2 px divider give
                // 126.
                totalHeight += count * dividerHeight
            }

            // With AT_MOST the height is capped at the given size
            if (mode != MeasureSpec.AT_MOST || totalHeight <= fixedSpec) {
                // With UNSPECIFIED the total is always used; with AT_MOST 100 and a total of 126
                // the height stays 100.
                fixedSpec = totalHeight
            }
        } else {
            // An exact height keeps what ListView itself measured.
            fixedSpec = measuredHeight
        }

        setMeasuredDimension(measuredWidth, fixedSpec)
    }
}
