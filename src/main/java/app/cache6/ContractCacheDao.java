/*
 * Abstract contract for saving, finding and removing ContractCache entries keyed by relationId and
 * groupName.
 */
package app.cache6;

import app.cache.ContractCache;

public abstract class ContractCacheDao {

  public abstract void saveResponses(ContractCache... contractCacheList);

  public abstract ContractCache findResponse(String relationId, String groupName);

  public abstract void removeResponse(String relationId, String groupName);
}
