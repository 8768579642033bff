package app.account.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.brand.BrandLiveDataHolder
import app.panel.BaseFragment
import app.ui.binding.StatusTextBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account menu's user-info panel (MU00_05_00, PanelType.AccountMenuUserInfo), first in the menu MU00_05: the
 * signed-in user's name and mail address ([LabelViewModel]) in its layout's binding ([StatusTextBinding]). Each change
 * of the stored user info reloads them ([UserInfoObserver], the case 9 of app.base2.FragmentEventObserver, and [AccountMenuContinuation]); its
 * app_debug events go to the activity's analytics.
 */
class AccountMenuFragment : BaseFragment() {

    override val viewModel: LabelViewModel by viewModel()

    private var binding: StatusTextBinding by MD00_AutoClearedValue()

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.userInfo.observe(this, UserInfoObserver(this))
        viewModel.appDebugEvent.observe(this) { event -> event?.let { sharedViewModel.sendAnalyticsEvent(it) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<StatusTextBinding>(
            inflater, R.layout.mu00_05_00_account_menu_user_info_panel_fragment, container, false
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setLabelViewModel(viewModel)
            it.setDetailViewModel(BrandLiveDataHolder(viewModel.selectedCarLiveData))
        }
        return binding.root
    }

    companion object {
        /** The panel's delegated properties, as its user-info observer reads them (it uses none). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf()
    }
}
