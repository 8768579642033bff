package app.memory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.IconPosition;
import jp.co.ralmetro.navi.Marker;
import app.coroutines.eventloop.GRh9W_2;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class UiHelper {

    /**
     * Throws when no known entry has this name. Returns true if any entry with that name has
     * YeCHt() true.
     */
    public static boolean hasActiveFeature(String feature) {
        // Reading the constant initializes its class before the feature set is read
        final Collection<webkit.JJQbJ_2> featureList = Collections.unmodifiableSet(webkit.DNRdD_2.JJQbJ);
        final HashSet<webkit.JJQbJ_2> perVersionFeatureList = new HashSet<>();
        for (webkit.JJQbJ_2 featureInfo: featureList) {
            if (featureInfo.JJQbJ().equals(feature)) {
                perVersionFeatureList.add(featureInfo);
            }
        }
        if (perVersionFeatureList.isEmpty()) {
            throw new RuntimeException(MessageFormatter.concat("Unknown feature ", feature));
        }
        for (webkit.JJQbJ_2 featureInfo: perVersionFeatureList) {
            if (featureInfo.YeCHt()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same tag key as androidx's viewModelScope, so both share one scope. The tag map is
     * read under its own lock.
     */
    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        Object obj;

        HashMap map = viewModel.mBagOfTags;
        if (map == null) {
            obj = null;
        } else {
            synchronized(map) {
                obj = viewModel.mBagOfTags.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        if (coroutineScope != null) {
            return coroutineScope;
        }
        GRh9W_2 parentJob = new GRh9W_2(null);
        CoroutineContext context = app.coroutine.context.JGgdZ_2.DNRdD_2.DNRdD_3.JJQbJ(parentJob, ag.fpNib_2.DNRdD.HhS7s());
        // setTagIfAbsent returns the scope stored first, so concurrent callers end up with the
        // same scope.
        return viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new CloseableCoroutineScope(context));
    }

    public static Marker createMarker(final String name, final GeoCoordinates coordinates,
                                      final String iconUri, final IconPosition iconPosition,
                                      final int maxScale, final String tag,
                                      final short priority) {
        final Marker marker = Marker.create();
        marker.setName(name);
        marker.setCoordinates(coordinates);
        marker.setIconUri(iconUri);
        marker.setIconPosition(iconPosition);
        // The minimum scale is always 10; only the maximum comes from the caller.
        marker.setMinScale(10);
        marker.setMaxScale(maxScale);
        marker.setTag(tag);
        marker.setDisplayPriority(priority);
        return marker;
    }

    /**
     * Throws NullPointerException with a fixed message; otherwise returns obj unchanged.
     */
    public static Object requireNonNullArg(Object obj) {
        return Objects.requireNonNull(
                obj,
                "Argument must not be null");
    }

    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner viewModelStoreOwner) {
        // Stored under the view-tree id so that lookups from this view can find the owner.
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }

    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner savedStateRegistryOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }

    public static void setImage(final ImageView view, final Drawable image) {
        view.setImageDrawable(image);
    }

    /**
    * @param condition the condition to check
    * @param message   the message to use for any thrown exception
    */
    public static void checkArgument(boolean condition, String message)
    {
        if (!condition)
        {
            throw new IllegalArgumentException(message);
        }
    }
    
    /**
     * True only for content URIs whose authority is "media". A null URI gives false.
     */
    public static boolean isMediaUri(Uri uri) {
        return uri != null
                && "content".equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }

    /**
     * Codes 7 and 9 share the lockout message. Unlisted codes are logged and fall back to the
     * default message. A null context gives an empty string.
     */
    public static String getFingerprintErrorMessage(Context context, int errorCode) {
        if (context == null) {
            return "";
        }

        int resId;
        switch (errorCode) {
            case 1:
                resId = jp.co.melneren.mytoyotaplus.R.string.fingerprint_error_hw_not_available;
                break;
            case 7:
            case 9:
                resId = jp.co.melneren.mytoyotaplus.R.string.fingerprint_error_lockout;
                break;
            case 10:
                resId = jp.co.melneren.mytoyotaplus.R.string.fingerprint_error_user_canceled;
                break;
            case 12:
                resId = jp.co.melneren.mytoyotaplus.R.string.fingerprint_error_hw_not_present;
                break;
            case 11:
                resId = jp.co.melneren.mytoyotaplus.R.string.fingerprint_error_no_fingerprints;
                break;
            default:
                Log.e("BiometricUtils", "Unknown error code: " + errorCode);
                resId = jp.co.melneren.mytoyotaplus.R.string.default_error_msg;
        }
        return context.getString(resId);
    }
}
