/*
 * Contract to insert, delete or look up an OperatorServiceApplicable keyed by service name and
 * relation id.
 */
package app.dao;

import app.data.OperatorServiceApplicable;

public abstract class StatusRecordDao {
    public abstract void insert(OperatorServiceApplicable operatorServiceApplicable);

    public abstract void deleteByKeys(String serviceName, String relationId);

    public abstract OperatorServiceApplicable findByKeys(String serviceName, String relationId);
}
