package app.nav.mu01

import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import app.di.BrandResources
import app.jalritix.item.CardItem
import app.remote.StandInCar
import app.setting.SettingAppViewModel
import app.ui.binding.ProfileSettingsBinding
import app.ui.binding.VehicleCardBinding2
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The vehicle list (MU01_10) and the app settings (MU98_02) inflate through the app's binding mapper as their screens
 * do, and a vehicle row binds its card (the adapter's rows, md01_user_profile_vehicle_list_item).
 */
@RunWith(RobolectricTestRunner::class)
class VehicleListBindingTest {

    @Test
    fun theScreensAndAVehicleRowBind() {
        val context = RuntimeEnvironment.getApplication()
        val repository = StandInCar.localRepository()
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        BrandResources.instance = BrandResources(themed)
        val inflater = LayoutInflater.from(themed)

        val list = VehicleListViewModel(repository, SavedStateHandle())
        list.dialogHandler = VehicleListAdapter(themed)
        val screen = VehicleCardBinding2.inflate(inflater)
        screen.userSettings = list
        screen.viewModel = BrandResources.instance
        screen.executePendingBindings()

        var tapped = false
        list.dialogHandler!!.sortedList.add(CardItem(Uri.parse("https://127.0.0.1/car.png"), "Sedan", 1) { tapped = true })
        val row = list.dialogHandler!!.getView(0, null, null)
        val rowBinding = DataBindingUtil.getBinding<app.ui.binding.ItemCardBinding2>(row)!!
        rowBinding.executePendingBindings()
        assertEquals("Sedan", rowBinding.subtitleView.text.toString())
        rowBinding.titleView.performClick()
        assertTrue(tapped)

        val settingsModel = SettingAppViewModel(repository, SavedStateHandle())
        settingsModel.ownedAdapter = app.setting.SettingAppAdapter(settingsModel)
        settingsModel.rentalAdapter = app.setting.SettingAppAdapter(settingsModel)
        val settings = ProfileSettingsBinding.inflate(inflater, null, false)
        settings.mediaItem = settingsModel
        settings.viewModel = BrandResources.instance
        settings.executePendingBindings()
    }
}
