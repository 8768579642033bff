/*
 * Stores one car in the started app's user database, with its flag entry set to Success and its
 * top-displayable flag on, then shows My Garage. The test waits for the adapter's owned list to
 * fill and checks that this car is its only row, carrying the Switch button, while the others'
 * list stays empty.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor

import app.data.AuthUserCarInfo
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My Garage (MU00_08) with the app's Application (Koin): started, it lists the user's stored cars; an owner's car
 * whose authentication is done stands in the owned list with its switch button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class MU00_08_ZalteNorFragmentTest {

    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun garageListsTheStoredCars() {
        val repository = AppScreens.startApp()
        repository.userDatabase.getCarModelInfoDao().insertCars(listOf(AuthUserCarInfo("T-CONNECT", "R1", "1", "C1")))
        // The flag entry must exist before its status and top-displayable flag are updated, and
        // all of it is written before the fragment is shown.
        repository.userDatabase.getLicenseInfoDao().insert(DATA273_CarFlagList("T-CONNECT", "R1"))
        repository.updateCarFlagStatus("T-CONNECT", "R1", DATA273_CarFlagList.Status.Success)
        repository.updateTopDisplayableFlag("T-CONNECT", "R1", true)

        val fragment = MU00_08_ZalteNorFragment()
        AppScreens.show(fragment, "MU00_08")
        // While the adapter is still null the expression counts as empty, so the wait goes on
        // until the list has loaded.
        StandInCar.runUntil { !fragment.garageViewModel.adapter?.ownedList.isNullOrEmpty() }

        val owned = fragment.garageViewModel.adapter!!.ownedList
        assertEquals(1, owned.size)
        assertEquals("R1", owned[0].hashedRelationId)
        assertEquals(ZalteNorButtonName.Switch, owned[0].buttonName)
        assertEquals(0, fragment.garageViewModel.adapter!!.otherList.size)
    }
}
