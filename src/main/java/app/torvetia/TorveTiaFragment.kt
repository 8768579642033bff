package app.torvetia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.binding.TitleBinding as Mu000171RemoteConfirmPanelFragmentBinding
import app.brand.BrandLiveDataHolder
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.panel.BaseFragment

/**
 * Uses the shared view model from the activity scope, so warning and distribution state is the
 * same instance other fragments in that scope observe.
 */
class TorveTiaFragment : BaseFragment() {
    //region Property
    override val viewModel by sharedViewModel<TorveTiaViewModel>()
    //endregion

    //region Override method
    override fun observeViewModel() {
        super.observeViewModel()

        // An untitled warning goes straight to the execute-warning dialog. A titled one goes
        // through dealWarningData, and the confirm dialog is built only inside its isNoWarning
        // callback.
        viewModel.warningList.observe(this, Observer { data ->
            if (data.titleId == null) {
                when (data.dialogId) {
                    Dialog.DIALOG_ID_CONFIRM_WARNING_REMOTE -> {
                        // With no message, or no selected car, the observer returns and no dialog
                        // is shown.
                        val message1Id: Int = data.message1Id ?: return@Observer
                        viewModel.webViewAcc.currentSelectedCar?.let { selectedCar ->
                            viewModel.showWarningDialog(Dialog.DIALOG_ID_CONFIRM_WARNING_EXECUTE, message1Id, data.positiveButtonId, convertWarningParams(WarningParamModel(selectedCar.shiftPosition, isPhevOverconsumptionErrorDisplayed = data.isPhevOverconsumptionErrorDisplayed)))
                        }
                    }
                    else -> Unit
                }
            } else {
                viewModel.dealWarningData(data, isNoWarning = {
                    when (data.dialogId) {
                        Dialog.DIALOG_ID_CONFIRM_WARNING_REMOTE -> {
                            // These returns leave only the callback. A missing message or shift
                            // position means no confirm dialog at all.
                            val message1Id = data.message1Id ?: return@dealWarningData
                            viewModel.showConfirmDialog(
                                Dialog.DIALOG_ID_CONFIRM_CANCEL_DELETE_COMMAND,
                                titleId = data.titleId,
                                message1Id = message1Id,
                                message1Params = convertWarningParams(
                                    WarningParamModel(
                                        shiftPosition = viewModel.webViewAcc.currentSelectedCar?.shiftPosition
                                            ?: return@dealWarningData,
                                        isPhevOverconsumptionErrorDisplayed = data.isPhevOverconsumptionErrorDisplayed
                                    )
                                )?.get(DialogParam.MESSAGE_PARAM_HASH),
                                checkBoxId = R.string.common_check_box_antenna_adjusting_warning,
                                checkBoxVisible = true,
                                positiveButtonId = data.positiveButtonId,
                                negativeButtonId = data.negativeButtonId,
                                navigationAction = NavigationAction.EMPTY
                            )
                        }
                    }
                })
            }
        })
        // Dialog ids other than the four listed here are ignored.
        viewModel.distributingList.observe(this, Observer { data ->
            when (data.dialogId) {
                Dialog.DIALOG_ID_CONFIRM_EXECUTE_REMOTE_CANCEL_CHANGE -> {
                    viewModel.showConfirmDialog(
                        data.dialogId,
                        titleId = data.titleId,
                        message1Id = data.message1Id,
                        message1Params = data.message1Params?.get(DialogParam.MESSAGE_PARAM_HASH),
                        positiveButtonId = data.positiveButtonId,
                        negativeButtonId = data.negativeButtonId,
                        neutralButtonId = data.neutralButtonId,
                        navigationAction = NavigationAction.EMPTY
                    )
                }
                // The BLE-forward approval is answered on the device channel instead of through
                // the remote command path.
                Dialog.DIALOG_ID_CONFIRM_EXECUTE_REMOTE_APPROVED_BLE_FORWARD -> {
                    viewModel.deviceCommunicationAcc.bleAnswer()
                }
                Dialog.DIALOG_ID_CONFIRM_EXECUTE_REMOTE_APPROVED,
                Dialog.DIALOG_ID_CONFIRM_EXECUTE_REMOTE -> {
                    viewModel.remoteAcc.ltDoArrow()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container and not attached. The fragment framework attaches the
        // returned root itself.
        return Mu000171RemoteConfirmPanelFragmentBinding.inflate(inflater, null, false).let {
            // Needed so LiveData expressions in the layout update with this fragment's lifecycle.
            it.lifecycleOwner = this
            it.setTitleHandler(viewModel)
            it.setTitleData(BrandLiveDataHolder(viewModel.analyticsEvent))
            return@let it.root
        }

    }
    //region Companion Object
    companion object {
        const val INITIAL_STATE = 0
    }
}
