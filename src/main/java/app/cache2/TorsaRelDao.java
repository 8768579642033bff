/*
 * Declares varargs insert and full listing for TorsaRelCache records.
 */
package app.cache2;

import java.util.List;

import app.cache3.TorsaRelCache;

public abstract class TorsaRelDao {
	public abstract void insert(TorsaRelCache... diagnoses);

	public abstract List<TorsaRelCache> getAll();
}
