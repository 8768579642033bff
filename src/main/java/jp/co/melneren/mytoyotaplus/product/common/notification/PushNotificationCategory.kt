/*
 * Maps push notification codes such as "I01" or "C03" to enum entries and classifies them.
 * fromCode turns an incoming code into an entry and falls back to UNKNOWN. getDataType then gives
 * LICENSE_BASE for I39 and I40, UNKNOWN for UNKNOWN, and TSC_TSP for every other entry. Three
 * fixed companion lists group the entries: isReportable checks membership in reportableCategories,
 * while primaryCategories and basicCategories are plain public lists.
 */
package jp.co.melneren.mytoyotaplus.product.common.notification

/**
 * Each entry's code equals its name, and no two entries share a code, so fromCode can match at
 * most one entry.
 */
enum class PushNotificationCategory(val code: String) {
    I01("I01") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I03("I03") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I04("I04") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I05("I05") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I06("I06") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I07("I07") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    /**
     * I08 and UNKNOWN are the only entries left out of reportableCategories, so isReportable
     * returns false for I08.
     */
    I08("I08") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I11("I11") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I13("I13") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I16("I16") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I17("I17") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I18("I18") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I20("I20") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    /**
     * I39 and I40 are the only entries whose data type is LICENSE_BASE.
     */
    I39("I39") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.LICENSE_BASE
        }
    },
    I40("I40") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.LICENSE_BASE
        }
    },
    I50("I50") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I60("I60") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    I61("I61") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },

    C03("C03") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    C04("C04") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    C06("C06") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    C07("C07") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    C30("C30") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    C31("C31") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    C50("C50") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    C70("C70") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    C71("C71") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    C96("C96") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    C60("C60") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },
    C61("C61") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.TSC_TSP
        }
    },

    /**
     * fromCode returns this entry for null or unmatched codes; its data type is UNKNOWN and it is
     * not reportable.
     */
    UNKNOWN("UNKNOWN") {
        override fun getDataType(): PushNotificationDataType {
            return PushNotificationDataType.UNKNOWN
        }
    };

    /**
     * Every entry overrides this in its own body, so a new entry does not compile until it returns
     * a data type.
     */
    abstract fun getDataType(): PushNotificationDataType

    /**
     * Does a linear search of the 29-entry reportableCategories list, so a new entry is reportable
     * only once it is also added there.
     */
    fun isReportable(): Boolean {
        return reportableCategories.contains(this)
    }

    companion object {
        /**
         * Both primary entries, I01 and I06, are also in reportableCategories.
         */
        val primaryCategories = listOf(
            I01,
            I06
        )

        /**
         * The order here differs from declaration order (C60 and C61 come before C70), but
         * isReportable only checks membership, so the order does not change its result.
         */
        val reportableCategories = listOf(
            I01,
            I03,
            I04,
            I05,
            I06,
            I07,
            I11,
            I13,
            I16,
            I17,
            I18,
            I20,
            I39,
            I40,
            I50,
            I60,
            I61,
            C03,
            C04,
            C06,
            C07,
            C30,
            C31,
            C50,
            C60,
            C61,
            C70,
            C71,
            C96,
        )

        /**
         * All four basic entries are also reportable, and I01 appears in all three lists.
         */
        val basicCategories = listOf(
            I01,
            I03,
            I04,
            I05
        )

        /**
         * Codes are unique, so lastOrNull finds the same entry that firstOrNull would. A null,
         * empty, lower-case or unknown code gives UNKNOWN, for example "i08" gives UNKNOWN while "I08"
         * gives I08. values() copies the array on every call.
         */
        fun fromCode(code: String?): PushNotificationCategory {
            // Matching uses exact string equality, so a code with spaces around it also gives
            // UNKNOWN, and the literal "UNKNOWN" matches the UNKNOWN entry itself.
            return PushNotificationCategory.values().lastOrNull { type ->
                type.code == code
            } ?: UNKNOWN
        }
    }
}
