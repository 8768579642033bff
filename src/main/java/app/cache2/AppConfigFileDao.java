/*
 * Contract for storing config file entries, finding them by saveTo, and building a Path from four
 * edges.
 */
package app.cache2;

import android.graphics.Path;

import app.cache3.AppConfigFileListCache;

import java.util.List;

public abstract class AppConfigFileDao {
    public abstract void insertAll(AppConfigFileListCache... configList);

    public abstract List<AppConfigFileListCache> findBySaveTo(String saveTo);

    public abstract Path createPath(float left, float top, float right, float bottom);
}
