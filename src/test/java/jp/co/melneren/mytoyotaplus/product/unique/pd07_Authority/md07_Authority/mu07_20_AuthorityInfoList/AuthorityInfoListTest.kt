package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList

import androidx.lifecycle.SavedStateHandle
import app.authority.license.AuthorityInfoListViewModel
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.LicenseRank
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The authority list MU07_20 as the car-info page's share row opens it (callApi): the owner's car shows the share row
 * (its remote share kind), the list asks the server stand-in for the car's licenses (FUNC313) and what each given
 * rank allows (FUNC463), stores the answer and lists the user the license was given to (FUNC325), with the add
 * button on while licenses are left.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorityInfoListTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun listsTheUsersTheCarIsSharedWith() {
        runBlocking {
            car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001")
            assertEquals(Pair(DistributingKind.RemoteShare, DistributingResult.Available),
                car.repository.requestRemote(FunctionCaller.DEFAULT, "T-CONNECT", "rel-0001", "1").second.last())
            car.repository.setRemoteLicense(FunctionCaller.DEFAULT, "sub-0001", LicenseRank.REMOTE_SERVICE_ALLOW.value)
        }
        val list = AuthorityInfoListViewModel(car.repository, SavedStateHandle())
        list.displayInit(true)
        runUntil { list.authorityListEvent.value?.isNotEmpty() == true }

        assertNull(list.dialogEvent.value)
        assertEquals(listOf("Sample Driver"), list.authorityListEvent.value!!.map { it.label })
        assertEquals(true, list.buttonEnabledState.value)
        assertEquals(5, list.limitNumberOfAuthority.value)
    }
}
