package app.marketplace

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls each page of the market-place pager towards the current one by [offset] pixels per page, so the cards next
 * to the current one show at its sides.
 */
class OffsetPageTransformer(private val offset: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -offset * position
    }
}
