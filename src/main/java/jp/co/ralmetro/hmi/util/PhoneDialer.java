package jp.co.ralmetro.hmi.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the phone app's dialer with a number filled in (the phone row of a point's detail
 * screen); the user places the call.
 */
public final class PhoneDialer {

    private PhoneDialer() {
    }

    public static void dial(Context context, String tel) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(tel)));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
