package app.cache2;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns a bitmap into the Base64 text that the picture column of CONF006_TutorialPictureCache holds
 * (PNG, Base64.DEFAULT, the form TutorialPictureDaoImpl decodes on read).
 */
public final class BitmapBase64Converter {
    public String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }
}
