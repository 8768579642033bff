/*
 * Shows and edits a charge reservation screen by binding a ZalraLioViewModel to an inflated layout
 * and routing user and system results into it. Data comes in from back-stack saved-state LiveData,
 * push-received events, view-model events and the time picker, and mostly lands in
 * viewModel.editData, whose observers redraw the screen. Dialog confirmations lead to a
 * reservation change, a logout or navigation. onCreate sets isFirstLaunch before onViewCreated
 * reads it, so the initial display() runs once per fresh creation.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.draletra.ZalraLioViewModel
import app.draletra.PushAndEditObserver
import app.draletra.ReserveObserver
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.ZonedDateTime
import app.draletra.changeReserve
import org.threeten.bp.ZoneId
import app.picker2.TimePickerDialogFragment
import app.ui.binding.ZalraLioBinding2 as Mu7604Zalralio18PhvFragmentBinding
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import ui.dispatchAction

class MU76_04_ChargeReserve18PhvFragment : BaseFragment(), TimePickerDialogFragment.TimePickerCallback {

    /**
     * True only when the fragment was created without saved state; cleared after the first display
     * so later view re-creations skip reloading.
     */
    private var isFirstLaunch = false
    @get:JvmName("getChargeReserveViewModel") val viewModel: ZalraLioViewModel by viewModel()
    var binding by MD00_AutoClearedValue<Mu7604Zalralio18PhvFragmentBinding>()

    override val screenType: ScreenType = ScreenType.Screen_76_04

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun getScreenTitle(): String = getString(R.string.mu76_04_reservation_title)

    /**
     * Always returns true; as a side effect it posts an analytics pair whose second element is
     * "pushNotifyAfter" only when pushNotifyState is true, and null otherwise.
     */
    override fun isUserProfileCompletion(): Boolean {
        val pushNotifyState = viewModel.pushNotifyState.value
        @Suppress("UNCHECKED_CAST")
        viewModel.analyticsEvent.value = Pair(
            "key_CallBack_PushNotify_After",
            "pushNotifyAfter".takeIf { pushNotifyState == true }
        ) as Pair<String, java.io.Serializable>
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) isFirstLaunch = true
        viewModel.initBrand()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh launch loads data through display() on the main dispatcher. A rebuilt view
        // instead re-assigns editData's current value so observers fire again and redraw the new
        // view; when editData is null nothing is re-posted.
        if (isFirstLaunch) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.display()
            }
            isFirstLaunch = false
        } else {
            viewModel.editData.value?.let {
                viewModel.editData.value = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu7604Zalralio18PhvFragmentBinding.inflate(inflater)
        this.binding = binding
        // The back-stack observer is tied to viewLifecycleOwner, so it is registered anew with
        // each inflated view and removed when that view is destroyed.
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            controller = this@MU76_04_ChargeReserve18PhvFragment.viewModel
            // Inflation fails with a RuntimeException if BrandResources.instance has not been set.
            styles = BrandResources.instance ?: throw RuntimeException("should be initialize")
            (findNavController().currentBackStackEntry)?.savedStateHandle
                ?.getLiveData<Boolean>("BACK_KEY_NEXT_CHARGE_SELECTED_WEEK")
                ?.observe(viewLifecycleOwner, ReserveObserver(this@MU76_04_ChargeReserve18PhvFragment, 0))
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The hasObservers check keeps repeated onResume calls from stacking duplicate observers.
        // This one is bound to the fragment's lifecycle, not the view's.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("key_CallBack_PushNotify_List")
            ?.takeIf { !it.hasObservers() }
            ?.observe(this, PushAndEditObserver(this, 0))
    }

    override fun initialize() {
        // All three observers use the fragment lifecycle, so they survive view re-creation and are
        // dropped only when the fragment is destroyed.
        viewModel.dataRepository.pushReceivedEvent.observe(this, ZalraLio18PhvPushObserver(this))
        viewModel.events.observe(this, ReserveObserver(this, 1))
        viewModel.editData.observe(this, PushAndEditObserver(this, 1))
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        when (dialogId) {
            "DIALOG_ID_CHANGE_NEXT_RESERVE_CONFIRM" -> {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.changeReserve()
                }
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Logout failures are only logged; the finally block still navigates to the
                    // before-login screen and clears the loading flag whether or not logout and
                    // clearLoginData succeed.
                    try {
                        getViewModel().loading.value = true
                        getViewModel().logout(viewModel.dataRepository)
                        clearLoginData(viewModel.dataRepository)
                    } catch (ex: Throwable) {
                        AppLogger.ErrorLogger.log(ex, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }

            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, viewModel.navigateEvent)
            }
        }
    }

    override fun onTimeSet(id: Int, date: ZonedDateTime) {
        // The picked instant is converted to Asia/Tokyo before its wall-clock time is taken, e.g.
        // 00:30 UTC becomes 09:30.
        val instant = date.withZoneSameInstant(ZoneId.of("Asia/Tokyo"))
        val value = instant.toLocalTime()

        when (id) {
            // Only this picker id is handled; other ids are ignored. editData is mutated in place
            // and then set again so its observers are notified; if editData is null the chosen
            // time is discarded.
            7604181 -> {
                viewModel.editData.value?.let {
                    it.reserveTime = value
                    viewModel.editData.setValue(it)
                }
            }
        }
    }

}
