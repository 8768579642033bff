/*
 * Routes a charging-station tap by the contract result held in chargeViewModel. An available
 * contract goes to mainViewModel.onClickChargingStation, and an uncontracted one posts a
 * navigation action to the charge-station landing page through mainViewModel.navigateEvent.
 */
package app.carinfo

import androidx.navigation.ActionOnlyNavDirections
import logging.AppLogger.ErrorLogger
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing

/**
 * A null contract or result matches neither branch and falls to else, so nothing happens.
 */
internal suspend fun RallaLorFragment.chargingStationRoute() {
        try {
            val condition = (chargeViewModel.chargingStationContract?.getResult())
            when (condition) {
                DATA311_Distributing.DistributingResult.Available -> {
                    mainViewModel.onClickChargingStation()
                }

                DATA311_Distributing.DistributingResult.UnContracted -> {
                    mainViewModel.navigateEvent.setValue(
                        ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_mu99_18_charge_station_landing_page_nav)
                    )
                }

                else -> {
                    // nop
                }
            }
        } catch (e: Exception) {
            // Any exception from the contract lookup or from either branch is logged here and
            // never reaches the caller.
            ErrorLogger.error(e, "LepChargingStation error")
        }
    }
