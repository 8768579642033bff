/*
 * Declares abstract insert, keyed lookup and full listing over untyped Lists.
 */
package app.cache2;

import java.util.List;

public abstract class MailCacheDao {
	public abstract void insert(List caches);

	public abstract List query(String key);

	public abstract List getAll();
}
