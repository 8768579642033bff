package app.forcedupdate

/**
 * An update offered on the splash screen (CONF005): the dialog's title, message and store button
 * text, the store page to open, and whether the update is forced (a forced update has no "later"
 * button and cannot be cancelled).
 */
data class ForcedUpdateData(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val buttonName: String,
    @JvmField val storeUri: String,
    @JvmField val isForced: Boolean
)
