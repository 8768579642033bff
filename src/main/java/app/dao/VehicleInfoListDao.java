/*
 * Manages the DATA206_VehicleInfoList table through Room and pairs its rows with cached car-model
 * data from FUNC345_GetCarModelInfoResponseCache. Writes use the insertion adapter and two shared
 * delete statements, each inside its own transaction. fillItems wraps a full delete plus insert in
 * one outer transaction, so the table is replaced as a unit. getSupplementaryList reads the sorted
 * list rows and gathers their VINs into an ArrayMap. It passes that map to loadCarModelInfo, which
 * fills each key with a CarModelInfoCache or leaves it null, and then pairs every list row with
 * its model info.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache.CarModelInfoCache;
import app.cache.CarModelInfoResultCache;
import app.cache.CarModelInfoVehicleCache;
import app.data.VehicleInfoEntry;
import app.data.VehicleWithModelInfo;
import app.memory.TextBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.collection.ArrayMap;
import androidx.room.util.StringUtil;

public final class VehicleInfoListDao extends AbstractFieldAccessor {
   public final RoomDatabase __db;
   /**
    * These are shared statements: each acquire must be matched by a release so the compiled
    * statement can be reused by the next call.
    */
   public final VehicleInfoListDeleteAllStatement __deleteAllStatement;
   public final VehicleInfoListDeleteByVinStatement __deleteByVinStatement;
   public final VehicleInfoListInsertionAdapter __insertionAdapter;

   public VehicleInfoListDao(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapter = new VehicleInfoListInsertionAdapter(database);
      this.__deleteAllStatement = new VehicleInfoListDeleteAllStatement(database);
      this.__deleteByVinStatement = new VehicleInfoListDeleteByVinStatement(database);
   }

   /**
    * Fills the given map in place. Each key is an encrypted VIN. On return, every key found in the
    * cache table maps to a CarModelInfoCache built from that row, and keys without a row keep
    * their previous value. An empty map returns at once without running a query.
    */
   public final void loadCarModelInfo(final ArrayMap<String, CarModelInfoCache> modelInfoByVin) {
      if (!modelInfoByVin.keySet().isEmpty()) {
         // Large key sets are loaded in batches of at most 999 keys.
         if (modelInfoByVin.size() > 999) {
            // For example, 2,500 keys run as three sub-maps of 999, 999 and 502 keys. Each sub-map
            // is small enough to take the else branch when it is passed back in.
            ArrayMap<String, CarModelInfoCache> batch = new ArrayMap<>(999);
            int total = modelInfoByVin.size();
            int index = 0;
            int batchCount = 0;

            while(index < total) {
               // Keys go into the sub-map with null values. The recursive call replaces them with
               // loaded entries, and putAll copies those back onto the same keys of the caller's
               // map.
               batch.put(modelInfoByVin.keyAt(index), null);
               ++index;
               ++batchCount;
               if (batchCount == 999) {
                  this.loadCarModelInfo(batch);
                  modelInfoByVin.putAll((java.util.Map<String, CarModelInfoCache>) batch);
                  batch = new ArrayMap<>(999);
                  batchCount = 0;
               }
            }

            // Flushes the last, partly filled sub-map. When the key count is an exact multiple of
            // 999, batchCount is 0 here and nothing extra runs.
            if (batchCount > 0) {
               this.loadCarModelInfo(batch);
               modelInfoByVin.putAll((java.util.Map<String, CarModelInfoCache>) batch);
            }

         } else {
            // The IN list gets one placeholder per key; for example, 3 keys give IN (?,?,?). The
            // argument count passed to acquire must equal that number.
            StringBuilder queryBuilder = TextBuilder.newStringBuilder("SELECT `encryptedVin`,`errMessage`,`resultCode`,`salesModelType`,`bodyColorCode`,`vehicleMakerCode`,`vehicleName`,`dispatchModelType` FROM `FUNC345_GetCarModelInfoResponseCache` WHERE `encryptedVin` IN (");
            int keyCount = modelInfoByVin.keySet().size();
            StringUtil.appendPlaceholders(queryBuilder, keyCount);
            queryBuilder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(queryBuilder.toString(), keyCount + 0);
            Iterator keyIterator = modelInfoByVin.keySet().iterator();

            int argIndex;
            // Bind positions start at 1 and follow the key set's iteration order. A null key is
            // bound as NULL, which IN never matches.
            for(argIndex = 1; keyIterator.hasNext(); ++argIndex) {
               String key = (String)keyIterator.next();
               if (key == null) {
                  query.bindNull(argIndex);
               } else {
                  query.bindString(argIndex, key);
               }
            }

            Cursor cursor = DBUtil.query(this.__db, query, false);

            try {
               // getColumnIndex returns -1 instead of throwing when the column is absent. In that
               // case no row is read and the map is left unchanged.
               int vinIndex = CursorUtil.getColumnIndex(cursor, "encryptedVin");
               if (vinIndex != -1) {
                  while(true) {
                     if (!cursor.moveToNext()) {
                        break;
                     }

                     if (!cursor.isNull(vinIndex)) {
                        String vin = cursor.getString(vinIndex);
                        // Rows whose VIN is not a key of this map are skipped. The fixed positions
                        // 0 to 7 below follow the order of the SELECT list.
                        if (modelInfoByVin.containsKey(vin)) {
                           String encryptedVin;
                           if (cursor.isNull(0)) {
                              encryptedVin = null;
                           } else {
                              encryptedVin = cursor.getString(0);
                           }

                           String errMessage;
                           if (cursor.isNull(1)) {
                              errMessage = null;
                           } else {
                              errMessage = cursor.getString(1);
                           }

                           CarModelInfoResultCache resultCache;
                           // A result object is created only when resultCode is non-null;
                           // otherwise the entry carries a null result.
                           if (cursor.isNull(2)) {
                              resultCache = null;
                           } else {
                              String resultCode;
                              if (cursor.isNull(2)) {
                                 resultCode = null;
                              } else {
                                 resultCode = cursor.getString(2);
                              }

                              resultCache = new CarModelInfoResultCache(resultCode);
                           }

                           CarModelInfoVehicleCache vehicleCache;
                           // The vehicle object is built when at least one of its five columns is
                           // set. For example, a row with only vehicleName yields an object whose
                           // other four fields are null. When all five are NULL, the vehicle
                           // object is null.
                           if (!cursor.isNull(3)
                              || !cursor.isNull(4)
                              || !cursor.isNull(5)
                              || !cursor.isNull(6)
                              || !cursor.isNull(7)) {
                              String salesModelType;
                              if (cursor.isNull(3)) {
                                 salesModelType = null;
                              } else {
                                 salesModelType = cursor.getString(3);
                              }

                              String bodyColorCode;
                              if (cursor.isNull(4)) {
                                 bodyColorCode = null;
                              } else {
                                 bodyColorCode = cursor.getString(4);
                              }

                              String vehicleMakerCode;
                              if (cursor.isNull(5)) {
                                 vehicleMakerCode = null;
                              } else {
                                 vehicleMakerCode = cursor.getString(5);
                              }

                              String vehicleName;
                              if (cursor.isNull(6)) {
                                 vehicleName = null;
                              } else {
                                 vehicleName = cursor.getString(6);
                              }

                              String dispatchModelType;
                              if (cursor.isNull(7)) {
                                 dispatchModelType = null;
                              } else {
                                 dispatchModelType = cursor.getString(7);
                              }

                              vehicleCache = new CarModelInfoVehicleCache(salesModelType, bodyColorCode, vehicleMakerCode, vehicleName, dispatchModelType);
                           } else {
                              vehicleCache = null;
                           }

                           // Overwrites this VIN's placeholder value. If a VIN appears in several
                           // rows, the last row read wins.
                           modelInfoByVin.put(vin, new CarModelInfoCache(encryptedVin, resultCache, errMessage, vehicleCache));
                        }
                     }
                  }
               }
            } finally {
               cursor.close();
            }

         }
      }
   }

   @Override
   public final void fillItems(List<VehicleInfoEntry> items) {
      this.__db.beginTransaction();

      try {
         this.reset();
         this.populateItems(items);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public final List<VehicleInfoEntry> getSupportedList() {
      // Returns every list row in the order SQLite yields them, because the query has no ORDER BY.
      // An empty table gives an empty list.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA206_VehicleInfoList", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false);

      try {
         int indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "index");
         int vinColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vehicle_info_list_encrypted_vin");
         int roleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "role");
         int memoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "memoryId");
         ArrayList<VehicleInfoEntry> entries = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            int index = cursor.getInt(indexColumn);
            String encryptedVin;
            if (cursor.isNull(vinColumn)) {
               encryptedVin = null;
            } else {
               encryptedVin = cursor.getString(vinColumn);
            }

            // role and memoryId may be NULL and are kept as null Integers, while index is read as
            // a plain int.
            Integer role;
            if (cursor.isNull(roleColumn)) {
               role = null;
            } else {
               role = cursor.getInt(roleColumn);
            }

            Integer memoryId;
            if (cursor.isNull(memoryIdColumn)) {
               memoryId = null;
            } else {
               memoryId = cursor.getInt(memoryIdColumn);
            }

            entries.add(new VehicleInfoEntry(index, encryptedVin, role, memoryId));
         }

         return entries;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public final List<VehicleWithModelInfo> getSupplementaryList() {
      // The inner query joins each list row to its cached model info only for sorting. Rows sort
      // by ascending role, then maker code, then vehicle name, with NULLs last at each level
      // because IS NULL ASC puts false before true. For example, roles 2, NULL and 1 come out as
      // 1, 2, NULL. The outer SELECT keeps only the four list columns, so model info is read
      // afterwards through loadCarModelInfo.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `index`, `vehicle_info_list_encrypted_vin`, `role`, `memoryId` FROM (SELECT * FROM DATA206_VehicleInfoList LEFT OUTER JOIN FUNC345_GetCarModelInfoResponseCache ON DATA206_VehicleInfoList.vehicle_info_list_encrypted_vin = FUNC345_GetCarModelInfoResponseCache.encryptedVin ORDER BY DATA206_VehicleInfoList.role IS NULL ASC, DATA206_VehicleInfoList.role ASC, FUNC345_GetCarModelInfoResponseCache.vehicleMakerCode IS NULL ASC, FUNC345_GetCarModelInfoResponseCache.vehicleMakerCode ASC, FUNC345_GetCarModelInfoResponseCache.vehicleName IS NULL ASC, FUNC345_GetCarModelInfoResponseCache.vehicleName ASC)", 0);
      this.__db.assertNotSuspendingTransaction();
      // The transaction keeps the list query and the cache lookup in loadCarModelInfo on one
      // consistent view of both tables.
      this.__db.beginTransaction();

      ArrayList<VehicleWithModelInfo> results;
      try {
         Cursor cursor = DBUtil.query(this.__db, query, true);

         try {
            ArrayMap<String, CarModelInfoCache> modelInfoByVin = new ArrayMap<>();

            // The first pass records each non-null VIN as a map key with a null value, so
            // duplicate VINs collapse into one key.
            while(cursor.moveToNext()) {
               if (!cursor.isNull(1)) {
                  String vin = cursor.getString(1);
                  modelInfoByVin.put(vin, null);
               }
            }

            // Rewinds to before the first row so the second pass can walk the same rows again
            // after the cache lookup.
            cursor.moveToPosition(-1);
            this.loadCarModelInfo(modelInfoByVin);
            results = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
               VehicleInfoEntry entry = null;

               // The list entry stays null only when all four list columns are NULL.
               if (!cursor.isNull(0) || !cursor.isNull(1) || !cursor.isNull(2) || !cursor.isNull(3)) {
                  int index = cursor.getInt(0);
                  String encryptedVin;
                  if (cursor.isNull(1)) {
                     encryptedVin = null;
                  } else {
                     encryptedVin = cursor.getString(1);
                  }

                  Integer role;
                  if (cursor.isNull(2)) {
                     role = null;
                  } else {
                     role = cursor.getInt(2);
                  }

                  Integer memoryId;
                  if (cursor.isNull(3)) {
                     memoryId = null;
                  } else {
                     memoryId = cursor.getInt(3);
                  }

                  entry = new VehicleInfoEntry(index, encryptedVin, role, memoryId);
               }

               CarModelInfoCache modelInfo;
               // Model info is null when the row has no VIN or when loadCarModelInfo found no
               // cache row for it.
               if (cursor.isNull(1)) {
                  modelInfo = null;
               } else {
                  modelInfo = modelInfoByVin.getOrDefault(cursor.getString(1), null);
               }

               results.add(new VehicleWithModelInfo(entry, modelInfo));
            }

            this.__db.setTransactionSuccessful();
         } finally {
            cursor.close();
            query.release();
         }
      } finally {
         this.__db.endTransaction();
      }

      return results;
   }

   @Override
   public final void populateItems(List<VehicleInfoEntry> items) {
      // Inserts all entries in one transaction. The adapter uses INSERT OR ABORT, so a constraint
      // clash throws and rolls back every entry of this call.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapter.insert(items);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public final void reset() {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.__deleteAllStatement.acquire();
      this.__db.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__deleteAllStatement.release(statement);
      }

   }

   @Override
   public final void setLabel(String encryptedVin) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.__deleteByVinStatement.acquire();
      if (encryptedVin == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, encryptedVin);
      }

      this.__db.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__deleteByVinStatement.release(statement);
      }

   }
}
