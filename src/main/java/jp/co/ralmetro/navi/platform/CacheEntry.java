/*
 * Plain holder that pairs a cache key with a size and a timestamp.
 */
package jp.co.ralmetro.navi.platform;

import java.util.Date;

public final class CacheEntry {
    public String key;
    public long size;
    public Date timestamp;
}
