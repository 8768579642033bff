/*
 * Coroutine body that decides what follows a push notification tap, based on the vehicle's
 * BriviMex distributing entry. invoke builds a fresh copy through create and runs its
 * invokeSuspend once. The body reads the entry from the view model's dataRepository. When the
 * entry's result is Available, it passes the stored id, target and showAlert to
 * MainViewModel.handleCurrentSelectedCarChange. A missing entry, any other result, or a thrown
 * error leads instead to pushNotificationOnClickAfterError with E50007.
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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$4", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushClickBriviMexJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final String vehicleId;
    public final int notificationId;
    public final PushNotificationInfo target;
    public final boolean showAlert;
    public final PushNotificationCategory category;

    public PushClickBriviMexJob(MainViewModel viewModel, String vehicleId, int notificationId, PushNotificationInfo target, boolean showAlert, PushNotificationCategory category, Continuation<? super PushClickBriviMexJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.vehicleId = vehicleId;
        this.notificationId = notificationId;
        this.target = target;
        this.showAlert = showAlert;
        this.category = category;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only a failed result throws here, and its value is not used otherwise; invoke always
        // passes Unit.INSTANCE.
        ResultKt.throwOnFailure(result);
        try {
            DATA311_Distributing entity = viewModel.dataRepository.getDistributing(vehicleId, DATA311_Distributing.DistributingKind.BriviMex);
            // A missing entity gives a null result, which fails the Available check below and so
            // takes the error path.
            DATA311_Distributing.DistributingResult distributingResult = entity != null ? entity.getResult() : null;
            if (distributingResult == DATA311_Distributing.DistributingResult.Available) {
                MainViewModel.handleCurrentSelectedCarChange(viewModel, notificationId, target, showAlert);
            } else {
                viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
            }
        } catch (Throwable th) {
            // Errors from the repository lookup or from the hand-off are logged with the
            // notification id and category, then reported as E50007, the same as an unavailable
            // result.
            Timber.Forest.e(th, "pushNotificationOnClickAfter: id[" + notificationId + "], category[" + category + ']');
            viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance through create and runs its body directly with
        // Unit.INSTANCE.
        return ((PushClickBriviMexJob) (Continuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PushClickBriviMexJob(viewModel, vehicleId, notificationId, target, showAlert, category, (Continuation) continuation);
    }
}
