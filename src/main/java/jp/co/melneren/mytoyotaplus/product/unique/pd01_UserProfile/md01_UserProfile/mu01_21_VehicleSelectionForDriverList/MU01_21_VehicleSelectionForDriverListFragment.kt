/*
 * Hosts the vehicle selection list screen. Its Koin-provided
 * VehicleSelectionForDriverListViewModel is BaseFragment's state holder, the layout's uiState and
 * each row's status, while BrandResources fills the layout variable named viewModel. Work follows
 * the fragment lifecycle: onCreate starts initBrand, onCreateView builds a new adapter and
 * binding, and onViewCreated starts displayInit, each load running on Dispatchers.IO. updateDone
 * goes to VehicleListUpdateObserver, which reaches the view model through
 * getVehicleSelectionViewModel. The dialog callbacks act only on the INTERNAL_ERROR id.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_21_VehicleSelectionForDriverList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu01_21_VehicleSelectionForDriverListFragmentBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.vehicleselection.VehicleSelectionForDriverListViewModel
import kotlinx.coroutines.Dispatchers

class MU01_21_VehicleSelectionForDriverListFragment : BaseFragment() {

    private val viewModel by viewModel<VehicleSelectionForDriverListViewModel>()
    override fun getStateHolder(): BaseViewModel = viewModel

    override fun getScreenTitle(): String = getString(R.string.mu01_21_title)

    override val screenType: ScreenType get() {
        return ScreenType.Screen_01_21
    }

    /**
     * Assigned in onCreateView; reading it before that throws, and each re-created view gets a
     * new, empty adapter.
     */
    internal lateinit var adapter : MU01_21_VehicleListAdapter

    override fun initialize() {
        // リクエスト完了
        viewModel.updateDone.observe(this, VehicleListUpdateObserver(this))
    }

    /** The screen's view model, for its observer (VehicleListUpdateObserver). */
    fun getVehicleSelectionViewModel(): VehicleSelectionForDriverListViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brandごとの色を適用
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Rows get the fragment as lifecycle owner, while the layout below gets the view lifecycle
        // owner.
        adapter = MU01_21_VehicleListAdapter(this, viewModel)
        val binding = Mu01_21_VehicleSelectionForDriverListFragmentBinding.inflate(inflater, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Inside apply, viewModel names the binding's own variable, so the fragment's view
            // model has to be qualified.
            uiState = this@MU01_21_VehicleSelectionForDriverListFragment.viewModel
            viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
            adapter = this@MU01_21_VehicleSelectionForDriverListFragment.adapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment画面生成完了後

        // 画面の初期化
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Launched apart from initBrand, so the two loads may finish in either order.
            viewModel.displayInit()
        }
    }

    override fun onPositiveClick(errorId: String) {
        super.onPositiveClick(errorId)
        // This branch is empty, so every id gets only the base class's handling on a positive
        // click.
        if (errorId == "INTERNAL_ERROR") {
            // Nothing to do for this error
        }
    }

    override fun onNegativeClick(errorId: String) {
        // The base handling runs before dialogEvent is cleared below.
        super.onNegativeClick(errorId)
        // エラーを消す
        when (errorId) {
            "INTERNAL_ERROR" -> {
                // Only INTERNAL_ERROR clears dialogEvent. Other error ids leave it set.
                viewModel.dialogEvent.value = null
            }
        }
    }
}
