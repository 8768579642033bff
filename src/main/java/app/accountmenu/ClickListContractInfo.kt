/*
 * Handles a tap on the contract-info entry by counting the cars whose notApplicableFlag is false.
 * With more than one such car, it navigates to vehicle selection. Otherwise it resolves the
 * selected car's contract URI pair, builds a session URL from the callback URI and records a
 * screen view before posting the URL.
 */
package app.accountmenu

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import androidx.navigation.ActionOnlyNavDirections
import logging.AppLogger

internal suspend fun AccountMenuViewModel.clickListContractInfo() {
  val carFlagList = repository.getCarFlagList()
  // Flagged cars are excluded, so three cars with one flagged give 2, which takes the selection
  // branch below.
  val viewCarCnt = carFlagList.filter {
    !it.notApplicableFlag
  }.size
  AppLogger.ErrorLogger.debug(
    "clickListContractInfo viewCarCnt:$viewCarCnt"
  )

  // More than one visible car: let the user pick the vehicle first
  if (viewCarCnt > 1) {
    navigateEvent.value =
      ActionOnlyNavDirections(R.id.action_mu00_05_account_menu_fragment_to_md11_display_vehicle_selection_nav)
    return
  }

  // Without a selected car the method ends quietly, with no dialog or navigation.
  val currentSelectedCar = repository.getCurrentSelectedCar() ?: return
  val urlPair =
    useCase.getContractUri(currentSelectedCar.serviceName, currentSelectedCar.relationId)
  AppLogger.ErrorLogger.debug("clickListContractInfo contractUrl=$urlPair")

  // A null pair ends quietly, while a pair whose first element is null shows error dialog E10001.
  if(urlPair == null) return

  val callbackUri = urlPair.first
  if(callbackUri == null) {
    dialogEvent.value = Dialog.DialogData(
      "INTERNAL_ERROR",
      MessageId.E10001,
      Dialog.TAG.ERROR_DIALOG
    )
    return
  }
  val url = requestSessionCreateUrl(callbackUri,true)

  // String interpolation turns a null second element into the text "null" instead of throwing.
  val screenName = "${urlPair.second}"
  sendScreenViewAnalyticsEvent(screenName)
  sessionUrlEvent.value = url
}
