/*
 * Declares a single bulk insert for FcvCarInfo records, left to a subclass to implement.
 */
package app.dao;

import app.data.FcvCarInfo;

public abstract class ItemInsertDao {
    public abstract void insertAll(FcvCarInfo... fcvCarInfos);
}
