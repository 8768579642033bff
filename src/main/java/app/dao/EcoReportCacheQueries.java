package app.dao;

import app.data.DallaRenCache;

import java.util.List;

/**
 * Its methods take and return DallaRenCache rows, not the PastEcoReportCache rows that
 * EcoReportCacheDao handles.
 */
public abstract class EcoReportCacheQueries {

    public abstract List<DallaRenCache> findAllByGroup(String group, String relationId);

    public abstract List<DallaRenCache> findBetweenMonths(String group, String relationId, String startMonth, String endMonth);

    public abstract void insertAll(List<DallaRenCache> history);

    public abstract void deleteAll();
}
