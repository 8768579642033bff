package database

/** The car a tapped notice push names (the notice list opens its notices when the screen has no car arguments). */
data class PushUniqueKey(
    @JvmField val serviceName: String,
    @JvmField val relationId: String
)
