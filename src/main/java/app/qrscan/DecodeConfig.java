/*
 * Plain holder for decoding settings exposed as DecodeOptions: barcode formats, ZXing decode
 * hints, a character set and an integer decode mode. The no-argument constructor leaves the
 * references null and the mode zero.
 */
package app.qrscan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.Map;

public final class DecodeConfig implements DecodeOptions {

    public Collection<BarcodeFormat> formats;

    public Map<DecodeHintType, ?> hints;

    public String characterSet;
    public int decodeMode;

    public DecodeConfig() {
    }

    public DecodeConfig(Collection<BarcodeFormat> formats, Map<DecodeHintType, ?> hints, String characterSet, int decodeMode) {
        this.formats = formats;
        this.hints = hints;
        this.characterSet = characterSet;
        this.decodeMode = decodeMode;
    }
}
