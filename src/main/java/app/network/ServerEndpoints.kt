package app.network

/**
 * The one place the HTTP clients take their base URLs from (SPUI, opposite, license base, OneID,
 * config site and the plain API), so that no client carries a fixed server address.
 *
 * The root is read from the system property [PROPERTY]; when it is not set, [DEFAULT_ROOT] is used,
 * the loopback address, i.e. a server running on this machine. Each service lives under its own
 * path below that root.
 */
object ServerEndpoints {
    const val PROPERTY = "app.server.root"
    const val DEFAULT_ROOT = "http://127.0.0.1:8080/"

    /** The server root, always ending in "/". */
    @JvmStatic
    fun root(): String {
        val configured = System.getProperty(PROPERTY)?.trim()
        val root = if (configured.isNullOrEmpty()) DEFAULT_ROOT else configured
        return if (root.endsWith("/")) root else "$root/"
    }

    /** SPUI: the paths in SpuiApi already start with "spui/". */
    @JvmStatic
    fun spui(): String = root()

    /** The opposite (app server) API of SylevoApiClient. */
    @JvmStatic
    fun opposite(): String = root() + "opposite/"

    /** The license-base API of LicenseApiClient. */
    @JvmStatic
    fun licenseBase(): String = root() + "licensebase/"

    /** The OneID API of OneIdClient. */
    @JvmStatic
    fun oneId(): String = root() + "oneid/"

    /** The config site read by ConfigSiteClient. */
    @JvmStatic
    fun configSite(): String = root() + "config/"

    /**
     * The `app` value the config site's list requests send (ConfigSiteApi's @Query("app"): the config
     * file list the splash reads first), read from the system property "app.configsite.app", which
     * the code holds no value for; empty when not set.
     */
    @JvmStatic
    fun configSiteApp(): String = System.getProperty("app.configsite.app") ?: ""

    /** The plain API of ApiServiceFactory. */
    @JvmStatic
    fun api(): String = root() + "api/"

    /**
     * The OAuth client the app signs in to OneID as: id, secret and the redirect URI the
     * authorisation code is sent back to. They are read from the system properties
     * "app.oneid.client_id", "app.oneid.client_secret" and "app.oneid.redirect_uri" and are empty
     * when not set.
     */
    @JvmStatic
    fun oneIdClientId(): String = System.getProperty("app.oneid.client_id") ?: ""

    @JvmStatic
    fun oneIdClientSecret(): String = System.getProperty("app.oneid.client_secret") ?: ""

    @JvmStatic
    fun oneIdRedirectUri(): String = System.getProperty("app.oneid.redirect_uri") ?: ""

    /**
     * The SPUI values the code holds none of, read here only: the appType and X-TSCLIB headers
     * every SPUI call sends ("app.spui.appType", "app.spui.tsclib"), and the country id, requesting
     * terminal type and remote control division of the remote service bodies ("app.spui.countryId",
     * "app.spui.reqTrmType", "app.spui.rmtCtrlDvs"). Each is empty when not set.
     */
    @JvmStatic
    fun spuiAppType(): String = System.getProperty("app.spui.appType") ?: ""

    @JvmStatic
    fun spuiTsclib(): String = System.getProperty("app.spui.tsclib") ?: ""

    @JvmStatic
    fun spuiCountryId(): String = System.getProperty("app.spui.countryId") ?: ""

    @JvmStatic
    fun spuiReqTrmType(): String = System.getProperty("app.spui.reqTrmType") ?: ""

    @JvmStatic
    fun spuiRmtCtrlDvs(): String = System.getProperty("app.spui.rmtCtrlDvs") ?: ""

    /**
     * The client the app calls the license base as (id and secret): "app.license.client_id" and
     * "app.license.client_secret"; empty when not set.
     */
    @JvmStatic
    fun licenseClientId(): String = System.getProperty("app.license.client_id") ?: ""

    @JvmStatic
    fun licenseClientSecret(): String = System.getProperty("app.license.client_secret") ?: ""
}
