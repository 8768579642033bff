/*
 * Runs a dialog sample screen. A button bar layout is bound to a DialogSampleViewModel, and each
 * of the four dialog events it emits opens the matching CommonDialogSample dialog on the parent
 * fragment manager. Positive and negative clicks come back with a screen id and are logged after
 * the base class has handled them.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu926_dialog_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.ButtonBarBinding
import app.dialog.DialogSampleViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU926_SampleFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getScreenTitle(): String = getString(R.string.mu926_sample_title)

    override val screenType: ScreenType? get() = null

    /**
     * Koin creates the view model lazily and scopes it to this fragment, so the binding and the
     * observers share one instance.
     */
    private val viewModel by viewModel<DialogSampleViewModel>()

    /**
     * Gives the base class the same instance as its state holder.
     */
    override fun getStateHolder(): BaseViewModel = viewModel

    /** The screen's view model, under the name the screen's observers call it by. */
    fun getSampleViewModel(): DialogSampleViewModel = viewModel

    override fun initialize() {
        // Each observer ignores the event's value and only opens its dialog, using the parent
        // fragment manager rather than this fragment's child manager.
        viewModel.showNotificationDialogEvent.observe(this) { CommonDialogSample.showNotificationDialog(parentFragmentManager) }
        viewModel.showErrorDialog1Event.observe(this) { CommonDialogSample.showErrorDialog1(parentFragmentManager) }
        viewModel.showErrorDialog2Event.observe(this) { CommonDialogSample.showErrorDialog2(parentFragmentManager) }
        viewModel.showConfirmationDialogEvent.observe(this) { CommonDialogSample.showConfirmationDialog(parentFragmentManager) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonBarBinding.inflate(inflater)
        // With the view's lifecycle owner set, bound LiveData updates the layout only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        return binding.root
    }

    override fun onNegativeClick(screenId: String) {
        // The base handling runs first, then the id of the screen whose dialog was dismissed is
        // logged.
        super.onNegativeClick(screenId)
        AppLogger.debug("onDialogNegative: $screenId")
    }

    override fun onPositiveClick(screenId: String) {
        super.onPositiveClick(screenId)
        AppLogger.debug("onDialogPositive: $screenId")
    }
}
