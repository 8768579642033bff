package app.memory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.IconPosition;
import jp.co.ralmetro.navi.Marker;
import androidx.webkit.WebViewFeature;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers for UI and platform code: WebView feature checks, the view model coroutine scope,
 * building map markers, tagging views with their view model store and saved-state owners, argument
 * checks, spotting media content URIs and turning fingerprint error codes into messages. The
 * methods share no state, so they can be called in any order.
 */
public final class UiHelper {

    /**
     * Throws when no known feature has this name. Returns true if the installed WebView supports
     * it.
     */
    public static boolean hasActiveFeature(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }

    /**
     * The androidx viewModelScope, so every caller shares one scope per view model.
     */
    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        // A null view model throws NullPointerException here, before the scope lookup.
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        return ViewModelKt.getViewModelScope(viewModel);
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
        // The minimum scale is always 10, whatever the caller passes; only the maximum scale comes
        // from the arguments.
        marker.setMinScale(10);
        marker.setMaxScale(maxScale);
        marker.setTag(tag);
        marker.setDisplayPriority(priority);
        return marker;
    }

    /**
     * Returns the same object, so it can wrap an argument inline; null throws NullPointerException
     * with a fixed message.
     */
    public static Object requireNonNullArg(Object obj) {
        return Objects.requireNonNull(
                obj,
                "Argument must not be null");
    }

    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner viewModelStoreOwner) {
        // Stores the owner under the view-tree tag id, where lookups that walk up the view
        // hierarchy look for it.
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }

    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner savedStateRegistryOwner) {
        // A null view throws NullPointerException before the tag is set.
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
        // Throws IllegalArgumentException with the caller's message only when the condition is
        // false.
        if (!condition)
        {
            throw new IllegalArgumentException(message);
        }
    }
    
    public static boolean isMediaUri(Uri uri) {
        // True only for a non-null URI whose scheme is content and whose authority is media; null
        // gives false.
        return uri != null
                && "content".equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }

    public static String getFingerprintErrorMessage(Context context, int errorCode) {
        // A null context gives an empty string rather than an exception.
        if (context == null) {
            return "";
        }

        int resId;
        // Codes 7 and 9 share the lockout message; any code not listed is logged and falls back to
        // the default error message.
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
