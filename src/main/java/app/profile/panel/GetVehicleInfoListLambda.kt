/*
 * For each stored vehicle entry whose car model info is still empty, this decrypts the VIN and
 * asks the server for that info, skipping entries that fail decryption or lack an encrypted VIN.
 * When the loop ends, it refreshes the view model's vehicle list and sets isRequesting to whether
 * any request failed. Some server error results return early instead, navigating to main or
 * showing a dialog.
 */
package app.profile.panel

import logging.AppLogger
import app.dialog.response.ApiResult2
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import crypt.DecryptException
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfo
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType

suspend fun getVehicleInfoListLambda(viewModel: VehicleListPanelViewModel) {
    AppLogger.d("getVehicleInfoList start")
    runCatching {
        // This is set by a bad success response or a ShowDialog result, so one failed vehicle
        // marks the whole pass as failed.
        var failed = false
        for (entry in viewModel.dataRepository.getVehicleInfoList()) {
            val memoryId = runCatching { // runCatching로 다음 체인에서 적용된 에러들 받아서 처리 (낚아 채기)
                // 메모리 복호화
                viewModel.dataRepository.decryptVin(entry)
            }.onFailure { exception -> // runCatching 에러처리
                AppLogger.e(exception)
                // Only decryption failures become E0201 debug events, but every failure skips the
                // entry through continue.
                if (exception is DecryptException) {
                    viewModel.sendAppDebugEvent(AnalyticsEventAppDebugType.E0201, exception.message)
                }
            }.getOrNull() ?: continue

            val vm = entry.encryptedVin ?: continue

            val vinCode = viewModel.dataRepository.getCarModelInfo(vm)

            // A non-empty stored value means the info is already known, so no request is sent.
            if (!vinCode.isNullOrEmpty()) {
                continue
            }

            val result = viewModel.dataRepository.requestGetCarModelInfo(
                caller = FunctionCaller.DEFAULT,
                vin = memoryId,
                encryptedVin = vm
            )

            when (result) {
                is SuccessResponse<*> -> {
                    when (result.httpStatus) {
                        // Success needs both HTTP 200 and result code 000000. Any other status or
                        // code falls through to the failure log below.
                        200 -> {
                            // res  ok
                            if ((result.body as FUNC345_ResponseGetCarModelInfo).result.code == "000000") {
                                AppLogger.d("requestGetCarModelInfo success")
                                continue
                            }
                        }
                    }

                    AppLogger.w("requestGetCarModelInfo failure")
                    failed = true
                }

                is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {    } // 통신 성공 (http status code 만 체크하는 케이스)
                else -> {
                    // 通信成功(HTTP ステータスコードがエラーの場合)
                    val spuiErrorHandler = app.dialog.response.ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                        "BA001",
                        result,
                        "MU00_01_01_ERROR"
                    )

                    AppLogger.w("requestGetCarModelInfo - handleSpuiApiResponse result : $spuiErrorHandler")

                    // Navigate and ErrorMessage return without refreshing the list or touching
                    // isRequesting. Failure moves straight on to the next entry.
                    when (spuiErrorHandler) {
                        is ApiResult2.Navigate -> {
                            viewModel.navigateToMain()
                            return
                        }

                        is ApiResult2.ErrorMessage -> {
                            viewModel.dialogEvent.value = spuiErrorHandler.message
                            return
                        }

                        is ApiResult2.Success -> {}

                        is ApiResult2.ShowDialog -> {
                            failed = true
                        }

                        is ApiResult2.Failure -> {
                            continue
                        }
                    }
                }
            }
        }

        // This is reached only when no early return happened. Any exception thrown inside the
        // block is only logged by the outer onFailure.
        viewModel.setVehicleInfoList()
        viewModel.isRequesting.value = failed
        AppLogger.d("getVehicleInfoList end")
    }.onFailure { AppLogger.e(it) }
}
