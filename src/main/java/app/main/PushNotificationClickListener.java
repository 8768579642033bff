package app.main;

import android.view.View;

import app.ui.binding.AppBarToolbarBinding;
import model.ItemData;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;

public final class PushNotificationClickListener implements View.OnClickListener {
    public final ItemData message;
    public final MainViewModel viewModel;
    public final int notificationId;
    public final AppBarToolbarBinding binding;
    public final kd.SP673_2 category;
    public final String vehicleId;

    public PushNotificationClickListener(ItemData message, MainViewModel viewModel, int notificationId,
                                         AppBarToolbarBinding binding, kd.SP673_2 category, String vehicleId) {
        this.message = message;
        this.viewModel = viewModel;
        this.notificationId = notificationId;
        this.binding = binding;
        this.category = category;
        this.vehicleId = vehicleId;
    }

    @Override
    public void onClick(View view) {
        // The save job is launched inside the try, so a failure to launch is passed on below and
        // does not stop the banner removal or the follow-up.
        zh.DNRdD_2.DNRdD.DNRdD("Push Notification click: " + message.messageId);
        try {
            app.coroutines.eventloop.TbdCr_2 coroutineScope = DNRdD.dx5ub_2.yHYNh(viewModel);
            lf.TCSsy_2.JGgdZ(
                    coroutineScope,
                    wf.ugAG5_2.YeCHt,
                    new SavePushNotificationTapCoroutine(viewModel, notificationId, vehicleId, null),
                    2);
        } catch (Throwable th) {
            zh.DNRdD_2.DNRdD.JGgdZ(th, DNRdD.JJQbJ_2.DNRdD("Push Notification Info Tap Update Error: ", notificationId));
        }
        // Index 0 exists only when the container has a child.
        if (binding.container.getChildCount() != 0) {
            binding.container.removeViewAt(0);
        }
        // Only reportable categories go on to pushNotificationOnClickBefore. For the others, the
        // tap is saved and the banner removed, and nothing more happens. The cast throws outside
        // the try if GQYmJ holds another type.
        if (((PushNotificationCategory) category.GQYmJ).isReportable()) {
            viewModel.pushNotificationOnClickBefore(notificationId, message, true);
        }
    }
}
