/*
 * Stores a cached response tree as one flat row of a single SQLite table through Room, and reads
 * it back. The tree is a response holding a result code and an error message, plus a nested total
 * that holds an espo record, which in turn holds a common block. insertAll hands entities to
 * EcoKarteInfoInsertAdapter inside one transaction, and the adapter flattens each tree into 27
 * columns. find selects by relationId and groupName and rebuilds the tree from the first matching
 * row, creating a nested object only when at least one of its columns is non-null. Because both
 * sides share one column layout, a renamed column must change in the insert query and in find's
 * lookups.
 */
package app.cache6;

import app.cache.EcoKarteInfoEspoCache;
import app.cache.EcoKarteInfoResponseCache;
import app.cache.EcoKarteResultCache;
import app.cache.EcoKarteTotalCache;
import app.cache.TotalEcoKarteInfoCache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements LookupDao on Room. Both methods go through the same RoomDatabase instance held in the
 * fields below.
 */
public final class EcoKarteInfoCacheDao extends LookupDao {
    /**
     * Owns the connection and transaction state. insertAll and find both run the
     * suspending-transaction check against it before touching SQLite.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor on the same database, so the statement it prepares runs inside
     * the transaction that insertAll opens.
     */
    public final EcoKarteInfoInsertAdapter insertAdapter;

    public EcoKarteInfoCacheDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EcoKarteInfoInsertAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * Writes every given response in a single transaction, so either all rows are committed or, if
     * any insert throws, none are. An empty array opens and commits a transaction that writes
     * nothing.
     */
    @Override
    public void insertAll(final EcoKarteInfoResponseCache... responses) {
        // Room refuses this blocking call from inside a suspending transaction. The check comes
        // before beginTransaction, so nothing is opened when it fails.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(responses);
            // Reached only when the adapter has inserted every row. The insert query uses OR
            // ABORT, so a constraint conflict throws here, the success flag is never set, and
            // endTransaction below rolls back the rows already inserted in this batch.
            this.database.setTransactionSuccessful();
        } finally {
            // Sits in finally so the transaction is closed on both success and failure. Without
            // the success flag it commits nothing.
            this.database.endTransaction();
        }
    }

    /**
     * Returns the cached response for one relationId and groupName pair, or null when no row
     * matches. The parameter named groupId is compared with the groupName column. Only the first
     * row the cursor yields is used, and any further matches are ignored.
     */
    @Override
    public EcoKarteInfoResponseCache find(final String groupId, final String relationId) {
        // Placeholder 1 is relationId and placeholder 2 is groupName, which is the reverse of the
        // parameter order.
        final String sql = "SELECT * FROM FUNC337_EspoGetTotalEcoKarteInfoResponseCache WHERE relationId = ? AND groupName = ?";
        // Takes a pooled query object sized for two arguments. It goes back to the pool in the
        // finally block below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        // A null key is bound as SQL NULL, and relationId = NULL is never true in SQLite. A null
        // relationId therefore always yields no row and a null result.
        if (relationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, relationId);
        }
        if (groupId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, groupId);
        }
        this.database.assertNotSuspendingTransaction();
        // Runs the query on the calling thread. The cursor must be closed, and the finally block
        // does this even when reading throws.
        final Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a name, so
            // a schema missing any of these columns fails here instead of reading the wrong
            // column.
            final int indexGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            final int indexRelationId = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            final int indexErrMessage = CursorUtil.getColumnIndexOrThrow(cursor, "errMessage");
            // The resultCode column feeds the top-level EcoKarteResultCache. The result column,
            // looked up as indexResultCodeOfInfo, feeds the espo record's result string.
            final int indexResult = CursorUtil.getColumnIndexOrThrow(cursor, "resultCode");
            final int indexMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "espoMemberId");
            final int indexDtt = CursorUtil.getColumnIndexOrThrow(cursor, "dtt");
            final int indexResultCodeOfInfo = CursorUtil.getColumnIndexOrThrow(cursor, "result");
            final int indexMdfDate = CursorUtil.getColumnIndexOrThrow(cursor, "mdfDate");
            final int indexFileId = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
            final int indexTravelDistanceSum = CursorUtil.getColumnIndexOrThrow(cursor, "travelDistanceSum");
            final int indexExpendFuelSum = CursorUtil.getColumnIndexOrThrow(cursor, "expendFuelSum");
            final int indexCo2VolumeSum = CursorUtil.getColumnIndexOrThrow(cursor, "co2VolumeSum");
            final int indexAverageFuelCostSum = CursorUtil.getColumnIndexOrThrow(cursor, "averageFuelCostSum");
            final int indexPointSum = CursorUtil.getColumnIndexOrThrow(cursor, "pointSum");
            final int indexPointRate = CursorUtil.getColumnIndexOrThrow(cursor, "pointRate");
            final int indexRcdNewDat = CursorUtil.getColumnIndexOrThrow(cursor, "rcdNewDat");
            final int indexUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int indexCarCode = CursorUtil.getColumnIndexOrThrow(cursor, "carCode");
            final int indexCarNameEmSize = CursorUtil.getColumnIndexOrThrow(cursor, "carNameEmSize");
            final int indexCarNameNormalWidth = CursorUtil.getColumnIndexOrThrow(cursor, "carNameNormalWidth");
            final int indexDefaultNickname = CursorUtil.getColumnIndexOrThrow(cursor, "defaultNickname");
            final int indexNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            final int indexAnonymity = CursorUtil.getColumnIndexOrThrow(cursor, "anonymity");
            final int indexParticipationFlag = CursorUtil.getColumnIndexOrThrow(cursor, "participationFlag");
            final int indexCarBodyColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            final int indexCorporateFlag = CursorUtil.getColumnIndexOrThrow(cursor, "corporateIndividualFlag");
            final int indexDpccarTyp = CursorUtil.getColumnIndexOrThrow(cursor, "dpccarTyp");
            // Stays null when the cursor is empty, which is the method's not-found answer.
            EcoKarteInfoResponseCache ecoKarteInfoResponse = null;
            // Positions on the first row only. With no row, moveToFirst returns false and the null
            // above is returned.
            if (cursor.moveToFirst()) {
                final String groupName;
                if (cursor.isNull(indexGroupName)) {
                    groupName = null;
                } else {
                    groupName = cursor.getString(indexGroupName);
                }
                final String relationId1;
                if (cursor.isNull(indexRelationId)) {
                    relationId1 = null;
                } else {
                    relationId1 = cursor.getString(indexRelationId);
                }
                final String errMessage;
                if (cursor.isNull(indexErrMessage)) {
                    errMessage = null;
                } else {
                    errMessage = cursor.getString(indexErrMessage);
                }
                // The result wrapper exists only when resultCode is non-null. A response stored
                // with a result whose code was null therefore comes back with result null, not an
                // empty wrapper.
                final EcoKarteResultCache result;
                if (!cursor.isNull(indexResult)) {
                    final String code;
                    if (cursor.isNull(indexResult)) {
                        code = null;
                    } else {
                        code = cursor.getString(indexResult);
                    }
                    result = new EcoKarteResultCache(code);
                } else {
                    result = null;
                }
                final TotalEcoKarteInfoCache apiResponse;
                // apiResponse is rebuilt when any of the 23 columns written from the espo record
                // and its common block is non-null. When all 23 are NULL, apiResponse is null, so
                // a stored total whose espo was null reads back as null rather than as an empty
                // total.
                if (!cursor.isNull(indexMemberId) || !cursor.isNull(indexDtt)
                        || !cursor.isNull(indexResultCodeOfInfo) || !cursor.isNull(indexMdfDate)
                        || !cursor.isNull(indexFileId) || !cursor.isNull(indexTravelDistanceSum)
                        || !cursor.isNull(indexExpendFuelSum) || !cursor.isNull(indexCo2VolumeSum)
                        || !cursor.isNull(indexAverageFuelCostSum) || !cursor.isNull(indexPointSum)
                        || !cursor.isNull(indexPointRate) || !cursor.isNull(indexRcdNewDat)
                        || !cursor.isNull(indexUserName) || !cursor.isNull(indexCarCode)
                        || !cursor.isNull(indexCarNameEmSize) || !cursor.isNull(indexCarNameNormalWidth)
                        || !cursor.isNull(indexDefaultNickname) || !cursor.isNull(indexNickname)
                        || !cursor.isNull(indexAnonymity) || !cursor.isNull(indexParticipationFlag)
                        || !cursor.isNull(indexCarBodyColor) || !cursor.isNull(indexCorporateFlag)
                        || !cursor.isNull(indexDpccarTyp)) {
                    final EcoKarteInfoEspoCache espo;
                    // Tests the same 23 columns as the enclosing check, so within that branch an
                    // espo record is built.
                    if (!cursor.isNull(indexMemberId) || !cursor.isNull(indexDtt)
                            || !cursor.isNull(indexResultCodeOfInfo) || !cursor.isNull(indexMdfDate)
                            || !cursor.isNull(indexFileId) || !cursor.isNull(indexTravelDistanceSum)
                            || !cursor.isNull(indexExpendFuelSum) || !cursor.isNull(indexCo2VolumeSum)
                            || !cursor.isNull(indexAverageFuelCostSum) || !cursor.isNull(indexPointSum)
                            || !cursor.isNull(indexPointRate) || !cursor.isNull(indexRcdNewDat)
                            || !cursor.isNull(indexUserName) || !cursor.isNull(indexCarCode)
                            || !cursor.isNull(indexCarNameEmSize) || !cursor.isNull(indexCarNameNormalWidth)
                            || !cursor.isNull(indexDefaultNickname) || !cursor.isNull(indexNickname)
                            || !cursor.isNull(indexAnonymity) || !cursor.isNull(indexParticipationFlag)
                            || !cursor.isNull(indexCarBodyColor) || !cursor.isNull(indexCorporateFlag)
                            || !cursor.isNull(indexDpccarTyp)) {
                        final EcoKarteTotalCache common;
                        // The common block is rebuilt only from its own 20 columns, mdfDate
                        // through dpccarTyp, leaving out memberId, dtt and result. Example: a row
                        // where only dtt is non-null yields apiResponse with an espo of (memberId
                        // null, dtt set, result null) and common null.
                        if (!cursor.isNull(indexMdfDate)
                                || !cursor.isNull(indexFileId) || !cursor.isNull(indexTravelDistanceSum)
                                || !cursor.isNull(indexExpendFuelSum) || !cursor.isNull(indexCo2VolumeSum)
                                || !cursor.isNull(indexAverageFuelCostSum) || !cursor.isNull(indexPointSum)
                                || !cursor.isNull(indexPointRate) || !cursor.isNull(indexRcdNewDat)
                                || !cursor.isNull(indexUserName) || !cursor.isNull(indexCarCode)
                                || !cursor.isNull(indexCarNameEmSize) || !cursor.isNull(indexCarNameNormalWidth)
                                || !cursor.isNull(indexDefaultNickname) || !cursor.isNull(indexNickname)
                                || !cursor.isNull(indexAnonymity) || !cursor.isNull(indexParticipationFlag)
                                || !cursor.isNull(indexCarBodyColor) || !cursor.isNull(indexCorporateFlag)
                                || !cursor.isNull(indexDpccarTyp)) {
                            // Every common field is read with getString and NULL is kept as null.
                            // No field is converted to a number.
                            final String mdfDate;
                            if (cursor.isNull(indexMdfDate)) {
                                mdfDate = null;
                            } else {
                                mdfDate = cursor.getString(indexMdfDate);
                            }
                            final String fileId;
                            if (cursor.isNull(indexFileId)) {
                                fileId = null;
                            } else {
                                fileId = cursor.getString(indexFileId);
                            }
                            final String travelDistanceSum;
                            if (cursor.isNull(indexTravelDistanceSum)) {
                                travelDistanceSum = null;
                            } else {
                                travelDistanceSum = cursor.getString(indexTravelDistanceSum);
                            }
                            final String expendFuelSum;
                            if (cursor.isNull(indexExpendFuelSum)) {
                                expendFuelSum = null;
                            } else {
                                expendFuelSum = cursor.getString(indexExpendFuelSum);
                            }
                            final String co2VolumeSum;
                            if (cursor.isNull(indexCo2VolumeSum)) {
                                co2VolumeSum = null;
                            } else {
                                co2VolumeSum = cursor.getString(indexCo2VolumeSum);
                            }
                            final String averageFuelCostSum;
                            if (cursor.isNull(indexAverageFuelCostSum)) {
                                averageFuelCostSum = null;
                            } else {
                                averageFuelCostSum = cursor.getString(indexAverageFuelCostSum);
                            }
                            final String pointSum;
                            if (cursor.isNull(indexPointSum)) {
                                pointSum = null;
                            } else {
                                pointSum = cursor.getString(indexPointSum);
                            }
                            final String pointRate;
                            if (cursor.isNull(indexPointRate)) {
                                pointRate = null;
                            } else {
                                pointRate = cursor.getString(indexPointRate);
                            }
                            final String rcdNewDat;
                            if (cursor.isNull(indexRcdNewDat)) {
                                rcdNewDat = null;
                            } else {
                                rcdNewDat = cursor.getString(indexRcdNewDat);
                            }
                            final String userName;
                            if (cursor.isNull(indexUserName)) {
                                userName = null;
                            } else {
                                userName = cursor.getString(indexUserName);
                            }
                            final String carCode;
                            if (cursor.isNull(indexCarCode)) {
                                carCode = null;
                            } else {
                                carCode = cursor.getString(indexCarCode);
                            }
                            final String carNameEmSize;
                            if (cursor.isNull(indexCarNameEmSize)) {
                                carNameEmSize = null;
                            } else {
                                carNameEmSize = cursor.getString(indexCarNameEmSize);
                            }
                            final String carNameNormalWidth;
                            if (cursor.isNull(indexCarNameNormalWidth)) {
                                carNameNormalWidth = null;
                            } else {
                                carNameNormalWidth = cursor.getString(indexCarNameNormalWidth);
                            }
                            final String defaultNickname;
                            if (cursor.isNull(indexDefaultNickname)) {
                                defaultNickname = null;
                            } else {
                                defaultNickname = cursor.getString(indexDefaultNickname);
                            }
                            final String nickname;
                            if (cursor.isNull(indexNickname)) {
                                nickname = null;
                            } else {
                                nickname = cursor.getString(indexNickname);
                            }
                            final String anonymity;
                            if (cursor.isNull(indexAnonymity)) {
                                anonymity = null;
                            } else {
                                anonymity = cursor.getString(indexAnonymity);
                            }
                            final String participationFlag;
                            if (cursor.isNull(indexParticipationFlag)) {
                                participationFlag = null;
                            } else {
                                participationFlag = cursor.getString(indexParticipationFlag);
                            }
                            final String color;
                            if (cursor.isNull(indexCarBodyColor)) {
                                color = null;
                            } else {
                                color = cursor.getString(indexCarBodyColor);
                            }
                            final String corporateIndividualFlag;
                            if (cursor.isNull(indexCorporateFlag)) {
                                corporateIndividualFlag = null;
                            } else {
                                corporateIndividualFlag = cursor.getString(indexCorporateFlag);
                            }
                            final String dpccarTyp;
                            if (cursor.isNull(indexDpccarTyp)) {
                                dpccarTyp = null;
                            } else {
                                dpccarTyp = cursor.getString(indexDpccarTyp);
                            }
                            // Constructor arguments follow the column order of the insert query,
                            // slots 8 through 27.
                            common = new EcoKarteTotalCache(mdfDate, fileId, travelDistanceSum, expendFuelSum, co2VolumeSum, averageFuelCostSum, pointSum, pointRate, rcdNewDat, userName, carCode, carNameEmSize, carNameNormalWidth, defaultNickname, nickname, anonymity, participationFlag, color, corporateIndividualFlag, dpccarTyp);
                        } else {
                            common = null;
                        }
                        final String memberId;
                        if (cursor.isNull(indexMemberId)) {
                            memberId = null;
                        } else {
                            memberId = cursor.getString(indexMemberId);
                        }
                        final String dtt;
                        if (cursor.isNull(indexDtt)) {
                            dtt = null;
                        } else {
                            dtt = cursor.getString(indexDtt);
                        }
                        // Read from the result column, which holds the espo record's own result,
                        // not the top-level resultCode.
                        final String resultCodeOfInfo;
                        if (cursor.isNull(indexResultCodeOfInfo)) {
                            resultCodeOfInfo = null;
                        } else {
                            resultCodeOfInfo = cursor.getString(indexResultCodeOfInfo);
                        }
                        // common may be null here while memberId, dtt or resultCodeOfInfo are set.
                        espo = new EcoKarteInfoEspoCache(memberId, dtt, resultCodeOfInfo, common);
                    } else {
                        espo = null;
                    }
                    apiResponse = new TotalEcoKarteInfoCache(espo);
                } else {
                    apiResponse = null;
                }
                // Built for every found row, even one whose columns are all NULL. In that case
                // every field, including result and apiResponse, is null.
                ecoKarteInfoResponse = new EcoKarteInfoResponseCache(groupName, relationId1, result, errMessage, apiResponse);
            }
            return ecoKarteInfoResponse;
        } finally {
            // Closing the cursor and releasing the statement back to Room's pool happen whether
            // the read returned or threw.
            cursor.close();
            statement.release();
        }
    }

}
