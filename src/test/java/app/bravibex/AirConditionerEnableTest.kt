/*
 * Builds a FUNC334 target by hand whose settings list holds only a front defogger parameter. The
 * test passes it to AirConditionerEnable.getAirConditionerEnable with TYPE.EConnectIntegrate and
 * true, and checks three flags of the result: one the list names, one it lacks, and the
 * low-temperature start.
 */
package app.bravibex

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remote air conditioner's available settings as the loading screen (MU75_00) reads them from FUNC334's target. */
@RunWith(RobolectricTestRunner::class)
class AirConditionerEnableTest {
    /** A car whose answer has no ventilation list (no ventilated seats) keeps its defogger, and a PHV its low-temperature start. */
    @Test
    fun aTargetWithoutVentilationKeepsItsSettingsAndTheLowTemperatureStart() {
        // The target's other constructor slots are null and the parameter list has a single entry,
        // FrontDefogger with value "1". A setting named nowhere in the answer must therefore come
        // out from a null or missing list.
        val target = FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget(
            FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings(null,
                FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter(listOf(
                    FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam("FrontDefogger", "1")))),
            null)

        // The third argument is true here; the low-temperature start asserted last comes out true
        // alongside the type passed.
        val enable = AirConditionerEnable().getAirConditionerEnable(target, TYPE.EConnectIntegrate, true)

        assertTrue(enable.enableFrontDefoggerStatus)
        // A ventilation setting the answer never lists must read false, not enabled, and the null
        // slots must not stop the call.
        assertFalse(enable.enableFrontDriverSeatVentilation)
        assertTrue(enable.lowTempEngineStartEnable)
    }
}
