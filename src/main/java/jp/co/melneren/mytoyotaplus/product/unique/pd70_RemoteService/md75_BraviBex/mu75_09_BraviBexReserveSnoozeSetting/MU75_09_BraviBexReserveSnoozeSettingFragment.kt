/*
 * Shows the reserve snooze list and hands the edited snooze setting to its confirmation screen.
 * onCreateView binds the view model and brand style, seeds settingState from the navigation
 * arguments and attaches SnoozeItemClickListener to the list view. initialize observes
 * settingState with SnoozeSettingObserver. On completion, the weekDay of each selected brandState
 * item is written into the setting's days, and the setting is sent on through navigateEvent
 * together with the argument modeType and enable. onCreate starts initBrand on the IO dispatcher.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_09_BraviBexReserveSnoozeSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.ui.binding.ListBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import bravibex.ReserveSnoozeToConfirmationDirections
import bravibex.BraviBexSnoozeSettingArgs
import bravibex.BraviBexViewModel
import bravibex.SnoozeItemClickListener

/**
 * 予約スヌーズ
 */
class MU75_09_BraviBexReserveSnoozeSettingFragment : BaseFragment() {
    @get:JvmName("getSnoozeViewModel") val viewModel: BraviBexViewModel by viewModel()
    private val args: BraviBexSnoozeSettingArgs by navArgs()

    override fun getStateHolder(): BaseViewModel = viewModel
    override val screenType: ScreenType get() = ScreenType.Screen_75_09

    override fun initialize() {
        viewModel.apply {
            settingState.observe(this@MU75_09_BraviBexReserveSnoozeSettingFragment, SnoozeSettingObserver(this@MU75_09_BraviBexReserveSnoozeSettingFragment))
        }
    }

    override fun isUserProfileCompletion(): Boolean {
        // Example: with three items where the first and third are selected with weekDay 2 and 4,
        // days becomes [2, 4], kept in list order.
        val snoozeSettingConditionsValueStatus = viewModel.settingState.value
        // Collects the week days of the selected items; stays empty when there are none.
        val selectedList = ArrayList<Int>()
        // When brandState or its items are null, nothing is collected and days becomes an
        // empty list, not null.
        viewModel.brandState.value?.items?.filter { it.selected }?.mapTo(selectedList) { it.weekDay }
        // If settingState holds null, no days are set and the directions carry a null setting.
        snoozeSettingConditionsValueStatus?.days = selectedList
        viewModel.navigateEvent.postValue(
            ReserveSnoozeToConfirmationDirections(
                modeType = args.modeType,
                enable = args.enable,
                setting = snoozeSettingConditionsValueStatus
            )
        )
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            viewModelScope.launch(Dispatchers.IO) { initBrand() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ListBinding.inflate(inflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            entries = viewModel
            style = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        // settingState is seeded synchronously from the arguments, so the value is already there
        // when completion reads it.
        viewModel.settingState.value = args.setting
        // The listener is given both the binding and this fragment.
        binding.listView.onItemClickListener = SnoozeItemClickListener(binding, this)
        return binding.root
    }

    override fun getScreenTitle(): String {
        // requireContext throws if the fragment is not attached when the title is read.
        return requireContext().getString(R.string.md75_remote_air_conditioner_title_reserve)
    }

    override fun isRealScreen(): Boolean = true
}
