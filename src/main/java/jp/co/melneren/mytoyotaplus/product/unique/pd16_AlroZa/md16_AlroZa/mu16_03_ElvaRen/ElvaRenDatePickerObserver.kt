package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_03_ElvaRen

import androidx.lifecycle.Observer
import app.picker2.DateTimePickerDialog
import elvaren.ElvaRenViewModel
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * The filling-record screen's observer of ElvaRenViewModel.isLoading, the event its filling-date field
 * posts (FillingFormBinding, click source 1): opens the date-time picker (request code 1, one-minute
 * steps, up to 3650 days) at the selected filling date, or now when none is selected, with the
 * picker's lower bound (pickerInitDate), or 2000-01-01 00:00 when none is set. Moved out of the merged
 * observer class app.landarix.FragmentEventObserver (its case 8, "openDatePickerEvent", which read the
 * same two values as recordDateTime / minDateTime).
 */
class ElvaRenDatePickerObserver(private val fragment: MU16_03_ElvaRenFragment) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        Timber.d("Observer openDatePickerEvent $value")
        // The screen's state holder is its ElvaRenViewModel (getStateHolder returns it).
        val viewModel = fragment.getStateHolder() as ElvaRenViewModel
        val initDate = viewModel.pickerSelectedRaw.value ?: ZonedDateTime.now()
        // Without a stored minimum, the earliest selectable date is 2000-01-01 00:00.
        val minDate = viewModel.pickerInitDate.value
            ?: ZonedDateTime.of(2000, 1, 1, 0, 0, 0, 0, ZonedDateTime.now().zone)
        Timber.d("openDatePickerEvent initDate:$initDate")
        Timber.d("openDatePickerEvent minDate:$minDate")
        DateTimePickerDialog.newInstance(1, initDate, 1, minDate, 3650L)
            .show(fragment.childFragmentManager, "DatetimePicker")
    }
}
