/*
 * Click handler for an in-app push notification banner. On a tap it logs the message id and
 * launches savePushNotificationTap on the IO dispatcher in the view model's scope. It then removes
 * the first child of the binding's container, if there is one. For reportable categories it
 * finally calls pushNotificationOnClickBefore with the notification id and the message.
 */
package app.main;

import android.view.View;

import app.ui.binding.MainActivityBinding;
import push.AllProcessPushParameter;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

public final class PushNotificationClickListener implements View.OnClickListener {
    public final AllProcessPushParameter message;
    public final MainViewModel viewModel;
    public final int notificationId;
    public final MainActivityBinding binding;
    /**
     * A shared Ref whose element is read at click time, so it reflects any change made after this
     * listener was built.
     */
    public final Ref.ObjectRef category;
    public final String vehicleId;

    public PushNotificationClickListener(AllProcessPushParameter message, MainViewModel viewModel, int notificationId,
                                         MainActivityBinding binding, Ref.ObjectRef category, String vehicleId) {
        this.message = message;
        this.viewModel = viewModel;
        this.notificationId = notificationId;
        this.binding = binding;
        this.category = category;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onClick(View view) {
        Timber.Forest.d("Push Notification click: " + message.messageId);
        try {
            CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModel);
            // launch returns at once and the save runs later on the IO dispatcher, so the banner
            // removal and the follow-up below do not wait for it. The try covers only errors
            // thrown while starting the job, not failures inside the save.
            BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SavePushNotificationTapKt.savePushNotificationTap(viewModel, notificationId, vehicleId, (Continuation) continuation));
        } catch (Throwable th) {
            Timber.Forest.e(th, "Push Notification Info Tap Update Error: " + notificationId);
        }
        // Checking the child count keeps removeViewAt(0) from being called on an empty container;
        // only the view at index 0 is removed, whichever view was tapped.
        if (binding.container.getChildCount() != 0) {
            binding.container.removeViewAt(0);
        }
        // Only reportable categories go on to pushNotificationOnClickBefore. For the others, the
        // tap is saved and the banner removed, and nothing more happens. The cast throws outside
        // the try if element holds another type.
        if (((PushNotificationCategory) category.element).isReportable()) {
            viewModel.pushNotificationOnClickBefore(notificationId, message, true);
        }
    }
}
