/*
 * Coroutine body run after a push notification tap, gated on the Charge distributing entry and on
 * the charge upper limit setting. It reads the entry from dataRepository, then walks
 * vehicleInformationAndRelation down to chargeInfo to get chargeUpperLimitFunction. The tap goes
 * to MainViewModel.handleCurrentSelectedCarChange only when the entry reports Available and that
 * value equals NormalDisplay or ToneDownDisplay. Every other case, and any thrown error, goes to
 * pushNotificationOnClickAfterError with E50007.
 */
package app.main;

import app.data.PushNotificationInfo;
import app.cache.VehicleInformationCache;
import app.cache.VehicleInformationAndRelation;
import app.cache.VehicleInformationResponseCache;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$9", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushClickChargeLimitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final String vehicleId;
    public final int notificationId;
    public final PushNotificationInfo target;
    public final boolean showAlert;
    public final PushNotificationCategory category;

    public PushClickChargeLimitJob(MainViewModel mainViewModel, String str, int i, PushNotificationInfo pushNotificationInfo, boolean z, PushNotificationCategory pushNotificationCategory, Continuation<? super PushClickChargeLimitJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mainViewModel;
        this.vehicleId = str;
        this.notificationId = i;
        this.target = pushNotificationInfo;
        this.showAlert = z;
        this.category = pushNotificationCategory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            DATA311_Distributing distributing = this.viewModel.dataRepository.getDistributing(this.vehicleId, DATA311_Distributing.DistributingKind.Charge);
            VehicleInformationAndRelation vehicleInformationAndRelationValue = this.viewModel.dataRepository.getVehicleInformationAndRelation();
            VehicleInformationResponseCache vehicleInformationResponseCache2;
            VehicleInformationCache vehicleInfo;
            ChargeInfo chargeInfo;
            Integer chargeUpperLimitFunction;
            // Each link in the chain may be null. The first null stops the walk and leaves
            // chargeUpperLimitFunction null, which later fails both display checks.
            if (vehicleInformationAndRelationValue != null
                    && (vehicleInformationResponseCache2 = vehicleInformationAndRelationValue.vehicleInformation) != null
                    && (vehicleInfo = vehicleInformationResponseCache2.vehicleInfo) != null
                    && (chargeInfo = vehicleInfo.chargeInfo) != null) {
                chargeUpperLimitFunction = chargeInfo.getChargeUpperLimitFunction();
            } else {
                chargeUpperLimitFunction = null;
            }
            DATA311_Distributing.DistributingResult result = distributing != null ? distributing.getResult() : null;
            // The entry must be Available before the limit value matters; a missing entry gives a
            // null result and goes straight to E50007.
            if (result == DATA311_Distributing.DistributingResult.Available) {
                int value = ChargeInfo.ChargeUpperLimitFunction.NormalDisplay.getValue();
                // The value is compared as an int against the enum's getValue. Example: a value
                // equal to NormalDisplay's goes straight to the hand-off. A value equal to
                // ToneDownDisplay's fails this check, matches the inner one, and reaches the same
                // hand-off.
                if (chargeUpperLimitFunction == null || chargeUpperLimitFunction.intValue() != value) {
                    int value2 = ChargeInfo.ChargeUpperLimitFunction.ToneDownDisplay.getValue();
                    // A null value, or any value other than the two display values, ends here with
                    // E50007.
                    if (chargeUpperLimitFunction == null || chargeUpperLimitFunction.intValue() != value2) {
                        this.viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
                    } else {
                        MainViewModel.handleCurrentSelectedCarChange(this.viewModel, this.notificationId, this.target, this.showAlert);
                    }
                } else {
                    MainViewModel.handleCurrentSelectedCarChange(this.viewModel, this.notificationId, this.target, this.showAlert);
                }
            } else {
                this.viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
            }
        } catch (Throwable th) {
            // Logs the error with the notification id and category before reporting E50007, so a
            // failure in a lookup or the hand-off ends the same way as a failed check.
            Timber.Forest.e(th, "pushNotificationOnClickAfter: id[" + this.notificationId + "], category[" + this.category + ']');
            this.viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy built by create immediately, passing Unit.INSTANCE as the result.
        return ((PushClickChargeLimitJob) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // All six fields are copied into the new instance that invoke runs.
        return (Continuation<Unit>) (Continuation) new PushClickChargeLimitJob(this.viewModel, this.vehicleId, this.notificationId, this.target, this.showAlert, this.category, (Continuation) continuation);
    }
}
