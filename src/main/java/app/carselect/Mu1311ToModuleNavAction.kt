package app.carselect

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R

/**
 * Navigation from the car select (MU13_11) to the help web module, carrying url, path list and title, in the
 * form of the settings screen's ActionToFunc028ModuleNav.
 */
class Mu1311ToModuleNavAction(
    @JvmField val url: String,
    @JvmField val pathList: Array<String>,
    @JvmField val title: String
) : NavDirections {
    override val actionId: Int = R.id.action_mu13_11_to_func028_module_nav

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
            putStringArray("path_list", pathList)
            putString("title", title)
        }

    override fun toString(): String = "Mu1311ToModuleNavAction(url=$url, pathList=${pathList.contentToString()}, title=$title)"
}
