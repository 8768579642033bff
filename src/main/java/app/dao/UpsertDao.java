/*
 * Declares an upsert of any number of CyreBexPositionInfo records.
 */
package app.dao;

import app.data.CyreBexPositionInfo;

public abstract class UpsertDao {

    public abstract void upsert(CyreBexPositionInfo... info);

}
