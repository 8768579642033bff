/*
 * Abstract contract for inserting a single ReauthenticatedFlag record.
 */
package app.dao;

import app.data.ReauthenticatedFlag;

public abstract class SingleInsertDao {
    public abstract void insert(ReauthenticatedFlag reauthenticatedFlag);
}
