package app.nav.mu01

import android.net.Uri
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import app.di.BrandResources
import app.jalritix.item.CardItem
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A vehicle row of the vehicle list (MU01_10; the adapter's rows, md01_user_profile_vehicle_list_item) binds its card,
 * and a tap on the card runs the row's action. (The screens themselves open in AccountScreensShowTest.)
 */
@RunWith(RobolectricTestRunner::class)
class VehicleListBindingTest {

    @Test
    fun aVehicleRowBindsItsCardAndItsTapRunsTheRowsAction() {
        val context = RuntimeEnvironment.getApplication()
        val repository = StandInCar.localRepository()
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        BrandResources.instance = BrandResources(themed)

        val list = VehicleListViewModel(repository, SavedStateHandle())
        list.dialogHandler = VehicleListAdapter(themed)

        var tapped = false
        list.dialogHandler!!.sortedList.add(CardItem(Uri.parse("https://127.0.0.1/car.png"), "Sedan", 1) { tapped = true })
        val row = list.dialogHandler!!.getView(0, null, null)
        val rowBinding = DataBindingUtil.getBinding<app.ui.binding.Md01UserProfileVehicleListItemBinding>(row)!!
        rowBinding.executePendingBindings()
        assertEquals("Sedan", rowBinding.subtitleView.text.toString())
        // The row's menu shows its word.
        assertEquals("Menu", rowBinding.titleView.text.toString())
        rowBinding.titleView.performClick()
        assertTrue(tapped)
    }
}
