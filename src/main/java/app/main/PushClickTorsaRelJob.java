/*
 * Coroutine body that decides the follow-up to a push notification tap using only the vehicle's
 * TorsaRel distributing entry. invoke creates a new copy and runs invokeSuspend, which reads the
 * entry from the view model's dataRepository. An Available result sends the stored id, target and
 * showAlert to MainViewModel.handleCurrentSelectedCarChange. A missing entry, any other result, or
 * a thrown error calls pushNotificationOnClickAfterError with E50007.
 */
package app.main;

import app.data.PushNotificationInfo;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import kotlin.ResultKt;

/**
 * Runs after a tap on a drive diagnosis push notification. It follows the same rule as the other
 * click jobs, keyed on the TorsaRel distributing kind.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$8", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushClickTorsaRelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final String vehicleId;
    public final int notificationId;
    public final PushNotificationInfo target;
    public final boolean showAlert;
    public final PushNotificationCategory category;

    public PushClickTorsaRelJob(MainViewModel mainViewModel, String str, int i, PushNotificationInfo pushNotificationInfo, boolean z, PushNotificationCategory pushNotificationCategory, Continuation<? super PushClickTorsaRelJob> continuation) {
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
        // Only a failed result would throw here; invoke passes Unit.INSTANCE, so this never throws
        // on that path.
        ResultKt.throwOnFailure(obj);
        try {
            DATA311_Distributing distributing = this.viewModel.dataRepository.getDistributing(this.vehicleId, DATA311_Distributing.DistributingKind.TorsaRel);
            // Starts as null, so a missing entry falls through to the error branch instead of
            // throwing.
            DATA311_Distributing.DistributingResult result = null;
            if (distributing != null) {
                result = distributing.getResult();
            }
            if (result == DATA311_Distributing.DistributingResult.Available) {
                MainViewModel.handleCurrentSelectedCarChange(this.viewModel, this.notificationId, this.target, this.showAlert);
            } else {
                this.viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
            }
        } catch (Throwable th) {
            // Catching Throwable keeps any repository or hand-off error inside the job; the error
            // is logged with the id and category and reported as E50007.
            Timber.Forest.e(th, "pushNotificationOnClickAfter: id[" + this.notificationId + "], category[" + this.category + ']');
            this.viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance built by create, not this one, with Unit.INSTANCE as the
        // result.
        return ((PushClickTorsaRelJob) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // All six fields are carried into the new instance; a field left out here is lost when
        // invoke runs it.
        return (Continuation<Unit>) (Continuation) new PushClickTorsaRelJob(this.viewModel, this.vehicleId, this.notificationId, this.target, this.showAlert, this.category, (Continuation) continuation);
    }
}
