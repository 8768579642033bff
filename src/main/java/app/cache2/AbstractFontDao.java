package app.cache2;

import android.graphics.Typeface;

import java.util.List;

import app.cache3.UrlCache;

/**
 * Declares UrlCache access together with applyTypeface and setTextSize.
 */
public abstract class AbstractFontDao {
    public abstract void applyTypeface(Typeface typeface, boolean z);

    public abstract List getAll();

    public abstract UrlCache getFirst();

    public abstract void insert(UrlCache... urlCacheArr);

    public abstract void setTextSize(int i);
}
