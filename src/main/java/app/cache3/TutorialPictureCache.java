package app.cache3;

import android.graphics.Bitmap;
import java.util.Objects;

/**
 * One tutorial picture cached on the device: table CONF006_TutorialPictureCache, keyed by its
 * number; the picture is stored as Base64 text of the bitmap.
 */
public final class TutorialPictureCache {
    public final int number;
    public final Bitmap picture;

    public TutorialPictureCache(int number, Bitmap picture) {
        this.number = number;
        this.picture = picture;
    }

    public final int getNumber() {
        return number;
    }

    public final Bitmap getPicture() {
        return picture;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialPictureCache)) {
            return false;
        }
        TutorialPictureCache other = (TutorialPictureCache) obj;
        return number == other.number
                && Objects.equals(picture, other.picture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, picture);
    }

    @Override
    public String toString() {
        return "TutorialPictureCache(number=" + number + ", picture=" + picture + ")";
    }
}
