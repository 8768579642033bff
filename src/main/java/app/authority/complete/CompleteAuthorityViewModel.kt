package app.authority.complete

import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.dialog.response.ApiResult
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType
import livedata.SingleLiveEvent
import logging.AppLogger
import ui.dispatchAction
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.MD07_CompleteAuthorityParam
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Backs the screen shown once authority is complete. requestAuthUser and requestAuthSylevo are
 * extensions on it and share its loading, dialog and navigation events.
 */
class CompleteAuthorityViewModel(
    @JvmField val dataRepository: DataRepository, state: SavedStateHandle
) : BaseViewModel(state) {

    /**
     * Posts the brand of the selected car (its `$initBrand$1` block, InitBrandContinuation) on the IO dispatcher.
     */
    fun initBrand() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The repository, under the name the screen reads it by. */
    val repository: DataRepository get() = dataRepository

    /** The screen's error dialog event, under the name the screen clears it by once the dialog is accepted. */
    val errorNotifier get() = dialogEvent

    /**
     * The answer to a car change or a receiving error of the completed authority: the top screen (without
     * referrer), as the other outcomes of the requests do.
     */
    fun handleAuthorityChanged() {
        navigateToTopWithoutReferrer()
    }

    @JvmField
    val authParamData = SingleLiveEvent<MD07_CompleteAuthorityParam>()
    val titleText = SingleLiveEvent<String>()
    val messageText = SingleLiveEvent<String>()
    val actionText = SingleLiveEvent<String>()

    /**
     * Picks the car to show on top after the selected one has left the car list. Loading is
     * cleared before any branch, so every outcome ends with it off.
     */
    suspend fun selectTopDisplayCar() {
        val (selectCarResult, resultCase) = dataRepository.selectTopDisplayCar(FunctionCaller.DEFAULT)
        loading.value = false
        AppLogger.logger.d("selectTopDisplayCar - result : ${selectCarResult} " +
            "transition : $resultCase")
        when (selectCarResult) {
            is ApiResult.Success<*> -> {
                // A non-Boolean value throws here. Called from requestAuthUser, that is caught and
                // logged, and only loading is reset.
                val isSelected = selectCarResult.data as Boolean
                if (isSelected) {
                    // A car was selected, so the screen stays and only the analytics event is
                    // cleared.
                    analyticsEvent.value = null
                } else if (!isSelected) {
                    // resultCase values other than 0 to 3 leave the screen with no navigation or
                    // dialog.
                    when (resultCase) {
                        // 000:show top screen without referrer
                        0 -> {
                            navigateToTopWithoutReferrer()
                        }
                        // 001:show main screen
                        1 -> {
                            navigateToMain()
                        }
                        // 002:show error message
                        2 -> {
                            dialogEvent.value = Dialog.DialogData(
                                "DIALOG_ID_TOKEN_REFRESH_FAILURE",
                                MessageId.E10002,
                                Dialog.TAG.ERROR_DIALOG
                            )
                        }
                        // 003: show confirmation dialog
                        3 -> {
                            dialogEvent.value = Dialog.DialogData(
                                "DIALOG_ID_CAR_CHANGED",
                                MessageId.C00046,
                                Dialog.TAG.CONFIRMATION_DIALOG
                            )
                        }
                    }
                }
            }
            is ApiResult.Maintenance<*> -> {
                navigateToMain()
            }
            is ApiResult.Error<*> -> {
                // Unlike requestAuthUser, error results here navigate to top instead of showing a
                // dialog.
                navigateToTopWithoutReferrer()
            }
            is ApiResult.NetworkError<*> -> {
                navigateToTopWithoutReferrer()
            }
            is ApiResult.Internal<*> -> {
                navigateToTopWithoutReferrer()
            }
            is ApiResult.ForceLogout<*> -> {
                val messageIdEnum = when (selectCarResult.failureType) {
                    OppositeApiFailureLogoutType.CORPORATION_LIMIT_ON -> selectCarResult.failureType.messageId
                    OppositeApiFailureLogoutType.CORPORATION_LIMIT_OFF -> selectCarResult.failureType.messageId
                    else -> null
                }
                // Reasons other than the two corporation-limit types return with no dialog.
                if (messageIdEnum == null) {
                    return
                }
                dialogEvent.value = Dialog.DialogData("DIALOG_ID_FORCE_LOGOUT",
                    messageIdEnum,
                    Dialog.TAG.NOTIFICATION_DIALOG
                )
            }
            is ApiResult.FailureCarChanged<*> -> {
                navigateToTopWithoutReferrer()
            }
            is ApiResult.TokenRefreshError<*> -> {
                dialogEvent.value = Dialog.DialogData(
                    "DIALOG_ID_TOKEN_REFRESH_FAILURE",
                    MessageId.E10002,
                    Dialog.TAG.ERROR_DIALOG
                )
            }
        }
    }

    /**
     * The completion's requests as its button's transition starts them ([requestAuthUser], [requestAuthSylevo]):
     * launched in the view model's scope on the main thread, since their answers set the screen's state.
     */
    fun launchRequestAuthUser(): Job = viewModelScope.launch(Dispatchers.Main) { requestAuthUser() }

    fun launchRequestAuthSylevo(): Job = viewModelScope.launch(Dispatchers.Main) { requestAuthSylevo() }

    fun navigateToTopWithoutReferrer() {
        dispatchAction(R.id.action_mu07_07_to_top_without_referrer, navigateEvent)
    }
    fun navigateToMain() {
        dispatchAction(R.id.action_global_main, navigateEvent)
    }
    fun navigateToMd23TopBeforeLogin() {
        dispatchAction(R.id.action_mu07_06_to_md23_top_before_login_nav, navigateEvent)
    }
}
