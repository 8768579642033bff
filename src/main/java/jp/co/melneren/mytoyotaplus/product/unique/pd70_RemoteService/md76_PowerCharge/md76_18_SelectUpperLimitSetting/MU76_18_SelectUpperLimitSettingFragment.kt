/*
 * Shows the charge upper-limit choices as a list and lets the user pick one. onCreate flags a
 * fresh start. onCreateView inflates the binding and hands the view model a new empty adapter. If
 * the view model already holds a selected list, the adapter is rebuilt from that list. Only on a
 * fresh start, onViewCreated loads charge info on an IO coroutine, builds the adapter from it and
 * then fetches the selected list, which the observer registered in initialize reacts to.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.chargelimit.SelectUpperLimitViewModel
import app.chargelimit.UpperLimitAdapter
import app.ui.binding.Mu7618SelectUpperLimitSettingFragmentBinding
import app.remote.stop.RemoteStopAnalyticsObserver
import app.di.BrandResources
import logging.AppLogger

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.Dispatchers

class MU76_18_SelectUpperLimitSettingFragment : BaseFragment() {

    var binding: Mu7618SelectUpperLimitSettingFragmentBinding by MD00_AutoClearedValue()

    @get:JvmName("getUpperLimitViewModel") val viewModel: SelectUpperLimitViewModel by viewModel()

    override var screenType = ScreenType.Screen_76_18

    // Set only on a fresh start, so the list is built from the charge info once and not after a state restore.
    private var pendingAdapterSetup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            pendingAdapterSetup = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Mu7618SelectUpperLimitSettingFragmentBinding.inflate(inflater).apply {
            this.lifecycleOwner = this@MU76_18_SelectUpperLimitSettingFragment.viewLifecycleOwner
            this.viewModel = this@MU76_18_SelectUpperLimitSettingFragment.viewModel
            // Throws if BrandResources.instance is null, so brand resources must be set up before
            // this view is created.
            this.torsaRelData = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        // A fresh empty adapter for each view; it stays empty until buildAdapter fills it.
        val adapter = UpperLimitAdapter(requireContext(), mutableListOf())
        // The view model keeps this adapter so that a later buildAdapter call can fill it.
        viewModel.currentSelection = adapter

        // When the view model already has a selected list, for example after the view is
        // recreated, the list is rebuilt from that list's size and its first selected entry
        // instead of from charge info.
        viewModel.selectedList.value?.also { selectedList ->
            AppLogger.logger.debug("onCreateView saveList:$selectedList")
            val selected = selectedList.firstOrNull { it.selected }?.item
            // If no entry is selected, the error dialog is shown and the method returns early. The
            // item click listener and initBrand are then skipped for this view.
            if (selected == null) {
                AppLogger.logger.error("internal error selected is null. corrected to Full.")
                viewModel.dialogEvent.value = Dialog.DialogData(
                    "DIALOG_ID_INTERNAL_ERROR",
                    MessageId.E50001,
                    Dialog.TAG.ERROR_DIALOG
                )
                return binding.root
            }
            viewModel.buildAdapter(selectedList.size, selected)
        }

        binding.listView.onItemClickListener = UpperLimitItemClickListener(this)

        viewModel.initBrand()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (pendingAdapterSetup) {
            // Runs in the view model's scope on Dispatchers.IO, so the work is tied to the view
            // model, not to this view's lifecycle.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val chargeInfo = viewModel.getChargeInfo()
                if (chargeInfo != null) {
                    AppLogger.logger.debug("setAdapter chargeInfo:$chargeInfo")
                    val chargeUpperLimitSetting = chargeInfo.chargeUpperLimitSetting
                    val chargeUpperLimitSelections = chargeInfo.chargeUpperLimitSelections
                    AppLogger.logger.debug(
                        "setAdapter setting: $chargeUpperLimitSetting selections:$chargeUpperLimitSelections"
                    )
                    // Both values must be non-null and pass isValidChargeUpperLimit. Otherwise
                    // only an error is logged and this path adds nothing to the adapter.
                    if (chargeUpperLimitSetting != null && chargeUpperLimitSelections != null &&
                        viewModel.isValidChargeUpperLimit(chargeUpperLimitSetting, chargeUpperLimitSelections)
                    ) {
                        // The selection count is raised by two before it is passed, for example 3
                        // selections become 5.
                        viewModel.buildAdapter(chargeUpperLimitSetting, chargeUpperLimitSelections + 2)
                    } else {
                        AppLogger.logger.error("setAdapter validateUpperLimitSettingAndSelections error")
                    }
                }
                // Runs whether charge info was null, invalid or used, so the selected list is
                // always refreshed after the load.
                viewModel.fetchSelectedList()
            }
        }
        // Cleared after the first view, so a later view recreation of the same fragment instance
        // does not reload charge info.
        pendingAdapterSetup = false
    }

    override fun initialize() {
        // Both observers use the fragment itself as the lifecycle owner, so they follow the
        // fragment's lifecycle rather than the view's.
        viewModel.selectedList.observe(this, SelectedListObserver(this))
        viewModel.bundleResultEvent.observe(this, RemoteStopAnalyticsObserver(this))
    }

    override fun getScreenTitle(): String = getString(R.string.mu76_18_title)

    override fun getMenuResId(): Int = R.menu.mu31_help_toolbar

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The help item is consumed here; any other item goes to the base class.
        if (item.itemId == R.id.bar_help) {
            viewModel.openHelp()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun onNegativeClick(tag: String) {
        super.onNegativeClick(tag)
        when (tag) {
            "DIALOG_ID_INTERNAL_ERROR",
            "DIALOG_ID_BF003_VEHICLE_INFO_ERROR" -> {
                // Only these two error dialogs clear the analytics event; the three tags below are
                // left to the base handling.
                viewModel.analyticsEvent.value = null
            }
            "DIALOG_ID_CONNECTING",
            "DIALOG_ID_BF026_REMOTE_CONTROL_ERROR",
            "DIALOG_ID_BF027_VEHICLE_INFO_ERROR" -> {
                // These dialogs need no further handling here.
            }
        }
    }

}
