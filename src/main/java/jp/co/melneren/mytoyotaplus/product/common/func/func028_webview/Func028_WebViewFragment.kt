package jp.co.melneren.mytoyotaplus.product.common.func.func028_webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.TopScreenBinding2
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.viewModel
import webview.WebViewFragmentArgs
import webview.WebViewNavListener
import webview.WebViewViewModel

/**
 * The common web view screen (func028): shows the page of its url argument under its title
 * argument. The base fragment doesn't tell the activity to notify onBackPressed on up navigation
 * for this screen, so up and back go through the page history first.
 *
 * The screen's observers (WebViewNavListener for back and navigate-up, WebViewPageObserver for the
 * go-next and reload page events) read [binding].
 */
class Func028_WebViewFragment : BaseFragment() {

    private val args by navArgs<WebViewFragmentArgs>()

    private val webViewModel by viewModel<WebViewViewModel>()

    /** The screen's views; null before onCreateView and after onDestroyView. */
    @JvmField
    var binding: TopScreenBinding2? = null

    override fun getStateHolder(): BaseViewModel = webViewModel

    override val screenType: ScreenType? get() = null

    override fun getScreenTitle(): String? = args.title

    override fun initialize() {
        webViewModel.backEvent.observe(this, WebViewNavListener(this, 0))
        webViewModel.navigateUpEvent.observe(this, WebViewPageObserver(this, 0))
        webViewModel.reloadEvent.observe(this, WebViewPageObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val screenBinding = DataBindingUtil.inflate<TopScreenBinding2>(
            inflater, R.layout.func028_webview_fragment, container, false
        )
        screenBinding.lifecycleOwner = viewLifecycleOwner
        screenBinding.setViewModel(webViewModel)
        binding = screenBinding
        screenBinding.webView.loadUrl(args.url)
        return screenBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
