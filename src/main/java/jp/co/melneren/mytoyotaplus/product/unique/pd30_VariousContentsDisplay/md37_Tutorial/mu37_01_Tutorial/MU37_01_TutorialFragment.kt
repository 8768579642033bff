/*
 * Builds a paged tutorial in which each entry of the view model's pageEvent becomes one
 * TutorialFragment, with that entry passed as its "INDEX" argument, and all pages go into a
 * TabPagerAdapter kept on the view model. The tab strip is tied to the pager only while the screen
 * is resumed: a TabLayoutMediator is made in onResume and detached in onPause. On Android 13 and
 * later, opening the view asks for notification permission if it is not held. Skip events lead to
 * the top screen, and the back hook steps the pager unless it is on the first page.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_Tutorial.mu37_01_Tutorial

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import app.base2.BaseFragment
import androidx.navigation.fragment.findNavController
import app.base2.BaseViewModel
import app.ui.binding.TabPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.footer.month.TabPagerAdapter
import app.tutorial.TutorialFragment
import app.tutorial.TutorialViewModel

class MU37_01_TutorialFragment : BaseFragment() {

    private val viewModel: TutorialViewModel by viewModel()

    override val screenType = ScreenType.Screen_37_01

    override fun getStateHolder(): BaseViewModel = viewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so onResume's non-null assertions depend
     * on a view existing whenever the fragment resumes.
     */
    private var binding: TabPagerBinding? = null

    /**
     * Holds only the mediator attached in the current resume, so onPause can detach exactly that
     * one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        TabPagerBinding.inflate(inflater).apply {
            binding = this
            lifecycleOwner = this@MU37_01_TutorialFragment.viewLifecycleOwner
            viewModel = this@MU37_01_TutorialFragment.viewModel
            // 画面の構築
            val registrationInformationList = mutableListOf<Fragment>().apply {
                // Adds one page per pageEvent entry, in order; for example, three entries give
                // three pages whose INDEX arguments are those three values.
                for (index in this@MU37_01_TutorialFragment.viewModel.pageEvent) {
                    addAll(listOf(TutorialFragment()).apply {
                        this.forEach { it.arguments = Bundle().apply { putInt("INDEX", index) } }
                    })
                }
            }
            // A new adapter is built each time the view is created, replacing any adapter already
            // stored on the view model.
            this@MU37_01_TutorialFragment.viewModel.tutorialAdapter = TabPagerAdapter(childFragmentManager, lifecycle).apply {
                fragments.addAll(registrationInformationList)
            }

            return this.root
        }
    }

    override fun onResume() {
        super.onResume()
        // The tab configuration callback is empty, so this code gives the tabs no text or icon.
        tabLayoutMediator = TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager
        ) { _, _ -> }.also { it.attach() }
    }

    override fun onPause() {
        super.onPause()
        tabLayoutMediator?.detach()
        // Nulling it means the next onResume always builds and attaches a fresh mediator.
        tabLayoutMediator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view is not held past its lifecycle.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.debug("onViewCreated")
        // SDK 33 以降
        // 現在の通知許可ステータスを確認
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request's result callback is empty, so the tutorial carries on the same way
            // whether permission is granted or refused.
            if (
                PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 通知許可が拒否されている場合
                val requestPermissionLauncher =
                    registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
                // 通知許可のダイアログを表示
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Where BaseFragment lets a screen set itself up (onCreate, before the view): the pages are read
     * (startTutorial) and the screen's observers registered.
     */
    override fun initialize() {
        viewModel.startTutorial()
        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.apply {
            // A skip event and a skipped value both go to the same destination.
            skipEvent.observe(this@MU37_01_TutorialFragment) {
                anchor().navigate(R.id.action_global_top)
            }
            skipped.observe(this@MU37_01_TutorialFragment) {
                anchor().navigate(R.id.action_global_top)
            }

            // The skip's analytics event is handed to the activity; the move to the next screen is
            // the skipped observer's.
            tutorialSkipResult.observe(this@MU37_01_TutorialFragment) { flag ->
                setStoreTutorialSkip(flag)
            }
        }
    }

    /**
     * Hands the back-press decision to doOnBackPressed, which always reports it as handled.
     */
    override fun isUserProfileCompletion(): Boolean = doOnBackPressed()

    fun doOnBackPressed(): Boolean {
        AppLogger.debug("onBackPressed")
        // On the first page nothing moves, yet true is still returned, so back never leaves this
        // screen here.
        if (viewModel.currentItem.value != 0) {
            viewModel.movePage(false)
        }
        return true
    }

    /** The navigation controller the screen's moves go through. */
    private fun anchor() = findNavController()

    /** Hands the skip's analytics event (tutorial_skip) to the activity, as the other screens' analytics observers do. */
    @Suppress("UNCHECKED_CAST")
    private fun setStoreTutorialSkip(event: Pair<String, Bundle?>) {
        // The cast is unchecked, so a null Bundle inside the pair is passed on unchanged.
        getViewModel().analyticsEvent3.value = event as Pair<String, Bundle>
    }
}
