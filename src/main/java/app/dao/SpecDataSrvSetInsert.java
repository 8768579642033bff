/*
 * Binds each ServiceSettingInfo into a cached INSERT OR REPLACE on
 * DATA572_EConnect18SpecDataSrvSetInfo, which Room's EntityInsertionAdapter compiles once from
 * createQuery and reuses for every entity in a batch.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.data.ServiceSettingInfo;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SpecDataSrvSetInsert extends EntityInsertionAdapter<ServiceSettingInfo> {

    public SpecDataSrvSetInsert(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholders 1 to 4 follow this column order, which bind must mirror.
        return "INSERT OR REPLACE INTO `DATA572_EConnect18SpecDataSrvSetInfo` (`serviceName`,`relationId`,`type`,`value`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlstatement, ServiceSettingInfo object) {
        ServiceSettingInfo serviceSettingInfo = object;
        // Each field is a nullable string, so each gets bindNull for null and bindString
        // otherwise; a null stays SQL NULL rather than becoming an empty string.
        if (serviceSettingInfo.serviceName == null) {
            sqlstatement.bindNull(1);
        } else {
            sqlstatement.bindString(1, serviceSettingInfo.serviceName);
        }
        if (serviceSettingInfo.relationId == null) {
            sqlstatement.bindNull(2);
        } else {
            sqlstatement.bindString(2, serviceSettingInfo.relationId);
        }
        if (serviceSettingInfo.type == null) {
            sqlstatement.bindNull(3);
        } else {
            sqlstatement.bindString(3, serviceSettingInfo.type);
        }
        if (serviceSettingInfo.value == null) {
            sqlstatement.bindNull(4);
        } else {
            sqlstatement.bindString(4, serviceSettingInfo.value);
        }
    }
}
