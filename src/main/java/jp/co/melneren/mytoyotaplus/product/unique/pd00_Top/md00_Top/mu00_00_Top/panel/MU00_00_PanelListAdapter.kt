/*
 * Builds the top screen's column of panels. addPanels inflates one layout for each PanelData,
 * chosen by its viewType, and binds the data to whichever binding class that layout yields. It
 * then appends the root view to container in list order. Panels with a fragment frame get their
 * fragment from fragmentList by panel type and place it through replaceFragment. List panels get
 * their own MU00_00_ItemListAdapter, kept by type so that refreshPanel can redraw it later.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.FragmentHostBinding
import app.ui.binding.ImageTextBinding
import app.ui.binding.ItemBindingBase
import app.ui.binding.ItemListBinding
import app.ui.binding.Mu0000TopFragmentPanelAreaListBinding
import app.ui.binding.ToolbarCardBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.MU00_00_ItemListAdapter
import logging.AppLogger
import app.panel.PanelData

// ----------------------------------------
// class
// ----------------------------------------
class MU00_00_PanelListAdapter(
    val container: ViewGroup,
    val fragmentManager: FragmentManager,
    val lifecycleOwner: LifecycleOwner,
    val fragmentList:HashMap<PanelType,Fragment>) {

    enum class ViewType {
        VIEW_TYPE_MESSAGE,
        VIEW_TYPE_SPACE,
        VIEW_TYPE_AREA,
        VIEW_TYPE_AREA_LIST,
        VIEW_TYPE_FRAME,
        VIEW_TYPE_FRAME_LIST,
    }

    /**
     * Every panel passed to addPanels, in order; refreshPanel finds a panel here by indexOf, that
     * is, by equals.
     */
    var items = ArrayList<PanelData>()
    /**
     * One item adapter per panel type; a later list panel of the same type replaces the earlier
     * entry, so refreshPanel then reaches only the newest one.
     */
    private val itemAdapters = HashMap<PanelType, MU00_00_ItemListAdapter>()

    val fragments: Collection<Fragment> get() = fragmentList.values


    /**
     * Appends to items and to container without clearing either, so passing the same list twice
     * shows each panel twice; an empty list changes nothing.
     */
    internal fun addPanels(list: List<PanelData>) {
        // リストが空の場合は処理を行わない
        for (add in list) {
            AppLogger.d("add : $add")
            items.add(add)
            val layoutResource = when (add.viewType) {
                ViewType.VIEW_TYPE_MESSAGE -> {R.layout.mu00_00_top_fragment_panel_message}
                ViewType.VIEW_TYPE_SPACE -> {R.layout.mu00_00_top_fragment_panel_space}
                ViewType.VIEW_TYPE_AREA -> {R.layout.mu00_00_top_fragment_panel_area}
                ViewType.VIEW_TYPE_AREA_LIST -> {R.layout.mu00_00_top_fragment_panel_area_list}
                ViewType.VIEW_TYPE_FRAME -> {R.layout.mu00_00_top_fragment_panel_frame}
                ViewType.VIEW_TYPE_FRAME_LIST -> {R.layout.mu00_00_top_fragment_panel_frame_list}
            }
            // attachToRoot is false, so the view joins the container only at the addView below,
            // after its variables are set.
            val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), layoutResource, container, false,null)
            viewDataBinding.setLifecycleOwner(lifecycleOwner)
            // The binding class follows from the chosen layout; a binding that matches no case is
            // still added, with no variables set.
            when (viewDataBinding) {
                is ImageTextBinding -> {
                    viewDataBinding.setImageState(add)
                    viewDataBinding.setTextState(add.resourceManager)
                }
                is ItemBindingBase -> {
                    // 追加の設定なし
                }
                is FragmentHostBinding -> {
                    viewDataBinding.setPanelData(add)
                    viewDataBinding.setResourceManager(add.resourceManager)
                    fragmentList[add.type]?.let {
                        val container = viewDataBinding.fragmentContainer
                        // A fragment not yet placed has id 0, so the frame gets a fresh generated
                        // id; a placed fragment gives the frame its own id, which lets
                        // replaceFragment see that it is already there and skip the transaction.
                        container.id = if(it.id == 0) View.generateViewId()else{it.id}
                        replaceFragment(container.id,it)
                    }
                }
                is Mu0000TopFragmentPanelAreaListBinding -> {
                    viewDataBinding.setPresenter(add)
                    viewDataBinding.setItem(add.resourceManager)
                    // The adapter holds its own copy of the panel's item entries; a null itemList
                    // leaves it empty.
                    val adapter = MU00_00_ItemListAdapter(lifecycleOwner)
                    add.itemList?.let {
                        adapter.items.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                    itemAdapters[add.type] = adapter
                    viewDataBinding.setAdapter(adapter)
                    adapter.notifyDataSetChanged()
                }
                is ToolbarCardBinding -> {
                    viewDataBinding.setToolbarViewModel(add)
                    viewDataBinding.setDetailViewModel(add.resourceManager)
                    fragmentList[add.type]?.let {
                        val container = viewDataBinding.fragmentContainer
                        container.id = if(it.id == 0) View.generateViewId()else{it.id}
                        replaceFragment(container.id,it)
                    }
                }
                is ItemListBinding -> {
                    viewDataBinding.setListAdapterModel(add)
                    viewDataBinding.setListViewModel(add.resourceManager)
                    val adapter = MU00_00_ItemListAdapter(lifecycleOwner)
                    add.itemList?.let {
                        adapter.items.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                    itemAdapters[add.type] = adapter
                    viewDataBinding.setItemListAdapter(adapter)
                    adapter.notifyDataSetChanged()
                }
            }
            container.addView(viewDataBinding.root)
        }
    }

    /**
     * Redraws only a list panel's adapter, and only if the panel is among items; the adapter keeps
     * the entries copied in by addPanels, so entries added to itemList afterwards do not appear.
     */
    fun refreshPanel(panel: PanelData) {
        val position = items.indexOf(panel)
        if (position >= 0 && position < items.size) {
            itemAdapters[panel.type]?.notifyDataSetChanged()
        }
    }

    /**
     * Returns true both when it placed the fragment and when it skipped it; it returns false only
     * when the transaction threw, which is logged and swallowed.
     */
    fun replaceFragment(id: Int, fragment: Fragment): Boolean {
        AppLogger.d("replace : $id, $fragment")
        try {
            if (fragmentManager.findFragmentById(fragment.id) == null) {
                fragmentManager.beginTransaction().also {
                    it.replace(id, fragment, fragment.javaClass.name)
                }.commit()
                // Runs the commit at once, so the fragment is attached before the next panel is
                // inflated.
                fragmentManager.executePendingTransactions()
            }
            return true
        } catch (e: Throwable) {
            AppLogger.e(e, "fragment replace error")
        }
        return false
    }

}
