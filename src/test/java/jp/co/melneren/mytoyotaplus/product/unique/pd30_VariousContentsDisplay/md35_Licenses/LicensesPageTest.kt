/*
 * Shows the licence fragment once per Brand value after setting the static brandState, finds its
 * WebView and reads the URL recorded as last loaded. That URL's path, minus its android_asset
 * prefix, is opened from the app's assets, and the page must contain a known library line.
 * tearDown resets brandState and closes the screens, because the brand is static state later tests
 * would otherwise inherit.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md35_Licenses

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.di.BrandResources
import app.remote.AppScreens
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md35_Licenses.mu35_01_Licenses.MU35_01_LicensesFragment
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The licence page MU35_01 loads its brand's asset page, which the app holds and which lists the build's libraries. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class LicensesPageTest {

    @Test
    fun eachBrandsPageListsTheLibraries() {
        AppScreens.startApp()
        AppScreens.brandResources()
        for (brand in Brand.values()) {
            BrandResources.brandState = brand
            val fragment = MU35_01_LicensesFragment()
            AppScreens.show(fragment)
            // The URL comes from Robolectric's WebView shadow; the !! fails if the view tree holds
            // no WebView.
            val url = shadowOf(webView(fragment.requireView())!!).lastLoadedUrl
            // For a URL whose path is /android_asset/a/b.html, the asset opened is a/b.html.
            val page = fragment.requireContext().assets.open(Uri.parse(url).path!!.removePrefix("/android_asset/"))
                .bufferedReader().use { it.readText() }
            // Passing the URL as the message names the failing brand's page.
            assertTrue(url, page.contains("<li>OkHttp, OkHttp logging interceptor: Apache License 2.0</li>"))
        }
    }

    /**
     * Depth-first: the view itself if it is a WebView, else the first WebView found among its
     * children in order, else null.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @After
    fun tearDown() {
        BrandResources.brandState = Brand.Toyota
        AppScreens.close()
    }
}
