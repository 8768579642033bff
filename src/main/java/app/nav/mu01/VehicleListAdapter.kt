/*
 * Supplies vehicle card rows to a list view from sortedList, which is internal and mutable; the
 * adapter only reads it. After the list changes, the usual BaseAdapter notifyDataSetChanged call
 * is needed for rows to refresh. Each row is a data-bound item view. Its binding is kept in the
 * view's tag, so a recycled view is rebound without inflating again. Each bind sets a fresh
 * SharedClickListener for that row's item.
 */
package app.nav.mu01

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import app.di.BrandResources
import app.jalritix.item.CardItem
import app.settings.SharedClickListener

import java.util.ArrayList

import app.ui.binding.Md01UserProfileVehicleListItemBinding

class VehicleListAdapter(context: Context) : BaseAdapter() {
    private val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    internal var sortedList = ArrayList<CardItem>()

    override fun getCount(): Int {
        return sortedList.size
    }

    override fun getItem(i: Int): Any {
        return sortedList[i]
    }

    /**
     * The position doubles as the ID, so IDs do not stay with an item when the list changes.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * False keeps the list from treating rows as selectable; clicks go through the bound
     * SharedClickListener (type 6).
     */
    override fun isEnabled(position: Int): Boolean {
        return false
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        var view = view
        val binding: Md01UserProfileVehicleListItemBinding
        if (view == null) {
            binding = Md01UserProfileVehicleListItemBinding.inflate(inflater)
            // Throws if BrandResources has not been set up before the first row is inflated.
            val brandResources = BrandResources.instance ?: throw RuntimeException("should be initialize")
            binding.colorScheme = brandResources
            view = binding.root
            view!!.tag = binding
        } else {
            binding = view.tag as Md01UserProfileVehicleListItemBinding
        }

        val item = sortedList.get(i)

        binding.model = item
        binding.clickListener = SharedClickListener(item, 6)

        return binding.root
    }

    companion object {
        private val defaultValue = 0
    }
}
