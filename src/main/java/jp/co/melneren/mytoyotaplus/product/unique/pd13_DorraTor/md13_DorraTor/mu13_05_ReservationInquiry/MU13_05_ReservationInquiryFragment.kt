/*
 * Shows a reservation inquiry form whose values live in the view model, seeded from navigation
 * arguments when the view is created and refreshed through getInfo on each resume unless a
 * reservation result has just come back. LiveData observers registered in initialize react to
 * finish, error, contact-type and phone-number changes, and dialog callbacks route to the top
 * screen or force a logout. The binding exists only between onCreateView and onDestroyView, so the
 * touch listener and onResume depend on that window.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_05_ReservationInquiry

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.picker2.DateTimePickerDialog
import app.braravel.ReservationInquiryFragmentArgs
import app.braravel.ReservationInquiryObserver
import app.braravel.ReservationInquiryViewModel
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation
import app.ui.binding.RegistrationFormBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.threeten.bp.ZonedDateTime
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import org.threeten.bp.format.DateTimeFormatter

class MU13_05_ReservationInquiryFragment : BaseFragment(),
    DateTimePickerDialog.OnDateTimePickedListener {

    /**
     * Nullable so onDestroyView can release the view tree; every use with !! assumes the view
     * exists.
     */
    private var binding: RegistrationFormBinding? = null

    @get:JvmName("getReservationInquiryViewModel") val viewModel: ReservationInquiryViewModel by viewModel()
    val args: ReservationInquiryFragmentArgs by navArgs()

    override val screenType: ScreenType = ScreenType.Screen_13_05

    /**
     * Consumes each touch by returning true: the keyboard is hidden and focus moves to
     * contentLayout, which clears focus from any text field.
     */
    inner class TouchClearFocusListener : View.OnTouchListener {
        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
            hideKeyboard()
            binding!!.contentLayout.requestFocus()
            view?.performClick()

            return true
        }
    }

    override fun initialize() {
        // Each observer gets this fragment plus an index that selects which case it handles, so
        // the same observer class serves two LiveData sources.
        viewModel.finishEvent.observe(this, ReservationInquiryObserver(this, 0))
        viewModel.contactType.observe(this, ReservationInquiryFormObserver(this, 0))

        viewModel.formattedPhoneNumber.observe(this, ReservationInquiryFormObserver(this, 1))
        viewModel.errorEvent.observe(this, ReservationInquiryObserver(this, 1))
    }

    override fun onTimeSet(tag: Int, date: ZonedDateTime) {
        AppLogger.ErrorLogger.log("onSelected $tag $date")
        // Only picker tag 1 is handled; any other tag is logged and ignored.
        when (tag) {
            // Converts the picked instant to the device's current zone before formatting with the
            // pattern from resources, so the stored string shows local wall-clock time.
            1 -> viewModel.pickerSelected.value = date.withZoneSameInstant(ZonedDateTime.now().zone)
                .format(DateTimeFormatter.ofPattern(getString(R.string.mu13_date_format)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initBrand()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Stores the binding before wiring listeners so TouchClearFocusListener and onResume can
        // reach it.
        return RegistrationFormBinding.inflate(inflater).also {
            binding = it
            it.setLifecycleOwner(viewLifecycleOwner)
            it.bindFormModel(viewModel)
            // Throws when BrandResources has not been initialised, so brand setup must happen
            // before this view is created.
            it.bindLifecycleOwner(BrandResources.instance
                    ?: throw RuntimeException("should be initialize"))
            it.contentLayout.setOnTouchListener(TouchClearFocusListener())
            it.maleRadio.setOnTouchListener(TouchClearFocusListener())
            it.femaleRadio.setOnTouchListener(TouchClearFocusListener())
            it.endText.setOnTouchListener(TouchClearFocusListener())
            it.formLayout.setOnTouchListener(TouchClearFocusListener())
            // Navigation arguments go into the view model here, on each view creation.
            viewModel.rmmShopMessage.value = args.shopMessage
            viewModel.carUniqueKey.value = Pair(args.serviceName, args.relationId)
        }.root
    }

    override fun onResume() {
        super.onResume()
        binding!!.contentLayout.requestFocus()

        var reserved = false
        // A value already stored in the handle is delivered as the observer registers, because the
        // view lifecycle is started here, so reserved is set before the check below.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Serializable>("CALLBACK_KEY_REMOTE_MAINTENANCE")
            ?.observe(viewLifecycleOwner) { value ->
                if (value is String && value == "CALLBACK_VALUE_RESERVATION") {
                    reserved = true
                }
                // Removing the key consumes the result, so a later resume reloads again.
                findNavController().currentBackStackEntry?.savedStateHandle
                    ?.remove<Serializable>("CALLBACK_KEY_REMOTE_MAINTENANCE")
            }

        // Reload only when no reservation result came back
        if (!reserved) {
            viewModel.getInfo(context, args.serviceName, args.relationId, args.shopMessage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no view references after the view is destroyed.
        binding = null
    }

    override fun getStateHolder(): BaseViewModel
        = viewModel

    override fun getScreenTitle(): String {
        return getString(R.string.mu13_05_title)
    }

    override fun isUserProfileCompletion(): Boolean {
        // Hides the keyboard as a side effect of this check.
        hideKeyboard()
        return (this as Any) is MU01_14_WelveZoFragment
    }

    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        when (tag) {
            "DIALOG_ID_CAR_CHANGED" -> GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Loading is switched on before logout; the finally block navigates to the
                // pre-login screen and clears loading even when logout or forceLogout throws, and
                // the error is only logged.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().logout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (t: Throwable) {
                        AppLogger.ErrorLogger.error(t, "logout internal error")
                    } finally {
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(
                    R.id.action_top_before_login,
                    viewModel.navigateEvent)
            }
        }
    }

    /**
     * Switch table of the contact-type observer's `when` (ReservationInquiryFormObserver case 0): only
     * Phone has a branch of its own (the phone number is checked), every other tool takes the else branch.
     */
    object ContactToolSwitchMap {
        /**
         * Exposed as a plain static field; built once when the object is first used, one slot per
         * enum ordinal, all 0 except Phone.
         */
        @JvmField
        val contactToolSwitchMap: IntArray =
            IntArray(FUNC296_RequestNetReservationRowEntity.PreferredContactTool.values().size).also {
                it[FUNC296_RequestNetReservationRowEntity.PreferredContactTool.Phone.ordinal] = 1
            }
    }
}
