/*
 * Runs the body of the alert screen's setCarImage as a coroutine. It asks the repository for an
 * image path keyed by the stored value and, when one exists, posts it to the view model's
 * carImageUri as a Uri. The body has no suspension points. invoke builds a fresh instance for the
 * given continuation and runs it to the end at once.
 */
package alertnotification;

import android.net.Uri;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;



@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_08_AlertNotification.MU71_08_AlertNotificationViewModel$setCarImage$1", f = "MU71_08_AlertNotificationViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: MU71_08_AlertNotificationViewModel.kt */
public final class SetCarImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value setCarImage passes in, which goes straight to getCarImgUrl.
    public final String imageUrl;
    public final AlertNotificationViewModel viewModel;

    public SetCarImageCoroutine(AlertNotificationViewModel viewModel, String imageUrl, Continuation<? super SetCarImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetCarImageCoroutine(this.viewModel, this.imageUrl, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Continuation continuation = (Continuation) obj1;
        SetCarImageCoroutine coroutine = new SetCarImageCoroutine(this.viewModel, this.imageUrl, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String imagePath = this.viewModel.dataRepository.getCarImgUrl(this.imageUrl);
        // A null path posts nothing, so observers get no event from this call.
        if (imagePath != null) {
            try {
                this.viewModel.carImageUri.postValue(Uri.parse(imagePath));
            } catch (Throwable e) {
                this.viewModel.carImageUri.postValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
