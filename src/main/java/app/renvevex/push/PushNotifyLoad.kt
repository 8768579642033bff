/*
 * Refreshes vehicle information only when the currently selected car's relationId equals targetId.
 * Any exception from either repository call is logged and not rethrown.
 */
package app.renvevex.push

import logging.AppLogger

class PushNotifyLoad(
  private val viewModel: RenveVexViewModel,
  private val targetId: String
) {
  suspend operator fun invoke() {
    // 失敗はログに残すのみで呼び出し元へは投げない
    runCatching {
      viewModel.dataRepository.getCurrentSelectedCar()
        ?.takeIf { it.relationId == targetId }
        ?.let {
          AppLogger.log("pushNotifyLoad response")
          viewModel.dataRepository.getVehicleInformation(null, null)
        }
    }.onFailure { AppLogger.logError(it) }
  }
}
