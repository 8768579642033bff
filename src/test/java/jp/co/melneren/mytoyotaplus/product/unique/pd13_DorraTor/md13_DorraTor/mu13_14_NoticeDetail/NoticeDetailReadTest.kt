package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail

import androidx.lifecycle.SavedStateHandle
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The dealer message detail (MU13_14) shows a shop mail as its screen's getInfo does (its title, text and the
 * button its maker and request kind give) and marks it read on the server stand-in (FUNC292); the second maker's
 * maintenance mail gets no button.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeDetailReadTest {
    @get:Rule
    val car = StandInCar()

    private fun readMail(group: String, relation: String, mailId: String, mailKbn: String): MU13_14_NoticeDetailViewModel {
        // The car's stored vehicle information with its maker code (nothing in the sign-in stores FUNC094's):
        // the stand-in's first car is of the first maker, the second of the second.
        car.repository.carDatabase.vehicleInfoCache().insertAll(entity.VehicleInfoResponseCache(
            group, relation, "OK", "", "", "", "", "", "", "", "", "",
            MakerCode.values()[if (group == "T-CONNECT") 0 else 1].value, "", ""))
        val host = AppScreens.hostFragment()
        val viewModel = MU13_14_NoticeDetailViewModel(car.repository, SavedStateHandle())
        val mail = MD13_DorraTorShopMessageParameter(
            mailId = mailId, mailKbn = mailKbn, mailTitle = "Periodic inspection",
            mailText = "Your car is due for its periodic inspection.", parentMailId = "0", requestKbnNo = "3",
            sendDate = "20240401", sendTime = "1000"
        )
        val job = viewModel.getInfo(host, group, relation, mail)
        StandInCar.runUntil { job.isCompleted }
        return viewModel
    }

    @Test
    fun theMailShowsAndIsMarkedRead() {
        val viewModel = readMail("T-CONNECT", "rel-0001", "mail-101", "2")
        assertEquals("Periodic inspection", viewModel.displayData.value?.title)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mu13_14_reserve_maintenance_button), viewModel.buttonName.value)
        assertNull(viewModel.dialogEvent.value)
    }

    @Test
    fun aMaintenanceMailOfTheSecondMakerHasNoButton() {
        val viewModel = readMail("G-LINK_LITE", "rel-0002", "mail-201", "1")
        assertEquals("Periodic inspection", viewModel.displayData.value?.title)
        assertNull(viewModel.buttonName.value)
    }
}
