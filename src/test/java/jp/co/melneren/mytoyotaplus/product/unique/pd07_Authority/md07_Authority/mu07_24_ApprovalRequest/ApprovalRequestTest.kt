package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_24_ApprovalRequest

import androidx.lifecycle.SavedStateHandle
import app.approval.ApprovalRequestViewModel
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The authority approval request (MU07_24), after the owner's code was requested (AD002, AD003 as recipient) and
 * the owner's check stored the request (AD003 as owner, as MU07_23's check does): the screen's display step shows
 * the car and the requester, and the grant (FUNC325 on the server stand-in, as the grant confirmation runs it)
 * goes on to the completion (MU07_25).
 */
@RunWith(RobolectricTestRunner::class)
class ApprovalRequestTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theRequesterShowsAndTheGrantCompletes() {
        runBlocking { car.repository.issueAuthCode("09012345678", "rel-0001") }
        val code = car.repository.getAuthCodeInfo()!!
        runBlocking {
            car.repository.postAuthorityRequest(code.authCode, code.tokenType)
            car.repository.requestLicenseApiAD003(code.authCode, code.tokenType, code.groupName, code.relationId)
        }
        val viewModel = ApprovalRequestViewModel(car.repository, UseCaseExternalSite(car.repository), SavedStateHandle())

        val display = viewModel.initDisplay()
        StandInCar.runUntil { display.isCompleted }
        val requester = viewModel.urlPair.value
        assertNotNull(requester?.first)
        assertNotNull(requester?.second)

        val grant = viewModel.grantAuthority()
        StandInCar.runUntil { grant.isCompleted }
        assertNull(viewModel.dialogEvent.value)
        assertEquals(R.id.action_mu07_24_to_mu07_25, viewModel.navigateEvent.value!!.actionId)
    }
}
