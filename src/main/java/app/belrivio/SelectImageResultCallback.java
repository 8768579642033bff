/*
 * Receives the image picker's result for the list fragment and, when an image was picked, starts a
 * crop screen fixed to a 16:9 ratio, with its output file in the app's external files directory.
 * The output name is "uCropFile." joined with an extension taken from the picked image's MIME
 * type. The crop result goes back to the fragment, not to this callback. A cancelled or empty
 * result is only logged.
 */
package app.belrivio;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;

import java.io.File;

import app.memory.MessageFormatter;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import logging.AppLogger;

/**
 * The result of the image picker of MU15_02_BelriVioListFragment (its selectImage launcher): a picked
 * image is handed to the 16:9 crop screen, whose result comes back to the fragment's onActivityResult.
 * (Moved here from the merged callback app.brand.resources.CallbackDispatcher, whose default case it was.)
 */
public final class SelectImageResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Supplies the context, the toolbar string and the activity, and is the target that receives
     * the crop result.
     */
    public final MU15_02_BelriVioListFragment fragment;

    public SelectImageResultCallback(MU15_02_BelriVioListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        Fragment mU15_02_BelriVioListFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = MU15_02_BelriVioListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mU15_02_BelriVioListFragment, "this$0");
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.debug("selectImage result " + activityResult);
        // A cancelled pick, a null result, or an intent without a data URI falls through to the
        // end, and nothing is started.
        if (activityResult != null && activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    Context context = mU15_02_BelriVioListFragment.getContext();
                    String str = null;
                    File externalFilesDir;
                    String absolutePath;
                    // absolutePath stays null when no context is attached or external storage is
                    // unavailable; in that case File(null, name) resolves the name alone, as a
                    // relative path.
                    if (context != null && (externalFilesDir = context.getExternalFilesDir(null)) != null) {
                        absolutePath = externalFilesDir.getAbsolutePath();
                    } else {
                        absolutePath = null;
                    }
                    logger.debug(MessageFormatter.format("selectImage downloadsPath ", absolutePath));
                    Context context2 = mU15_02_BelriVioListFragment.getContext();
                    ContentResolver contentResolver;
                    String type;
                    if (context2 != null && (contentResolver = context2.getContentResolver()) != null) {
                        type = contentResolver.getType(data);
                    } else {
                        type = null;
                    }
                    if (type != null) {
                        // The extension is the text after the last slash, so "image/jpeg" gives
                        // "jpeg"; when the resolver knows no type, str stays null.
                        str = (String) CollectionsKt.last(StringsKt.split(type, new String[]{"/"}, false, 0));
                    }
                    logger.debug("selectImage mimeType: " + type + " extension: " + str);
                    UCrop crop = UCrop.of(data,
                            Uri.fromFile(new File(absolutePath, MessageFormatter.format("uCropFile.", str))));
                    UCrop.Options options = new UCrop.Options();
                    // Hiding the bottom controls and fixing the ratio at 16:9 leaves no way to
                    // choose a different aspect ratio on the crop screen.
                    options.setHideBottomControls(true);
                    options.withAspectRatio(16.0F, 9.0F);
                    options.setToolbarTitle(mU15_02_BelriVioListFragment.getString(R.string.mu15_04_title));
                    crop.withOptions(options);
                    // Passing the fragment makes UCrop start its activity from the fragment, so
                    // the cropped result arrives in the fragment's onActivityResult.
                    crop.start(mU15_02_BelriVioListFragment.requireActivity(), mU15_02_BelriVioListFragment);
                }
            }
        }
        return;
    }
}
