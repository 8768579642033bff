/*
 * Declares a varargs insert of Econnect18PreAcInfo rows, implemented by a subclass.
 */
package app.dao;

import app.data.Econnect18PreAcInfo;

public abstract class BulkDeleteDao {
    public abstract void insert(final Econnect18PreAcInfo... econnect18PreAcInfoArr);
}
