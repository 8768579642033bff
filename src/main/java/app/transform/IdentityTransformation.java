/*
 * A Glide Transformation that hands back the given resource unchanged, whatever width and height
 * are requested. updateDiskCacheKey writes nothing, so it adds nothing to the disk cache key.
 */
package app.transform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/** Transformation that returns the resource unchanged. */
public final class IdentityTransformation<T> implements Transformation<T> {
    /**
     * A single shared instance serves any type T because it holds no state.
     */
    public static final IdentityTransformation instance = new IdentityTransformation<>();

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int i, int i2) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
