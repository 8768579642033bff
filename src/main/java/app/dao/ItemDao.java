/*
 * Declares insert, lookup, update, delete and clear operations on TorsaRelEcoPeriod items. Items
 * are addressed by a recordId and userId pair, and update and delete also take a userBaseYm.
 */
package app.dao;

import app.data.TorsaRelEcoPeriod;

public abstract class ItemDao {
    public abstract void insertItems(TorsaRelEcoPeriod... items);

    public abstract TorsaRelEcoPeriod findItemByKeys(final String recordId, final String userId);

    public abstract void clearItems();

    public abstract void updateItemsByKeys(final String recordId, final String userId, final String userBaseYm);

    public abstract void deleteItemsByKeys(final String recordId, final String userId,final String userBaseYm);
}
