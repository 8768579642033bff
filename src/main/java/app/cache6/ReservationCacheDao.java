/*
 * Stores and loads air-conditioning reservation cache entries in a Room table, one row per entry,
 * with the nested one-time and repeating settings flattened into prefixed columns. Writes go
 * through the insert adapter and the shared delete statement, and each runs in its own
 * transaction. replaceAll wraps a delete and an insert in an outer transaction so that the two
 * commit or roll back together. getAll reads every row back and rebuilds the nested objects,
 * turning any group of columns into null when all of its columns are null. The column names read
 * here must match the insert adapter's column list.
 */
package app.cache6;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.AirConditioningCache;
import app.cache.AirConditioningReservationCache;
import app.cache.OnetimeAirConditioningCache;
import app.cache.OnetimeCache;
import app.cache.OnetimeOptionCache;
import app.cache.OnetimeRealtimeStatusCache;
import app.cache.OnetimeTemperatureCache;
import app.cache.RealtimeStatusCache;
import app.cache.RepetitionWithStatusCache;
import app.cache.RepetitionOptionCache;
import app.cache.TemperatureCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the list operations of VehicleListDao by hand with Room's low-level helpers. The
 * three fields are set once in the constructor and shared by every call.
 */
public final class ReservationCacheDao extends VehicleListDao {
	/**
	 * Owns every transaction and cursor opened in this class. Both adapters are built on this same
	 * database.
	 */
	public final RoomDatabase database;
	/**
	 * Binds and executes one INSERT per entity. Its compiled statement is reused across the
	 * entities of a list.
	 */
	public final ReservationCacheInsertAdapter insertAdapter;
	/**
	 * Shared DELETE statement. Each use must acquire it and later release it so that later calls
	 * can reuse it.
	 */
	public final ReservationCacheClearQuery clearAdapter;

	public ReservationCacheDao(final RoomDatabase database) {
		this.database = database;
		this.insertAdapter = new ReservationCacheInsertAdapter(database);
		this.clearAdapter = new ReservationCacheClearQuery(database);
	}

	/**
	 * Runs deleteAll and then insertAll inside one outer transaction. Their own begin and end
	 * calls nest inside it. If either throws, the success mark below is never reached and
	 * endTransaction rolls everything back, so the old rows survive a failed insert. An empty list
	 * leaves the table empty.
	 */
	@Override
	public void replaceAll(final List<AirConditioningReservationCache> caches) {
		this.database.beginTransaction();
		try {
			// Deleting first means the rows inserted by this same call are never removed by it.
			deleteAll();
			insertAll(caches);
			// Reached only when both steps return normally. It lets the closing endTransaction
			// commit the delete and the insert together.
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	/**
	 * Inserts every entry in one transaction. If one insert aborts partway, the exception skips
	 * the success mark and the rows already inserted by this call are rolled back. An empty list
	 * commits an empty transaction.
	 */
	@Override
	public void insertAll(final List<AirConditioningReservationCache> caches) {
		// Room's guard against running this blocking call inside a suspending transaction. It
		// throws in that case, before any statement is touched.
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();
		try {
			// Calls bind and executes the insert once per entity, in list order.
			this.insertAdapter.insert(caches);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	/**
	 * Clears the table in its own transaction. The statement is acquired before the transaction
	 * begins. The finally block ends the transaction and releases the statement even when
	 * execution throws.
	 */
	@Override
	public void deleteAll() {
		this.database.assertNotSuspendingTransaction();
		final SupportSQLiteStatement sqliteStatement = this.clearAdapter.acquire();
		this.database.beginTransaction();
		try {
			// The returned count of deleted rows is ignored. An already empty table is not an
			// error.
			sqliteStatement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			this.clearAdapter.release(sqliteStatement);
		}
	}

	/**
	 * Returns every row as a new list, which is empty rather than null when the table has no rows.
	 * The query has no ORDER BY, so the order of entries is whatever SQLite returns.
	 */
	@Override
	public List<AirConditioningReservationCache> getAll() {
		final String s = "SELECT * FROM FUNC173_OpeEConacReservationGetCache";
		// Takes a pooled query object with zero bind arguments. The finally block hands it back
		// with release.
		final RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire(s, 0);
		this.database.assertNotSuspendingTransaction();
		// false asks DBUtil not to copy the cursor into memory first, so the cursor stays live
		// until it is closed below.
		final Cursor query = DBUtil.query(this.database, roomSqlQuery, false);
		try {
			// Each lookup throws if the column is missing from the result, so a renamed column
			// fails here before any row is read. The names, including
			// onetime_onetime_rearPassengerSeatHeater, must match the insert adapter's column
			// list.
			final int reservationNoIndex = CursorUtil.getColumnIndexOrThrow(query, "reservationNo");
			final int activeStatusIndex = CursorUtil.getColumnIndexOrThrow(query, "activeStatus");
			final int onetimeDateIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_date");
			final int onetimeHoursIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_hours");
			final int onetimeMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_minutes");
			final int onetimeSettingTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_settingType");
			final int onetimeTemperatureUnitIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_temperatureUnit");
			final int onetimeSettingTemperatureIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_settingTemperature");
			final int onetimeFrontDefoggerIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_frontDefogger");
			final int onetimeRearDefoggerIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_rearDefogger");
			final int onetimeMirrorHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_mirrorHeater");
			final int onetimeFrontDriverSeatHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_frontDriverSeatHeater");
			final int onetimeFrontPassengerSeatHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_frontPassengerSeatHeater");
			final int onetimeRearDriverSeatHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_rearDriverSeatHeater");
			final int onetimeRearPassengerSeatHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_onetime_rearPassengerSeatHeater");
			final int onetimeSteeringHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_steeringHeater");
			final int onetimeCountIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_count");
			final int onetimeIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "onetime_interval");
			final int repetitionWeekIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_week");
			final int repetitionHoursIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_hours");
			final int repetitionMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_minutes");
			final int repetitionSettingTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_settingType");
			final int repetitionTemperatureUnitIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_temperatureUnit");
			final int repetitionSettingTemperatureIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_settingTemperature");
			final int repetitionFrontDefoggerIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_frontDefogger");
			final int repetitionRearDefoggerIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_rearDefogger");
			final int repetitionMirrorHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_mirrorHeater");
			final int repetitionFrontDriverSeatHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_frontDriverSeatHeater");
			final int repetitionFrontPassengerSeatHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_frontPassengerSeatHeater");
			final int repetitionRearDriverSeatHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_rearDriverSeatHeater");
			final int repetitionRearPassengerSeatHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_rearPassengerSeatHeater");
			final int repetitionSteeringHeaterIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_steeringHeater");
			final int repetitionCountIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_count");
			final int repetitionIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_interval");
			// Sized to the row count so the list never has to grow while rows are added.
			final List<AirConditioningReservationCache> list = new ArrayList<AirConditioningReservationCache>(query.getCount());
			while (query.moveToNext()) {
				final int reservationNo = query.getInt(reservationNoIndex);
				final int activeStatus = query.getInt(activeStatusIndex);
				// An embedded object is null only when all of its columns are null.
				OnetimeCache onetime;
				// Example: a row where only onetime_count is 3 fails this test. It yields a
				// OnetimeCache with a null date, null air conditioning (all eleven settings
				// columns are null) and a realtime status with count 3 and a null interval.
				if (query.isNull(onetimeDateIndex) && query.isNull(onetimeHoursIndex) && query.isNull(onetimeMinutesIndex) && query.isNull(onetimeSettingTypeIndex) && query.isNull(onetimeTemperatureUnitIndex) && query.isNull(onetimeSettingTemperatureIndex) && query.isNull(onetimeFrontDefoggerIndex) && query.isNull(onetimeRearDefoggerIndex) && query.isNull(onetimeMirrorHeaterIndex) && query.isNull(onetimeFrontDriverSeatHeaterIndex) && query.isNull(onetimeFrontPassengerSeatHeaterIndex) && query.isNull(onetimeRearDriverSeatHeaterIndex) && query.isNull(onetimeRearPassengerSeatHeaterIndex) && query.isNull(onetimeSteeringHeaterIndex) && query.isNull(onetimeCountIndex) && query.isNull(onetimeIntervalIndex)) {
					onetime = null;
				} else {
					String date;
					if (query.isNull(onetimeDateIndex)) {
						date = null;
					} else {
						date = query.getString(onetimeDateIndex);
					}
					// Hours and minutes are read with getInt and no null check, unlike the other
					// one-time columns, because they map to plain ints. This branch is reached
					// only when at least one one-time column is non-null.
					final int hours = query.getInt(onetimeHoursIndex);
					final int minutes = query.getInt(onetimeMinutesIndex);
					OnetimeAirConditioningCache onetimeAirConditioningCache;
					// These are eleven columns: three for temperature and eight for options. An
					// air-conditioning object written with both parts null comes back as null, not
					// as an empty object.
					if (query.isNull(onetimeSettingTypeIndex) && query.isNull(onetimeTemperatureUnitIndex) && query.isNull(onetimeSettingTemperatureIndex) && query.isNull(onetimeFrontDefoggerIndex) && query.isNull(onetimeRearDefoggerIndex) && query.isNull(onetimeMirrorHeaterIndex) && query.isNull(onetimeFrontDriverSeatHeaterIndex) && query.isNull(onetimeFrontPassengerSeatHeaterIndex) && query.isNull(onetimeRearDriverSeatHeaterIndex) && query.isNull(onetimeRearPassengerSeatHeaterIndex) && query.isNull(onetimeSteeringHeaterIndex)) {
						onetimeAirConditioningCache = null;
					} else {
						OnetimeTemperatureCache onetimeTemperatureCache;
						// Only the three temperature columns decide this object. The option object
						// below is judged separately on its own eight columns.
						if (query.isNull(onetimeSettingTypeIndex) && query.isNull(onetimeTemperatureUnitIndex) && query.isNull(onetimeSettingTemperatureIndex)) {
							onetimeTemperatureCache = null;
						} else {
							Integer settingType;
							if (query.isNull(onetimeSettingTypeIndex)) {
								settingType = null;
							} else {
								settingType = query.getInt(onetimeSettingTypeIndex);
							}
							Integer temperatureUnit;
							if (query.isNull(onetimeTemperatureUnitIndex)) {
								temperatureUnit = null;
							} else {
								temperatureUnit = query.getInt(onetimeTemperatureUnitIndex);
							}
							Float settingTemperature;
							if (query.isNull(onetimeSettingTemperatureIndex)) {
								settingTemperature = null;
							} else {
								// The insert adapter stores this value as a double, and it is
								// narrowed back to float here.
								settingTemperature = query.getFloat(onetimeSettingTemperatureIndex);
							}
							onetimeTemperatureCache = new OnetimeTemperatureCache(settingType, temperatureUnit, settingTemperature);
						}
						OnetimeOptionCache onetimeOptionCache;
						if (query.isNull(onetimeFrontDefoggerIndex) && query.isNull(onetimeRearDefoggerIndex) && query.isNull(onetimeMirrorHeaterIndex) && query.isNull(onetimeFrontDriverSeatHeaterIndex) && query.isNull(onetimeFrontPassengerSeatHeaterIndex) && query.isNull(onetimeRearDriverSeatHeaterIndex) && query.isNull(onetimeRearPassengerSeatHeaterIndex) && query.isNull(onetimeSteeringHeaterIndex)) {
							onetimeOptionCache = null;
						} else {
							Integer frontDefogger;
							if (query.isNull(onetimeFrontDefoggerIndex)) {
								frontDefogger = null;
							} else {
								frontDefogger = query.getInt(onetimeFrontDefoggerIndex);
							}
							Integer rearDefogger;
							if (query.isNull(onetimeRearDefoggerIndex)) {
								rearDefogger = null;
							} else {
								rearDefogger = query.getInt(onetimeRearDefoggerIndex);
							}
							Integer mirrorHeater;
							if (query.isNull(onetimeMirrorHeaterIndex)) {
								mirrorHeater = null;
							} else {
								mirrorHeater = query.getInt(onetimeMirrorHeaterIndex);
							}
							Integer frontDriverSeatHeater;
							if (query.isNull(onetimeFrontDriverSeatHeaterIndex)) {
								frontDriverSeatHeater = null;
							} else {
								frontDriverSeatHeater = query.getInt(onetimeFrontDriverSeatHeaterIndex);
							}
							Integer frontPassengerSeatHeater;
							if (query.isNull(onetimeFrontPassengerSeatHeaterIndex)) {
								frontPassengerSeatHeater = null;
							} else {
								frontPassengerSeatHeater = query.getInt(onetimeFrontPassengerSeatHeaterIndex);
							}
							Integer rearDriverSeatHeater;
							if (query.isNull(onetimeRearDriverSeatHeaterIndex)) {
								rearDriverSeatHeater = null;
							} else {
								rearDriverSeatHeater = query.getInt(onetimeRearDriverSeatHeaterIndex);
							}
							Integer rearPassengerSeatHeater;
							if (query.isNull(onetimeRearPassengerSeatHeaterIndex)) {
								rearPassengerSeatHeater = null;
							} else {
								rearPassengerSeatHeater = query.getInt(onetimeRearPassengerSeatHeaterIndex);
							}
							Integer steeringHeater;
							if (query.isNull(onetimeSteeringHeaterIndex)) {
								steeringHeater = null;
							} else {
								steeringHeater = query.getInt(onetimeSteeringHeaterIndex);
							}
							onetimeOptionCache = new OnetimeOptionCache(frontDefogger, rearDefogger, mirrorHeater, frontDriverSeatHeater, frontPassengerSeatHeater, rearDriverSeatHeater, rearPassengerSeatHeater, steeringHeater);
						}
						// At most one of the two parts is null here, because the eleven-column
						// check above excluded the case where both are.
						onetimeAirConditioningCache = new OnetimeAirConditioningCache(onetimeTemperatureCache, onetimeOptionCache);
					}
					OnetimeRealtimeStatusCache onetimeRealtimeStatusCache;
					// Count and interval form their own group. One non-null value is enough to
					// build the status, with the other left null.
					if (query.isNull(onetimeCountIndex) && query.isNull(onetimeIntervalIndex)) {
						onetimeRealtimeStatusCache = null;
					} else {
						Integer count;
						if (query.isNull(onetimeCountIndex)) {
							count = null;
						} else {
							count = query.getInt(onetimeCountIndex);
						}
						Integer interval;
						if (query.isNull(onetimeIntervalIndex)) {
							interval = null;
						} else {
							interval = query.getInt(onetimeIntervalIndex);
						}
						onetimeRealtimeStatusCache = new OnetimeRealtimeStatusCache(count, interval);
					}
					// Date may be null while hours and minutes are always ints.
					onetime = new OnetimeCache(date, hours, minutes, onetimeAirConditioningCache, onetimeRealtimeStatusCache);
				}
				RepetitionWithStatusCache repetition;
				// Applies the same all-null rule to the sixteen repetition columns, from
				// repetition_week to repetition_interval.
				if (query.isNull(repetitionWeekIndex) && query.isNull(repetitionHoursIndex) && query.isNull(repetitionMinutesIndex) && query.isNull(repetitionSettingTypeIndex) && query.isNull(repetitionTemperatureUnitIndex) && query.isNull(repetitionSettingTemperatureIndex) && query.isNull(repetitionFrontDefoggerIndex) && query.isNull(repetitionRearDefoggerIndex) && query.isNull(repetitionMirrorHeaterIndex) && query.isNull(repetitionFrontDriverSeatHeaterIndex) && query.isNull(repetitionFrontPassengerSeatHeaterIndex) && query.isNull(repetitionRearDriverSeatHeaterIndex) && query.isNull(repetitionRearPassengerSeatHeaterIndex) && query.isNull(repetitionSteeringHeaterIndex) && query.isNull(repetitionCountIndex) && query.isNull(repetitionIntervalIndex)) {
					repetition = null;
				} else {
					String week;
					if (query.isNull(repetitionWeekIndex)) {
						week = null;
					} else {
						week = query.getString(repetitionWeekIndex);
					}
					final int hours = query.getInt(repetitionHoursIndex);
					final int minutes = query.getInt(repetitionMinutesIndex);
					// Builds the repeating settings from TemperatureCache and
					// RepetitionOptionCache instead of the one-time types, with the same nested
					// all-null rules.
					AirConditioningCache airConditioningCache;
					if (query.isNull(repetitionSettingTypeIndex) && query.isNull(repetitionTemperatureUnitIndex) && query.isNull(repetitionSettingTemperatureIndex) && query.isNull(repetitionFrontDefoggerIndex) && query.isNull(repetitionRearDefoggerIndex) && query.isNull(repetitionMirrorHeaterIndex) && query.isNull(repetitionFrontDriverSeatHeaterIndex) && query.isNull(repetitionFrontPassengerSeatHeaterIndex) && query.isNull(repetitionRearDriverSeatHeaterIndex) && query.isNull(repetitionRearPassengerSeatHeaterIndex) && query.isNull(repetitionSteeringHeaterIndex)) {
						airConditioningCache = null;
					} else {
						TemperatureCache temperatureCache;
						if (query.isNull(repetitionSettingTypeIndex) && query.isNull(repetitionTemperatureUnitIndex) && query.isNull(repetitionSettingTemperatureIndex)) {
							temperatureCache = null;
						} else {
							Integer settingType;
							if (query.isNull(repetitionSettingTypeIndex)) {
								settingType = null;
							} else {
								settingType = query.getInt(repetitionSettingTypeIndex);
							}
							Integer temperatureUnit;
							if (query.isNull(repetitionTemperatureUnitIndex)) {
								temperatureUnit = null;
							} else {
								temperatureUnit = query.getInt(repetitionTemperatureUnitIndex);
							}
							Float settingTemperature;
							if (query.isNull(repetitionSettingTemperatureIndex)) {
								settingTemperature = null;
							} else {
								settingTemperature = query.getFloat(repetitionSettingTemperatureIndex);
							}
							temperatureCache = new TemperatureCache(settingType, temperatureUnit, settingTemperature);
						}
						RepetitionOptionCache repetitionOptionCache;
						if (query.isNull(repetitionFrontDefoggerIndex) && query.isNull(repetitionRearDefoggerIndex) && query.isNull(repetitionMirrorHeaterIndex) && query.isNull(repetitionFrontDriverSeatHeaterIndex) && query.isNull(repetitionFrontPassengerSeatHeaterIndex) && query.isNull(repetitionRearDriverSeatHeaterIndex) && query.isNull(repetitionRearPassengerSeatHeaterIndex) && query.isNull(repetitionSteeringHeaterIndex)) {
							repetitionOptionCache = null;
						} else {
							Integer frontDefogger;
							if (query.isNull(repetitionFrontDefoggerIndex)) {
								frontDefogger = null;
							} else {
								frontDefogger = query.getInt(repetitionFrontDefoggerIndex);
							}
							Integer rearDefogger;
							if (query.isNull(repetitionRearDefoggerIndex)) {
								rearDefogger = null;
							} else {
								rearDefogger = query.getInt(repetitionRearDefoggerIndex);
							}
							Integer mirrorHeater;
							if (query.isNull(repetitionMirrorHeaterIndex)) {
								mirrorHeater = null;
							} else {
								mirrorHeater = query.getInt(repetitionMirrorHeaterIndex);
							}
							Integer frontDriverSeatHeater;
							if (query.isNull(repetitionFrontDriverSeatHeaterIndex)) {
								frontDriverSeatHeater = null;
							} else {
								frontDriverSeatHeater = query.getInt(repetitionFrontDriverSeatHeaterIndex);
							}
							Integer frontPassengerSeatHeater;
							if (query.isNull(repetitionFrontPassengerSeatHeaterIndex)) {
								frontPassengerSeatHeater = null;
							} else {
								frontPassengerSeatHeater = query.getInt(repetitionFrontPassengerSeatHeaterIndex);
							}
							Integer rearDriverSeatHeater;
							if (query.isNull(repetitionRearDriverSeatHeaterIndex)) {
								rearDriverSeatHeater = null;
							} else {
								rearDriverSeatHeater = query.getInt(repetitionRearDriverSeatHeaterIndex);
							}
							Integer rearPassengerSeatHeater;
							if (query.isNull(repetitionRearPassengerSeatHeaterIndex)) {
								rearPassengerSeatHeater = null;
							} else {
								rearPassengerSeatHeater = query.getInt(repetitionRearPassengerSeatHeaterIndex);
							}
							Integer steeringHeater;
							if (query.isNull(repetitionSteeringHeaterIndex)) {
								steeringHeater = null;
							} else {
								steeringHeater = query.getInt(repetitionSteeringHeaterIndex);
							}
							repetitionOptionCache = new RepetitionOptionCache(frontDefogger, rearDefogger, mirrorHeater, frontDriverSeatHeater, frontPassengerSeatHeater, rearDriverSeatHeater, rearPassengerSeatHeater, steeringHeater);
						}
						airConditioningCache = new AirConditioningCache(temperatureCache, repetitionOptionCache);
					}
					RealtimeStatusCache realtimeStatusCache;
					if (query.isNull(repetitionCountIndex) && query.isNull(repetitionIntervalIndex)) {
						realtimeStatusCache = null;
					} else {
						Integer count;
						if (query.isNull(repetitionCountIndex)) {
							count = null;
						} else {
							count = query.getInt(repetitionCountIndex);
						}
						Integer interval;
						if (query.isNull(repetitionIntervalIndex)) {
							interval = null;
						} else {
							interval = query.getInt(repetitionIntervalIndex);
						}
						realtimeStatusCache = new RealtimeStatusCache(count, interval);
					}
					// Week may be null here, and hours and minutes come from getInt without a null
					// check.
					repetition = new RepetitionWithStatusCache(week, hours, minutes, airConditioningCache, realtimeStatusCache);
				}
				// The one-time and repetition parts are decided independently, so either, both or
				// neither may be null in an entry.
				list.add(new AirConditioningReservationCache(reservationNo, activeStatus, onetime, repetition));
			}
			return list;
		} finally {
			// Runs on every path, including a failed column lookup. The cursor is closed first,
			// and then the pooled query is returned.
			query.close();
			roomSqlQuery.release();
		}
	}
}
