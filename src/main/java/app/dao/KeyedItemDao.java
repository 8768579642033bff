/*
 * Declares saving PowerConsumptionInfo items and finding one by a recordId and userId pair.
 */
package app.dao;

import app.data.PowerConsumptionInfo;

public abstract class KeyedItemDao {

    public abstract void saveItems(final PowerConsumptionInfo... PowerConsumptionInfoArr);

    public abstract PowerConsumptionInfo findItemByPair(final String recordId, final String userId);
}
