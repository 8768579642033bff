/*
 * Abstract access to SampleResponseCache rows: read all of them, or insert any number in one call.
 */
package app.cache4;

import java.util.List;

import app.cache5.SampleResponseCache;

public abstract class EntryCacheDao {
    public abstract List<SampleResponseCache> getAll();

    public abstract void insertAll(SampleResponseCache... sampleCacheResponse);
}
