/*
 * Turns DATA601_HealthCheckReportInfoItem objects into rows of the report table. Room compiles the
 * statement from createQuery once, then calls bind for each item before each execution, so the
 * seven getters fill placeholders 1 to 7 in the column order listed in the SQL.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem;

public final class HealthCheckReportInsertAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // OR REPLACE means an item whose key matches a stored row overwrites that row instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `DATA601_HealthCheckReportInfoItem` (`serviceName`,`relationId`,`itemKbn`,`itemKbnName`,`decisionResult`,`decisionDate`,`ItemAdvice`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        // The cast throws ClassCastException if any other type reaches insert.
        DATA601_HealthCheckReportInfoItem info = (DATA601_HealthCheckReportInfoItem) entity;
        // Every column is nullable text: a null getter binds SQL NULL, otherwise its string. The
        // bind indices here must stay in step with the column list in createQuery.
        if (info.getServiceName() == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, info.getServiceName());
        }
        if (info.getRelationId() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, info.getRelationId());
        }
        if (info.getItemKbn() == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, info.getItemKbn());
        }
        if (info.getItemKbnName() == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, info.getItemKbnName());
        }
        if (info.getDecisionResult() == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, info.getDecisionResult());
        }
        if (info.getDecisionDate() == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, info.getDecisionDate());
        }
        if (info.getItemAdvice() == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindString(7, info.getItemAdvice());
        }
    }

    public HealthCheckReportInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
