/*
 * Turns an ImgPictInfo into an Android Bitmap, or null. Compressed types (JPG, PNG, BMP) are
 * decoded by BitmapFactory. Raw RGB-style types are unpacked byte by byte into an int ARGB array,
 * masked by a parsed color, and copied into a new bitmap of the image's width and height. Any
 * other type returns null.
 */
package app.memory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import jp.co.ralmetro.navi.ImgPictInfo;

public final class ImageDecoder {

    // Raw pixel data is masked channel by channel with the given color.
    public static final Bitmap decodeImage(ImgPictInfo info, String maskColor) {
        Bitmap bmp = null;
        switch (info.getType()) {
            case IMGTYPE_JPG:
            case IMGTYPE_PNG:
            case IMGTYPE_BMP: {
                byte[] rawData = info.getImgdata();
                if (rawData != null) {
                    // BitmapFactory returns null for bytes it cannot decode, so the result can
                    // still be null here.
                    bmp = BitmapFactory.decodeByteArray(
                            rawData, 0, rawData.length);
                }
            }
            break;
            case IMGTYPE_RGBA8888:
            case IMGTYPE_RGB565:
            case IMGTYPE_RGB888: {
                // Each offset is a channel's byte position within one pixel, and tmpInc is the
                // pixel stride in bytes; an alpha offset of -1 means the format has no alpha byte.
                int tmpOfsA = -1;
                int tmpOfsR = -1;
                int tmpOfsG = -1;
                int tmpOfsB = -1;
                int tmpInc = 0;
                Bitmap.Config cfg = null;
                switch (info.getType()) {
                    case IMGTYPE_RGB565:
                        cfg = Bitmap.Config.RGB_565;
                        tmpOfsB = 2;
                        tmpOfsG = 1;
                        tmpOfsR = 0;
                        tmpInc = 3;
                        break;
                    case IMGTYPE_RGB888:
                        cfg = Bitmap.Config.ARGB_8888;
                        tmpOfsB = 2;
                        tmpOfsG = 1;
                        tmpOfsR = 0;
                        tmpInc = 3;
                        break;
                    case IMGTYPE_RGBA8888:
                        cfg = Bitmap.Config.ARGB_8888;
                        tmpOfsB = 2;
                        tmpOfsG = 1;
                        tmpOfsR = 0;
                        tmpOfsA = 3;
                        tmpInc = 4;
                        break;
                    default:
                        cfg = Bitmap.Config.ARGB_8888;
                        break;
                }
                // Color.parseColor throws IllegalArgumentException for an unrecognised color
                // string, and this happens before any bitmap is allocated.
                int maskColorVal = Color.parseColor(maskColor);
                bmp = Bitmap.createBitmap(
                        info.getWidth(), info.getHeight(), cfg);
                byte[] tmpArray = info.getImgdata();
                int tmpAlen = (tmpArray != null ? tmpArray.length : 0);
                int tmpPixLen = info.getWidth() * info.getHeight();
                int j = 0;
                // Pixels that the data does not reach stay 0 in this array, which is transparent
                // black.
                int[] tmpBits = new int[tmpPixLen];
                if (tmpInc > 0) {
                    for (int i = 0; i < tmpAlen; ) {
                        // Stops once every pixel is filled, so any extra trailing bytes are
                        // ignored.
                        if (j >= tmpPixLen) {
                            break;
                        }
                        // Formats without an alpha channel are treated as opaque.
                        int tmpA = maskColorVal >> 24 & 0xFF & (tmpOfsA >= 0 ? tmpArray[i + tmpOfsA] : 0xFF);
                        // The 0xFF keeps each channel within 0..255 even though the byte is
                        // signed. Example: mask #FF8000 with bytes C8 64 32 gives R=C8,
                        // G=80&64=00, B=00 and alpha FF.
                        int tmpR = maskColorVal >> 16 & 0xFF & tmpArray[i + tmpOfsR];
                        int tmpG = maskColorVal >> 8 & 0xFF & tmpArray[i + tmpOfsG];
                        int tmpB = maskColorVal & 0xFF & tmpArray[i + tmpOfsB];
                        tmpBits[j] = Color.argb(tmpA, tmpR, tmpG, tmpB);
                        j++;
                        i += tmpInc;
                    }
                }
                // The stride equals the width, so rows are packed with no padding and the whole
                // bitmap is overwritten.
                bmp.setPixels(
                        tmpBits, 0, info.getWidth(), 0, 0, info.getWidth(), info.getHeight());
            }
            break;
            default:
                break;
        }
        return bmp;
    }

}
