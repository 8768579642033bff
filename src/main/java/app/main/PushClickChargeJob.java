/*
 * Coroutine body run after a push notification tap, gated on two checks that must both pass.
 * First, the vehicle's Charge distributing entry from dataRepository must report Available.
 * Second, the charge info that carDatabase finds for the current selected car's serviceName and
 * relationId must have chargingTimer set to TRUE. When both hold, the tap goes to
 * MainViewModel.handleCurrentSelectedCarChange. Otherwise, or when any error is thrown, it goes to
 * pushNotificationOnClickAfterError with E50007.
 */
package app.main;

import app.data.CurrentSelectedCar;
import app.data.EconOperableSpecs;
import app.data.PushNotificationInfo;

import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$10", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushClickChargeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final String vehicleId;
    public final int notificationId;
    public final PushNotificationInfo target;
    public final boolean showAlert;
    public final PushNotificationCategory category;

    public PushClickChargeJob(MainViewModel mainViewModel, String str, int i, PushNotificationInfo pushNotificationInfo, boolean z, PushNotificationCategory pushNotificationCategory, Continuation<? super PushClickChargeJob> continuation) {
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
            // Stays null when there is no current selected car, so the timer check below fails and
            // the tap ends in the error path.
            EconOperableSpecs econOperableSpecsFindEconOperableSpecs = null;
            CurrentSelectedCar information = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (information != null) {
                econOperableSpecsFindEconOperableSpecs = this.viewModel.dataRepository.carDatabase.chargeInfoQueryDao().findByServiceAndRelation(information.serviceName, information.relationId);
            }
            // chargingTimer is a Boolean that may be null, and areEqual with TRUE treats null and
            // FALSE alike, so only an explicit TRUE passes. Example: an Available entry with
            // chargingTimer null still gives E50007.
            Boolean boolValueOf = econOperableSpecsFindEconOperableSpecs != null ? econOperableSpecsFindEconOperableSpecs.chargingTimer : null;
            DATA311_Distributing.DistributingResult result = distributing != null ? distributing.getResult() : null;
            if (result == DATA311_Distributing.DistributingResult.Available && Intrinsics.areEqual(boolValueOf, Boolean.TRUE)) {
                MainViewModel.handleCurrentSelectedCarChange(this.viewModel, this.notificationId, this.target, this.showAlert);
            } else {
                this.viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
            }
        } catch (Throwable th) {
            // Any Throwable from the three lookups or from the hand-off lands here and is reported
            // with the same E50007 as a failed check.
            Timber.Forest.e(th, "pushNotificationOnClickAfter: id[" + this.notificationId + "], category[" + this.category + ']');
            this.viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs it at once with Unit.INSTANCE, which
        // passes the failure check in invokeSuspend.
        return ((PushClickChargeJob) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // All six fields are copied into the new instance, which invoke then runs at once.
        return (Continuation<Unit>) (Continuation) new PushClickChargeJob(this.viewModel, this.vehicleId, this.notificationId, this.target, this.showAlert, this.category, (Continuation) continuation);
    }
}
