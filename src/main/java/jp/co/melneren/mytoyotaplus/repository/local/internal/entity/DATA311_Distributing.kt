/*
 * Stores whether a service is offered for a relation as a raw kind string and a raw result number,
 * and maps both onto enums on demand. Unlike Status.lookup in DATA273_CarFlagList, getKind and
 * getResult return null for a value with no matching constant instead of throwing.
 */
package jp.co.melneren.mytoyotaplus.repository.local.internal.entity

data class DATA311_Distributing(

    val serviceName: String,
    val relationId: String,
    // Java reads the stored text and number as getKindValue()/getResultValue(), so that
    // getKind()/getResult() below are the typed ones for every caller.
    @get:JvmName("getKindValue") val kind: String,
    @get:JvmName("getResultValue") val result: Int
) {
    /**
     * Codes are compared as whole strings, so "311" and "311-026" are separate kinds.
     */
    enum class DistributingKind(val value: String) {
        ECare("311"),
        TorveTia("312"),
        RemoteOperation("313"),
        ZendeVio("314"),
        BriviMex("315"),
        GalneDex("316"),
        HazardCount("317"),
        Charge("318"),
        HydrogenStation("319"),
        OPS("320"),
        DigitalKey("322"),
        DriveRecorder("323"),
        Navigation("324"),
        Buzzer("330"),
        ChargeStation("332"),
        HU("333"),
        RemoteShare("342"),
        IntegrateAirCon("343"),
        PowerSupply("359"),
        JalriTix("396"),
        TorsaRel("397"),
        RemoteService("311-026"),
        LocationService("311-027"),
        FunctionProposal("576"),
        Wifi("311-028"),
        ZennoVia("311-029"),
        ExperienceSite("311-030"),
        LepChargingStation("311-031"),
        LepRouteSearch("311-032"),
        PowerSupplyAvailableTime("588"),
        HydrogenReport("592")
    }
    enum class DistributingResult(val value: Int) {
        Available(1),
        Unavailable(2),
        UnContracted(3),
        Undecided(4)
    }

    /**
     * This is an exact text match; for example, kind "313" gives RemoteOperation and "321" gives
     * null.
     */
    fun getKind() : DistributingKind? {
        return DistributingKind.values().lastOrNull { it.value == kind }
    }

    /**
     * For example, result 3 gives UnContracted and result 0 gives null.
     */
    fun getResult() : DistributingResult? {
        return DistributingResult.values().lastOrNull { it.value == result }
    }
}
