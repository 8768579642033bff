package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList

import androidx.lifecycle.Observer
import app.jalritix.item.CardItem

/**
 * The vehicle list's rows (MU01_10 vehicleInfoList): case 11 of the merged app.base2.FragmentEventObserver, moved
 * beside its screen. The empty state (the view model's loading6, which shows the list's empty-state text) follows an
 * empty list; the adapter's rows are replaced wholesale and redrawn.
 */
class VehicleInfoListObserver(private val fragment: MU01_10_VehicleListFragment) : Observer<ArrayList<CardItem>> {
    override fun onChanged(value: ArrayList<CardItem>) {
        val viewModel = fragment.getViewModel12()
        viewModel.loading6.postValue(value.isEmpty())
        val adapter = viewModel.dialogHandler ?: throw UninitializedPropertyAccessException("vehicleListAdapter")
        adapter.sortedList.clear()
        adapter.sortedList.addAll(value)
        adapter.notifyDataSetChanged()
    }
}
