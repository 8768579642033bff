/*
 * Shows a list of state items as a RecyclerView, drawing each item either as a category header row
 * or as a detail row, chosen by the item's section flag. getItemViewType turns that flag into a
 * view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder tells the two
 * apart by binding class. Both row kinds look up their display data through
 * CyreBexStateItemFactory.findState, and they read the shared BrandResources.instance, which must
 * be set before any row is bound.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDetailBinding4
import app.ui.binding.OwnerButtonBinding
import app.cyrebex.CyreBexStateViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CyreBexStateItemFactory
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CategoryId
import app.security.CyreBexStateItem

class MU71_02_CyreBexStateAdapter(val viewModel: CyreBexStateViewModel, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The int value is the view type passed from getItemViewType to onCreateViewHolder, so the two
     * mappings must stay in step.
     */
    private enum class ViewTypeMode(val value:Int){TITLE(0),DATA(1)}
    /**
     * A single holder class serves both layouts, and the row kind is recovered later from the
     * binding's type.
     */
    private class BindingViewHolder(val binding:ViewDataBinding):RecyclerView.ViewHolder(binding.root)
    /**
     * Read on every bind and count; assigning a new list triggers no redraw here, so the caller
     * must notify the adapter.
     */
    var items : List<CyreBexStateItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Any view type other than 0 or 1 throws here.
         */
        val mode = ViewTypeMode.values().find{it.value == viewType}?:throw IllegalArgumentException("enum error")
        val bind:ViewDataBinding = when(mode){
            ViewTypeMode.TITLE -> ItemDetailBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewTypeMode.DATA -> OwnerButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return BindingViewHolder(bind)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position] //データソースから位置番号に対応したデータを取得
        when(holder){
            is BindingViewHolder ->{
                when(holder.binding){
                    is ItemDetailBinding4 ->{
                        // Throws if BrandResources.instance has not been set before the first
                        // header row binds.
                        holder.binding.item = BrandResources.instance?:throw RuntimeException("should be initialize")
                        val data = CyreBexStateItemFactory.findState(item.type,item.data,item.cancelPropriety,item.section)
                        // When no state matches, the header keeps whatever values it was last
                        // bound with.
                        data?:return
                        // Header rows come only from items whose section is true, so this passes
                        // true.
                        holder.binding.enalbed = item.section
                        // Picks the header title by matching the state's categoryId against each
                        // CategoryId code.
                        holder.binding.title = context.getString(when(CategoryId.values().find{it.code == data.categoryId}){
                            CategoryId.Door -> R.string.md71_car_security_state_category_door
                            CategoryId.WindowRoof -> R.string.md71_car_security_state_category_pw_mr
                            CategoryId.Ramp -> R.string.md71_car_security_state_category_lamp
                            CategoryId.Etc -> R.string.md71_car_security_state_category_other
                            null -> 0
                        })
                    }
                    is OwnerButtonBinding ->{
                        holder.binding.owner = BrandResources.instance?:throw RuntimeException("should be initialize")
                        holder.binding.item = viewModel

                        val data = CyreBexStateItemFactory.findState(item.type,item.data,item.cancelPropriety,item.section)
                        data?:return
                        // Detail fields are filled only for non-section items; a section item
                        // bound here is left as is.
                        if(!item.section){
                            // The row's position index is passed as labelColor.
                            holder.binding.labelColor = position
                            holder.binding.enalbed = item.section
                            holder.binding.count = data.security
                            holder.binding.textColor = item.remoteControlPropriety
                            // Clears the message so a recycled row does not keep its earlier
                            // button text unless one is set below.
                            holder.binding.message = ""
                            //アイテムの取得
                            val sd = CyreBexStateItemFactory.findItem(data.itemId,data.security)
                            // When findItem returns null, the two title texts are left as they
                            // were.
                            sd?.apply {
                                holder.binding.titleText = context.getString(CyreBexStateItemFactory.getItemStringRes(data.itemId))
                                holder.binding.title = context.getString(sd.condition)
                                // A buttonName of 0 means the row gets no message.
                                if(buttonName!=0) {
                                    // Remaps the button text: door-lock stays as is;
                                    // power-window-open, door-unlock, hazard-on and undo all show
                                    // the cancel text; power-window-close shows the close text;
                                    // hazard-off shows lamp-off; anything else is used unchanged.
                                    holder.binding.message = context.getString(when(buttonName){
                                        R.string.md71_car_security_state_message_to_door_lock -> buttonName
                                        R.string.md71_car_security_state_message_to_pw_open,
                                        R.string.md71_car_security_state_message_to_door_unlock,R.string.md71_car_security_state_message_to_hazard_on,
                                        R.string.md71_car_security_state_to_undo -> R.string.md71_car_security_state_to_cancel
                                        R.string.md71_car_security_state_message_to_pw_close-> R.string.md71_car_security_state_message_to_close
                                        R.string.md71_car_security_state_message_to_hazard_off -> R.string.md71_car_security_state_message_to_lamp_off
                                        else -> buttonName
                                    })
                                }
                            }
                            // A security value of 4 always ends with the cancel text, overriding
                            // the mapping above because it runs last.
                            if(data.security == 4)holder.binding.message = context.getString(R.string.md71_car_security_state_to_cancel)
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An index outside items is caught and reported as a detail row rather than thrown.
        return  try {
            if(items[position].section) ViewTypeMode.TITLE.value
            else ViewTypeMode.DATA.value
        }catch (e:Throwable){
            ViewTypeMode.DATA.value
        }
    }

    /**
     * 表示するアイテム数で返すが、データ量と比例する
     */
    override fun getItemCount(): Int {
        // Counts header and detail items alike, one row each.
        return items.size
    }

}
