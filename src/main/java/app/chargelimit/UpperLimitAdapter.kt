/*
 * Renders the upper-limit choices as rows of a data-bound item layout, each showing a label and a
 * selected state. getView reuses the binding kept in a recycled view's tag, or inflates a new one
 * and stores it there. It then maps each item's code to a string resource. UpperPercentage is a
 * mutable, parcelable pair of that code and its selected flag.
 */
package app.chargelimit

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.databinding.Mu7618SelectUpperLimitSettingItemBinding
import kotlinx.parcelize.Parcelize

class UpperLimitAdapter(
    context: Context,
    val items: List<UpperLimitAdapter.UpperPercentage>
) : ArrayAdapter<UpperLimitAdapter.UpperPercentage>(context, R.layout.mu76_18_select_upper_limit_setting_item, items) {

    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    @Parcelize
    data class UpperPercentage(
        var item: Int,
        var selected: Boolean
    ) : Parcelable

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView != null) {
            // Only views this adapter inflated are recycled here, and they always carry their
            // binding in the tag, so the cast holds.
            convertView.tag as Mu7618SelectUpperLimitSettingItemBinding
        } else {
            Mu7618SelectUpperLimitSettingItemBinding.inflate(layoutInflater).apply {
                root.tag = this
            }
        }
        binding.brandResources = BrandResources.instance
        getItem(position)?.let {
            // Codes 0 to 6 map to labels from full down to forty; for example, 2 gives the eighty
            // string. Any other code gives null, and the label is left as it was, so a recycled
            // row keeps its old text.
            val resId = when (it.item) {
                0 -> R.string.mu76_18_limit_item_full
                1 -> R.string.mu76_18_limit_item_ninety
                2 -> R.string.mu76_18_limit_item_eighty
                3 -> R.string.mu76_18_limit_item_seventy
                4 -> R.string.mu76_18_limit_item_sixty
                5 -> R.string.mu76_18_limit_item_fifty
                6 -> R.string.mu76_18_limit_item_forty
                else -> null
            }
            resId?.let { resId -> binding.label = context.getString(resId) }
            binding.selected = it.selected
        }
        return binding.root
    }
}
