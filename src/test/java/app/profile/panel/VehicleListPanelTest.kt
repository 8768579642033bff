/*
 * Seeds one vehicle and its model info into the repository's user database, shows
 * VehicleListPanelFragment in a plain activity, then reloads and checks the resulting cards. The
 * card's label must come from the model info linked to the stored vehicle, and its click must post
 * that vehicle's VIN on viewClickEvent.
 */
package app.profile.panel

import android.os.Looper
import android.view.View
import app.cache.CarModelInfoCache
import app.cache.VehicleInfoCache
import app.data.VehicleInfoEntry
import app.remote.AppScreens
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC306_ResponseGetVehicleInfoVehicleInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfoResult
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfoVehicleInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfoVehicleMakerCode
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The car-info page's vehicle list panel (VehicleListPanelFragment with the app's Application and Koin): a change of
 * the stored vehicle list (as VehicleSelectionObserver hands it on) shows one card per stored vehicle with its model
 * name, and a tap on the card posts the row-menu event with the vehicle's VIN and owner flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class VehicleListPanelTest {

    /**
     * Closes the opened activities and stops Koin, so this screen's later loads do not reach the
     * next test.
     */
    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun thePanelShowsTheStoredVehicles() {
        val repository = AppScreens.startApp()
        val vehicle = FUNC306_ResponseGetVehicleInfoVehicleInfo("VIN0000000000001", 0, 1)
        // The repository's own aesCrypter encrypts the entry, so the repository can read it back.
        val entry = VehicleInfoEntry(repository.aesCrypter, 0, vehicle)
        repository.userDatabase.getSecurityDao().fillItems(listOf(entry))
        repository.userDatabase.getVehicleInfoCache().replaceAll(listOf(VehicleInfoCache(repository.aesCrypter, 0, vehicle)))
        val model = FUNC345_ResponseGetCarModelInfoVehicleInfo("ABC-DEF1", "070",
            FUNC345_ResponseGetCarModelInfoVehicleMakerCode(MakerCode.values()[0].value), "Sedan", "DEF1")
        // The model info is keyed by the entry's encryptedVin, which ties "Sedan" to this
        // vehicle's card.
        repository.userDatabase.getAuthUserDao().insert(CarModelInfoCache(entry.encryptedVin,
            FUNC345_ResponseGetCarModelInfo(FUNC345_ResponseGetCarModelInfoResult("000000"), null, model)))

        val fragment = VehicleListPanelFragment()
        val activity = AppScreens.show(fragment, "panel")
        // The reload is posted work, so the looper is idled before sortedList is read.
        fragment.viewModel.refreshVehicleInfoList()
        shadowOf(Looper.getMainLooper()).idle()

        val cards = fragment.viewModel.resourceProvider.sortedList
        assertEquals(listOf("Sedan"), cards.map { it.label })
        // The card's click only needs some View, so a bare one built on the activity is enough.
        cards[0].onClick(View(activity))
        shadowOf(Looper.getMainLooper()).idle()
        // The !! makes the test fail here if the click posted no event.
        val event = fragment.viewModel.viewClickEvent.value!!
        assertEquals("VIN0000000000001", event.vehicleName)
        assertEquals(true, event.registered)
    }
}
