/*
 * Flattens one EcoKarteInfoResponseCache tree into the 27 placeholders of an insert into the table
 * that EcoKarteInfoCacheDao.find reads. Room calls createQuery to prepare the statement and calls
 * bind for each entity before executing it. EcoKarteInfoCacheDao.insertAll drives this inside its
 * transaction. The placeholder numbers in bind must match the column list in createQuery one for
 * one, and the read side relies on that same order.
 */
package app.cache6;

import app.cache.EcoKarteInfoEspoCache;
import app.cache.EcoKarteInfoResponseCache;
import app.cache.EcoKarteResultCache;
import app.cache.EcoKarteTotalCache;
import app.cache.TotalEcoKarteInfoCache;
import app.cache2.NullParamBinder;
import app.cache2.StatementBinder;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EcoKarteInfoInsertAdapter extends EntityInsertionAdapter {
    public EcoKarteInfoInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Lists 27 columns and 27 placeholders in the same order: 1–4 are the top-level fields,
        // 5–7 the espo record and 8–27 the common block. OR ABORT makes a constraint conflict
        // throw and stop the statement, so an existing row is not overwritten.
        return "INSERT OR ABORT INTO `FUNC337_EspoGetTotalEcoKarteInfoResponseCache` (`groupName`,`relationId`,`errMessage`,`resultCode`,`espoMemberId`,`dtt`,`result`,`mdfDate`,`fileId`,`travelDistanceSum`,`expendFuelSum`,`co2VolumeSum`,`averageFuelCostSum`,`pointSum`,`pointRate`,`rcdNewDat`,`userName`,`carCode`,`carNameEmSize`,`carNameNormalWidth`,`defaultNickname`,`nickname`,`anonymity`,`participationFlag`,`color`,`corporateIndividualFlag`,`dpccarTyp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object entity) {
        final EcoKarteInfoResponseCache response = (EcoKarteInfoResponseCache) entity;
        // Each nullable string goes through the same test: null becomes SQL NULL, and anything
        // else is bound as text.
        if (response.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, response.groupName);
        }

        if (response.relationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, response.relationId);
        }

        if (response.errMessage == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, response.errMessage);
        }

        // A missing result and a result with a null code both store NULL in resultCode. find
        // rebuilds neither, returning result null in both cases.
        final EcoKarteResultCache result = response.result;
        if (result == null || result.code == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, result.code);
        }
        final TotalEcoKarteInfoCache total = response.apiResponse;
        // With no total or no espo, placeholders 5 through 27 are handed to the bindNulls helpers:
        // 5–7 in one call, then 8–27 in five groups of four, which covers all 23 remaining slots.
        // When those columns are NULL, find returns apiResponse null, so a total with a null espo
        // does not survive the round trip.
        if (total == null || total.espo == null) {
            NullParamBinder.bindNulls(statement, 5, 6, 7);
            StatementBinder.bindNulls(statement, 8, 9, 10, 11);
            StatementBinder.bindNulls(statement, 12, 13, 14, 15);
            StatementBinder.bindNulls(statement, 16, 17, 18, 19);
            StatementBinder.bindNulls(statement, 20, 21, 22, 23);
            StatementBinder.bindNulls(statement, 24, 25, 26, 27);
        } else {
            final EcoKarteInfoEspoCache espo = total.espo;
            if (espo.memberId == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, espo.memberId);
            }
            if (espo.dtt == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, espo.dtt);
            }
            // espo.result is written to the column named result, which is separate from resultCode
            // in slot 4.
            if (espo.result == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, espo.result);
            }
            final EcoKarteTotalCache common = espo.common;
            // A missing common block leaves slots 8–27 to the helper calls while the espo fields
            // above stay bound. find can then return an espo with common null, as long as one of
            // slots 5–7 holds a value.
            if (common == null) {
                StatementBinder.bindNulls(statement, 8, 9, 10, 11);
                StatementBinder.bindNulls(statement, 12, 13, 14, 15);
                StatementBinder.bindNulls(statement, 16, 17, 18, 19);
                StatementBinder.bindNulls(statement, 20, 21, 22, 23);
                StatementBinder.bindNulls(statement, 24, 25, 26, 27);
            } else {
                // Slots 8–27 follow the common block's fields in the column order of createQuery.
                // Adding a field means shifting every later index here and the column list
                // together.
                if (common.mdfDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, common.mdfDate);
                }
                if (common.fileId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, common.fileId);
                }
                if (common.travelDistanceSum == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, common.travelDistanceSum);
                }
                if (common.expendFuelSum == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, common.expendFuelSum);
                }
                if (common.co2VolumeSum == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, common.co2VolumeSum);
                }
                if (common.averageFuelCostSum == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, common.averageFuelCostSum);
                }
                if (common.pointSum == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, common.pointSum);
                }
                if (common.pointRate == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, common.pointRate);
                }
                if (common.rcdNewDat == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, common.rcdNewDat);
                }
                if (common.userName == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, common.userName);
                }
                if (common.carCode == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, common.carCode);
                }
                if (common.carNameEmSize == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, common.carNameEmSize);
                }
                if (common.carNameNormalWidth == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, common.carNameNormalWidth);
                }
                if (common.defaultNickname == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, common.defaultNickname);
                }
                if (common.nickname == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, common.nickname);
                }
                if (common.anonymity == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, common.anonymity);
                }
                if (common.participationFlag == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, common.participationFlag);
                }
                if (common.color == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, common.color);
                }
                if (common.corporateIndividualFlag == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, common.corporateIndividualFlag);
                }
                if (common.dpccarTyp == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, common.dpccarTyp);
                }
            }
        }
    }
}
