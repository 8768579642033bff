/*
 * Builds a platform big-picture notification style from compat settings held in public fields.
 * Callers set the picture through setBigPicture and the large-icon behaviour through
 * useDefaultLargeIcon or the fields. apply then writes these settings onto the platform builder
 * wrapped by the given NotificationBuilder. Each API-specific platform call goes through a small
 * static nested holder class.
 */
package app.notify;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleCompat extends NotificationBuilderExtender {
    public IconCompat largeIcon;
    public IconCompat bigPicture;
    /**
     * showLargeIcon gates largeIcon: while it is false, apply ignores largeIcon entirely.
     */
    public boolean showLargeIcon;

    @Override
    public final void apply(@NonNull NotificationBuilder notificationBuilder)
    {
        int sdkInt = Build.VERSION.SDK_INT;
        // The cast assumes every builder passed in is a NotificationBuilderImpl; its
        // platformBuilder receives the style, and the title is cleared to null.
        Notification.BigPictureStyle bpCompat = new Notification.BigPictureStyle(((NotificationBuilderImpl) notificationBuilder).platformBuilder).setBigContentTitle((CharSequence) null);
        IconCompat icon = bigPicture;
        if (icon != null)
        {
            // From API 31 the icon is passed as an Icon of any type; below that only type 1 icons,
            // the bitmap form built by setBigPicture, are applied, and other types are dropped.
            if (sdkInt >= 31) {
                BigPictureApi.setBigPictureIcon(bpCompat, icon.toIcon(((NotificationBuilderImpl) notificationBuilder).context));
            } else if (icon.getType() == 1) {
                bpCompat = bpCompat.bigPicture(bigPicture.getBitmap());
            }
        }
        if (showLargeIcon) {
            IconCompat bigIcon = largeIcon;
            if (bigIcon == null) {
                // The Bitmap cast picks the Bitmap overload of bigLargeIcon, since a bare null
                // would match both that and the Icon overload; useDefaultLargeIcon leads to this
                // branch.
                BigLargeIconBitmapApi.setBigLargeIconBitmap(bpCompat, (Bitmap) null);
            } else {
                BigLargeIconIconApi.setBigLargeIcon(bpCompat, bigIcon.toIcon(((NotificationBuilderImpl) notificationBuilder).context));
            }
        }
        // On API 31 and later the picture is hidden in the collapsed view and the content
        // description is cleared, whatever was set before.
        if (sdkInt >= 31) {
            BigPictureApi.setShowWhenCollapsed(bpCompat, false);
            BigPictureApi.setContentDescription(bpCompat, null);
        }
    }

    public final BigPictureStyleCompat setBigPicture(Bitmap bitmap) {
        IconCompat iconCompat;
        // Passing null clears the picture, so apply skips it.
        if (bitmap == null) {
            iconCompat = null;
        } else {
            PorterDuff.Mode mode = IconCompat.DEFAULT_TINT_MODE;
            int imageType = 1;
            // Type 1 with the bitmap in mObj1 is the form that apply's pre-31 branch reads back
            // through getBitmap.
            iconCompat = new IconCompat(imageType);
            iconCompat.mObj1 = bitmap;
        }
        this.bigPicture = iconCompat;
        return this;
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    /**
     * Each holder method forwards one call to the platform style unchanged.
     */
    public static final class BigPictureApi {

        public static void setBigPictureIcon(@NonNull Notification.BigPictureStyle bigPictureStyle, @Nullable Icon bigPicture) {
            bigPictureStyle.bigPicture(bigPicture);
        }
        public static void setShowWhenCollapsed(@NonNull Notification.BigPictureStyle bigPictureStyle, boolean showWhenCollapsed) {
            bigPictureStyle.showBigPictureWhenCollapsed(showWhenCollapsed);
        }
        public static void setContentDescription(@NonNull Notification.BigPictureStyle bigPictureStyle, @Nullable CharSequence contentDescription) {
            bigPictureStyle.setContentDescription(contentDescription);
        }
    }

    public static final class BigLargeIconBitmapApi {
        public static void setBigLargeIconBitmap(@NonNull Notification.BigPictureStyle bigPictureStyle, @Nullable Bitmap b) {
            bigPictureStyle.bigLargeIcon(b);
        }
    }

    public static final class BigLargeIconIconApi {
        public static void setBigLargeIcon(@NonNull Notification.BigPictureStyle bigPictureStyle, @Nullable Icon i) {
            bigPictureStyle.bigLargeIcon(i);
        }
    }

    public final BigPictureStyleCompat useDefaultLargeIcon() {
        // Clearing largeIcon while setting showLargeIcon makes apply pass a null Bitmap to
        // bigLargeIcon.
        largeIcon = null;
        showLargeIcon = true;
        return this;
    }
}
