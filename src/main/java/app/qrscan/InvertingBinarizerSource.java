/*
 * Reader bitmap source that builds binary bitmaps with a hybrid binarizer, inverting the luminance
 * on every other call so light-on-dark codes are also tried.
 */
package app.qrscan;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

public final class InvertingBinarizerSource extends ReaderBitmapSource {

    /**
     * Starts true, so the first call inverts and calls then go inverted, normal, inverted, and so
     * on.
     */
    public boolean inverted = true;

    public InvertingBinarizerSource(Reader reader) {
        super(reader);
    }

    // Alternates between the inverted and the normal luminance on each call.
    @Override
    public final BinaryBitmap buildBinaryBitmap(LuminanceSource source) {
        boolean invertNow = this.inverted;
        if (invertNow) {
            this.inverted = !invertNow;
            return new BinaryBitmap(new HybridBinarizer(source.invert()));
        }
        this.inverted = !invertNow;
        return new BinaryBitmap(new HybridBinarizer(source));
    }
}
