/*
 * Feeds a RecyclerView from the items list. Each entry's viewType picks one of three row layouts,
 * and a holder attaches data binding to the inflated view. Binding then passes the entry and its
 * resourceManager to whichever binding class that layout produced. Callers fill or replace items
 * and must notify the adapter themselves, since nothing here calls a notify method.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import jp.co.melneren.mytoyotaplus.R

import app.ui.binding.IconTextBinding
import app.ui.binding.RowBindingBase
import app.ui.binding.TextPairBinding

import ui.item.ItemData

/**
 * タイトル、リンク、情報項目一覧の処理を管理するクラス。
 */
internal class MU00_00_ItemListAdapter(
	private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Read on every count, type and bind call, so after any change the caller must notify the
	 * adapter before the next redraw.
	 */
	var items: ArrayList<ItemData> = arrayListOf()

	enum class ViewType(val value: Int) {
		VIEW_TYPE_TITLE(0),
		VIEW_TYPE_LINK(1),
		VIEW_TYPE_INFO(2),
	}

	override fun getItemViewType(position: Int): Int {
		return items[position].viewType.value
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Turns the int back into its enum. An int with no match gives null, and that branch
		// throws, so each ItemData's viewType must be one of these three.
		val counter = ViewType.values().findLast { it.value == viewType }
		val result = when (counter) {
			ViewType.VIEW_TYPE_TITLE -> R.layout.mu00_00_top_fragment_panel_list_title
			ViewType.VIEW_TYPE_LINK -> R.layout.mu00_00_top_fragment_panel_list_link
			ViewType.VIEW_TYPE_INFO -> R.layout.mu00_00_top_fragment_panel_list_info
			null -> throw IllegalArgumentException("enum error")
		}

		val view = LayoutInflater.from(parent.context).inflate(result, parent, false)
		return ItemViewHolder(view)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = holder as ItemViewHolder
		val data = items[position]
		// Branches are tested in order, so a binding that also extends RowBindingBase takes an
		// earlier matching branch. Any other binding receives only the lifecycle owner.
		when (val binder = item.binding) {
			is TextPairBinding -> {
				binder.cardData = data
				binder.healthCheckViewModel = data.resourceManager
			}
			is IconTextBinding -> {
				binder.summary = data
				binder.detailModel = data.resourceManager
			}
			is RowBindingBase -> {
				binder.itemData = data
				binder.resourceManager = data.resourceManager
			}
			else -> { }
		}
		// Lets LiveData referenced by the layout's expressions be observed under the adapter's
		// owner.
		item.binding.lifecycleOwner = lifecycleOwner
	}

	override fun getItemCount(): Int {
		return items.size
	}

	private class ItemViewHolder(
		view: View
	) : RecyclerView.ViewHolder(view) {
		/**
		 * The !! turns a null result from bind into a crash when the holder is created.
		 */
		val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
	}
}
