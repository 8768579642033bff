/*
 * Initialises the ZenraTia screen and refreshes the display before and after loading. The loads
 * run only for a selected car whose flags lack limitedCardIdFlag. Cached service info and vehicle
 * state decide whether the odometer and eco karte are fetched.
 */
package app.zenratia

import logging.AppLogger.ErrorLogger
import androidx.fragment.app.Fragment

suspend fun ZenraTiaViewModel.init(fragment: Fragment) {
    ErrorLogger.log("init start")
    try {
        loading.value = true

        // 画面の表示更新処理
        updateDisplay(fragment)

        // This is null when no car is selected. In that case the section below is skipped and only
        // the first display update has run.
        val carFlag = repository.getCurrentSelectedCar()?.let { repository.getCarFlagList(it.serviceName, it.relationId) }

        if (carFlag != null && !carFlag.limitedCardIdFlag) {
            // サービス情報キャッシュ取得
            val serviceInfoCache = repository.getServiceInfo()

            // 車両ステータス取得API
            val carState = loadCyreBexState()
            ErrorLogger.log("zenraTia carState $carState")

            // This is true only if some entry has type "rmtconf"; a null carState gives false.
            val rmtconf = carState?.find { it.information.type == "rmtconf" }.let {
                it != null
            }
            ErrorLogger.log("zenraTia hasRmtConf $rmtconf")

            // Loads are skipped only when both conditions hold; gSecurityFlag "0" without rmtconf
            // still loads the odometer.
            if (serviceInfoCache?.gSecurityFlag == "0" && rmtconf) {
                ErrorLogger.log("zenraTia remote yes")
            } else {
                ErrorLogger.log("zenraTia remote none")

                // 都度オドメーター取得
                ErrorLogger.log("zenraTia odo")
                loadOdometer()

                // 都度エコカルテ取得
                if (serviceInfoCache?.espoUse == "0") {
                    ErrorLogger.log("zenraTia ecoKarte")
                    loadEspoEcoKarte()
                }
            }

            // 画面の表示更新処理
            updateDisplay(fragment)
        }
    } catch (error: Throwable) {
        ErrorLogger.logError(error.toString())
    } finally {
        // Clearing loading in finally resets the indicator even after an exception.
        loading.value = false
        ErrorLogger.log("init finally end")
    }
}
