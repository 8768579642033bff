/*
 * Sizes a ListView so that, when the parent does not fix its height, the list takes the summed
 * height of every adapter row plus dividers. It does this by creating and measuring each row
 * inside onMeasure.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView

class MU07_20_AuthorityCustomListView : ListView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    /**
     * The same params instance is given to every row that is a ViewGroup, so each row is measured
     * as wrap-content whatever params the adapter set.
     */
    val wrapContentParams = AbsListView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // Unless the height is fixed, the list grows to the total height of all rows (capped by an AT_MOST limit).
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val specHeight = MeasureSpec.getSize(heightMeasureSpec)
        val listHeight: Int

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            listHeight = measuredHeight
        } else {
            val listAdapter = adapter
            var totalHeight = 0

            if (listAdapter != null && !listAdapter.isEmpty) {
                for (i in 0 until listAdapter.count) {
                    // A null convertView makes the adapter build a fresh row view for every row on
                    // every measure pass.
                    val listItem: View = listAdapter.getView(i, null, this)

                    if (listItem is ViewGroup) {
                        listItem.layoutParams = wrapContentParams
                    }

                    // Rows get the list's own specs, so under UNSPECIFIED a row's height has no
                    // limit.
                    listItem.measure(widthMeasureSpec, heightMeasureSpec)
                    totalHeight += listItem.measuredHeight
                }

                // Example: 3 rows of 100 px with dividerHeight 2 gives 300 + 3 * 2 = 306.
                totalHeight += dividerHeight * (listAdapter.count)
            }

            // With AT_MOST 250 the 306 above becomes 250, while UNSPECIFIED keeps 306. A null or
            // empty adapter gives 0.
            listHeight =
                    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST && totalHeight > specHeight)
                        specHeight else totalHeight
        }

        // The width is left as super.onMeasure computed it; only the height is replaced.
        setMeasuredDimension(measuredWidth, listHeight)
    }
}
