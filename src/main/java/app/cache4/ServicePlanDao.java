/*
 * Abstract access to BelriVioKey rows for a group name and hashed relation id. It can look them
 * up, insert them as a list or as varargs, and delete either every row for the pair or those also
 * matching a serviceplanidArray string.
 */
package app.cache4;

import java.util.List;

import app.cache5.BelriVioKey;

public abstract class ServicePlanDao {

    public abstract List<BelriVioKey> findServices(String groupName, String hashedRelationId);

    public abstract void insertList(List<BelriVioKey> servicePlans);

    public abstract void deleteByKeys(String groupName, String hashedRelationId, String serviceplanidArray);

    public abstract void insertAll(BelriVioKey... servicePlans);

    public abstract void deleteByIds(String groupName, String hashedRelationId);
}
