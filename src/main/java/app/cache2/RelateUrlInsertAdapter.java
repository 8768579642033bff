/*
 * Binds one RelateUrlCache into the eleven placeholders of an INSERT OR REPLACE into
 * CONF016_RelateUrlCache. Room's EntityInsertionAdapter prepares the statement from createQuery
 * and calls bind once per entity, so bind positions must follow the column order in that SQL.
 * Position 1 gets the id, 2 to 9 the eight fields of the RelatedServicesUrls group, 10 the privacy
 * policy URL and 11 the terms-of-service URL. NULL is bound wherever a group or one of its fields
 * is null.
 */
package app.cache2;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;

import app.cache3.AppTermsOfServiceUrl;
import app.cache3.PrivacyPolicyUrl;
import app.cache3.RelatedServicesUrls;
import app.cache3.RelateUrlCache;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RelateUrlInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // The cast throws ClassCastException if an object of any other type reaches this adapter.
        RelateUrlCache relateUrlCache = (RelateUrlCache) obj;
        sqliteStatement.bindLong(1, relateUrlCache.id);
        RelatedServicesUrls relatedServices2 = relateUrlCache.relatedServices;
        // Each of the eight fields is bound on its own, so a group with some null fields writes
        // NULL only in those columns. A group whose fields are all null writes eight NULLs and
        // reads back as a null group.
        if (relatedServices2 != null) {
            String str2 = relatedServices2.relatedServicesUrlI;
            if (str2 == null) {
                sqliteStatement.bindNull(2);
            } else {
                sqliteStatement.bindString(2, str2);
            }
            String str3 = relatedServices2.relatedServicesUrlA;
            if (str3 == null) {
                sqliteStatement.bindNull(3);
            } else {
                sqliteStatement.bindString(3, str3);
            }
            String str4 = relatedServices2.toyotaRelatedServicesUrlI;
            if (str4 == null) {
                sqliteStatement.bindNull(4);
            } else {
                sqliteStatement.bindString(4, str4);
            }
            String str5 = relatedServices2.toyotaRelatedServicesUrlA;
            if (str5 == null) {
                sqliteStatement.bindNull(5);
            } else {
                sqliteStatement.bindString(5, str5);
            }
            String str6 = relatedServices2.lexusRelatedServicesUrlI;
            if (str6 == null) {
                sqliteStatement.bindNull(6);
            } else {
                sqliteStatement.bindString(6, str6);
            }
            String str7 = relatedServices2.lexusRelatedServicesUrlA;
            if (str7 == null) {
                sqliteStatement.bindNull(7);
            } else {
                sqliteStatement.bindString(7, str7);
            }
            String str8 = relatedServices2.subaruRelatedServicesUrlI;
            if (str8 == null) {
                sqliteStatement.bindNull(8);
            } else {
                sqliteStatement.bindString(8, str8);
            }
            String str9 = relatedServices2.subaruRelatedServicesUrlA;
            if (str9 == null) {
                sqliteStatement.bindNull(9);
            } else {
                sqliteStatement.bindString(9, str9);
            }
        } else {
            // With no group, positions 2 to 9 are all set to NULL: 2 to 8 through these two calls
            // and 9 directly.
            StatementBinder.bindNulls(sqliteStatement, 2, 3, 4, 5);
            NullParamBinder.bindNulls(sqliteStatement, 6, 7, 8);
            sqliteStatement.bindNull(9);
        }
        PrivacyPolicyUrl privacyPolicy2 = relateUrlCache.privacyPolicy;
        if (privacyPolicy2 != null) {
            String str10 = privacyPolicy2.privacyPolicyUrl;
            if (str10 == null) {
                sqliteStatement.bindNull(10);
            } else {
                sqliteStatement.bindString(10, str10);
            }
        } else {
            // A null group and a group with a null URL both write NULL, and both read back as a
            // null PrivacyPolicyUrl.
            sqliteStatement.bindNull(10);
        }
        AppTermsOfServiceUrl appTermsOfService2 = relateUrlCache.appTermsOfService;
        if (appTermsOfService2 != null) {
            String str11 = appTermsOfService2.appTermsOfServiceUrl;
            if (str11 == null) {
                sqliteStatement.bindNull(11);
            } else {
                sqliteStatement.bindString(11, str11);
            }
        } else {
            // Mirrors the privacy policy handling: a missing group and a null URL both store NULL
            // in column 11.
            sqliteStatement.bindNull(11);
        }
    }

    public RelateUrlInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite that row. The column order here
        // fixes positions 1 to 11 used in bind.
        return "INSERT OR REPLACE INTO `CONF016_RelateUrlCache` (`id`,`relatedServicesUrl_i`,`relatedServicesUrl_a`,`toyotaRelatedServicesUrl_i`,`toyotaRelatedServicesUrl_a`,`lexusRelatedServicesUrl_i`,`lexusRelatedServicesUrl_a`,`subaruRelatedServicesUrl_i`,`subaruRelatedServicesUrl_a`,`privacyPolicyUrl`,`appTermsOfServiceUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
