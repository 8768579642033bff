package app.cache3

/**
 * One entry of the config site's trouble-case list (CONF019, the "having trouble?" screen), as the
 * splash stores it in CONF019_TroubleCache: for a user type (owner or share user), the menu number,
 * the item's title and URL, whether the URL opens in an external application, and the callback URL
 * of the remote maintenance transfer.
 */
data class TroubleCache(
    val userType: String,
    val menuNo: String,
    val itemName: String,
    val url: String,
    val launchExternalApplication: Boolean,
    val remoteMainteTransCallbackUrl: String,
)
