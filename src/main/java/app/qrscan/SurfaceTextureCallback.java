/*
 * Texture listener for a CameraPreview that, when the surface becomes available or is resized,
 * stores the new size as a Size2D in US7sg and then calls ZiS88.
 */
package app.qrscan;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import com.journeyapps.barcodescanner.CameraPreview;


public final class SurfaceTextureCallback implements TextureView.SurfaceTextureListener {

    public final CameraPreview scannerView;

    public SurfaceTextureCallback(CameraPreview scannerView) {
        this.scannerView = scannerView;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        // Availability is handled exactly like a resize, so the initial size reaches the preview
        // as well.
        onSurfaceTextureSizeChanged(st, width, height);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        this.scannerView.US7sg = new Size2D(width, height);
        this.scannerView.ZiS88();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        return false;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture st) {
    }
}
