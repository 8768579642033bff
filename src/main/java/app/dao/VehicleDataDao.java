/*
 * Contract for PastEcoReportCache rows: a varargs insert, delete all, single lookups by service
 * name and relation id with or without a trip type, and a list lookup that also takes a sort
 * order.
 */
package app.dao;

import app.data.PastEcoReportCache;

import java.util.List;

public abstract class VehicleDataDao {
    public abstract void insert(PastEcoReportCache... items);

    public abstract void deleteAll();

    public abstract PastEcoReportCache findFirstByServiceAndRelation(String serviceName, String relationId);

    public abstract PastEcoReportCache findByServiceRelationAndKbn(String serviceName, String relationId, String tripType);

    public abstract List<PastEcoReportCache> findAllByKeys(String serviceName, String relationId, String tripType, String sortOrder);

    public abstract PastEcoReportCache findByServiceAndRelation(String serviceName, String relationId);
}
