package app.nav.mu01

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R

/**
 * Navigation from the vehicle list (MU01_10) to the help web module, carrying url, path list and title, in the
 * form of the settings screen's ActionToFunc028ModuleNav.
 */
class Mu0110ToModuleNavAction(
    @JvmField val url: String,
    @JvmField val pathList: Array<String>,
    @JvmField val title: String
) : NavDirections {
    override val actionId: Int = R.id.action_mu01_10_to_func028_module_nav

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
            putStringArray("path_list", pathList)
            putString("title", title)
        }

    override fun toString(): String = "Mu0110ToModuleNavAction(url=$url, pathList=${pathList.contentToString()}, title=$title)"
}
