/*
 * Subclasses NaviFragment, leaving the navi-ready and map-shown callbacks empty.
 */
package app.navi

import jp.co.ralmetro.hmi.NaviFragment

class HybridCloudNaviFragment : NaviFragment() {
    override fun onNaviReady() {
    }

    override fun onMapShown() {
    }
}
