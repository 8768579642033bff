/*
 * Shows the reservation-inquiry confirmation screen, driven by a Koin-provided
 * ReservationConfirmViewModel and navigation arguments. onCreate starts brand setup, onCreateView
 * binds the layout and seeds the view model with the service name, relation id and shop message,
 * and each onResume asks the view model to load info from the user input data. Dialog results come
 * back through onDialogPositive and become navigation events or a forced logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_08_ConfirmationReservationInquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.confirmation.ConfirmationReservationInquiryArgs
import app.confirmation.ConfirmationToNoticeListAction
import app.confirmation.ReservationConfirmViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.MU13_08_ConfirmationReservationInquiryFragmentBinding
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop

class MU13_08_ConfirmationReservationInquiryFragment : BaseFragment() {

    private val viewModel: ReservationConfirmViewModel by viewModel()

    fun getReservationInquiryViewModel(): ReservationConfirmViewModel = viewModel

    override fun getStateHolder(): BaseViewModel
        = viewModel

    override val screenType: ScreenType = ScreenType.Screen_13_08

    override fun getScreenTitle(): String
        = getString(R.string.mu13_08_title)

    private val args: ConfirmationReservationInquiryArgs by navArgs()

    override fun initialize() {
        // The observer is tied to the fragment's own lifecycle, not viewLifecycleOwner, so it
        // lives across view re-creation.
        viewModel.isSending.observe(this, ReservationSendObserver(this))
    }

    override fun isUserProfileCompletion(): Boolean {
        // Records the remote-maintenance reservation analytics pair, then reports the profile as
        // complete regardless of any state.
        viewModel.analyticsEvent.value = Pair(
            "CALLBACK_KEY_REMOTE_MAINTENANCE",
            "CALLBACK_VALUE_RESERVATION"
        )
        return true
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
        // The request-error dialog just closes, and dialog ids not listed here do nothing beyond
        // the base handling.
        when (dialogId) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" ->
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_ERROR" -> Unit
            "DIALOG_ID_FORCE_LOGOUT" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // Loading is shown before both logout calls, which run in order on the
                        // main thread.
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.repository)
                        forceLogout(viewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> postActionGlobalTop(0, viewModel.navigateEvent)
            "DIALOG_ID_CONFIRM_RESERVATION_REQUEST_SUCCESS" -> viewModel.navigateEvent.value =
                ConfirmationToNoticeListAction(args.serviceName, args.relationId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brand setup runs on the view model's scope, so it ends with the view model rather than
        // the fragment.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MU13_08_ConfirmationReservationInquiryFragmentBinding.inflate(
            inflater
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MU13_08_ConfirmationReservationInquiryFragment.viewModel)
            // The binding needs brand resources already set up; a null instance makes view
            // creation throw.
            setBrandResources(BrandResources.instance ?: throw RuntimeException("should be initialize"))
        }
        // The key pair keeps service name first and relation id second.
        viewModel.carUniqueKey.value = Pair(args.serviceName, args.relationId)
        // Dealer message
        viewModel.rmmShopMessage.value = args.shopMessage
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Context and args are read now, and the possibly null context is passed through, so each
        // resume reloads with those values.
        val context = context
        val serviceName = args.serviceName
        val relationId = args.relationId
        val userInputData = args.userInputData
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.getInfo(
                userInputData,
                serviceName,
                relationId,
                context
            )
        }
    }
}
