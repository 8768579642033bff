package app.marketplace

import androidx.viewpager2.widget.ViewPager2
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger

/**
 * The market-place panel's list observer (displaySortList): the pager adapter gets the cards, with the last card
 * before and the first after them when there are two or more (the pager loops over them), and the pager is set up
 * again (page offsets, the loop's page listener, the first real card shown). An unchanged list changes nothing.
 */
fun marketPlaceSortDialogDisplay(
    fragment: MarketPlacePanelFragment,
    viewModel: MarketPlacePanelViewModel,
    list: ArrayList<MarketPlaceData>
) {
    AppLogger.logger.debug("observe displaySortList : $list")
    val adapter = viewModel.adapter
    if (adapter.items == (if (list.size >= 2) listOf(list.last()) + list + list.first() else list)) return
    AppLogger.logger.debug("setList start $list")
    adapter.items.clear()
    if (list.size >= 2) {
        adapter.items.add(list.last())
        adapter.items.addAll(list)
        adapter.items.add(list.first())
    } else {
        adapter.items.addAll(list)
    }
    adapter.notifyDataSetChanged()
    val resources = fragment.context?.resources
    val margin = resources?.getDimension(R.dimen.mu99_01_market_place_margin) ?: 20.0f
    val offset = resources?.getDimension(R.dimen.mu99_01_market_place_offset) ?: 16.0f
    val pager: ViewPager2 = fragment.binding?.contentPager ?: return
    pager.offscreenPageLimit = if (list.size >= 2) list.size - 1 else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
    pager.setPageTransformer(OffsetPageTransformer(2 * offset + margin))
    pager.adapter = adapter
    pager.unregisterOnPageChangeCallback(fragment.pageChangeListener)
    if (list.size >= 2) {
        pager.setCurrentItem(1, false)
        pager.registerOnPageChangeCallback(fragment.pageChangeListener)
    }
}
