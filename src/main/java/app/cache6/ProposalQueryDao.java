/*
 * Declares only a lookup by two string keys, with no insert.
 */
package app.cache6;

import app.cache.EconnectFuelEconomyHistoryRelationMonth;

public abstract class ProposalQueryDao {
    public abstract EconnectFuelEconomyHistoryRelationMonth find(String key, String key2);
}
