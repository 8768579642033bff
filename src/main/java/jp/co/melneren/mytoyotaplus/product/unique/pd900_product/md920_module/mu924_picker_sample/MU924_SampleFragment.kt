/*
 * Hosts a picker sample screen whose layout is bound to a Koin-scoped PickerViewModel. Request
 * LiveData on the view model is observed with the picker observer classes, and the fragment itself
 * receives picker results through three listener interfaces. Each result carries an id that
 * selects which view model text field to update. The binding shows the new value because its
 * lifecycle owner is set.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu924_picker_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.TripDetailBinding
import org.threeten.bp.ZonedDateTime
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.picker.NumberPickerFragment
import logging.AppLogger
import org.threeten.bp.format.DateTimeFormatter
import app.picker2.DateTimePickerDialog
import app.picker2.TimePickerDialogFragment
import app.picker.DateTimePickerObserver
import app.picker.NumberPickerObserver
import app.picker.PickerViewModel
import app.picker.ScreenEventObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

/**
 * MU924_SampleFragment. Sample for picker.
 */
class MU924_SampleFragment : BaseFragment(), NumberPickerFragment.NumberPickerListener,
    DateTimePickerDialog.OnDateTimePickedListener, TimePickerDialogFragment.TimePickerCallback {

    companion object {
        const val DEFAULT_ID = 0
    }

    override val screenType: ScreenType? get() = null

    override fun getScreenTitle(): String = getString(R.string.mu924_sample_title)

    private val viewModel by viewModels<PickerViewModel>(
        factoryProducer = {
            KoinViewModelFactory(PickerViewModel::class, this.getKoinScope())
        }
    )

    override fun getStateHolder(): BaseViewModel = viewModel

    /**
     * Observers use the fragment as lifecycle owner, not viewLifecycleOwner, so they stay
     * registered across view recreation for as long as the fragment lives.
     */
    override fun initialize() {
        viewModel.timePickerRequest.observe(this, NumberPickerObserver(this, 0))
        viewModel.datePickerRequest.observe(this, DateTimePickerObserver(this, 0))

        viewModel.numberPickerRequest.observe(this, ScreenEventObserver(this, 0))
        viewModel.errorVisible.observe(this, NumberPickerObserver(this, 1))
        viewModel.clearEnabled.observe(this, DateTimePickerObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // These defaults are reassigned every time the view is created, so earlier picked values
        // are overwritten when the view is rebuilt, for example on return from the back stack.
        viewModel.pickerSelected.value = "Callback Result"
        viewModel.hourText.value = "00"
        viewModel.minuteText.value = "00"

        return TripDetailBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.itemModel = viewModel
        }.root
    }

    /**
     * Only the three ids below update a field; any other id returns and leaves every field
     * unchanged.
     */
    override fun onValuePicked(id: Int, value: Int) {
        AppLogger.e("onSelected Int: $id, $value")
        when (id) {
            924001 -> viewModel.pickerSelected.value =
                value.toString()
            // Zero-padding to two digits turns 7 into "07" and leaves 12 as "12"; values above 99
            // keep all their digits.
            924004 -> viewModel.hourText.value = "%02d".format(value)
            924005 -> viewModel.minuteText.value =
                "%02d".format(value)
            else -> return
        }
    }

    /**
     * Only ids 924002 and 924003 are handled; any other id is ignored.
     */
    override fun onTimeSet(id: Int, date: ZonedDateTime) {
        AppLogger.e("onSelected OffsetDateTime: $id, $date")
        when (id) {
            // The instant is shifted to the device's current UTC offset, which is fixed at call
            // time rather than a region zone. For example, 10:30Z on a +09:00 device shows 19:30.
            // The E pattern takes the weekday name from the default locale.
            924002 -> viewModel.pickerSelected.value =
                date.withZoneSameInstant(ZonedDateTime.now().offset).format(
                    DateTimeFormatter.ofPattern("MM/dd(E) HH:mm")
                )
            924003 -> viewModel.pickerSelected.value =
                date.withZoneSameInstant(ZonedDateTime.now().offset).format(
                    DateTimeFormatter.ofPattern("HH:mm")
                )
            else -> return
        }
    }
}
