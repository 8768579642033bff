/*
 * Resumes the car registration guide when the user comes back from a Custom Tab, and runs only
 * while showingView is true. Under a loading indicator it resolves the authenticated user and the
 * repository's post-treatment result for that user. The result's ordinal first picks an error
 * dialog and then a navigation target, so one outcome can both show a dialog and navigate.
 * Failures are logged and only clear loading.
 */
package app.carregistration.guide

import androidx.navigation.ActionOnlyNavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel
import jp.co.melneren.mytoyotaplus.repository.PostTreatment
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

internal suspend fun MU37_02_CarRegistrationGuideViewModel.returnFromCustomTabsCoroutine() {
    if (showingView.value != true) {
        return
    }
    AppLogger.instance.debug("returnFromCustomTabs true")
    try {
        // Clearing the flag before the suspending calls makes a second return during this run exit
        // at the guard above.
        showingView.value = false
        loading.value = true
        val processUser = processAuthUser()
        AppLogger.instance.debug("returnFromCustomTabs authUser $processUser")
        // Only the first element of the returned pair is passed to the repository. A null user
        // skips that call and falls back to Nontreated.
        val postTreatment = processUser?.let {
            repository.processPostTreatment(it.first)
        } ?: PostTreatment.Nontreated
        // PostTreatment values are matched by their ordinal
        if (processUser != null) {
            when (postTreatment.ordinal) {
                3 -> dialogEvent.value = Dialog.DialogData(
                    "RE_LOGIN_ERROR",
                    MessageId.E10002,
                    Dialog.TAG.ERROR_DIALOG
                )
                4, 6 -> dialogEvent.value = Dialog.DialogData(
                    "INTERNAL_ERROR",
                    MessageId.E10001,
                    Dialog.TAG.ERROR_DIALOG
                )
                5, 7 -> dialogEvent.value = Dialog.DialogData(
                    "MU00_08_CONFIRM_NOT_COVERED",
                    MessageId.C00016,
                    Dialog.TAG.ERROR_DIALOG
                )
                else -> {}
            }
        }

        AppLogger.instance.debug("returnFromCustomTabs afterAuthUser ${postTreatment.name}")
        loading.value = false
        when (postTreatment.ordinal) {
            // Ordinals 4 and 5 already raised a dialog above, so those outcomes show it and move
            // to the top nav together.
            1, 2, 4, 5 -> {
                navigateEvent.value = ActionOnlyNavDirections(
                    R.id.action_mu37_02_car_registration_guide_fragment_to_md00_top_nav
                )
            }
            8 -> navigateToTopBeforeLogin()
            9 -> navigateEvent.value =
                ActionOnlyNavDirections(R.id.action_global_main)
            else -> {}
        }
        AppLogger.instance.debug("returnFromCustomTabs end")
    } catch (e: Throwable) {
        AppLogger.instance.error(e, "returnFromCustomTabs error")
        // Loading is reset here because the reset above is skipped when an earlier step throws.
        // showingView stays false, so the guard blocks a retry until something sets it again.
        loading.value = false
    }
}
