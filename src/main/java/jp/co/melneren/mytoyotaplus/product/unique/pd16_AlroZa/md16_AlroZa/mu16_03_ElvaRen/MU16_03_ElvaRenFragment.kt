/*
 * Drives an input form for amount, payment, ODO and memo fields plus a date picker, keeping live
 * validation messages and committed values in a Koin-provided ElvaRenViewModel. As the user types,
 * only the error texts change. When a field loses focus, a data object is built from its text and
 * stored together with its validation result. Touching the scroll view or the button container
 * hides the keyboard and clears focus, which commits the focused field. On first creation, the
 * latest record from the navigation arguments seeds the previous ODO and the picker defaults, and
 * picker callbacks reapply the selected date.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_03_ElvaRen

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
import androidx.fragment.app.createViewModelLazy
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.BaseFormBinding as InputFormBinding
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import elvaren.AmountData
import elvaren.ElvaRenFragmentArgs
import elvaren.ElvaRenViewModel
import elvaren.OdoData
import elvaren.PaymentData
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import androidx.navigation.NavArgsLazy
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import app.picker2.DateTimePickerDialog
import app.di.BrandResources
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU16_03_ElvaRenFragment : BaseFragment(), DateTimePickerDialog.OnDateTimePickedListener{

    /**
     * Built by a Koin factory in this fragment's Koin scope and kept in the fragment's
     * viewModelStore, so it lives as long as the fragment rather than its view.
     */
    private val viewModel : ElvaRenViewModel by createViewModelLazy(
        ElvaRenViewModel::class,
        { viewModelStore },
        factoryProducer = { KoinViewModelFactory(ElvaRenViewModel::class, this.getKoinScope()) }
    )
    /**
     * Parsed lazily from the fragment arguments on first access; reading it on a fragment without
     * arguments throws IllegalStateException.
     */
    private val recordViewModel: ElvaRenFragmentArgs by NavArgsLazy(ElvaRenFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    /**
     * Set only between onCreateView and onDestroyView; the many binding!! uses throw outside that
     * window.
     */
    private var binding: InputFormBinding? =null
    override var screenType: ScreenType = ScreenType.Screen_16_03
    /**
     * True only after a fresh onCreate with no saved state, so the initial load in onViewCreated
     * runs once and is skipped when the view is rebuilt or restored.
     */
    private var pendingInitialLoad = false

    /**
     * Clearing focus fires that field's FocusChangeListener with hasFocus false, so hiding the
     * keyboard here also commits and validates the field being edited.
     */
    fun hideKeyboard2(){
        hideKeyboard()
        if(binding!!.amountEditText.isFocused) binding!!.amountEditText.clearFocus()
        if(binding!!.paymentEditText.isFocused) binding!!.paymentEditText.clearFocus()
        if(binding!!.odoEditText.isFocused) binding!!.odoEditText.clearFocus()
        if(binding!!.memoEditText.isFocused) binding!!.memoEditText.clearFocus()
    }

    /**
     * Hides the keyboard on the first touch-down, before any gesture is recognised.
     */
    inner class DownHideKeyboardListener: GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            AppLogger.log("HideKeyboardGestureForConstraintLayoutListener onDown(for hide keyboard)")
            hideKeyboard2()
            return super.onDown(e)
        }
    }

    /**
     * Reacts only to a confirmed single tap, so dragging the scroll view does not hide the
     * keyboard.
     */
    inner class TapHideKeyboardListener: GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // タップで実行
            AppLogger.log("HideKeyboardGestureForScrollViewListener onSingleTapConfirmed(for hide keyboard)")
            hideKeyboard2()
            return super.onSingleTapConfirmed(e)
        }
    }

    inner class GestureTouchListener constructor(private val gestureDetector: GestureDetector) : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            // performClick is called for every touch event passed in, not only for taps.
            v?.performClick()
            // The detector's result decides whether the event is consumed, so a false result
            // leaves the view free to handle it itself, for example to scroll.
            return gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * 作成初期
     */
    override fun initialize() {
        // Both observers are bound to the fragment's lifecycle, not the view's, so they persist
        // across view recreation.
        viewModel.isLoading.observe(this, ElvaRenDatePickerObserver(this))
        viewModel.events.observe(this, ElvaRenRegistObserver(this))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate<InputFormBinding>(
            inflater, R.layout.mu16_03_hydrogen_record_regist_fragment, null, false, null
        )!!.also{
            // Binding expressions observe LiveData only while the view lifecycle is active.
            it.lifecycleOwner = viewLifecycleOwner
            it.setFormModel(viewModel)

            // BrandResources.instance must already be set, otherwise view creation fails with a
            // RuntimeException.
            it.setThemeStyle(BrandResources.instance ?: throw RuntimeException("should be initialize"))

            it.scrollView.setOnTouchListener(
                GestureTouchListener(
                    GestureDetector(activity, TapHideKeyboardListener())
                )
            )
            // The binding's one ConstraintLayout (its constructor's constraintLayout) is the form layout.
            it.buttonContainer.setOnTouchListener(
                GestureTouchListener(
                    GestureDetector(activity, DownHideKeyboardListener())
                )
            )

            // Runs only on focus loss: the raw text is wrapped in AmountData, stored in the view
            // model, and its validate() result becomes the shown error.
            it.amountEditText.onFocusChangeListener= FocusChangeListener {
                val inputRaw=it.amountEditText.text.toString()
                AppLogger.log("amount OnFocusChange(focus out) inputRaw: $inputRaw")
                val amount = AmountData(inputRaw)
                viewModel.amount.value = amount
                viewModel.amountErrorText.value = amount.validate()

            }
            // While typing, only the error text is updated; viewModel.amount keeps its last
            // committed value until focus is lost.
            it.amountEditText.addTextChangedListener(TextChangeWatcher { _ ->
                val inputRaw=it.amountEditText.text.toString()
                AppLogger.log("amount OnTextChange inputRaw: $inputRaw")
                viewModel.amountErrorText.value = AmountData(inputRaw).validate()

            })
            // Empty or non-numeric text becomes null through toIntOrNull and is handed to
            // PaymentData as null.
            it.paymentEditText.onFocusChangeListener= FocusChangeListener {
                val inputRaw=it.paymentEditText.text.toString()
                AppLogger.log("payment OnFocusChange(focus out) inputRaw: $inputRaw")
                val payment = PaymentData(inputRaw.toIntOrNull())
                viewModel.payment.value = payment
                viewModel.paymentErrorText.value = payment.validate()
            }
            it.paymentEditText.addTextChangedListener(TextChangeWatcher { _ ->
                val inputRaw=it.paymentEditText.text.toString()
                AppLogger.log("payment OnTextChange inputRaw: $inputRaw")
                val payment = inputRaw.toIntOrNull()
                AppLogger.log("MU16_03_PaymentData::isValid raw:[$payment]")
                // Accepts 0 through 99999 inclusive: for example "99999" clears the error, while
                // "100000", "-1" or empty text shows the message.
                viewModel.paymentErrorText.value = if (payment != null && payment >= 0 && payment < 100000) {
                    ""
                } else {
                    // message of MessageId.V00012
                    "0\u4ee5\u4e0a\u3001100,000\u672a\u6e80\u306e\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
                }
            })

            it.odoEditText.onFocusChangeListener= FocusChangeListener {
                val inputRaw=it.odoEditText.text.toString()
                AppLogger.log("odo OnFocusChange(focus out) inputRaw: $inputRaw")
                val odo = OdoData(inputRaw.toIntOrNull(), viewModel.latestOdo.value)
                viewModel.odo.value = odo
                viewModel.odoErrorText.value = odo.validate()
            }
            it.odoEditText.addTextChangedListener(TextChangeWatcher { _ ->
                val inputRaw=it.odoEditText.text.toString()
                AppLogger.log("odo OnTextChange inputRaw: $inputRaw")
                val odo = inputRaw.toIntOrNull()
                val latestOdo = viewModel.latestOdo.value
                // Accepts 1 through 1000000. Then, if a previous ODO is known, the value must
                // exceed it: with latestOdo 5000, typing 5000 shows the second message, while 5001
                // clears the error.
                viewModel.odoErrorText.value = if (odo != null && odo >= 1 && odo < 1000001) {
                    if (latestOdo != null && latestOdo >= odo) {
                        // message of MessageId.V00014
                        "\u524d\u56de\u767b\u9332\u3057\u305fODO\u5024\u3088\u308a\u5927\u304d\u3044\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
                    } else {
                        ""
                    }
                } else {
                    // message of MessageId.V00013
                    "0\u3088\u308a\u5927\u304d\u304f\u30011,000,000\u4ee5\u4e0b\u306e\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
                }
            })
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(pendingInitialLoad){
            try {
                AppLogger.log("MU16_03 onViewCreated start latest: ["+
                        recordViewModel.latest + "] " )

                // A latest record whose date-time is missing falls back to the current time.
                // Otherwise its local date-time is placed in the device's current zone.
                val latestTimestamp: ZonedDateTime? = if (recordViewModel.latest != null) {
                    val last = recordViewModel.latest!!
                    val ts = last.alroZaDateTime?.let {
                        ZonedDateTime.of(it, ZonedDateTime.now().zone)
                    } ?: ZonedDateTime.now()
                    ts
                } else {
                    null
                }

                // Seeds the previous ODO used by both ODO checks; with no latest record it stays
                // unset, and only the range check applies.
                recordViewModel.latest?.let { latestData ->
                    viewModel.latestOdo.value = latestData.odo?.toInt()
                }

                // Example: a latest record at 10:30 yesterday gives now truncated to the minute.
                // The date-time is then replaced by 9:00 in applyDate, so only the date survives.
                val nextPickerDefaultDate = computeInitialDate(latestTimestamp)
                // The lower bound for the picker: one minute after the latest record, or the fixed
                // constant when there is none.
                viewModel.pickerInitDate.value = latestTimestamp
                    ?.let { it.plus(1, ChronoUnit.MINUTES) }
                    ?: ZonedDateTime.of(2000, 1, 1, 0, 0, 0, 0, ZonedDateTime.now().zone)
                applyDate(nextPickerDefaultDate)
            } catch (err: Throwable) {
                AppLogger.log("MU16_03 onViewCreated error! " + err)
            } finally {
                AppLogger.log("MU16_03 onViewCreated end")
                // Cleared in finally, so a failed load is not retried on the next view creation.
                pendingInitialLoad = false
            }
        }else
            AppLogger.log("MU16_03 onViewCreated end")
    }

    /**
     * The next picker input default date
     * based on the time of latest input
     */
    private fun computeInitialDate(latestDate: ZonedDateTime?): ZonedDateTime{
        AppLogger.log("datePickerInitialDate start latestDate: $latestDate")
        // Truncation drops seconds and nanoseconds, so the default can be compared to the
        // minute-precision picker values.
        var date = ZonedDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        if (latestDate == null) {
            return date
        } else if (latestDate.isBefore(date)) {
            return date
        }
        date = latestDate.plus(1, ChronoUnit.MINUTES)
        return date
    }

    private fun applyDate(dateTime: ZonedDateTime){
        // Both the initial default and picker selections go through here, so any chosen
        // time-of-day is replaced and only the date is kept.
        val defaultSelected = dateTime.with(LocalTime.of(9, 0, 0)) // always set time to 9:00
        viewModel.pickerSelectedRaw.value = defaultSelected
        // The displayed text uses a pattern from string resources, so this needs the fragment to
        // be attached.
        viewModel.pickerSelected.value = defaultSelected.format(DateTimeFormatter.ofPattern(getString(R.string.mu16_03_filling_date_format)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.log("MU16_03 onCreate")
        super.onCreate(savedInstanceState)
        // After process or configuration recreation, the saved state leaves the flag false, and
        // the restored view model values are not overwritten.
        if (savedInstanceState == null) {
            pendingInitialLoad = true
        }
    }
    /**
     * リソース迄破棄
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may outlive it on the back
        // stack.
        binding = null
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }


    override fun getScreenTitle(): String {
        return getString(R.string.mu16_01_title)
    }

    inner class TextChangeWatcher(private val textCallback: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            AppLogger.log("beforeTextChanged s: $s, start: $start, count: $count, after: $after")
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            AppLogger.log("onTextChanged s: $s, start: $start, before: $before, count: $count")

            // A null sequence is passed on as an empty string. The callbacks here ignore it anyway
            // and reread their EditText.
            val textCallbackParam: String = s?.toString() ?: ""

            textCallback(textCallbackParam)
        }

        override fun afterTextChanged(s: Editable?) {
            AppLogger.log("afterTextChanged s: $s")
        }
    }


    inner class FocusChangeListener(private val focusCallback: () -> Unit) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            AppLogger.log("onFocusChange v: $v, hasFocus: $hasFocus")

            // Focus gain is ignored; the callback runs only when the field loses focus.
            if (!hasFocus) {
                focusCallback()
            }
        }
    }

    override fun onNegativeClick(id: String) {
        AppLogger.log("MU16_03 onDialogPositive id: $id")
        super.onNegativeClick(id)
        // Only the ODO-error dialog navigates back; the generic error dialog and any other id do
        // nothing beyond the base handling.
        when(id){
            "APIPROCCESS_INSERT_HYDROGEN_RECORD_DIALOG_ID_ODO_ERROR" -> {
                viewModel.navigateToReferrer(AlroZaListReferrer.MU16_03_HYDROGEN_RECORD_RESIST_ODO_ERROR)
            }
            "APIPROCCESS_INSERT_HYDROGEN_RECORD_DIALOG_ID_ERROR" -> {
                // no action
            }
        }
    }

    override fun isUserProfileCompletion(): Boolean {
        AppLogger.log("MU16_03 onBackPressed")

        hideKeyboard()
        //ユーザープロフィール補完(新規登録後)の場合
        return (this as Any) is MU01_14_WelveZoFragment
    }

    override fun onTimeSet(source: Int, time: ZonedDateTime) {
        AppLogger.log("MU16_03 onSelected $source $time")

        // Picker results from any other source are ignored.
        if (source == 1) {
            applyDate(time)
        }
    }
}
