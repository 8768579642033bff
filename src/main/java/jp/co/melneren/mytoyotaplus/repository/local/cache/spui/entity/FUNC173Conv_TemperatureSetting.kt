/*
 * Holds an indicate code and an optional Degree, built directly or copied from a
 * FUNC172Conv_TemperatureSetting, with Indicate listing the known codes.
 */
package jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity

import app.cache.Degree
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_TemperatureSetting

data class FUNC173Conv_TemperatureSetting(

    val indicate: Int,
    val degree: Degree?
) {
    /**
     * The indicate property is a plain Int and is not checked against these values.
     */
    enum class Indicate(val value: Int) {
        SetUpTemperature(0),
        MaxCold(1),
        MaxHot(2),
        CentralValue(3),
        NoChange(4),
        NoBlowerDrive(5)
    }

    /**
     * A null source degree stays null; otherwise its value is wrapped in a new Degree.
     */
    constructor(temperatureSetting: FUNC172Conv_TemperatureSetting) :
        this(temperatureSetting.indicate,
            temperatureSetting.degree?.let { Degree(it) }
        )
}
