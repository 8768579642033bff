/*
 * Shows an anniversary card screen whose content comes from a view model filled from navigation
 * arguments. onCreateView inflates the binding, links it to the view model and brand resources,
 * and runs the view model's setup calls. It then slides in a balloon image chosen by the
 * anniversary's category and raises the count-animation flag half a second later. onViewCreated
 * pushes the type and count pair and the replay flag into the view model, and starts two
 * background actions. initialize observes that pair to refresh the binding and build the message,
 * and closes the screen on the close event.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import anniversary.AnniversaryFragmentArgs
import anniversary.AnniversaryViewModel
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import app.ui.binding.ImageCardBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * FileName : MU08_60_AnniversaryFragment
 *
 * Implementation of Anniversary : Screen 08-60.
 */
class MU08_60_AnniversaryFragment : BaseFragment() {

    override var screenType = ScreenType.Screen_08_60

    // ビューバインディング
    private var binding: ImageCardBinding? = null

    // ViewModel
    private val viewModel: AnniversaryViewModel by viewModel()

    // 引数
    private val args: AnniversaryFragmentArgs by navArgs()

    /** The screen's view model, as its anniversary-type observer reads it. */
    fun getAnniversaryViewModel(): AnniversaryViewModel = viewModel

    // BaseFragment
    override fun getScreenTitle(): String = this.getString(R.string.mu08_60_title)
    override fun isRealScreen(): Boolean = false
    override fun getStateHolder(): BaseViewModel = viewModel
    override fun isUserProfileCompletion(): Boolean = true

    override fun initialize() {
        // The owner here is the fragment, not its view, so this can fire while no view exists; the
        // safe call skips that case and otherwise applies pending binding updates at once.
        viewModel.anniversaryType.observe(this) {
            binding?.executePendingBindings()
        }
        // 記念日メッセージの作成
        viewModel.anniversaryType.observe(this, AnniversaryTypeObserver(this))
        // Any close event from the view model pops this screen off the navigation back stack.
        viewModel.closeEvent.observe(this) { findNavController().popBackStack() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ImageCardBinding.inflate(inflater).also {
            binding = it
            // With the view's lifecycle as owner, LiveData bound in the layout updates only while
            // the view is alive.
            it.lifecycleOwner = viewLifecycleOwner
            it.imageModel = viewModel
            // BrandResources must be set up before this screen opens; if it is null, inflating the
            // view throws.
            it.uiState = BrandResources.instance ?: throw RuntimeException("should be initialize")

            viewModel.prepareState()
            viewModel.initialize()
            viewModel.loadAnniversary()

            // The category picks the balloon image. For example, HALF_A_YEAR maps to DURATION and
            // gets the 01 balloon, while DISTANCE gets the 02 balloon; every brand maps to the
            // same drawable in both branches.
            when (args.anniversaryType.getCategory()) {
                AnniversaryCategory.REGISTRATION_DAY, AnniversaryCategory.DURATION -> {
                    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom_to_top_balloon)
                    val drawable = it.uiState?.getDrawable(
                        when (BrandResources.brandState) {
                            Brand.Toyota -> R.drawable.log_balloon_01_right_toyota
                            Brand.Lexus -> R.drawable.log_balloon_01_right_toyota
                            Brand.Oem -> R.drawable.log_balloon_01_right_toyota
                        }
                    )
                    // If no drawable is found, the layout's own image stays, but the slide
                    // animation still runs.
                    if (drawable != null) {
                        it.balloon.setImageDrawable(drawable)
                    }
                    it.balloon.startAnimation(animation)

                    // This posts to the main thread, and after 500 ms it sets countAnimation to
                    // true.
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.countAnimation.set(true)
                    }, 500L)
                }
                AnniversaryCategory.DISTANCE -> {
                    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom_to_top_balloon)
                    val drawable = it.uiState?.getDrawable(
                        when (BrandResources.brandState) {
                            Brand.Toyota -> R.drawable.log_balloon_02_right_toyota
                            Brand.Lexus -> R.drawable.log_balloon_02_right_toyota
                            Brand.Oem -> R.drawable.log_balloon_02_right_toyota
                        }
                    )
                    if (drawable != null) {
                        it.balloon.setImageDrawable(drawable)
                    }
                    it.balloon.startAnimation(animation)

                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.countAnimation.set(true)
                    }, 500L)
                }
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val initViewModel = viewModel
        // This runs on the IO dispatcher in the view model's scope, so it runs alongside the
        // setValue calls below, with no order between it and them.
        initViewModel.viewModelScope.launch(Dispatchers.IO) { initViewModel.displayInitAction() }
        // Setting this pair from the main thread triggers the observers registered in initialize
        // once the lifecycle is active.
        viewModel.anniversaryType.setValue(Pair(args.anniversaryType, args.count))
        viewModel.fromReplay.setValue(args.fromReplay)
        val flagViewModel = viewModel
        // The arguments are read into locals here, so the coroutine below uses these captured
        // values rather than reading navArgs itself.
        val anniversaryType = args.anniversaryType
        val count = args.count
        flagViewModel.viewModelScope.launch(Dispatchers.IO) {
            flagViewModel.updateDisplayedFlagAction2(anniversaryType, count)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here, and later observer calls
        // see null.
        binding = null
    }
}
