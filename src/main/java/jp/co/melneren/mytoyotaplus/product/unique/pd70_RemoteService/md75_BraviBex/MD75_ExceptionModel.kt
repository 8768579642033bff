package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex

enum class MD75_ExceptionModel(val modelName: String) {
    KMA10AWDBS("KMA10-AWDBS"),
    ZVW52AHXHB("ZVW52-AHXHB"),
    ZVW52AHXGB("ZVW52-AHXGB"),
    ZVW52AHXEB("ZVW52-AHXEB");

    companion object {
        fun find(modelName: String?): MD75_ExceptionModel? {
            return values().lastOrNull { it.modelName == modelName }
        }

        /**
         * Returns false for a null or unlisted name and for KMA10-AWDBS. Matching is exact, so
         * case and hyphens matter.
         */
        /** The exception model of a car's dispatch model type ([find]), as the loading screen reads it. */
        fun getTarget(modelName: String?): MD75_ExceptionModel? = find(modelName)

        /**
         * Whether a car's dispatch model type is one of the ZVW exception models, the flag the air conditioner state
         * check reads the running state by (RemoteAcStatusChecker.isAcActiveByVehicleInfo's isModelZVW).
         */
        fun getStatus(modelName: String?): Boolean = find(modelName)?.modelName?.startsWith("ZVW") == true

        fun isSupported(modelName: String?): Boolean {
            return when(find(modelName)) {
                null,
                KMA10AWDBS -> false
                else -> true
            }
        }
    }
}
