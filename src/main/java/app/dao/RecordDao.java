/*
 * Declares saving a RemoteServiceLicenseRank and looking one up by record id.
 */
package app.dao;

import app.data.RemoteServiceLicenseRank;

public abstract class RecordDao {

    public abstract void insert(RemoteServiceLicenseRank info);

    public abstract RemoteServiceLicenseRank findById(int recordId);
}
