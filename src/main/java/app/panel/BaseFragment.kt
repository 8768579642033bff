@file:OptIn(KoinInternalApi::class)
package app.panel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.main.MainViewModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi

/**
 * Base of the top screen's panels (the child fragments the top screen lists, one per PanelType).
 * A panel names its view model (viewModel); the base observes for every panel its loading flag
 * (shown through the host screen's shared view model), its external-page requests, its dialogs
 * (shown by the host fragment), its moves (handed to the host screen) and the selected car, then lets the panel add its own observers in
 * observeViewModel. The host screen forwards its dialog results to every panel through
 * onDialogPositive / onDialogNegative.
 */
abstract class BaseFragment : Fragment() {

    /** The view model of the host screen, shared through the activity. */
    val sharedViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { KoinViewModelFactory(MainViewModel::class, this.getKoinScope()) }
    )

    /** The panel's own view model. */
    abstract val viewModel: DeviceModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeInternal()
        observeViewModel()
    }

    private fun observeInternal() {
        viewModel.loading.observe(this, PanelEventObserver(this, 0))
        viewModel.screenTransition.observe(this, PanelEventObserver(this, 1))
        viewModel.dialogEvent.observe(this, DialogEventObserver(this, 0))
        viewModel.selectedCar.observe(this, DialogEventObserver(this, 1))
        // The panel's moves (DeviceModel.navigator, a panel binding's click) go to the host screen, which navigates.
        viewModel.navigateEvent.observe(this) { (parentFragment as? app.base2.BaseFragment)?.getStateHolder()?.navigateEvent?.value = it }
    }

    /** Where a panel registers the observers of its own view model. */
    open fun observeViewModel() {}

    /** The positive button of a dialog shown by the host screen was pressed. */
    open fun onDialogPositive(tag: String) {}

    /** The negative button of a dialog shown by the host screen was pressed. */
    open fun onDialogNegative(tag: String) {}

    /** The forced logout of the panels' dialogs: the host screen's (app.base2.BaseFragment.forceLogout). */
    suspend fun forceLogout(dataRepository: DataRepository) {
        (parentFragment as? app.base2.BaseFragment)?.forceLogout(dataRepository)
    }

    /** [forceLogout] under the other name a panel calls it by. */
    suspend fun clearUserSession(dataRepository: DataRepository) = forceLogout(dataRepository)
}
