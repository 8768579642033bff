/*
 * Shows the owned and rented car lists for screen 13_11 through one shared CarSelectViewModel.
 * onCreate prepares the brand, and onCreateView binds the layout and gives the view model two new
 * adapters. initialize registers observers on the view model's lists and events, and onResume
 * reloads the car info. The toolbar help item is passed to the view model.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.ListContentBinding
import app.carselect.CarSelectAdapter
import app.carselect.CarSelectViewModel
import app.di.BrandResources

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType

import logging.AppLogger

import org.koin.androidx.viewmodel.ext.android.viewModel

// ===================================================================
// クラス: MU13_11_DisplayCarSelectFragment
//
// 概要: Display Car Select screen Fragment Class
// ===================================================================
class MU13_11_DisplayCarSelectFragment : BaseFragment() {
    /**
     * The Koin-provided view model is also returned by getStateHolder, so the base class and this
     * screen share the same instance.
     */
    val carSelectViewModel: CarSelectViewModel by viewModel()

    // 画面名
    override fun getScreenTitle(): String
        = getString(R.string.mu13_11_title)

    // 画面タイプ
    override val screenType: ScreenType = ScreenType.Screen_13_11

    /**
     * Uses the toolbar menu that holds the help item.
     */
    override fun getMenuResId(): Int? = R.menu.mu31_help_toolbar

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Only the help item is handled here. Every other item goes to the base class.
        if (menuItem.itemId == R.id.bar_help) {
            carSelectViewModel.openHelp()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    // 初期化
    override fun initialize() {
        // Each list gets its own observer, with index 0 for the owned list and index 1 for the
        // rented list.
        carSelectViewModel.ownedDisplayList.observe(this, CarSelectListObserver(this, 0))
        carSelectViewModel.rentedDisplayList.observe(this, CarSelectListObserver(this, 1))
        carSelectViewModel.displayListModelLiveList.observe(this) {
            it.getContentIfNotHandled()?.let {
            }
        }

        carSelectViewModel.openWebViewPageEvent.observe(this) {
            it.getContentIfNotHandled()?.let {
            }
        }

        // The notification payload is cast to a list. When it has any entries, group 0 is
        // expanded.
        carSelectViewModel.events.notificationEvent.observe(this) {
            it.getContentIfNotHandled()?.let { event ->
                val cars = event as List<*>
                if(cars.isNotEmpty()){
                    carSelectViewModel.expandGroup(0)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView binds the view model to the layout.
        carSelectViewModel.initializeBrand()
    }

    /**
     * バインドセットアップ
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated with no parent and is not attached to one.
        val b = ListContentBinding.inflate(inflater, null, false)
        // Ties the binding to the view's lifecycle rather than the fragment's, so updates stop
        // when the view is destroyed.
        b.lifecycleOwner = viewLifecycleOwner
        b.viewModel = carSelectViewModel

        // Fails with a RuntimeException if BrandResources has no instance when the view is
        // created.
        val br = BrandResources.instance ?: throw RuntimeException("should be initialize")
        b.item = br

        // New adapters are created each time the view is created and replace any adapters the view
        // model already holds.
        carSelectViewModel.ownedAdapter = CarSelectAdapter(requireContext(), carSelectViewModel)
        carSelectViewModel.rentedAdapter = CarSelectAdapter(requireContext(), carSelectViewModel)
        AppLogger.debug("MU13_11 setAdapter")

        return b.root
    }

    /**
     * ステータスホルダ取得
     * @return [BaseViewModel]
     */
    override fun getStateHolder(): BaseViewModel = carSelectViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        // Reloads the info on every resume, including when the user returns to this screen from
        // another one.
        carSelectViewModel.getInfo(requireContext())
    }
}
