// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), which the reachable registries do not
// serve. The plainest working crop: it shows the request's image under the toolbar title the request names, with
// the crop area marked, the largest centred area of the request's aspect ratio (the request hides the controls
// that would move or scale it); its Crop button cuts that area out of the image, writes it to the request's output
// Uri (PNG for a .png file name, else JPEG) and returns that Uri as its result; back cancels (no result).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;

/** The crop screen a UCrop request opens (UCrop.start). */
public class UCropActivity extends Activity {
    /** Extras of the result: the cropped image's size. */
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";

    private Bitmap source;
    private Rect area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        try (InputStream stream = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            android.util.Log.w("UCropActivity", "cannot read " + input, e);
            source = null;
        }
        if (source == null) {
            // Nothing to crop: the request ends without a result, as a cancelled crop.
            finish();
            return;
        }
        area = cropArea(source.getWidth(), source.getHeight(),
                request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(request.getStringExtra(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR));
        title.setTextSize(20f);
        screen.addView(title);
        ImageView picture = new ImageView(this);
        picture.setAdjustViewBounds(true);
        picture.setImageBitmap(marked(source, area));
        // The picture takes the room the title and Crop leave, so Crop stays in the window whatever its shape.
        screen.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(view -> crop());
        screen.addView(crop);
        setContentView(screen);
    }

    /** The largest centred area of the ratio x:y (the whole image when no ratio is set). */
    static Rect cropArea(int width, int height, float x, float y) {
        if (x <= 0f || y <= 0f) {
            return new Rect(0, 0, width, height);
        }
        int w = width;
        int h = Math.round(width * y / x);
        if (h > height) {
            h = height;
            w = Math.round(height * x / y);
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    /** The image with the crop area's outside dimmed, as the crop screen shows it. */
    private static Bitmap marked(Bitmap image, Rect area) {
        Bitmap shown = image.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(shown);
        Paint dim = new Paint();
        dim.setColor(Color.argb(128, 0, 0, 0));
        canvas.drawRect(0, 0, shown.getWidth(), area.top, dim);
        canvas.drawRect(0, area.bottom, shown.getWidth(), shown.getHeight(), dim);
        canvas.drawRect(0, area.top, area.left, area.bottom, dim);
        canvas.drawRect(area.right, area.top, shown.getWidth(), area.bottom, dim);
        Paint frame = new Paint();
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.WHITE);
        canvas.drawRect(area, frame);
        return shown;
    }

    /** Cuts the area out, writes it to the output Uri and returns that Uri. */
    private void crop() {
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap cropped = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height());
        String path = output.getPath() == null ? "" : output.getPath();
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG
                : Bitmap.CompressFormat.JPEG;
        if ("file".equals(output.getScheme()) && new java.io.File(path).getParentFile() != null) {
            new java.io.File(path).getParentFile().mkdirs();
        }
        try (OutputStream stream = "file".equals(output.getScheme())
                ? new java.io.FileOutputStream(path) : getContentResolver().openOutputStream(output)) {
            cropped.compress(format, 100, stream);
        } catch (Exception e) {
            // The image could not be written: no result, as a cancelled crop.
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        finish();
    }
}
