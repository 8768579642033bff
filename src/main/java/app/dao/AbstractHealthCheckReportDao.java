/*
 * Declares access to health-check report items keyed by service name and relation id: a list
 * insert, deletion by those keys or of everything, lookup of one item by the keys plus itemKbn or
 * of all items for the keys, and LiveData over all items.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem;

public abstract class AbstractHealthCheckReportDao {

    public abstract void insertReportItems(List<DATA601_HealthCheckReportInfoItem> list);

    public abstract void deleteReportsByKeys(final String serviceName, final String relationId);

    public abstract void deleteAllReports();

    public abstract DATA601_HealthCheckReportInfoItem findReportItem(final String serviceName, final String relationId, final String itemKbn);

    public abstract List<DATA601_HealthCheckReportInfoItem> findReportItems(final String serviceName, final String relationId);

    public abstract LiveData<List<DATA601_HealthCheckReportInfoItem>> observeReportItems();
}
