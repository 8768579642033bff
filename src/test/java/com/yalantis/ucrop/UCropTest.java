package com.yalantis.ucrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crop request carries its source, destination and options, and the result gives back the output Uri. */
@RunWith(RobolectricTestRunner.class)
public class UCropTest {
    @Test
    public void requestCarriesUrisAndOptionsAndResultGivesOutput() {
        Context context = RuntimeEnvironment.getApplication();
        Uri source = Uri.parse("content://media/external/images/media/1");
        Uri destination = Uri.parse("file:///data/crop/uCropFile.jpeg");
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.withAspectRatio(16.0F, 9.0F);
        options.setToolbarTitle("title");

        Intent request = UCrop.of(source, destination).withOptions(options).getIntent(context);

        assertEquals(UCrop.ACTION_CROP, request.getAction());
        assertEquals(context.getPackageName(), request.getPackage());
        assertEquals(source, request.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        assertEquals(destination, request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI));
        assertTrue(request.getBooleanExtra(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, false));
        assertEquals(16.0F, request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0F), 0F);
        assertEquals(9.0F, request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0F), 0F);
        assertEquals("title", request.getStringExtra(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR));

        Intent result = new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination);
        assertEquals(destination, UCrop.getOutput(result));
    }
}
