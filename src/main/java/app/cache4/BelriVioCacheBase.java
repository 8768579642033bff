/*
 * Declares the three operations on cached file records, each keyed by group name, hashed relation
 * id and file id: lookup, varargs insert and delete.
 */
package app.cache4;

import app.cache5.BelriVioFile;

public abstract class BelriVioCacheBase {
    public abstract BelriVioFile getBelriVio(String groupName, String hashedRelationId, String fileId);

    public abstract void insertBelriVio(BelriVioFile... belriVioFiles);

    public abstract void deleteByGroupRelationAndFile(String groupName, String hashedRelationId, String fileId);
}
