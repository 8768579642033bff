package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList

import androidx.lifecycle.Observer
import logging.AppLogger

/**
 * The notice list's (MU13_13) observer of DorraTorNoticeListViewModel.displayList: hands the rows to the list's adapter.
 * Taken out of the observer class R8 had merged (app.confirmation.FragmentEventObserver kind 2).
 */
class DisplayListObserver(@JvmField val owner: MU13_13_NoticeListFragment) : Observer<Any?> {
    companion object {
        private const val ZERO = 0
    }

    override fun onChanged(value: Any?) {
                val fragment = owner
                val list = value as ArrayList<*>?

                AppLogger.d("Observer displayList : $list")
                // The value is only checked for null. The adapter is filled from the ViewModel's
                // displayList, and an empty or null displayList leaves the adapter unchanged.
                if (list != null) {
                    val noticeListViewModel = fragment.getNoticeListViewModel()
                    val displayList = noticeListViewModel.displayList.value
                    if (displayList != null && displayList.size > ZERO) {
                        val adapter = noticeListViewModel.adapter
                        AppLogger.d("update start. $displayList")
                        adapter.items = displayList
                        adapter.notifyDataSetChanged()
                        AppLogger.d("update end.")
                    }
                }
    }
}
