/*
 * Orders cache entries by the natural order of their timestamp field, ascending, so sorting puts
 * the smallest timestamp first and treats equal timestamps as equal.
 */
package jp.co.ralmetro.navi.platform;

import java.util.Comparator;

public final class LabelComparator
    implements Comparator<CacheEntry>
{
    /*--------------------------------------------------------------------------*/
    /* implement Comparatorインターフェース                                     */
    /*--------------------------------------------------------------------------*/
    @Override
    public final int compare(CacheEntry lhs, CacheEntry rhs)
    {
        return lhs.timestamp.compareTo(rhs.timestamp);
    }
}
