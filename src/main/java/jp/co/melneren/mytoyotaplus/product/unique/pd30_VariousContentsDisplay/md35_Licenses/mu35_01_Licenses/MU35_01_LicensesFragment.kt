/*
 * Shows a brand-specific licence page, bundled as an HTML asset, in a WebView. When the view is
 * created it starts LicensesInitBrandJob on the view model's own scope using the main dispatcher.
 * It then picks the asset path from BrandResources.brandState, enables JavaScript and matches the
 * WebView's forced-dark setting to the system night mode where supported. Only after those
 * settings does it load the page. The same LicensesViewModel is handed to the base class as the
 * state holder.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md35_Licenses.mu35_01_Licenses

import android.annotation.SuppressLint
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.WebViewBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.licenses.LicensesInitBrandJob
import app.licenses.LicensesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU35_01_LicensesFragment : BaseFragment() {

    /**
     * VM
     */
    private val viewModel33 by viewModel<LicensesViewModel>()
    override var screenType = ScreenType.Screen_35_01

    /**
     * Web view
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WebViewBinding.inflate(inflater)
        // Binding to the view's lifecycle rather than the fragment's keeps bound data from
        // updating a view that has already been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Run the view model's initial job in its own scope
        viewModel33.viewModelScope.launch(Dispatchers.Main, block = LicensesInitBrandJob(viewModel33, null) as suspend CoroutineScope.() -> Unit)

        //Fetch html url file path
        val path = when (BrandResources.brandState) {
            // The when has no else branch, so a new Brand value won't compile until it is
            // given its own licence page.
            Brand.Toyota -> "file:///android_asset/pd30_VariousContentsDisplay/md35_01_Licenses/licenses_toyota.html"
            Brand.Lexus -> "file:///android_asset/pd30_VariousContentsDisplay/md35_01_Licenses/licenses_lexus.html"
            Brand.Oem -> "file:///android_asset/pd30_VariousContentsDisplay/md35_01_Licenses/licenses_oem.html"
        }

        //Setup webview
        val webView = binding.webView
        val webViewSettings = webView.settings
        webViewSettings.javaScriptEnabled = true
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // Masking uiMode isolates the night-mode bits, so other UI mode flags in the same
            // integer do not affect the comparison.
            val isDarkMode =
                (resources.configuration.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES
            val forceDarkMode =
                if (isDarkMode) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
            // Forcing dark off explicitly, not just leaving it alone, keeps a light system theme
            // showing the page in its own colours.
            WebSettingsCompat.setForceDark(webViewSettings, forceDarkMode)
        }
        // This check is separate from the FORCE_DARK one because a WebView can support one of
        // these features without the other.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            WebSettingsCompat.setForceDarkStrategy(webViewSettings, 0)
        }
        // The page is loaded last so that JavaScript and dark-mode settings already apply when it
        // renders.
        webView.loadUrl(path)

        return binding.root
    }

    /**
     * Returns the screen title.
     */
    override fun getScreenTitle(): String {
        return getString(R.string.mu35_01_title)
    }

    /**
     * ステートホルダーを取得する
     *
     * @return ステートホルダー
     */
    override fun getStateHolder(): BaseViewModel {
        // This is the same instance the init job was launched against, so the base class sees the
        // state that job produced.
        return viewModel33
    }

    /**
     * Returns the screen type.
     */
}
