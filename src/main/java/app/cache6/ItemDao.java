/*
 * Declares lookup by identifier and bulk insert for PinCodeCache rows.
 */
package app.cache6;

import app.cache.PinCodeCache;

public abstract class ItemDao
{
    public abstract PinCodeCache findById(final String identifier);
    
    public abstract void insertAll(final PinCodeCache... caches);
}
