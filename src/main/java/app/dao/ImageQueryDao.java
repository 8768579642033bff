/*
 * Declares the contract for storing Econnect18SolarInfo records and looking one up by two string
 * keys.
 */
package app.dao;

import app.data.Econnect18SolarInfo;

public abstract class ImageQueryDao {
    public abstract void insertAll(Econnect18SolarInfo... solarInfos);

    public abstract Econnect18SolarInfo findImage(String primaryKey, String secondaryKey);
}
