/*
 * Renders text labels into an ARGB bitmap with Android's Canvas and hands the pixels, with a
 * 13-entry metrics array, to native code. The native side sets glyph height and width through
 * setFontHeight and setFontWidth, then calls getLabelBitmap. That method sizes the font from those
 * values and draws one row per line-separator-split line. It reuses a grow-only bitmap, canvas and
 * int pixel buffer across calls. All three entry points synchronize on the single instance, which
 * guards this shared drawing state.
 */
package jp.co.ralmetro.navi.platform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.nio.charset.Charset;
import java.util.Objects;

class NaviGetBitmap {
    private static final NaviGetBitmap sInstance = new NaviGetBitmap();
    private static final String TAG = "NaviGetBitmap";
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private int mReqHeight;
    private int mReqWidth;
    private int[] mImgBuf;
    private Paint mPaint;

    private native void activateObject();

    private static native void activateClass();

    private NaviGetBitmap() {
        mPaint = new Paint();
        mPaint.setTypeface(Typeface.DEFAULT);
        mPaint.setTextSize(32);
        mPaint.setAntiAlias(true);
        mPaint.setARGB(255, 0, 0, 0);

        activateObject();
    }

    /**
     * Returns the second argument; callers pass mReqHeight, so the text size equals the requested
     * height in pixels.
     */
    private float getFontSize(float pBaseValue, float pProportion) {
        return pProportion;
    }

    /**
     * Width over height: a requested 24 wide by 32 high gives a horizontal scale of 0.75.
     */
    private float getTextScaleX(float pBaseValue, float pProportion) {
        return pBaseValue / pProportion;
    }

    public static NaviGetBitmap getInstance() {
        return sInstance;
    }
    /**
     * Returns pTexId after pushing the pixels to native code, or 0 if the measured width or height
     * is zero. A decode or split failure, or an empty split, falls back to one space so there is a
     * row to measure.
     */
    public synchronized int getLabelBitmap(byte[] pLabelName, int pTexId, boolean isBold) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        float fontSize = getFontSize(mReqWidth, mReqHeight);
        String[] splitText = null;
        try {
            String text = new String(pLabelName, Charset.defaultCharset());
            String delimiter = System.getProperty("line.separator");
            Objects.requireNonNull(delimiter);
            splitText = text.split(delimiter);
        } catch (Exception e) {
            e.toString();
        }
        if (splitText == null || splitText.length == 0) {
            splitText = new String[1];
            splitText[0] = " ";
        }

        mPaint.setTextSize(fontSize);
        mPaint.setTextScaleX(getTextScaleX(mReqWidth, mReqHeight));
        int ascent = (int) Math.ceil(-mPaint.ascent());
        int descent = (int) Math.ceil(mPaint.descent());
        int maxRow = (int) Math.ceil(mPaint.measureText(splitText[0]));
        for (int row = 1; row < splitText.length; row++) {
            maxRow = Math.max(maxRow, (int) Math.ceil(mPaint.measureText(splitText[row])));
        }
        // Addition binds tighter than &, so this is (maxRow + 3) & ~3: a widest line of 101 px
        // gives 104.
        int twidth32 = maxRow + 0x3 & ~0x3;    // Round width up to a multiple of 4
        int theight = (int) Math.max(fontSize, ascent + descent);
        // Centers ascent plus descent within the row: fontSize 40, ascent 30 and descent 8 give
        // theight 40 and a baseline at (40 - 38) / 2 + 30 = 31.
        int ybase = ((theight - (ascent + descent)) / 2) + ascent;
        int theight12 = theight * splitText.length;

        if (twidth32 == 0 || theight12 == 0) {
            return 0;
        }
        int cols = 0;
        int rows = 0;
        // The bitmap is cleared and reused between calls. It is replaced only when too small, and
        // then by the larger of old and new size on each side, so it never shrinks.
        if (mBitmap != null) {
            cols = mBitmap.getWidth();
            rows = mBitmap.getHeight();
            mBitmap.eraseColor(0x00000000);        // Transparent(0x00000000)
        }
        if (twidth32 > cols || theight12 > rows) {
            cols = (twidth32 > cols ? twidth32 : cols);
            rows = (theight12 > rows ? theight12 : rows);
            mBitmap = Bitmap.createBitmap(cols, rows, config);
            mCanvas = new Canvas(mBitmap);
            mImgBuf = new int[(cols * rows)];
        }
        for (int row = 0; row < splitText.length; row++) {
            String splitTextLine = splitText[row];
            mPaint.setStrokeWidth(0.0f);
            mPaint.setARGB(255, 0, 0, 0);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setFakeBoldText(isBold);
            mCanvas.drawText(splitTextLine, 0, (theight * row) + ybase, mPaint);
        }
        // Stride twidth32 packs the label region row by row without the bitmap's extra width.
        mBitmap.getPixels(mImgBuf, 0, twidth32, 0, 0, twidth32, theight12);
        int checkSize = 13;
        int[] fontSizeArray = new int[checkSize];
        // Entries 1 and 6 hold top-to-bottom line height, 2, 4, 5 and 7 the padded width, and 3
        // the total height. Entry 8 holds ascent plus descent, and 9 and 10 the room above ascent
        // and below descent.
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        fontSizeArray[0] = 0;
        fontSizeArray[1] = (int) (-fontMetrics.top + fontMetrics.bottom);
        fontSizeArray[2] = twidth32;
        fontSizeArray[3] = theight12;
        fontSizeArray[4] = twidth32;
        fontSizeArray[5] = twidth32;
        fontSizeArray[6] = (int) (-fontMetrics.top + fontMetrics.bottom);
        fontSizeArray[7] = twidth32;
        fontSizeArray[8] = (int) (-fontMetrics.ascent + fontMetrics.descent);
        fontSizeArray[9] = (int) (-fontMetrics.top + fontMetrics.ascent);
        fontSizeArray[10] = (int) (fontMetrics.bottom - fontMetrics.descent);
        fontSizeArray[11] = 0;
        fontSizeArray[12] = 0;
        setNatveFontData(mImgBuf, fontSizeArray, twidth32);
        return pTexId;
    }

    private native void setNatveFontData(int[] pFontData, int[] pFontSizeArray, int pStride);

    /**
     * Non-positive values are ignored; the field stays 0 until a positive value arrives.
     */
    public synchronized void setFontHeight(int pReqHeight) {
        if (pReqHeight > 0) {
            mReqHeight = pReqHeight;
        }
    }

    public synchronized void setFontWidth(int pReqWidth) {
        if (pReqWidth > 0) {
            mReqWidth = pReqWidth;
        }
    }

    static {
        // Runs after sInstance is built, since static initializers execute in textual order.
        activateClass();
    }
}
