/*
 * Shows a vehicle-selection list in a RecyclerView as two sections, owned vehicles and other
 * vehicles, each led by a title row. Positions are mapped to sections by arithmetic on the size of
 * ownedVehicles. Each of the four view types inflates its own binding class, so onBindViewHolder
 * can tell the row kind from the binding's type alone. Every row binds the shared view model, and
 * every row kind except the item rows reads the BrandResources singleton even when it has no data.
 * That singleton must be initialized before any row is bound.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.di.BrandResources
import app.ui.binding.CarLogTitleBinding
import app.ui.binding.ItemSummaryTextBindingBase
import app.ui.binding.ListHeaderBinding
import app.ui.binding.TextImageListBinding
import app.vehicle.selection.DisplayVehicleSelectionData
import app.vehicle.selection.DisplayVehicleSelectionViewModel
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger

/**
 * The item count comes from vehicles, while row lookup uses ownedVehicles and otherVehicles. So
 * vehicles must hold exactly as many entries as the two section lists together, or some positions
 * fall out of range.
 */
class MU11_01_DisplayVehicleSelectionAdapter(
    val viewModel: DisplayVehicleSelectionViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only its size is read here; it sets how many rows the list has.
     */
    var vehicles: List<DisplayVehicleSelectionData> = arrayListOf()
    var ownedVehicles = arrayListOf<DisplayVehicleSelectionData>()
    var otherVehicles = arrayListOf<DisplayVehicleSelectionData>()

    // Position 0 is the owned title and ownedVehicles.size + 1 the other title; both have no data
    fun getVehicleAt(position: Int): DisplayVehicleSelectionData? {
        AppLogger.logger.log("getAdapterListData: $position")
        if (position == 0 || position == ownedVehicles.size + 1) {
            return null
        } else if (position <= ownedVehicles.size) {
            return ownedVehicles[position - 1]
        } else {
            return otherVehicles[position - 2 - ownedVehicles.size]
        }
    }

    enum class ViewTypeMode(val viewType: Int) {
        /**
         * 所有車両ごとタイトル
         */
        OWNED_TITLE(0),

        /**
         * 所有車両ごとリスト項目
         */
        OWNED_LIST(1),

        /**
         * その他車両ごとタイトル
         */
        OTHER_TITLE(2),

        /**
         * その他車両ごとリスト項目
         */
        OTHER_LIST(3)
    }

    /**
     * Follows the same layout as getVehicleAt: with no owned vehicles, positions 0 and 1 are both
     * titles and other items start at position 2.
     */
    override fun getItemViewType(position: Int): Int {
        val mode = when (position) {
            0 -> ViewTypeMode.OWNED_TITLE
            ownedVehicles.size + 1 -> ViewTypeMode.OTHER_TITLE
            else -> if (position <= ownedVehicles.size) ViewTypeMode.OWNED_LIST else ViewTypeMode.OTHER_LIST
        }
        return mode.viewType
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppLogger.logger.log("view type : $viewType")
        /**
         * A view type outside the four enum values throws IllegalArgumentException rather than
         * inflating a default row.
         */
        val v = (ViewTypeMode.values().find { it.viewType == viewType } ?: throw IllegalArgumentException("enum error"))
        val binding = when (v) {
            // Each layout is inflated with attachToParent false because RecyclerView attaches the
            // holder's view itself.
            ViewTypeMode.OWNED_TITLE ->
                DataBindingUtil.inflate<CarLogTitleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mu11_01_display_vehicle_owned_title,
                    parent,
                    false
                )
            ViewTypeMode.OWNED_LIST ->
                DataBindingUtil.inflate<TextImageListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mu11_01_display_vehicle_selection_owned_list,
                    parent,
                    false
                )
            ViewTypeMode.OTHER_TITLE ->
                DataBindingUtil.inflate<ItemSummaryTextBindingBase>(
                    LayoutInflater.from(parent.context),
                    R.layout.mu11_01_display_vehicle_other_title,
                    parent,
                    false
                )
            ViewTypeMode.OTHER_LIST ->
                DataBindingUtil.inflate<ListHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mu11_01_display_vehicle_selection_other_list,
                    parent,
                    false
                )
        }
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns BindingViewHolder. The binding
        // class then stands for the view type, so the four layouts must keep distinct binding
        // classes.
        val binding = (holder as BindingViewHolder).binding
        when (binding) {
            is CarLogTitleBinding -> {
                binding.setPageItem(viewModel)
                val resource =
                    BrandResources.instance ?: throw RuntimeException("should be initialize")
                binding.tabState = resource
                // The owned title's label is shown only when there are no owned vehicles.
                binding.labelView.visibility = if (ownedVehicles.size == 0) View.VISIBLE else View.GONE
            }
            is TextImageListBinding -> {
                val item = getVehicleAt(position)

                // getVehicleAt returns null only for title positions, and those use other
                // bindings, so item rows normally always get data here.
                if (item != null) {
                    binding.setFirstItem(item)
                    binding.setSecondItem(viewModel)
                    val resource =
                        BrandResources.instance ?: throw RuntimeException("should be initialize")
                    binding.uiState = resource
                }

            }
            is ItemSummaryTextBindingBase -> {
                binding.setTextColorModel(viewModel)
                val resource =
                    BrandResources.instance ?: throw RuntimeException("should be initialize")
                binding.setItemModel(resource)
                // The other title's text is shown only when otherVehicles is empty.
                binding.primaryText.visibility = if (otherVehicles.size == 0) View.VISIBLE else View.GONE
            }
            is ListHeaderBinding -> {
                val item = getVehicleAt(position)
                if (item != null) {
                    binding.itemData = item
                    binding.headerData = viewModel
                    val resource =
                        BrandResources.instance ?: throw RuntimeException("should be initialize")
                    binding.viewModel = resource
                }
            }
        }
    }

    /**
     * Adds two rows for the section titles, which are present even when both sections are empty.
     */
    override fun getItemCount() = vehicles.size + 2
    override fun getItemId(position: Int): Long {
        AppLogger.logger.log("getItemId $position")
        // The id is the position itself, so a vehicle's id changes whenever rows before it are
        // added or removed.
        return position.toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }
}
