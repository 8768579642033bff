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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A received authority's completion (MU07_06's Done) for the stand-in's second account, which has no car of its own:
 * the received car's SYLEVO authentication goes to the top screen, whose run selects the received car, and the top
 * screen's car-info page names that car.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ReceivedCarOnTopTest {
    @get:Rule
    val standIn = StandInCar.Server()

    @Test
    fun theReceivedCarIsShownOnTopAfterDone() {
        val owner = OwnerPhone(standIn.server)
        val code = owner.issueCode()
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
        assertEquals("rel-0001", repository.getCurrentSelectedCar()!!.relationId)
        assertEquals(repository.getCarName("T-CONNECT", "rel-0001")!!, page.mainViewModel.carName.value)
    }
}
