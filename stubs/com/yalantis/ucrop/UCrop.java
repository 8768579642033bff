// Stand-in for uCrop (com.yalantis.ucrop), which the reachable registries do not serve. It holds only the
// members this project calls, written from the callers: it builds the crop request Intent (source,
// destination and options as extras) and reads the cropped image's Uri back from a result Intent. The request
// opens the library's crop screen, UCropActivity (its stand-in beside this file).
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Builds a crop request for one image and reads its result. */
public class UCrop {
    /** Request code of the crop request, for onActivityResult. */
    public static final int REQUEST_CROP = 69;

    private static final String PREFIX = "com.yalantis.ucrop";
    /** Action of the crop request. */
    public static final String ACTION_CROP = PREFIX + ".action.CROP";
    public static final String EXTRA_INPUT_URI = PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = PREFIX + ".OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = PREFIX + ".AspectRatioY";

    private final Bundle cropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** A request to crop source and write the result to destination. */
    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** Adds the options' settings to the request. */
    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    /** The request Intent, addressed to the crop screen UCropActivity. */
    public Intent getIntent(Context context) {
        Intent intent = new Intent(ACTION_CROP);
        intent.setClass(context, UCropActivity.class);
        intent.putExtras(cropOptionsBundle);
        return intent;
    }

    /** Starts the request so that the result reaches fragment.onActivityResult with REQUEST_CROP. */
    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
    }

    /** The Uri of the cropped image in a result Intent, or null. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Settings of the crop screen, kept as extras of the request. */
    public static class Options {
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = PREFIX + ".HideBottomControls";
        public static final String EXTRA_UCROP_TITLE_TEXT_TOOLBAR = PREFIX + ".UcropToolbarTitleText";

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        /** Hides the controls below the image, so the ratio, rotation and scale can't be changed. */
        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setToolbarTitle(String text) {
            optionBundle.putString(EXTRA_UCROP_TITLE_TEXT_TOOLBAR, text);
        }

        /** Fixes the crop area's aspect ratio to x:y. */
        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }
    }
}
