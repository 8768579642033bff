/*
 * Contract for inserting one UserAuthenticatedFlag record per call.
 */
package app.dao;

import app.data.UserAuthenticatedFlag;

public abstract class SingleRecordDao {
    public abstract void insert(UserAuthenticatedFlag entity);
}
