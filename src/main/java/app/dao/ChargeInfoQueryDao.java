/*
 * EconOperableSpecs lookup by service name and relation id, plus bulk insert, left abstract for
 * subclasses.
 */
package app.dao;

import app.data.EconOperableSpecs;

public abstract class ChargeInfoQueryDao {
    public abstract EconOperableSpecs findByServiceAndRelation(String serviceName, String relationId);

    public abstract void insertAll(EconOperableSpecs... data);
}
