/*
 * Backs the driver list screen by keeping the car name, car image and driver list in saved-state
 * LiveData and turning repository replies into list updates, dialogs and navigation. initDisplay
 * loads the list through updateDriverListInternal. deleteDriver goes through deleteDriverAndReport
 * to deleteDriverInternal, which on success also moves on to the completion screen. Both internal
 * calls sort a reply into four kinds: status-only success, success with a body, ErrorResponse, and
 * anything else, which the shared handler classifies. Dialogs go out through dialogEvent and
 * navigation through navigateEvent.
 */
package app.driverlist

import android.net.Uri
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import ui.dispatchAction
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern3
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC461_ResponseGetUserProfile
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC461_ResponseRegisteredProfiles
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC462_ResponseDeleteVehicleInfosByOwner
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC462_ResponseRegisteredProfiles
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DriverListViewModel(val repository: DataRepository, savedStateHandle: SavedStateHandle) :
	BaseViewModel(savedStateHandle) {
	
	/* 車名 */
	val vehicleName = savedStateHandle.getLiveData<String>("vehicleName", "--")

	/* 車画像URL */
	val vehicleImageUrl  = savedStateHandle.getLiveData<Uri>("vehicleImageUrl")

	/* ドライバー一覧 */
	val driverList  = savedStateHandle.getLiveData<List<DriverData>>("driverList")

	/* ドライバー選択イベント */
	val selectedDriver  = SingleLiveEvent<DriverData>()

	/* クリックイベント */
	val clickEvent  = SingleLiveEvent<Pair<View, DriverData>>()

	/* リフレッシュイベント */
	val refreshEvent = SingleLiveEvent<Unit>()

	/**
	 * Applies the selected car's brand (its `$initBrand$1` block, [InitBrandAction]) on the IO dispatcher.
	 */
	@Suppress("UNCHECKED_CAST")
	fun initBrandAction() {
		viewModelScope.launch(Dispatchers.IO, block = InitBrandAction(this, null) as suspend CoroutineScope.() -> Unit)
	}

	/**
	 * Opens the profile help page (its `$openHelp$1` block, [OpenHelpLambda]) on the IO dispatcher.
	 */
	@Suppress("UNCHECKED_CAST")
	fun openHelpPage() {
		viewModelScope.launch(Dispatchers.IO, block = OpenHelpLambda(this, null) as suspend CoroutineScope.() -> Unit)
	}

	/**
	 * Shows the car [serviceName]/[relationId] and loads its drivers, on the main dispatcher (the fragment
	 * calls it from onViewCreated). Written here from its caller: its body is not in the code (only the
	 * continuation of [updateDriverListInternal], which nothing else calls). The car's name and image are
	 * looked up as the vehicle selection before this screen looks them up (MU01_21 VehicleData: getCarName /
	 * getImageUrl); loading and the internal-error dialog as [deleteDriverAndReport], under this screen's
	 * "INIT_ERROR" dialog id.
	 */
	fun initDisplay(serviceName: String, relationId: String) {
		// The main dispatcher is needed because every LiveData value set below and inside
		// updateDriverListInternal must be set on the main thread.
		viewModelScope.launch(Dispatchers.Main) {
			try {
				loading.value = true
				// A null name or URL leaves the previous value in place, so the name stays "--"
				// when the lookup returns nothing.
				repository.getCarName(serviceName, relationId)?.let { vehicleName.value = it }
				repository.getImageUrl(serviceName, relationId)?.let { vehicleImageUrl.value = Uri.parse(it) }
				// If either lookup throws, the list is not fetched; the catch shows E50001 under
				// INIT_ERROR, and finally clears loading on every path.
				updateDriverListInternal(serviceName, relationId)
			} catch (te: Throwable) {
				AppLogger.error(te, "internal error")
				dialogEvent.value = Dialog.DialogData("INIT_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
			} finally {
				loading.value = false
			}
		}
	}

	/**
	 * Deletes the driver [userId] from the car [serviceName]/[relationId] ([deleteDriverAndReport]) on the
	 * main dispatcher, as the fragment calls it.
	 */
	fun deleteDriver(serviceName: String, relationId: String, userId: String) {
		viewModelScope.launch(Dispatchers.Main) {
			deleteDriverAndReport(serviceName, relationId, userId)
		}
	}

	/**
	 * ドライバー更新（内部）処理
	 */
	internal suspend fun updateDriverListInternal(mac: String, token: String) {
		AppLogger.debug("updateDriverListInternal")
		// Only the success that carries a body touches driverList; the other three branches report
		// or navigate and leave the list as it was.
		when (val result = repository.getUserProfile(FunctionCaller.DEFAULT, mac, token)) {
			is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
				AppLogger.debug("updateDriverListInternal success")
			}
			is SuccessResponse<*> -> {
				AppLogger.debug("updateDriverListInternal success")
				// A body of any other type throws ClassCastException here, which reaches
				// initDisplay's catch and shows the E50001 dialog.
				val result2 = result.body as FUNC461_ResponseGetUserProfile
				driverList.value = result2.data
					.vehicleRegistrationStatus
					.registeredProfiles
					.filter {
						it.check()
					}
					.sortedWith(compareByDescending<FUNC461_ResponseRegisteredProfiles>(FUNC461_ResponseRegisteredProfiles::isOwner).thenBy(FUNC461_ResponseRegisteredProfiles::memoryId))
					.map {
						DriverData(it)
					}
				refreshEvent.value = Unit
			}
			is ErrorResponse<*> -> {
				AppLogger.error("updateDriverListInternal error - http status=${result.httpStatus} error code=${result.errorCode}")
				// Only a SpuiResponseErrorPattern3 body supplies an error code for ErrorInfo; any
				// other body sends null alongside the HTTP status.
				if (result.errorBody is SpuiResponseErrorPattern3) {
					dialogEvent.value =
						Dialog.create("INIT_ERROR", ErrorInfo("BG006", result.httpStatus,(result.errorBody as SpuiResponseErrorPattern3).errors.code))
				} else {
					dialogEvent.value =
						Dialog.create("INIT_ERROR", ErrorInfo("BG006", result.httpStatus,null))
				}
			}
			else -> {
				// Any other reply type goes to the shared handler with BG006 and three id strings,
				// and the ApiResult it returns picks the reaction below.
				val result2 = ApiResponseHandlers.handleSpuiApiResponse("BG006", result, "INIT_ERROR", "TOKEN_REFRESH_FAILURE", "CAR_CHANGED")
				AppLogger.error("updateDriverListInternal - handleSpuiApiResponse result : " + result2)
				// Success does nothing further, Navigate sends the global main action through
				// navigateEvent, and the three dialog cases publish their dialogInfo.
				when (result2) {
					is ApiResult.Success -> {
					}
					is ApiResult.Navigate -> {
						dispatchAction(R.id.action_global_main, navigateEvent)
					}
					is ApiResult.ErrorMessage -> {
						dialogEvent.value = result2.dialogInfo
					}
					is ApiResult.Failure -> {
						dialogEvent.value = result2.dialogInfo
					}
					is ApiResult.ShowDialog -> {
						dialogEvent.value = result2.dialogInfo
					}
				}
			}
		}
	}

	/**
	 * ドライバー削除（内部）処理
	 */
	internal suspend fun deleteDriverInternal(mac: String, tel: String, token: String) {
		AppLogger.debug("deleteDriverInternal")
		when (val result = repository.deleteVehicleInfosByOwner(FunctionCaller.DEFAULT, mac, tel, token)) {
			is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
				// With a status-only reply the list is not refreshed and the completion screen is
				// not opened.
				AppLogger.debug("deleteDriverInternal success")
			}
			is SuccessResponse<*> -> {
				AppLogger.debug("deleteDriverInternal success")
				val result2 = result.body as FUNC462_ResponseDeleteVehicleInfosByOwner
				driverList.value = result2.data
					.vehicleRegistrationStatus
					.registeredProfiles
					.filter {
						it.check()
					}
					.sortedWith(compareBy<FUNC462_ResponseRegisteredProfiles>({ !it.isOwner() }, { it.memoryId }))
					.map {
						DriverData(it)
					}
				refreshEvent.value = Unit
				// Navigation comes last, after the new list and refreshEvent are set, and always
				// carries DeleteDriver to the completion screen.
				navigateEvent.value =
					ActionToWelveZo()
			}
			is ErrorResponse<*> -> {
				AppLogger.error("deleteDriverInternal error - http status=${result.httpStatus} error code=${result.errorCode}")
				// Same split as the fetch, but under DELETE_DRIVER_ERROR and BG007.
				if (result.errorBody is SpuiResponseErrorPattern3) {
					dialogEvent.value =
						Dialog.create(
							"DELETE_DRIVER_ERROR",
							ErrorInfo("BG007",
								result.httpStatus,
								(result.errorBody as SpuiResponseErrorPattern3).errors.code)
						)
				} else {
					dialogEvent.value =
						Dialog.create("DELETE_DRIVER_ERROR", ErrorInfo("BG007", result.httpStatus,null))
				}
			}
			else -> {
				// Same handler path as the fetch, with BG007 and DELETE_DRIVER_ERROR in place of
				// BG006 and INIT_ERROR.
				val result2 = ApiResponseHandlers.handleSpuiApiResponse("BG007", result, "DELETE_DRIVER_ERROR", "TOKEN_REFRESH_FAILURE", "CAR_CHANGED")
				AppLogger.error("deleteDriverInternal - handleSpuiApiResponse result : " + result2)
				when (result2) {
					is ApiResult.Success -> {
					}
					is ApiResult.Navigate -> {
						dispatchAction(R.id.action_global_main, navigateEvent)
					}
					is ApiResult.ErrorMessage -> {
						dialogEvent.value = result2.dialogInfo
					}
					is ApiResult.Failure -> {
						dialogEvent.value = result2.dialogInfo
					}
					is ApiResult.ShowDialog -> {
						dialogEvent.value = result2.dialogInfo
					}
				}
			}
		}
	}
}
