/*
 * Declares varargs insert, lookup of the latest entry and clearing for ContractSiteTransitionFlag
 * records.
 */
package app.cache2;

import app.data.ContractSiteTransitionFlag;

public abstract class SessionCacheDao {
	public abstract void insert(ContractSiteTransitionFlag... flags);

	public abstract ContractSiteTransitionFlag getLatest();

	public abstract void clear();
}
