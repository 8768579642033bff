package app.notification2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.brand.BrandLiveDataHolder
import app.ui.binding.ServiceItemBindingBase
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The notification page MU00_07 of the top screen (the second page of its pager). The fragment existed nowhere; it is
 * written from its pieces (the observers in this package name it, its view model NotificationTopViewModel) and its
 * layout and binding (mu00_07_notification_top_fragment, DealerDetailBinding): the rows of remote maintenance, the
 * dealer message, the notices and the app settings. The pieces read the view model as getNotificationTopViewModel(),
 * since BaseFragment's getViewModel() is the activity's.
 */
class NotificationTopFragment : BaseFragment() {

    private var binding: ServiceItemBindingBase by MD00_AutoClearedValue()

    @get:JvmName("getNotificationTopViewModel")
    val notificationTopViewModel: NotificationTopViewModel by viewModel()

    override fun getStateHolder(): BaseViewModel = notificationTopViewModel

    override val screenType: ScreenType?
        get() = null

    override fun initialize() {
        with(notificationTopViewModel) {
            stateLiveData.observe(this@NotificationTopFragment, CarSelectionObserver(this@NotificationTopFragment, 0))
            dataRepository.getCarFlagListLiveData().observe(this@NotificationTopFragment, CarSelectionObserver(this@NotificationTopFragment, 1))
            customTabsEvent.observe(this@NotificationTopFragment, NotificationEventObserver(this@NotificationTopFragment, 0))
            dataRepository.pushReceivedEvent.observe(this@NotificationTopFragment, NotificationEventObserver(this@NotificationTopFragment, 1))
            transitionEvent.observe(this@NotificationTopFragment, NotificationEventObserver(this@NotificationTopFragment, 2))
            urlPairEvent.observe(this@NotificationTopFragment, ExternalBrowserEventObserver(this@NotificationTopFragment, 0))
            analyticsLiveEvent.observe(this@NotificationTopFragment, ExternalBrowserEventObserver(this@NotificationTopFragment, 1))
            dataRepository.getDorraTorMailCountLiveData().observe(this@NotificationTopFragment, ExternalBrowserEventObserver(this@NotificationTopFragment, 2))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<ServiceItemBindingBase>(inflater, R.layout.mu00_07_notification_top_fragment, container, false).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(notificationTopViewModel)
            it.setUiHandler(BrandLiveDataHolder(notificationTopViewModel.internalBrand))
        }.root
    }

    companion object {
        /** The fragment's delegated properties (its binding), as the observers read them. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val bindingProperties: Array<KProperty<Any>> =
            arrayOf(NotificationTopFragment::binding as KProperty<Any>)
    }
}
