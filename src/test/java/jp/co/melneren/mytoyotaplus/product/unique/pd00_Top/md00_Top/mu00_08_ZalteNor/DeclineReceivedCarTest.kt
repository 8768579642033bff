package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor

import app.remote.AppScreens
import app.remote.OwnerPhone
import app.remote.StandInCar
import app.zaltenor.NavToDeclineAuthority
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My Garage's decline of a received car (MU07_07): the stand-in's second account holds the car the owner granted it;
 * the garage lists it among the others' cars, its row's return event asks (C00037) and the answer gives the licence back
 * (FUNC382) and goes on to the decline completion; the car has then left the account's car list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class DeclineReceivedCarTest {
    @get:Rule
    val standIn = StandInCar.Server()
    private val server get() = standIn.server

    @Test
    fun declineGivesTheCarBack() {
        val owner = OwnerPhone(server)
        val code = owner.issueCode()
        val repository = StandInCar.localRepository()
        StandInCar.signIn(repository, server, "rider@example.test", "ride-5678")
        runBlocking { repository.postAuthorityRequest(code, "2") }
        owner.grant(code)
        runBlocking { repository.requestAuthUser(FunctionCaller.DEFAULT) }
        AppScreens.signedIn(repository)

        val fragment = MU00_08_ZalteNorFragment()
        AppScreens.show(fragment, "MU00_08")
        val garage = fragment.garageViewModel
        StandInCar.runUntil { garage.adapter?.otherList?.isNotEmpty() == true }
        // What the row's return button posts (the row stays disabled here until the car's condition is read).
        garage.switchCarEvent.postValue(garage.adapter!!.otherList[0])
        StandInCar.runUntil { garage.dialogEvent.value?.id == "DIALOG_ID_CONFIRM_DECLINE_AUTHORITY" }
        fragment.onDialogPositive("DIALOG_ID_CONFIRM_DECLINE_AUTHORITY")
        StandInCar.runUntil { garage.navigateEvent.value is NavToDeclineAuthority }

        runBlocking { repository.requestAuthUser(FunctionCaller.DEFAULT) }
        assertEquals(0, repository.getCarInfoList().size)
    }
}
