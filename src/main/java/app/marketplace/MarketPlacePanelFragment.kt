/*
 * Shows marketplace items in a looping ViewPager2 that turns its own pages, and shares its view
 * model with other screens. onCreate starts loading brand data and onCreateView creates the
 * adapter and stores it on the view model, where later code reads it. pageChangeListener makes the
 * loop seamless: when the pager lands on an edge page, it jumps without animation to the matching
 * inner page once scrolling stops. onResume starts a timer loop that moves to the next page every
 * 30 seconds, and onPause cancels it. binding is non-null only between onCreateView and
 * onDestroyView.
 */
package app.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.brand.BrandLiveDataHolder
import app.di.BrandResources
import app.panel.BaseFragment
import app.panel.DeviceModel
import app.ui.binding.AlbumPagerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MarketPlacePanelFragment : BaseFragment() {
    override val viewModel: MarketPlacePanelViewModel by sharedViewModel()

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.displaySortList.observe(this) { displaySortList ->
            marketPlaceSortDialogDisplay(this, viewModel, displaySortList)
        }
    }


    internal var binding: AlbumPagerBinding? = null

    private var flipJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs in viewModelScope, so it outlives this fragment instance.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlbumPagerBinding.inflate(inflater).apply {
            AppLogger.errorLogger.log("onCreateView start")
            this.lifecycleOwner = viewLifecycleOwner
            trackItem = BrandLiveDataHolder(viewModel.brandData)
            // Throws if BrandResources.instance has not been set before this view is created.
            brandResources = BrandResources.instance ?: throw RuntimeException("should be initialize")
            albumItem = viewModel

            // Each new view replaces the shared adapter, and pageChangeListener reads its
            // itemCount.
            viewModel.adapter = MarketPlacePagerAdapter(viewModel)

            contentPager.adapter = viewModel.adapter
        }
        onPost()

        return binding!!.root
    }

    private fun onPost() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.setDistributing()
        }
    }

    internal val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // -1 means no jump is pending.
        private var dataRequestPageNo: Int = -1

        override fun onPageSelected(position: Int) {
            // The first and last pages mirror the opposite end of the loop
            dataRequestPageNo = when (position) {
                // With itemCount 5, page 0 maps to 3 and page 4 maps to 1; any other page clears
                // the pending jump.
                INITIAL_POSITION -> viewModel.adapter.itemCount - 2
                viewModel.adapter.itemCount - 1 -> 1
                else -> -1
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // The jump waits until the pager is idle and uses no animation, so the page swap
                // is not visible.
                if (dataRequestPageNo != -1) {
                    binding!!.contentPager.setCurrentItem(
                        dataRequestPageNo,
                        false
                    )
                    dataRequestPageNo = -1
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppLogger.errorLogger.log("onResume start")
        // Periodically flip to the next page
        flipJob?.cancel()
        flipJob = viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                delay(FLIP_PAGE_DELAY_TIME)
                // If the sort list has not loaded, the loop ends for good until the next onResume.
                val size = viewModel.displaySortList.value?.size ?: return@launch
                if (binding!!.contentPager.adapter != null && size >= 2) {
                    var next = binding!!.contentPager.currentItem
                    // With size 3, page 2 goes to 3, page 3 goes to 4 and page 4 wraps to 1.
                    if (next > size) {
                        next = 1
                    } else {
                        next++
                    }
                    binding!!.contentPager.setCurrentItem(next, true)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        flipJob?.cancel()
        flipJob = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; code that uses binding!! must only run while the view exists.
        binding = null
    }

    companion object {
        private const val INITIAL_POSITION = 0
        private const val FLIP_PAGE_DELAY_TIME = 30000L
    }
}
