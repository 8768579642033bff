/*
 * Provides a NaviFragment whose ready and map-shown callbacks do nothing.
 */
package velvenia

import jp.co.ralmetro.hmi.NaviFragment

class NaviMapFragment : NaviFragment() {
    override fun onNaviReady() = Unit
    override fun onMapShown() = Unit
}
