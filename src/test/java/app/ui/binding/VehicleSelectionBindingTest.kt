package app.ui.binding

import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import app.remote.AppScreens
import app.remote.StandInCar
import app.vehicleselection.VehicleSelectionForDriverListViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_21_VehicleSelectionForDriverList.MU01_21_VehicleListAdapter
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The vehicle selection screen's binding (MU01_21): the adapter handed over by its BR id, as a generic binder does,
 * is taken and set on the vehicle list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VehicleSelectionBindingTest {
    @After
    fun close() = AppScreens.close()

    @Test
    fun theAdapterVariableReachesTheVehicleList() = StandInCar.withLocalRepository { repository ->
        val activity = AppScreens.activity()
        val binding = Mu01_21_VehicleSelectionForDriverListFragmentBinding.inflate(LayoutInflater.from(activity), null, false)
        val adapter = MU01_21_VehicleListAdapter(activity, VehicleSelectionForDriverListViewModel(repository, SavedStateHandle()))

        assertTrue(binding.setVariable(1, adapter))
        binding.executePendingBindings()
        assertSame(adapter, binding.vehicleList.adapter)
    }
}
