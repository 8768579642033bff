package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_06_CompleteAuthority

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.authority.complete.CompleteAuthorityViewModel
import app.carinfo.RallaLorFragment
import app.remote.AppScreens
import app.remote.OwnerPhone
import app.remote.StandInCar
import app.veldevex.ApiResult
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.GrFlag
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A received authority's completion (MU07_06's Done) for the stand-in's second account, which has no car of its own:
 * the owner's app shares its second car (Coupe Two: its authority list, FUNC313, then the code, AD002), the owner's
 * phone grants the car the code was issued for, the received car's SYLEVO authentication goes to the top screen, whose
 * run selects the received car, and the top screen's car-info page names that car.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ReceivedCarOnTopTest {
    @get:Rule
    val standIn = StandInCar.Server()

    @Test
    fun theReceivedCarIsShownOnTopAfterDone() {
        val ownersApp = StandInCar.localRepository()
        StandInCar.signIn(ownersApp, standIn.server)
        runBlocking {
            ownersApp.getLicenseInfo("G-LINK_LITE", "rel-0002", FunctionCaller.DEFAULT, "remotesv", GrFlag.AUTHORITY_OWNER)
            ownersApp.issueAuthCode(null, "rel-0002")
        }
        val code = standIn.server.lastIssuedCode()!!
        val owner = OwnerPhone(standIn.server)
        val repository = StandInCar.localRepository()
        StandInCar.signIn(repository, standIn.server, "rider@example.test", "ride-5678")
        runBlocking { repository.postAuthorityRequest(code, "2") }
        owner.grant(code)
        // MU07_05's poll: the auth-user answer's added car stored.
        val added = runBlocking { repository.requestAuthUser(FunctionCaller.DEFAULT) } as ApiResult.Success
        repository.updateCarFlagList(added.data.first)
        AppScreens.signedIn(repository)

        val complete = CompleteAuthorityViewModel(repository, SavedStateHandle())
        complete.launchRequestAuthSylevo()
        StandInCar.runUntil { complete.navigateEvent.value != null }
        assertEquals(R.id.action_mu07_07_to_top_without_referrer, complete.navigateEvent.value!!.actionId)

        val top = MU00_00_TopFragment().apply { arguments = Bundle() }
        AppScreens.show(top, "MU00_00")
        val page = StandInCar.awaitValue { top.childFragmentManager.fragments.filterIsInstance<RallaLorFragment>().firstOrNull() }
        StandInCar.runUntil { page.mainViewModel.hasSylevo.value == true }
        assertEquals("rel-0002", repository.getCurrentSelectedCar()!!.relationId)
        assertEquals("Coupe Two", page.mainViewModel.carName.value)
    }
}
