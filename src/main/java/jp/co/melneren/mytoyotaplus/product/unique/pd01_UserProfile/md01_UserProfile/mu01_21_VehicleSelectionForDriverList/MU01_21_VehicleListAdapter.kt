/*
 * Binds a list of VehicleData into RecyclerView rows, using one row layout for every position. The
 * owning fragment creates it with a lifecycle owner and the shared
 * VehicleSelectionForDriverListViewModel. Rows come from whatever list the caller assigns to
 * items, which starts empty, and nothing here calls a notify method. Each row binding gets the
 * view model as status, its own VehicleData as detail and the BrandResources singleton as vehicle.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_21_VehicleSelectionForDriverList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.Mu0121UserProfileVehicleListItemBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import app.vehicleselection.VehicleData
import app.vehicleselection.VehicleSelectionForDriverListViewModel

internal class MU01_21_VehicleListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: VehicleSelectionForDriverListViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Cell Itemの型
    enum class ViewType(val typeCode: Int) {
        /**
         * The only type, with code 0; getItemViewType always returns it, so the else branch below
         * is reached only for another code.
         */
        VIEW_TYPE_NORMAL(0),
    }

    internal class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null for a view that is not a data binding layout, and the !! then throws.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
    }

    internal var items: ArrayList<VehicleData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values().lastOrNull { it.typeCode == viewType }) {
            ViewType.VIEW_TYPE_NORMAL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.mu01_21_user_profile_vehicle_list_item, parent, false)
                ItemViewHolder(view)
            }
            else -> {
                throw IllegalArgumentException("enum error")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads by position, so items must still hold the entries counted by the last
        // getItemCount.
        val data = items[position]
        (holder as ItemViewHolder).binding.apply {
            // The field is typed only as ViewDataBinding, so the variables are set only when it is
            // this row's generated binding; lifecycleOwner is set either way.
            if (this is Mu0121UserProfileVehicleListItemBinding) {
                status = viewModel
                detail = data
                // Throws if the BrandResources singleton has not been set.
                vehicle = BrandResources.instance ?: throw RuntimeException("should be initialize")

            }
            this.lifecycleOwner = this@MU01_21_VehicleListAdapter.lifecycleOwner
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ViewType.VIEW_TYPE_NORMAL.typeCode
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
