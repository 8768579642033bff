/*
 * Feeds a RecyclerView one row per DriverData in drivers, each row inflated from a single item
 * layout and filled through data binding. onCreateViewHolder maps the view type code back to the
 * ViewType enum before inflating. onBindViewHolder gives the row binding the shared view model,
 * its driver, the brand resources and the lifecycle owner. Rows read drivers on every bind, so
 * code that replaces or edits that list has to notify the adapter before the rows change.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.di.BrandResources
import app.driverlist.DriverData
import app.driverlist.DriverListViewModel
import app.ui.binding.BaseItemBinding
import jp.co.melneren.mytoyotaplus.R

class MU01_22_DriverListAdapter(val lifecycleOwner: LifecycleOwner, val viewModel: DriverListViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var drivers: ArrayList<DriverData> = arrayListOf()

    enum class ViewType(val code: Int) {
        VIEW_TYPE_NORMAL(0),
    }

    class DriverViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding
        init {
            // bind returns null when the view was not inflated from a data binding layout, so the
            // !! makes a wrong layout fail as soon as the holder is created.
            binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        }
    }

    private fun initializeBinging(binding: ViewDataBinding, driver: DriverData) {
        // Bindings of any other generated class are left unset. If BrandResources.instance is
        // still null, the bind throws rather than showing a row without brand resources.
        if (binding is BaseItemBinding) {
            binding.viewModel = viewModel
            binding.driver = driver

            val rs = BrandResources.instance
            if (rs != null) {
                binding.brandResources = rs
            } else {
                throw RuntimeException("should be initialize")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Always 0, the code of VIEW_TYPE_NORMAL, so the lookup in onCreateViewHolder always finds
        // an entry.
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vt = ViewType.values().firstOrNull { viewType == it.code }
        requireNotNull(vt) { "enum error" }

        return when (vt) {
            ViewType.VIEW_TYPE_NORMAL -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.mu01_22_user_profile_driver_list_item, parent, false)
                MU01_22_DriverListAdapter.DriverViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as DriverViewHolder
        val driver: DriverData = drivers[position]

        initializeBinging(h.binding, driver)
        h.binding.lifecycleOwner = lifecycleOwner

    }

    override fun getItemCount(): Int {
        return drivers.size
    }
}
