package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_01_AlroZaListNoData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.GlobalTopNavigation
import app.ui.binding.MaterialActionBinding as Mu1601AlroZaListNoDataFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import app.alroZa.noData.AlroZaNoDataViewModel
import alroza.AlroZaViewModel

class MU16_01_AlroZaListNoDataFragment : BaseFragment() {

    /**
     * Scoped to this fragment only.
     */
    private val listViewModel: AlroZaNoDataViewModel by viewModel()

    /**
     * Koin's sharedViewModel scopes this to the activity, so the record state is shared with other
     * fragments of the same activity.
     */
    private val recordViewModel: AlroZaViewModel by sharedViewModel()

    override var screenType = ScreenType.Screen_16_01

    override fun getStateHolder(): BaseViewModel
        = listViewModel

    override fun isUserProfileCompletion(): Boolean {
        // This always returns true, after first posting the go-to-top action (tab 0) on navigateEvent,
        // as the footer tab (MU16_00) does on back.
        GlobalTopNavigation.postActionGlobalTop(0, listViewModel.navigateEvent)
        return true
    }

    override fun getScreenTitle(): String
        = getString(R.string.mu16_01_title)


    /* ==================================================
      Binding
    ================================================== */

    private var binding by MD00_AutoClearedValue<Mu1601AlroZaListNoDataFragmentBinding>()

    /* ==================================================
      Lifecycle
    ================================================== */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return Mu1601AlroZaListNoDataFragmentBinding.inflate(inflater).also {
            binding = it
            // Needed so LiveData-backed expressions in the layout refresh.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = listViewModel
            // (the shared record model was set here as `record`: the layout's binding, Mu1601HydrogenRecordListNoDataFragmentBindingImpl, has no such variable)
            // BrandResources.instance must be set before this view is created; if it is null,
            // inflation fails with a RuntimeException instead of binding a null brand.
            it.vehicle = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }.root
    }
}
