/*
 * Shows a vehicle battery and charging screen backed by a ChargeTopViewModel from Koin, held in
 * this fragment's own view model store. onCreate notes whether the fragment is starting fresh.
 * onViewCreated hands that flag once to the view model's initialize, then clears it. initialize
 * attaches three observers to the view model's LiveData. The help menu item and positive answers
 * to confirmation dialogs start work in the view model's scope, so that work is tied to the view
 * model's lifetime rather than to the view.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery18Phv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.chargeinfo.ChargeTopViewModel
import app.chargeinfo.OpenHelpCoroutine
import app.chargeinfo.initialize
import app.chargeinfo.startCharge
import app.chargeinfo.stopPowerSupply
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.databinding.Mu7601Battery18PhvFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.AppLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

internal class MU76_01_Battery18PhvFragment : BaseFragment() {
    override val screenType: ScreenType
        get() = ScreenType.Screen_76_01
    override fun getScreenTitle(): String = getString(R.string.mu76_01_top_title)

    override fun getMenuResId(): Int? = R.menu.mu31_help_toolbar

    var binding by MD00_AutoClearedValue<Mu7601Battery18PhvFragmentBinding>()
    override fun getStateHolder(): BaseViewModel = chargeTopViewModel
    /**
     * Scoped to this fragment's viewModelStore and built by a KoinViewModelFactory using the
     * fragment's Koin scope, so the same instance outlives a rotation but is not shared with the
     * activity.
     */
    val chargeTopViewModel: ChargeTopViewModel by createViewModelLazy(
        ChargeTopViewModel::class,
        { this.viewModelStore },
        factoryProducer = { KoinViewModelFactory(ChargeTopViewModel::class, this.getKoinScope()) }
    )

    /**
     * 初回遷移か否かのフラグ
     */
    private var firstLaunch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate で処理すれば回転しても state が破棄されない
        if (savedInstanceState == null) {
            // 初回起動時、true
            firstLaunch = true
        }

        // Runs on every onCreate, including recreation after a configuration change, unlike the
        // firstLaunch flag.
        chargeTopViewModel.initBrand()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is copied before the launch because the field is reset on the next line,
        // possibly before the coroutine runs; a fresh start passes true, and a later view
        // recreation in the same fragment passes false.
        val firstLaunch = this.firstLaunch
        // Read before launching because requireContext throws once the fragment is detached.
        val context = requireContext()
        chargeTopViewModel.viewModelScope.launch(Dispatchers.Main) { chargeTopViewModel.initialize(context, firstLaunch) }
        this.firstLaunch = false
    }

    override fun onResume() {
        super.onResume()
        // PUSH通知後のコールバック結果を監視: the observer of "key_CallBack_PushNotify_After" is lost (no merged case
        // shows it), so nothing is registered here.
    }

    // ViewModel の LiveData を監視
    override fun initialize() {
        // Observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so they
        // follow the fragment's lifecycle.
        chargeTopViewModel.displayData.observe(this, Battery18PhvDisplayObserver(this))
        chargeTopViewModel.chargeTopDisplayData.observe(this, ChargeTopDisplayDataObserver(this))
        chargeTopViewModel.emlResponse.observe(this, EmlResponseObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return Mu7601Battery18PhvFragmentBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.vm = this.chargeTopViewModel

            // Creating the view fails with a RuntimeException unless BrandResources.instance was
            // set beforehand.
            it.brandRes = BrandResources.instance ?: throw RuntimeException("should be initialize")

            // A one-time snapshot taken at inflation; it is null if chargeTopDisplayData has no
            // value yet.
            it.goneMaintenance = chargeTopViewModel.chargeTopDisplayData.value
        }.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.bar_help) {
            // Help is opened on Dispatchers.IO, with null as the second argument to
            // OpenHelpCoroutine.
            chargeTopViewModel.viewModelScope.launch(Dispatchers.IO, block = OpenHelpCoroutine(chargeTopViewModel, null) as suspend CoroutineScope.() -> Unit)
            // Returns true after starting the help coroutine, so the selection is reported as
            // consumed.
            return true
        }
        // Every other menu item goes to the base class.
        return super.onOptionsItemSelected(item)
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // Dialog IDs are matched as literal strings, and an unmatched ID gets only the base class
        // handling.
        when (dialogId) {
            "DIALOG_ID_START_CHARGE_CONFIRM" -> {
                AppLogger.log("startCharge start")
                // Started in viewModelScope, so the charge request is not cancelled when the
                // dialog or the view goes away.
                chargeTopViewModel.viewModelScope.launch(Dispatchers.Main) { startCharge(chargeTopViewModel) }
            }
            "DIALOG_ID_POLLING_ECONNECT_18_GET_CAR_STATES_ERROR" -> {
                // positiveは何もしない
            }
            "DIALOG_ID_STOP_POWER_SUPPLY_CONFIRM" -> {
                AppLogger.log("stopPowerSupply start")
                chargeTopViewModel.viewModelScope.launch(Dispatchers.Main) { chargeTopViewModel.stopPowerSupply() }
            }
            "DIALOG_ID_DISPLAY_ECONNECT_18_GET_CAR_STATES_ERROR" -> {
                // Clears the pending analytics event once the car-state error dialog is confirmed.
                chargeTopViewModel.analyticsEvent.value = null
            }
        }
    }
}
