/*
 * Shows AuthorityListItem rows in a list view, inflating one data-bound row layout per new row and
 * reusing it through the row's tag. sortedList is set from outside, and getCount and getItem read
 * it directly. Every row reports itself disabled, so taps are handled only by the click listener
 * that getView builds for each item.
 */
package app.authority.license

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.di.BrandResources
import app.ui.binding.ClickableItemBinding
import jp.co.melneren.mytoyotaplus.R

class AuthorityInfoListAdapter(context: Context) : BaseAdapter() {
    private val layoutInflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    /**
     * Callers fill or replace this list. Nothing in this class calls notifyDataSetChanged, so that
     * is up to the caller.
     */
    var sortedList = ArrayList<AuthorityListItem>()

    override fun areAllItemsEnabled() = false

    /**
     * Returning false for every position means the list does not select rows itself.
     */
    override fun isEnabled(position: Int) = false

    override fun getCount() = sortedList.size

    override fun getItem(position: Int) = sortedList[position]

    override fun getItemId(position: Int) = position.toLong()


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val clickableItemBinding: ClickableItemBinding
        if (convertView == null) {
            clickableItemBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.mu07_20_authority_info_list_item, null, false
            ) as ClickableItemBinding
            // Keeping the binding in the tag lets a recycled row recover it in the else branch
            // without inflating again.
            clickableItemBinding.root.tag = clickableItemBinding

            // BrandResources.instance must be set before the first row is inflated, or this
            // throws.
            clickableItemBinding.themeModel =
                BrandResources.instance?: throw RuntimeException("should be initialize")
        } else {
            clickableItemBinding = convertView.tag as ClickableItemBinding
        }

        val item = getItem(position)
        // The data is rebound on each call because a recycled row still holds its previous item
        // and listener.
        clickableItemBinding.setProfileModel(item)
        clickableItemBinding.setClickListener(
            AuthorityItemClickListener(
                item
            )
        )

        return clickableItemBinding.root
    }
}
