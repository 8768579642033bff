/*
 * Runs the charge reservation screen: one ReservationChargeViewModel backs the bound layout, sends
 * events to observer objects tied to this fragment, and receives dialog button and time picker
 * results. onCreate starts brand setup in the view model scope. onCreateView inflates the binding,
 * attaches the view model and brand resources, listens for a week chosen on another screen, and
 * starts callInit. initialize registers the event observers, and onResume adds the push
 * notification list observer once. The binding is held only between onCreateView and
 * onDestroyView.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio

import app.base2.viewModel
import app.climate.event.ActionGlobalTop
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.zalralio.ZalraLioObserver
import app.zalralio.PushReceivedObserver
import app.zalralio.ReservationChargeViewModel
import app.zalralio.ReserveDialogObserver
import app.zalralio.InitBrandSuspendLambda
import app.zalralio.transitionSuccessChangeReservation
import kotlinx.coroutines.CoroutineScope
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.format.DateTimeFormatter
import app.picker2.TimePickerDialogFragment
import org.threeten.bp.ZonedDateTime
import app.ui.binding.DiagnosisDetailBinding
import ui.dispatchAction

class MU76_04_ZalraLioFragment : BaseFragment(), TimePickerDialogFragment.TimePickerCallback {

    override val screenType: ScreenType get() = ScreenType.Screen_76_04

    /**
     * Supplied by Koin's viewModel delegate; the JvmName fixes the getter name seen from Java.
     */
    @get:JvmName("getReservationViewModel") val reservationViewModel: ReservationChargeViewModel by viewModel()
    /**
     * Nullable because it exists only while the view does; onDestroyView sets it back to null.
     */
    @JvmField var binding: DiagnosisDetailBinding? = null

    override fun onDialogPositive(event: String) {
        super.onDialogPositive(event)
        AppLogger.ErrorLogger.log("dialog ok : $event")
        // Matched on the dialog id string; any id not listed falls through to the empty else and
        // does nothing.
        when (event) {
            "DIALOG_ID_CAR_CHANGED" -> {
                reservationViewModel.navigateEvent.value = ActionGlobalTop(0)
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Runs on Main because the loading flag and navigation LiveData are set here. The
                // finally block clears the loading flag and navigates to the pre-login top screen
                // on both success and failure.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        viewModel.loading.value = true
                        viewModel.logout(reservationViewModel.repository)
                        forceLogout(reservationViewModel.repository)
                    } catch (ex: Throwable) {
                        AppLogger.ErrorLogger.logError(ex, "logout internal error")
                    } finally {
                        // Always return to the top screen, even if logout failed
                        dispatchAction(
                            R.id.action_top_before_login,
                            reservationViewModel.navigateEvent
                        )
                        viewModel.loading.value = false
                    }
                }
            }

            "NextTime" -> {
                // Launched in the view model's scope, which lasts until the view model is cleared
                // rather than until this view is destroyed.
                reservationViewModel.viewModelScope.launch(Dispatchers.Main) {
                    reservationViewModel.transitionSuccessChangeReservation()
                }
                return
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                reservationViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            }

            else -> {

            }
        }
    }


    override fun onTimeSet(view: Int, selected: ZonedDateTime) {
        AppLogger.ErrorLogger.log("onSelected OffsetDateTime: $view, $selected")
        // The picked time is moved to the device's current zone before formatting, so 09:30 at UTC
        // becomes "18:30" on a device set to UTC+9.
        reservationViewModel.pickerSelected.value =
            selected.withZoneSameInstant(ZonedDateTime.now().zone)
                .format(DateTimeFormatter.ofPattern("HH:mm"))
    }

    override fun initialize() {
        // Each observer is bound to this fragment's lifecycle, so it stops receiving events once
        // the fragment is destroyed.
        reservationViewModel.repository.pushReceivedEvent.observe(this, PushReceivedObserver(this, 0))
        reservationViewModel.messageEvent.observe(this, ReserveDialogObserver(this, 0))
        reservationViewModel.navigateEvent6.observe(this, ZalraLioObserver(this, 1))
        reservationViewModel.dialogEvent10.observe(this, PushReceivedObserver(this, 1))
        reservationViewModel.loadingEvent.observe(this, ReserveDialogObserver(this, 1))
    }

    override fun onResume() {
        // The hasObservers check keeps each resume from adding another observer to the same back
        // stack result.
        super.onResume()
        // Result handed back by the push notification list screen
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Any?>("key_CallBack_PushNotify_List")
            ?.takeIf { !it.hasObservers() }
            ?.observe(
                this,
                ZalraLioObserver(
                    this,
                    0
                )
            )
    }

    override fun isUserProfileCompletion(): Boolean {
        // Only an exact true adds "pushNotifyAfter"; false or an unset value sends null as the
        // pair's second value. The method returns true in every case.
        val count = reservationViewModel.pushNotifyEnabled.value
        @Suppress("UNCHECKED_CAST")
        reservationViewModel.analyticsEvent.value = Pair(
            "key_CallBack_PushNotify_After",
            if (count == true) "pushNotifyAfter" else null
        ) as Pair<String, Serializable>
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The init lambda is cast to the suspend block type that launch expects and runs on Main
        // in the view model's scope.
        @Suppress("UNCHECKED_CAST")
        reservationViewModel.viewModelScope.launch(Dispatchers.Main, block = InitBrandSuspendLambda(reservationViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false; the root is returned to the framework at
        // the end.
        val dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.mu76_04_zalralio_fragment, null, false
        ) as DiagnosisDetailBinding
        binding = dataBinding
        dataBinding.apply {
            lifecycleOwner = this@MU76_04_ZalraLioFragment.viewLifecycleOwner
            viewModel = reservationViewModel
            // Throws at view creation if BrandResources has no instance yet.
            diagnosisData = (BrandResources.instance ?: throw RuntimeException("should be initialize"))
        }

        // A week picked on a later screen arrives through this entry's saved state. Only String
        // values are copied into week; other types are ignored.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Serializable>("MU76_04_selectedWeek")
            ?.observe(viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    if (it is String) {
                        (reservationViewModel.week as MutableLiveData<String>).value = it
                    }
                })

        // The context is read now, while the fragment is attached, because requireContext throws
        // when it is not.
        val c = requireContext()
        reservationViewModel.viewModelScope.launch(Dispatchers.Main) {
            reservationViewModel.apply {
                c.let { callInit(it) }
            }
        }
        return dataBinding.root
    }

    override fun getScreenTitle(): String = getString(R.string.mu76_04_reservation_title)

    /**
     * Hands the same reservation view model to the base fragment as its state holder.
     */
    override fun getStateHolder(): BaseViewModel = reservationViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
