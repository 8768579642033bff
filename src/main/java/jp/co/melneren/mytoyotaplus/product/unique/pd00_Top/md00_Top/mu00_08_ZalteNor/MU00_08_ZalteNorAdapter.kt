/*
 * Drives a two-section RecyclerView of owned and other entries. Position arithmetic over ownedList
 * and otherList lays out a title, the owned rows, an extra-load row, a second title, the other
 * rows and a final extra-load row. getItemViewType maps each position to one of six modes, and
 * onCreateViewHolder inflates the matching binding class. onBindViewHolder fills that binding from
 * the view model, a brand holder, the shared BrandResources instance and, for list rows, the entry
 * found by getItemAt. The row count comes from dataList and not from the two section lists, so
 * dataList.size must equal ownedList.size + otherList.size.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import app.brand.BrandLiveDataHolder
import app.di.BrandResources

import jp.co.melneren.mytoyotaplus.R

import app.ui.binding.AbstractPanelBinding
import app.ui.binding.ActionButtonBinding
import app.ui.binding.AirConditionerBaseBinding
import app.ui.binding.ButtonBinding
import app.ui.binding.LoadingCardBinding
import app.ui.binding.SummaryBinding

import app.zaltenor.ZalteNorData
import app.zaltenor.ZalteNorViewModel

import logging.AppLogger

/**
 * マイガレージのAdapter
 */
class MU00_08_ZalteNorAdapter(
    private val lifecycleOwner: LifecycleOwner?,
    private val viewModel: ZalteNorViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only its size is read here, to size the list; four fixed rows are added on top of it.
     */
    @JvmField var dataList: List<ZalteNorData> = mutableListOf()

    /**
     * Supplies the owned rows at positions 1 through ownedList.size.
     */
    @JvmField var ownedList: ArrayList<ZalteNorData> = arrayListOf()
    /**
     * Supplies the other rows, which start at position ownedList.size + 3.
     */
    @JvmField var otherList: ArrayList<ZalteNorData> = arrayListOf()

    /** 指定位置の選択された項目の情報を取得 */
    fun getItemAt(position: Int): ZalteNorData? {
        AppLogger.log("getAdapterListData: $position")
        // Example with 2 owned and 3 other entries: 0 is the title, 1-2 are owned, 3 is the
        // extra-load row, 4 is the second title, 5-7 are other entries and 8 is the last
        // extra-load row.
        val owner = ownedList.size
        val other = otherList.size
        AppLogger.log("getAdapterListData: ownerAdapterList: $owner")
        AppLogger.log("getAdapterListData: otherAdapterList: $other")
        // タイトル1
        if(position == 0) return null
        // 自車項目
        if(position > 0 && position <= owner) {
           // Subtracts 1 because position 0 holds the title.
           return ownedList[position - 1]
        }
        // 追加表示1
        if(position == (owner + 1))  return null
        // タイトル2
        if((owner + 2) == position)  return null
        // 他車項目
        if((owner + 2) < position && position <= (owner + other + 2))   {
           // owner + 3 is the first other position, so with owner = 2, position 5 maps to
           // otherList[0].
           return otherList[position - (owner + 3)]
        }
        // 追加表示2
        return null
    }

    /** ViewTypeModeにより、指定位置のタイプを取得する */
    override fun getItemViewType(position: Int): Int {
        val owner = ownedList.size
        val other = otherList.size
        // Uses the same boundaries as getItemAt, so changing the layout of sections means changing
        // both methods together.
        val type = if (position == 0) {
            // タイトル 自車
            ViewTypeMode.OWNED_TITLE
        } else if (position > 0 && position <= owner) {
            // 自車情報
            ViewTypeMode.OWNED_LIST
        } else if (position == (owner + 1)) {
            // 自車追加読み込み
            ViewTypeMode.OWNED_ADDITIONAL_LOAD
        } else if ((owner + 2) == position) {
            // タイトル 他車
            ViewTypeMode.OTHER_TITLE
        } else if((owner + 2) < position && position <= (owner + other + 2)) {
            // 他車情報
            ViewTypeMode.OTHER_LIST
        } else if(position == (owner + other + 3)) {
            // 他車追加読み込み
            ViewTypeMode.OTHER_ADDITIONAL_LOAD
        } else {
            // Reached for any position past ownedList.size + otherList.size + 3, which happens
            // when the dataList-based count reports more rows than the two lists cover.
            throw IllegalArgumentException("position error")
        }
        return type.value
    }

    /** ViewHolderを作成 */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType's int; the else branch also catches the null that an unknown
        // value produces.
        val counter = ViewTypeMode.values().findLast { it.value == viewType }
        val result = when (counter) {
            ViewTypeMode.OWNED_TITLE -> R.layout.mu00_08_my_garage_owned_title
            ViewTypeMode.OWNED_LIST -> R.layout.mu00_08_my_garage_fragment_owned_list
            ViewTypeMode.OWNED_ADDITIONAL_LOAD -> R.layout.mu00_08_my_garage_owned_additional_load
            ViewTypeMode.OTHER_TITLE -> R.layout.mu00_08_my_garage_other_title
            ViewTypeMode.OTHER_LIST -> R.layout.mu00_08_my_garage_fragment_other_list
            ViewTypeMode.OTHER_ADDITIONAL_LOAD -> R.layout.mu00_08_my_garage_other_additional_load
            else -> throw IllegalArgumentException("enum error")
        }
        // The layout id in result only selects the branch; each binding class's own inflate builds
        // the view, and onBindViewHolder later dispatches on that class.
        val binding : ViewDataBinding = when (result) {
            R.layout.mu00_08_my_garage_owned_title -> SummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.mu00_08_my_garage_fragment_owned_list -> LoadingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.mu00_08_my_garage_owned_additional_load -> ButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.mu00_08_my_garage_other_title -> AbstractPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.mu00_08_my_garage_fragment_other_list -> ActionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            R.layout.mu00_08_my_garage_other_additional_load -> AirConditionerBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> throw IllegalArgumentException("enum error")
        }
        return ZalteNorViewHolder(binding)
    }

    /** ViewHolderが指定位置の項目情報をバインドする */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = holder as ZalteNorViewHolder
        // Entries whose deleteFlag equals this value count as displayed in the two title checks
        // below.
        val display = ZalteNorDeleteData.Display
        when (val itemBinding = binding.binding) {
            is SummaryBinding -> {
                itemBinding.headerModel = viewModel
                itemBinding.setDetailModel(BrandLiveDataHolder(viewModel.internalBrand))
                // BrandResources.instance must be set before any row binds, otherwise every branch
                // that reads it throws.
                itemBinding.viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
                // Counts displayed owned entries. For example, two owned entries that both carry
                // another deleteFlag leave the count at 0, so the subtitle is shown.
                var ownerDisplayCount = 0
                if (ownedList.isNotEmpty()) {
                    for (data in ownedList) {
                        if (data.deleteFlag == display) {
                            ownerDisplayCount++
                        }
                    }
                }
                itemBinding.subtitleText.visibility = if (ownerDisplayCount == 0) View.VISIBLE else View.GONE
            }
            is LoadingCardBinding -> {
                // getItemAt gives null for non-list positions; in that case nothing is set, so a
                // recycled holder keeps its earlier bindings.
                val item = getItemAt(position)
                AppLogger.log("getView item $item")
                if(item != null) {
                    itemBinding.setStatusViewModel(viewModel)
                    itemBinding.setLoadingViewModel(item)
                    itemBinding.setHealthCheckViewModel(BrandLiveDataHolder(viewModel.internalBrand))
                    itemBinding.setImageViewModel(BrandResources.instance ?: throw RuntimeException("should be initialize"))
                }
            }
            is ButtonBinding -> {
                itemBinding.setDetailModel(viewModel)
                itemBinding.setItemModel(BrandLiveDataHolder(viewModel.internalBrand))
                itemBinding.setThemeModel(BrandResources.instance ?: throw RuntimeException("should be initialize"))
            }
            is AbstractPanelBinding -> {
                itemBinding.statusImage = viewModel
                itemBinding.setDetailViewModel(BrandLiveDataHolder(viewModel.internalBrand))
                itemBinding.style = BrandResources.instance ?: throw RuntimeException("should be initialize")
                // Same rule as the owned title: valueText is shown only when no other entry is
                // marked displayed.
                var otherDisplayCount = 0
                if (otherList.isNotEmpty()) {
                    for (data in otherList) {
                        if (data.deleteFlag == display) {
                            otherDisplayCount++
                        }
                    }
                }
                itemBinding.valueText.visibility = if (otherDisplayCount == 0) View.VISIBLE else View.GONE
            }
            is ActionButtonBinding -> {
                // Same null guard as the owned rows.
                val item = getItemAt(position)
                if(item != null) {
                    itemBinding.buttonData = viewModel
                    itemBinding.buttonState = item
                    itemBinding.setViewData(BrandLiveDataHolder(viewModel.internalBrand))
                    itemBinding.setStatus(BrandResources.instance ?: throw RuntimeException("should be initialize"))
                }
            }
            is AirConditionerBaseBinding -> {
                itemBinding.setUiModel(viewModel)
                itemBinding.setPalette(BrandLiveDataHolder(viewModel.internalBrand))
                itemBinding.setThemeHelper(BrandResources.instance ?: throw RuntimeException("should be initialize"))
            }
            else -> { }
        }
        // Lets LiveData used by the bound layouts be observed under the given owner.
        binding.binding.lifecycleOwner = lifecycleOwner
    }

    /**
     * IDs equal positions, so they name slots rather than entries.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /** リスト項目の合計数を取得 */
    /** Redraws the rows after the lists were replaced. */
    fun refreshList() {
        // Rebinds every row; call it after changing dataList, ownedList or otherList so that the
        // count and view types are computed again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The four extra rows are the two titles and the two extra-load rows.
        return dataList.size + 4
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can check its class.
     */
    private class ZalteNorViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * These values are the ints RecyclerView receives as view types; they must stay unique,
     * because the lookup matches on value.
     */
    private enum class ViewTypeMode(val value: Int) {
        /** タイトル 自車 */
        OWNED_TITLE(0),
        /** 自車情報 */
        OWNED_LIST(1),
        /** 自車追加読み込み */
        OWNED_ADDITIONAL_LOAD(2),
        /**タイトル 他車  */
        OTHER_TITLE(3),
        /** 他車情報  */
        OTHER_LIST(4),
        /** 他車追加読み込み */
        OTHER_ADDITIONAL_LOAD(5)
    }
}
