/*
 * Hosts screen 17-01, binding its layout to PowerConsumptionViewModel and feeding it the typed
 * power consumption value. Each keystroke builds a PowerConsumptionData only to refresh the error
 * text, while losing focus also stores the value in the view model. A confirmed single tap on the
 * scroll view hides the keyboard and clears focus, which triggers that store. On a fresh creation,
 * onCreate sets a flag that onViewCreated consumes to post one OnViewCreated calculate event to
 * the observer registered in initialize.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime.mu17_01_PowerSuppliableTime

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu1701PowerSuppliableTimeFragmentBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime.MD17_PowerSuppliableTimeConstants.Companion.CalculateEventType
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.powerconsumption.PowerConsumptionData
import app.powerconsumption.PowerConsumptionViewModel

class MU17_01_PowerSuppliableTimeFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; hideKeyboardAndClearFocus depends on that through !!.
     */
    private var binding : Mu1701PowerSuppliableTimeFragmentBinding? = null
    private val powerConsumptionViewModel : PowerConsumptionViewModel by viewModel()
    override var screenType = ScreenType.Screen_17_01
    /**
     * True only between a fresh onCreate and the next onViewCreated, so OnViewCreated is posted
     * once per fresh creation, not after restoring from saved state or when only the view is
     * rebuilt.
     */
    private var pendingViewCreatedEvent = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<Mu1701PowerSuppliableTimeFragmentBinding>(
            inflater, R.layout.mu17_01_power_suppliable_time_fragment, null, false, null
        )!!.apply {
            AppLogger.ErrorLogger.log("17-01 onCreateView")
            binding = this
            // Tying the binding to the view lifecycle makes LiveData-backed layout expressions
            // follow the view rather than the fragment.
            setLifecycleOwner(viewLifecycleOwner)
            bindContentModel(powerConsumptionViewModel)
            // Throws if BrandResources has not been initialized before this screen is created.
            bindLifecycleOwner(BrandResources.instance ?: throw RuntimeException("should be initialize"))

            scrollView.setOnTouchListener(
                GestureTouchListener(
                    GestureDetector(
                        activity,
                        HideKeyboardGestureListener()
                    )
                )
            )
            inputField.onFocusChangeListener =
                FocusChangeListener {
                    // Reads the field directly; for example, after a tap outside the field,
                    // clearFocus leads here with hasFocus false and the typed text is stored.
                    val inputRaw = inputField.text.toString()
                    AppLogger.ErrorLogger.log("powerConsumption OnFocusChange(focus out) inputRaw: $inputRaw")
                    val powerConsumption = PowerConsumptionData(inputRaw)
                    // フォーカスアウト時に入力値を保持し、エラーメッセージを更新する
                    powerConsumptionViewModel.powerConsumption.value = powerConsumption
                    powerConsumptionViewModel.powerConsumptionErrorText.value = powerConsumption.validationMessage
                }
            // The lambda argument is ignored and the field is reread; only the error text changes
            // here, so powerConsumption keeps its old value until focus is lost.
            inputField.addTextChangedListener(TextChangeWatcher { _ ->
                val inputRaw = inputField.text.toString()
                AppLogger.ErrorLogger.log("powerConsumption OnTextChange inputRaw: $inputRaw")

                val powerConsumption = PowerConsumptionData(inputRaw)

                // 入力中もエラーメッセージを更新する
                powerConsumptionViewModel.powerConsumptionErrorText.value = powerConsumption.validationMessage
            })
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.ErrorLogger.log("17-01 onViewCreated")
        if (pendingViewCreatedEvent) {
            // viewモデルのイベントを発火をさせる
            powerConsumptionViewModel.calculateEvent.value = CalculateEventType.OnViewCreated
        }

        // Cleared every time so a later view rebuild on the same fragment instance does not post
        // the event again.
        pendingViewCreatedEvent = false
    }

    override fun initialize() {
        // Each event type runs its own calculation (PowerSuppliableTimeCalculateObserver).
        powerConsumptionViewModel.calculateEvent.observe(this, PowerSuppliableTimeCalculateObserver(this))
    }

    override fun getScreenTitle(): String = getString(R.string.mu17_01_title)

    override fun getStateHolder(): BaseViewModel {
        return powerConsumptionViewModel
    }

    override fun isUserProfileCompletion(): Boolean {
        hideKeyboard()
        return (this as Any) is MU01_14_WelveZoFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.ErrorLogger.log("17-01 onCreate")
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // A non-null bundle means the fragment is being restored, so no OnViewCreated event is
            // armed.
            pendingViewCreatedEvent = true
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }


    private inner class FocusChangeListener(val listener: () -> Unit): View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            AppLogger.ErrorLogger.log("onFocusChange v: $v, hasFocus: $hasFocus")
            // Only focus loss runs the callback; gaining focus just logs.
            if (!hasFocus) { listener() }
        }
    }

    private inner class TextChangeWatcher(val listener: (String) -> Unit): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            AppLogger.ErrorLogger.log("beforeTextChanged s: $s, start: $start, count: $count, after: $after")
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            AppLogger.ErrorLogger.log("onTextChanged s: $s, start: $start, before: $before, count: $count")
            listener(s?.toString() ?: "")
        }

        override fun afterTextChanged(s: Editable?) {
            AppLogger.ErrorLogger.log("afterTextChanged s: $s")
        }
    }

    private inner class GestureTouchListener(private val detector: GestureDetector): View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            // Calling performClick satisfies the accessibility lint rule suppressed on
            // onCreateView.
            view?.performClick()

            return detector.onTouchEvent(event)
        }
    }

    private inner class HideKeyboardGestureListener: GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            AppLogger.ErrorLogger.log("HideKeyboardGestureForScrollViewListener onSingleTapConfirmed(for hide keyboard)")
            // Clearing focus fires the field's focus-out listener, storing the value and its
            // validation message.
            hideKeyboardAndClearFocus()
            return super.onSingleTapConfirmed(e)
        }
    }

    fun hideKeyboardAndClearFocus() {
        hideKeyboard()
        // Must run only while the view exists; after onDestroyView the binding is null and this
        // throws.
        if (binding!!.inputField.isFocused) {
            binding!!.inputField.clearFocus()
        }
    }

    override fun onNegativeClick(tagAndID: String) {
        super.onNegativeClick(tagAndID)
        // Only the on-view-created API error dialog has an effect, clearing the analytics event.
        when (tagAndID) {
            "API_PROCESS_FCV_CAR_INFO_ON_VIEW_CREATED_DIALOG_ID_ERROR" -> {
                powerConsumptionViewModel.analyticsEvent.value = null
            }

            "API_PROCESS_FCV_CAR_INFO_ON_CLICK_RECALCULATE_BTN_DIALOG_ID_ERROR" -> {

            }
        }
    }
}
