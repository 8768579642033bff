/*
 * Abstract store of AuthResponseCache records keyed by group name and hashed relation id.
 * replaceRelation deletes the matching rows before inserting the given record.
 */
package app.cache4;

import app.cache5.AuthResponseCache;

public abstract class RelationStore {

    public abstract void deleteRelation(String groupName, String hashedRelationId);

    public abstract void insertRelations(AuthResponseCache... caches);

    public abstract AuthResponseCache loadRelation(String groupName, String hashedRelationId);

    public abstract void clearRelations();

    public void replaceRelation(String groupName, String hashedRelationId, AuthResponseCache relation) {
        deleteRelation(groupName, hashedRelationId);
        insertRelations(relation);
    }
}
