/*
 * Declares clearing, inserting and finding cached eco report relations by service name and
 * relation id.
 */
package app.dao;

import app.data.TorsaRelEcoReportCache;

public abstract class RelationDao {

    public abstract void deleteAll();

    public abstract void insert(TorsaRelEcoReportCache info);

    public abstract TorsaRelEcoReportCache findRelation(String serviceName, String relationId);
}
