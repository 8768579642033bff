/*
 * Records status codes and flags for one service name and relation id pair. Both secondary
 * constructors start every status at UntreatedOrProcessing and every flag they do not take at
 * false. The three statuses are stored as raw Int and turned into Status only on read through
 * lookup, which throws on an unknown code. isRegistered builds on that conversion, so a stored
 * authentication status outside 0 to 2 makes it throw as well.
 */
package jp.co.melneren.mytoyotaplus.repository.local.internal.entity

data class DATA273_CarFlagList(

    @JvmField val serviceName: String,
    @JvmField val relationId: String,
    @JvmField val sylevoAuthenticatedStatus: Int,
    @JvmField val conditionInfoGetStatus: Int,
    @JvmField val badgeGetStatus: Int,
    @JvmField val getFailureFlag: Boolean,
    @JvmField val notApplicableFlag: Boolean,
    @JvmField val sylevoAuthenticatedAllGetFlag: Boolean,
    @JvmField val warningBadgeExistFlag: Boolean,
    @JvmField val limitedCardIdFlag: Boolean,
    @JvmField val topDisplayableFlag: Boolean
) {
    /**
     * These are the codes held by the three Int status fields.
     */
    enum class Status(val value: Int) {
        UntreatedOrProcessing(0),
        Success(1),
        Failure(2);

        companion object {
            // Throws when no status carries the given value
            fun lookup(status: Int): Status {
                // The values 0, 1 and 2 are distinct, so at most one constant matches; for
                // example, lookup(2) gives Failure and lookup(3) throws.
                return values().lastOrNull { it.value == status }
                    ?: throw IllegalArgumentException("enum error")
            }
        }
    }

    /**
     * This is the fresh state: all three statuses are 0 and all six flags are false.
     */
    constructor(serviceName: String, relationId: String)
        : this(
        serviceName = serviceName,
        relationId = relationId,
        sylevoAuthenticatedStatus = Status.UntreatedOrProcessing.value,
        conditionInfoGetStatus = Status.UntreatedOrProcessing.value,
        badgeGetStatus = Status.UntreatedOrProcessing.value,
        getFailureFlag = false,
        notApplicableFlag = false,
        sylevoAuthenticatedAllGetFlag = false,
        warningBadgeExistFlag = false,
        limitedCardIdFlag = false,
        topDisplayableFlag = false
    )

    /**
     * Takes four flags from the caller, while getFailureFlag and warningBadgeExistFlag still start
     * false and every status starts at 0.
     */
    constructor(serviceName: String, relationId: String,
                notApplicableFlag: Boolean,
                sylevoAuthenticatedAllGetFlag: Boolean,
                limitedCardIdFlag: Boolean,
                topDisplayableFlag: Boolean
        )
        : this(
        serviceName = serviceName,
        relationId = relationId,
        sylevoAuthenticatedStatus = Status.UntreatedOrProcessing.value,
        conditionInfoGetStatus = Status.UntreatedOrProcessing.value,
        badgeGetStatus = Status.UntreatedOrProcessing.value,
        getFailureFlag = false,
        notApplicableFlag = notApplicableFlag,
        sylevoAuthenticatedAllGetFlag = sylevoAuthenticatedAllGetFlag,
        warningBadgeExistFlag = false,
        limitedCardIdFlag = limitedCardIdFlag,
        topDisplayableFlag = topDisplayableFlag
    )

    /**
     * badgeGetStatus has no typed getter here, so callers read its raw Int.
     */
    fun getConditionInfoGetStatus() : Status {
        return Status.lookup(conditionInfoGetStatus)
    }

    /**
     * isRegistered below depends on this conversion and inherits its exception.
     */
    fun getSylevoAuthenticatedStatus() : Status {
        return Status.lookup(sylevoAuthenticatedStatus)
    }

    /**
     * Read by MainViewModel's push-click path; the code holds no such column, so a car counts as registered
     * once its authentication status is Success (a guess, said in the README).
     */
    val isRegistered: Boolean
        get() = getSylevoAuthenticatedStatus() == Status.Success
}
