/*
 * Hosts a navigation map child fragment inside a data-bound sample screen. onCreate either
 * re-attaches a close listener to a child restored into the container or adds a new
 * NaviMapFragment with that listener. Both the close button and a back press the child does not
 * consume lead to removeNaviFragment. That method removes the child, calls destroyNavi on it and
 * emits null on the view model's analyticsEvent. Every path finds the child by the container id
 * R.id.navi_fragment, so they all agree on which fragment is current.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu909_sample

import velvenia.VelveNiaViewModel
import velvenia.NaviMapFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu909SampleFragmentBinding
import jp.co.ralmetro.hmi.NaviFragment
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ＜Frag＞MU909:サンプル
 */
class MU909_SampleFragment : BaseFragment() {

    val viewModel: VelveNiaViewModel by viewModel()

    override fun getScreenTitle(): String =
        getString(R.string.mu909_sample_title)

    override fun getStateHolder(): BaseViewModel =
        viewModel

    override val screenType: ScreenType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: Mu909SampleFragmentBinding = Mu909SampleFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val naviFragment = findNaviFragment()
        // When state is being restored and a child already sits in the container, only the close
        // listener is attached again; otherwise a new child is added, so at most one add happens
        // per onCreate.
        if (savedInstanceState != null && naviFragment != null) {
            attachCloseListener(naviFragment)
        } else {
            AppLogger.errorLogger.log("add navi fragment")
            val fragment = NaviMapFragment().apply {
                setAuthInfo("アクセストークン", "ユーザーID")
                setCloseButtonVisible(true)
                attachCloseListener(this)
            }
            childFragmentManager.beginTransaction().apply {
                // Added under the container id that findNaviFragment later looks up.
                add(R.id.navi_fragment, fragment)
                commit()
            }
        }
    }

    override fun isUserProfileCompletion(): Boolean {
            // A false result means the navi fragment did not consume back, so it is removed. The
            // function always returns true, and every call has these side effects.
            val fragment = findNaviFragment()
            if (fragment != null) {
                val result = fragment.notifyBackPressed()
                AppLogger.errorLogger.log("navi fragment back pressed : $result")
                if (!result) {
                    removeNaviFragment()
                }
            }
            return true
        }

    fun removeNaviFragment() {
        AppLogger.errorLogger.log("remove navi fragment")
        // Does nothing when the container holds no NaviFragment.
        findNaviFragment()?.also { fragment ->
            childFragmentManager.beginTransaction().apply {
                remove(fragment)
                commit()
            }
            fragment.destroyNavi()
            viewModel.analyticsEvent.emit(null)
        }
    }

    fun attachCloseListener(fragment: NaviFragment) {
        AppLogger.errorLogger.log("set navi fragment listener")
        fragment.setOnCloseButtonClickedListener {
            AppLogger.errorLogger.verbose("listener")
            removeNaviFragment()
        }
    }

    fun findNaviFragment(): NaviFragment? {
        // The as? cast yields null both for an empty container and for a fragment of another type.
        return childFragmentManager.findFragmentById(R.id.navi_fragment) as? NaviFragment
    }
    companion object {
        const val defaultValue = 0
    }
}
