/*
 * Shows a two-button screen whose binding model is DorraTorNoticeViewModel. onCreate starts brand
 * initialization on the IO dispatcher, and initialize connects the view model's store-navigation
 * and screen-view events to this fragment. onCreateView binds the layout and posts the car key
 * taken from the navigation arguments.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.TwoTextButtonBinding
import app.di.BrandResources
import app.dorrator.NoticeListNoShopFragmentArgs
import app.dorrator.DorraTorNoticeViewModel

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class MU13_13_NoticeListNoShopFragment : BaseFragment() {

    val viewModel: DorraTorNoticeViewModel by viewModel()

    private val args: NoticeListNoShopFragmentArgs by navArgs()

    override fun getScreenTitle(): String
        = getString(R.string.mu13_13_title)

    override fun getStateHolder(): BaseViewModel
        = viewModel

    override var screenType = ScreenType.Screen_13_13

    override fun isUserProfileCompletion(): Boolean {
        // Posts null to analyticsEvent before returning true, so observers of that event receive
        // null whenever this check runs.
        viewModel.analyticsEvent.postValue(null)
        return true
    }

    override fun initialize() {
        viewModel.navigateToStoreEvent.observe(this, StoreUriObserver(this))

        viewModel.screenViewEvent.observe(this) { pair ->
            Timber.d("send analytics event : event=" + pair.first + ", param=" + pair.second)
            // Each screen-view pair is forwarded unchanged to analyticsEvent3 of the object
            // returned by getViewModel().
            getViewModel().analyticsEvent3.postValue(pair)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initBrand runs asynchronously, so it may still be running when onCreateView binds the
        // layout.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initBrand()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TwoTextButtonBinding.inflate(inflater)
        binding.setModel(viewModel)
        // Throws if BrandResources.instance is null, so it must be set before this view is
        // created.
        binding.setVehicle(BrandResources.instance ?: throw RuntimeException("should be initialize"))

        // vehicle key setting
        viewModel.carUniqueKey.postValue(Pair(args.serviceName, args.relationId))
        return binding.root
    }
}
