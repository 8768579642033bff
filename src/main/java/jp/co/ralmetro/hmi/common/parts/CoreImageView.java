/*
 * Shows an image named by a URI and reloads it whenever a day/night mode change is delivered to
 * onDayNightModeChanged. setCoreImageUri stores the URI and registers the view with
 * DayNightModeNotifier, and nothing is drawn until a mode change arrives. Decoded drawables are
 * kept in the shared ResourceRegistry under a key built from the URI, the argb tint string and the
 * mode ordinal, so views with the same URI and tint reuse one drawable per mode. setCoreImageArgb
 * has to be called before the mode change it should affect, because the tint is read only when an
 * image is loaded.
 */
package jp.co.ralmetro.hmi.common.parts;

import app.memory.ImageDecoder;
import app.memory.MessageFormatter;
import app.memory.ResourceRegistry;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.event.DayNightModeListener;
import jp.co.ralmetro.hmi.event.DayNightModeNotifier;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.DayNightMode;
import jp.co.ralmetro.navi.ImgPictInfo;

/**
 * URIで指定した画像を、表示モード(Day/Night)に合わせて表示するImageView。
 */
public class CoreImageView extends AppCompatImageView implements DayNightModeListener {
    private final static String TAG = CoreImageView.class.getName();
    private String uri;
    /**
     * Tint string passed to ImageDecoder and folded into the cache key, so each tint of the same
     * URI gets its own entry; it defaults to opaque white.
     */
    private String argb = "#ffffffff";

    public CoreImageView(Context context) {
        super(context);
    }

    public CoreImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CoreImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setCoreImageArgb(String argb) {
        this.argb = argb;
    }


    /**
     * CoreImageViewに、画像のURIを指定する。
     * また表示モードのリスナーに登録する。
     */
    public void setCoreImageUri(String uri) {
        this.uri = uri;
        // Registration happens on every call; the image itself is loaded only in
        // onDayNightModeChanged.
        DayNightModeNotifier.getInstance().addListener2(this);
    }


    @Override
    public void onDayNightModeChanged(DayNightMode dayNightMode){
        Context context = getContext();
        String uri = this.uri;
        String argb = this.argb;

        // The shared registry is created lazily under ResourceRegistry.lock, so concurrent first
        // calls end up with one instance.
        synchronized (ResourceRegistry.lock) {
            if (ResourceRegistry.instance == null) {
                ResourceRegistry.instance = new ResourceRegistry();
            }
        }
        ResourceRegistry resourceRegistry = ResourceRegistry.instance;
        // The same URI with two different tints gives two keys, and each lookup below passes the
        // key to makeKey together with the mode ordinal.
        String cacheKey = MessageFormatter.format(uri, argb);
        int ordinal = dayNightMode.ordinal();

        Drawable drawable = null;

        // A cached drawable for this key and mode is reused without asking the dispatcher again.
        if (resourceRegistry.resources.containsKey(resourceRegistry.makeKey(cacheKey, ordinal))) {
            drawable = (Drawable) resourceRegistry.resources.get(resourceRegistry.makeKey(cacheKey, ordinal));
        } else {
            ArrayList<ImgPictInfo> imgPictInfoArr =
                                NaviEventDispatcher.getInstance().getImagePictInfos(dayNightMode,uri);

            if(imgPictInfoArr != null) {
                if(!imgPictInfoArr.isEmpty()) {
                    boolean isFound = false;
                    for (ImgPictInfo imgPictInfo : imgPictInfoArr) {
                        // Only an entry whose status equals the requested mode is decoded and
                        // cached, and the loop stops at the first such entry.
                        if (!imgPictInfo.getStatus().equals(dayNightMode)) {
                            continue;
                        }
                        // 特定のDay/Nightに一致したもの
                        isFound = true;
                        Resources res = context.getResources();
                        // Any existing entry under the key is removed before the new drawable is
                        // put.
                        if (resourceRegistry.resources.containsKey(resourceRegistry.makeKey(cacheKey, ordinal))) {
                            resourceRegistry.resources.remove(resourceRegistry.makeKey(cacheKey, ordinal));
                        }
                        Bitmap bmp =  ImageDecoder.decodeImage(imgPictInfo, argb);
                        resourceRegistry.resources.put(resourceRegistry.makeKey(cacheKey, ordinal), new BitmapDrawable(res, bmp));
                        break;
                    }
                    // 指定したDay/Nightモードの画像が無いので、とりあえず取得済み一覧の先頭で間に合わす。
                    if (!isFound){
                        // The body runs at most once: the first entry of the list is decoded and
                        // shown, but it is not cached, so the next change to this mode decodes it
                        // again.
                        for (ImgPictInfo imgPictInfo : imgPictInfoArr) {
                            Bitmap bmp =  ImageDecoder.decodeImage(imgPictInfo, argb);
                            drawable = new BitmapDrawable(context.getResources(), bmp);
                            break;
                        }
                    } else {
                        // Reads back the drawable just stored, so the view and the registry hold
                        // the same instance.
                        drawable = (Drawable) resourceRegistry.resources.get(resourceRegistry.makeKey(cacheKey, ordinal));
                    }
                } else {
                    // For an empty list, as for a null one below, the same cache lookup that
                    // missed above is repeated.
                    HmiLog.logWarning("a.e", "convertCoreImageToDrawable : empty!!");
                    drawable = (Drawable) resourceRegistry.resources.get(resourceRegistry.makeKey(cacheKey, ordinal));

                }
            } else {
                drawable = (Drawable) resourceRegistry.resources.get(resourceRegistry.makeKey(cacheKey, ordinal));
            }
        }

        // A null drawable clears the view's image.
        this.setImageDrawable(drawable);
    }



}
