package app.sylevo.contract

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.MemberDivision
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The contract information screen (MU11_02) loads as its start runs it (sylevoInfoLoadCoroutine with the
 * screen's car): the member information of the signed-in account's car from the server stand-in fills the
 * customer, vehicle, basic service and option rows.
 */
@RunWith(RobolectricTestRunner::class)
class ContractInfoLoadTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theContractOfTheScreensCarComesFromTheMemberInformation() {
        val host = AppScreens.hostFragment()
        val viewModel = SylevoContractInfoViewModel(car.repository, SavedStateHandle())
        viewModel.carUniqueKey.value = "T-CONNECT" to "rel-0001"

        runBlocking { sylevoInfoLoadCoroutine(viewModel, host) }
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.dialogEvent.value)
        assertEquals(false, viewModel.loading.value)
        assertEquals("Sample Driver", viewModel.customerInfo.value?.name)
        assertEquals(MemberDivision.Private, viewModel.customerInfo.value?.memberDivision)
        assertEquals("driver@example.test", viewModel.customerInfo.value?.mailAddress)
        assertEquals("Sedan One", viewModel.vehicleInfo.value?.vehicleName)
        assertEquals("2024-04-01T00:00:00+09:00", viewModel.basicServiceInfo.value?.firstContractDate)
        assertEquals("M0001", viewModel.sylevoContractInfo.value?.memberId)
        assertEquals(1, viewModel.optionServiceInfoList.value?.size)
    }
}
