/*
 * Supplies the rows of a week-choice list. Each row is a data-bound item showing one string from
 * items, with a star on the selected row. A recycled view reuses its existing binding, and a new
 * binding is inflated only when none is found.
 */
package app.draletra

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.di.BrandResources
import app.ui.binding.TorsaRelStateBinding as StatusItemBindingBase

class SelectWeekAdapter(context: Context, private val items: List<String>, private val selectedIndex: Int?) : BaseAdapter() {
    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = with(convertView?.let { DataBindingUtil.getBinding<StatusItemBindingBase>(it) } ?: StatusItemBindingBase.inflate(layoutInflater)) {
            // BrandResources.instance must be set before any row is drawn, or getView throws.
            torsaRelData = BrandResources.instance ?: throw RuntimeException("should be initialize")
            updateDate = items[position]
            // Index 0 and 7 both mark the first entry
            isStarred = with(if (selectedIndex == 0 || selectedIndex == 7) 0 else selectedIndex) {
                // A null selectedIndex makes every row false. Otherwise only the row whose
                // position equals the mapped index is starred: selectedIndex 3 stars row 3, and 7
                // stars row 0.
                this?.let {
                    this == position
                } ?: false
            }
            root
        }
        return view
    }
}
