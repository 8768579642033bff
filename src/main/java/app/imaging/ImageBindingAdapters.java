package app.imaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.adapters.RecyclerBindingAdapters;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType;
import kotlin.Pair;

/**
 * The anniversary screen's image adapters: the badge's visibility and picture, and the car's picture.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    /** Shows or hides the badge ([visibility] is a View visibility; null leaves it as it is). */
    public static void bindActionMode(ImageView view, Integer visibility) {
        viewadapter.VisibilityAdapter.setVisibility(view, visibility);
    }

    /** The badge of the anniversary's kind (registration day, elapsed time, distance); none without a type. */
    public static void bindAnniversaryType(ImageView view, Pair<AnniversaryType, String> type) {
        if (type == null || type.getFirst() == null) {
            view.setImageDrawable(null);
            return;
        }
        switch (type.getFirst().getCategory()) {
            case REGISTRATION_DAY:
                view.setImageResource(R.drawable.anniversary_badge_registration);
                break;
            case DURATION:
                view.setImageResource(R.drawable.anniversary_badge_duration);
                break;
            default:
                view.setImageResource(R.drawable.anniversary_badge_distance);
                break;
        }
        view.setContentDescription(type.getSecond());
    }

    /** Loads the car's picture from [uri] (its default image URL), [placeholder] while none. */
    public static void bindImageUri(ImageView view, Uri uri, Drawable placeholder) {
        RecyclerBindingAdapters.loadImage(view, uri, placeholder);
    }
}
