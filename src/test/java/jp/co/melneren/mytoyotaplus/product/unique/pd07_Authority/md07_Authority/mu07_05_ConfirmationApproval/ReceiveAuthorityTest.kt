package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_05_ConfirmationApproval

import androidx.lifecycle.SavedStateHandle
import app.authority.action.CompleteAuthorityNavAction
import app.authority.action.ConfirmationApprovalViewModel
import app.authority.complete.CompleteAuthorityViewModel
import app.remote.OwnerPhone
import app.remote.StandInCar
import app.terms.TermsAgreementViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The receiving side of a car's authority: the stand-in's second account (no car of its own) signed in, MU07_03 sends
 * the code typed on MU07_04 (AD003 as the recipient): a wrong code shows the app's AD003 error, the code the owner's
 * phone issued goes on to MU07_05, whose polling (the auth-user request) goes on to the completion MU07_06 once the
 * owner has granted; the car is then in the account's car list, and MU07_06's button (the received cars' SYLEVO
 * authentication) goes on to the top screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiveAuthorityTest {
    @get:Rule
    val standIn = StandInCar.Server()
    private val server get() = standIn.server

    @Test
    fun theTypedCodeCompletesOnceTheOwnerGrants() {
        val owner = OwnerPhone(server)
        val code = owner.issueCode()
        val repository = StandInCar.localRepository()
        StandInCar.signIn(repository, server, "rider@example.test", "ride-5678")
        assertEquals(0, repository.getCarInfoList().size)

        val terms = TermsAgreementViewModel(repository, UseCaseExternalSite(repository), SavedStateHandle())
        terms.requestSendAuthorityRequest("ac-wrong", "2")
        StandInCar.runUntil { terms.dialogEvent.value != null }
        assertEquals("DIALOG_ID_ERROR", terms.dialogEvent.value!!.id)
        terms.requestSendAuthorityRequest(code, "2")
        StandInCar.runUntil { terms.navigateEvent.value != null }
        assertEquals(R.id.action_mu07_03_to_mu07_05, terms.navigateEvent.value!!.actionId)

        val approval = ConfirmationApprovalViewModel(repository, SavedStateHandle())
        approval.startPolling()
        owner.grant(code)
        StandInCar.runUntil { approval.navigateEvent.value is CompleteAuthorityNavAction }
        approval.stopPolling()
        assertEquals(listOf("rel-0001"), repository.getCarInfoList().map { it.carInfo.hashedRelationId })

        val complete = CompleteAuthorityViewModel(repository, SavedStateHandle())
        complete.launchRequestAuthSylevo()
        StandInCar.runUntil { complete.navigateEvent.value != null || complete.dialogEvent.value != null }
        assertEquals(R.id.action_mu07_07_to_top_without_referrer, complete.navigateEvent.value?.actionId)
    }
}
