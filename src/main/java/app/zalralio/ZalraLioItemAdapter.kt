/*
 * A list adapter that shows each string item as a row with a label and puts a selected icon on any
 * row equal to selectedId. Rows reuse the binding of a passed-in view when there is one.
 * BrandResources.instance must be set before any row is drawn, or getView throws.
 */
package app.zalralio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.di.BrandResources
import app.ui.binding.StarItemBinding
import jp.co.melneren.mytoyotaplus.R

/**
 * @param context コンテキスト
 * @param items 充電予約
 * @param selectedId 選択
 */
class ZalraLioItemAdapter(context: Context,
                               private val items: List<String>, private val selectedId: String) : BaseAdapter() {
    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * The id is just the position, so it does not follow an item when the list changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A passed-in convertView is bound again. Label and icon are set for every row shown.
        return let {
            // When the passed-in view has no binding, getBinding yields null and a new row is
            // inflated without being attached to the parent.
            val binding = (convertView?.let { DataBindingUtil.getBinding<StarItemBinding>(it) }
                ?: StarItemBinding.inflate(layoutInflater, null, false)).apply {
                BrandResources.instance?.apply {
                    starData = this
                } ?: throw RuntimeException("should be initialize")
                labelText = items[position]
                // Matching is by string equality, so every item equal to selectedId gets the icon.
                if (selectedId == items[position]) {
                    // 選択中アイコン
                    iconView.background = ResourcesCompat.getDrawable(
                        layoutInflater.context.resources,
                        R.drawable.ic_system_selected_green,
                        null
                    )
                } else {
                    // Clearing the background is needed because a reused row may still show the
                    // icon from the position it held before.
                    iconView.background = null
                }
            }
            binding.root
        }
    }
}
