/*
 * Shared base for timer-charge view models: it checks a charge upper-limit pair and turns
 * remote-control results for APIs BF023, BF025 and BF027 into a MessageId. DcmError results go
 * through common and charge error-code lookups to choose among per-API messages. Any other result
 * gets a fixed per-API default.
 */
package charge;


import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo.ChargeUpperLimitSelections;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo.ChargeUpperLimitSetting;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult.RemoteControlOperationResult;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult.RemoteControlErrorCodeCharge;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult.RemoteControlErrorCodeCommon;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import androidx.lifecycle.SavedStateHandle;

public abstract class TimerChargeViewModelBase extends BaseViewModel {
	public final DataRepository dataRepository;

	public TimerChargeViewModelBase(DataRepository dataRepository, SavedStateHandle state) {
		super(state);
		Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
		Intrinsics.checkNotNullParameter(state, "state");

		this.dataRepository = dataRepository;
	}

	/**
	 * Both values must map to their enums through the companions' from; otherwise the result is
	 * false. Any exception is logged and also gives false.
	 */
	public final boolean isValidChargeUpperLimit(int currentSoc, int targetSoc) {
		boolean r = false;
		try {
			ChargeUpperLimitSetting.Companion companion = ChargeUpperLimitSetting.Companion;
			ChargeUpperLimitSetting currentSocEnum = companion.from(currentSoc);
			if (currentSocEnum != null) {
				ChargeUpperLimitSelections targetSocEnum = ChargeUpperLimitSelections.Companion.from(targetSoc);
				if (targetSocEnum != null) {
					// Allows the current value to exceed the target by at most one; for example,
					// current 81 with target 80 passes, while 82 fails, provided both values
					// resolve.
					if (currentSoc <= targetSoc + 1) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			AppLogger.ErrorLogger.logException(e);
		}

		return r;
	}

	/**
	 * api must be non-null, because hashCode is called on it in both branches. An unknown API
	 * yields E10001 in every path.
	 */
	public final MessageId getErrorMessageByRemoteControlResult(String api, RemoteControlOperationResult remoteControlResult, Integer errCode) {
		MessageId messageId = null;
		{
			AppLogger.Logger logger = AppLogger.ErrorLogger;
			logger.debug("getErrorMessageByRemoteControlResult start " + remoteControlResult + " " + errCode);

			// Four per-API tables follow, and each falls back to defaultError. For BF027, repair
			// equals defaultError (E20102).
			if (remoteControlResult == RemoteControlOperationResult.DcmError) {
				final int defaultError1 = api.hashCode();
				MessageId defaultError = defaultError1 != 63085485 ? defaultError1 != 63085487 ? defaultError1 != 63085489 ? MessageId.E10001 :
						(api.equals("BF027") ? MessageId.E20102 : MessageId.E10001) :
						(api.equals("BF025") ? MessageId.E20089 : MessageId.E10001) :
						(api.equals("BF023") ? MessageId.E20087 : MessageId.E10001);

				final int common1 = api.hashCode();
				MessageId commonError = common1 != 63085485 ? common1 != 63085487 ? common1 != 63085489 ? defaultError :
						(api.equals("BF027") ? MessageId.E20103 : defaultError) :
						(api.equals("BF025") ? MessageId.E20093 : defaultError) :
						(api.equals("BF023") ? MessageId.E20092 : defaultError);

				final int otherError1 = api.hashCode();

				MessageId otherError = otherError1 != 63085485 ? otherError1 != 63085487 ? otherError1 != 63085489 ? defaultError :
						(api.equals("BF027") ? MessageId.E20104 : defaultError) :
						(api.equals("BF025") ? MessageId.E20095 : defaultError) :
						(api.equals("BF023") ? MessageId.E20094 : defaultError);

				final int repair1 = api.hashCode();

				MessageId repair = repair1 != 63085485 ? repair1 != 63085487 ? repair1 != 63085489 ? defaultError :
						(api.equals("BF027") ? MessageId.E20102 : defaultError) :
						(api.equals("BF025") ? MessageId.E20097 : defaultError) :
						(api.equals("BF023") ? MessageId.E20096 : defaultError);

				// A null here marks errCode as not a common code, which sends it to the
				// charge-code lookup below.
				RemoteControlErrorCodeCommon remoteControlErrCodeCommon = RemoteControlErrorCodeCommon.Companion.from(errCode);
				if (remoteControlErrCodeCommon == null) {
					commonError = null;
				} else {
					// DuringRepairReject gives the other message, for example E20095 for BF025.
					// The listed door, key and intrusion codes keep the per-API common message,
					// for example E20093 for BF025. Every other common code drops to defaultError.
					switch (remoteControlErrCodeCommon) {
						case DuringRepairReject:
							commonError = otherError;
							break;
						case VehicleOperationDoorOpened:
						case VehicleOperationLuggageCompartmentOpened:
						case VehicleOperationHoodOpened:
						case VehicleOperationDoorLockOperation:
						case KeyDetectedInCabinKeyPresent:
						case KeyDetectedInCabinSmartCancel:
						case KeyDetectedInCabinVerificationNotPossibleState:
						case IntrusionSensorErrorDetection:
						case IntrusionSensorResponsePresent:
							// these codes keep the API-specific common error
							break;
						default:
							commonError = defaultError;
							break;
					}
				}

				logger.debug("getTimerChargeDcmErrorMessage commonError:" + commonError);

				// Only codes that are not common codes reach this point. NextTimerSettingFailure
				// gives repair, for example E20097 for BF025; any other charge code, or an
				// unmatched one, gives defaultError.
				if (commonError == null) {
					RemoteControlErrorCodeCharge eRemoteControlErrCodeCharge = RemoteControlErrorCodeCharge.Companion.from(errCode);
					if (eRemoteControlErrCodeCharge == null) {
						messageId = null;
					} else {
						switch (eRemoteControlErrCodeCharge) {
							case NextTimerSettingFailure:
								messageId = repair;
								break;
							default:
								messageId = defaultError;
								break;
						}
					}

					if (messageId == null) {
						messageId = defaultError;
					}
				} else {
					messageId = commonError;
				}
			} else {
				// For non-DcmError results the same defaults as defaultError apply: BF023 gives
				// E20087, BF025 gives E20089 and BF027 gives E20102.
				int hashCode = api.hashCode();
				if (hashCode != 63085485) {
					if (hashCode != 63085487) {
						if (hashCode == 63085489 && api.equals("BF027")) {
							return MessageId.E20102;
						}
					} else if (api.equals("BF025")) {
						return MessageId.E20089;
					}
				} else if (api.equals("BF023")) {
					return MessageId.E20087;
				}

				messageId = MessageId.E10001;
			}

			return messageId;
		}
	}
}
