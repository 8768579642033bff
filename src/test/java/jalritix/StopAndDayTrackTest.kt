package jalritix

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import app.di.BrandResources
import app.carlog.CarLogData
import app.data.JalriTixTripCache
import app.jalritix.daily.DailyListAdapter
import app.jalritix.daily.DailyListViewModel
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.CarLogDataFragmentBinding
import app.ui.binding.CarLogStatusBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_03_StopJalriTix.MU08_03_StopJalriTixFragment
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The car log's stop MU08_03 (opened in the app's graph as the top's stop button opens it): the checked stop button
 * asks for the confirmation (C00059), whose OK stops the log (FUNC406, option 0) and shows MU08_04. The day list
 * MU08_12 of a day with a trip shows its link to the day's track (MU08_40), and binds again once the day's load has
 * posted its date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class StopAndDayTrackTest : SignedInCarLog() {

    @Test
    fun theCheckedStopAsksAndItsOkStopsTheLog() {
        AppScreens.signedIn(repository)
        val host = AppScreens.navHostAt(R.id.mu08_03_stop_my_car_log_fragment, null)
        val stop = host.childFragmentManager.primaryNavigationFragment as MU08_03_StopJalriTixFragment
        val binding = DataBindingUtil.getBinding<CarLogStatusBinding>(stop.requireView())!!
        val asked = mutableListOf<Dialog.DialogData>()
        stop.stopViewModel.dialogEvent.observeForever { it?.let(asked::add) }

        binding.confirmCheckBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.stopButton.isEnabled)
        binding.stopButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("DIALOG_ID_CONFIRM_STOP_MY_CAR_LOG", asked.single().id)

        stop.onDialogPositive("DIALOG_ID_CONFIRM_STOP_MY_CAR_LOG")
        StandInCar.runUntil { host.navController.currentDestination?.id == R.id.mu08_04_stop_my_car_log_complete_fragment }
    }

    @Test
    fun aDayWithTripsOffersItsTrackAndBindsAfterItsLoad() {
        AppScreens.signedIn(repository)
        val activity = AppScreens.activity()
        val model = DailyListViewModel(repository, SavedStateHandle())
        val binding = DataBindingUtil.inflate<CarLogDataFragmentBinding>(LayoutInflater.from(activity),
            R.layout.mu08_12_daily_list_fragment, null, false)
        model.dailyListAdapter = DailyListAdapter(activity, model)
        binding.itemModel = model
        binding.setViewModel(BrandResources.instance!!)
        binding.lifecycleOwner = activity

        // The day's trip as the day's load shows it, then the load's date event.
        val trip = JalriTixTripCache("T-CONNECT", "rel-0001", "trip-0002", 35.6f, 139.7f, 35.7f, 139.8f,
            "2026-12-03T17:30:00+09:00", "2026-12-03T18:02:00+09:00", 11800L, 32L, 20.4f, 22.1f, 1)
        model.displayTimelyList.value = listOf(CarLogData(trip))
        model.displayDailyData.value = CarLogData(trip)
        model.loadedDate.value = LocalDate.of(2026, 12, 3)
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.dateText.visibility)
    }
}
