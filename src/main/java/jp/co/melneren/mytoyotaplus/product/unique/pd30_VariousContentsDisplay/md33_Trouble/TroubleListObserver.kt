package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md33_Trouble

import androidx.lifecycle.Observer
import app.trouble.TroubleItem
import app.trouble.TroubleViewModel
import timber.log.Timber

/**
 * The trouble screen's observer of TroubleViewModel.troubleList: the observed list only triggers;
 * the items are read back from troubleList and handed to the view model's adapter (an empty list
 * leaves the old items in place). Moved out of the merged observer class
 * app.landarix.FragmentEventObserver (its case 14).
 */
class TroubleListObserver(private val fragment: MU33_01_TroubleFragment) : Observer<ArrayList<TroubleItem>?> {

    override fun onChanged(value: ArrayList<TroubleItem>?) {
        Timber.d("Observer troubleDataList $value")
        if (value != null) {
            Timber.d("troubleDataList observe")
            // The screen's state holder is its TroubleViewModel (getStateHolder returns it).
            val viewModel = fragment.getStateHolder() as TroubleViewModel
            Timber.d("updateDisplayList start")
            val data = viewModel.troubleList.value
            if (data != null) {
                if (data.size > 0) {
                    val adapter = viewModel.adapter
                    Timber.d("update start. $data")
                    adapter.items = data
                    adapter.notifyDataSetChanged()
                    Timber.d("update end.")
                }
                Timber.d("updateDisplayList end")
            }
        }
    }
}
