/*
 * Writes air-conditioning reservation cache entries into the cache table by flattening each entry
 * and its nested one-time and repeating settings into one row of 34 bound parameters. Room's
 * insertion adapter compiles the INSERT text, calls bind once per entity and executes the
 * statement, and the DAO calls it inside a transaction. A null nested object is written as nulls
 * in every one of its columns, which is what lets the reader turn such a group back into null. The
 * parameter numbers used in bind must follow the column order in the INSERT text.
 */
package app.cache6;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.AirConditioningReservationCache;

public final class ReservationCacheInsertAdapter extends EntityInsertionAdapter<AirConditioningReservationCache> {


	/**
	 * The statement has 34 columns and 34 placeholders. Parameters 1 and 2 are the entry's own
	 * fields. Parameters 3 to 18 are the one-time group: date, hours, minutes, three temperature,
	 * eight option, count and interval. Parameters 19 to 34 hold the repetition group in the same
	 * layout. With OR ABORT, a constraint conflict throws and undoes only the current statement,
	 * and the DAO's transaction then rolls back the rest.
	 */
	@Override
	public String createQuery() {
		return "INSERT OR ABORT INTO `FUNC173_OpeEConacReservationGetCache` (`reservationNo`,`activeStatus`,`onetime_date`,`onetime_hours`,`onetime_minutes`,`onetime_settingType`,`onetime_temperatureUnit`,`onetime_settingTemperature`,`onetime_frontDefogger`,`onetime_rearDefogger`,`onetime_mirrorHeater`,`onetime_frontDriverSeatHeater`,`onetime_frontPassengerSeatHeater`,`onetime_rearDriverSeatHeater`,`onetime_onetime_rearPassengerSeatHeater`,`onetime_steeringHeater`,`onetime_count`,`onetime_interval`,`repetition_week`,`repetition_hours`,`repetition_minutes`,`repetition_settingType`,`repetition_temperatureUnit`,`repetition_settingTemperature`,`repetition_frontDefogger`,`repetition_rearDefogger`,`repetition_mirrorHeater`,`repetition_frontDriverSeatHeater`,`repetition_frontPassengerSeatHeater`,`repetition_rearDriverSeatHeater`,`repetition_rearPassengerSeatHeater`,`repetition_steeringHeater`,`repetition_count`,`repetition_interval`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/**
	 * The adapter compiles and runs its statement against the given database.
	 */
	public ReservationCacheInsertAdapter(final RoomDatabase database) {
		super(database);
	}

	/**
	 * Binds all 34 parameters on every call, using nulls for absent values and for absent nested
	 * objects. Because every parameter is rebound, a statement reused across a list never carries
	 * a value over from the previous entity. Parameter indexes are 1-based.
	 */
	@Override
	public void bind(final SupportSQLiteStatement sqliteStatement, final AirConditioningReservationCache airConditioningReservationCache) {
		// Int fields are widened to long for bindLong.
		sqliteStatement.bindLong(1, (long)airConditioningReservationCache.reservationNo);
		sqliteStatement.bindLong(2, (long)airConditioningReservationCache.activeStatus);
		// When a one-time part is present, hours and minutes are always bound as numbers. The
		// reader therefore rebuilds a non-null one-time part even if every other field is null.
		if (airConditioningReservationCache.onetime != null) {
			if (airConditioningReservationCache.onetime.date == null) {
				sqliteStatement.bindNull(3);
			} else {
				sqliteStatement.bindString(3, airConditioningReservationCache.onetime.date);
			}
			sqliteStatement.bindLong(4, (long)airConditioningReservationCache.onetime.hours);
			sqliteStatement.bindLong(5, (long)airConditioningReservationCache.onetime.minutes);
			// A missing air-conditioning object sends all eleven settings columns, 6 to 16, to
			// null in the outer else branch.
			if (airConditioningReservationCache.onetime.airConditioning != null) {
				// Note that this type names its parts onetime_temperature and onetime_option,
				// while the repetition side uses temperature and option.
				if (airConditioningReservationCache.onetime.airConditioning.onetime_temperature != null) {
					if (airConditioningReservationCache.onetime.airConditioning.onetime_temperature.settingType == null) {
						sqliteStatement.bindNull(6);
					} else {
						sqliteStatement.bindLong(6, (long)airConditioningReservationCache.onetime.airConditioning.onetime_temperature.settingType);
					}
					if (airConditioningReservationCache.onetime.airConditioning.onetime_temperature.temperatureUnit == null) {
						sqliteStatement.bindNull(7);
					} else {
						sqliteStatement.bindLong(7, (long)airConditioningReservationCache.onetime.airConditioning.onetime_temperature.temperatureUnit);
					}
					if (airConditioningReservationCache.onetime.airConditioning.onetime_temperature.settingTemperature == null) {
						sqliteStatement.bindNull(8);
					} else {
						// The Float is unboxed and widened to double without loss. For example,
						// 22.5f is stored as 22.5 and read back by getAll as 22.5f.
						sqliteStatement.bindDouble(8, airConditioningReservationCache.onetime.airConditioning.onetime_temperature.settingTemperature);
					}
				} else {
					// With no temperature object, its three columns are nulled so the reader sees
					// that group as empty.
					sqliteStatement.bindNull(6);
					sqliteStatement.bindNull(7);
					sqliteStatement.bindNull(8);
				}
				if (airConditioningReservationCache.onetime.airConditioning.onetime_option != null) {
					if (airConditioningReservationCache.onetime.airConditioning.onetime_option.frontDefogger == null) {
						sqliteStatement.bindNull(9);
					} else {
						sqliteStatement.bindLong(9, (long)airConditioningReservationCache.onetime.airConditioning.onetime_option.frontDefogger);
					}
					if (airConditioningReservationCache.onetime.airConditioning.onetime_option.rearDefogger == null) {
						sqliteStatement.bindNull(10);
					} else {
						sqliteStatement.bindLong(10, (long)airConditioningReservationCache.onetime.airConditioning.onetime_option.rearDefogger);
					}
					if (airConditioningReservationCache.onetime.airConditioning.onetime_option.mirrorHeater == null) {
						sqliteStatement.bindNull(11);
					} else {
						sqliteStatement.bindLong(11, (long)airConditioningReservationCache.onetime.airConditioning.onetime_option.mirrorHeater);
					}
					if (airConditioningReservationCache.onetime.airConditioning.onetime_option.frontDriverSeatHeater == null) {
						sqliteStatement.bindNull(12);
					} else {
						sqliteStatement.bindLong(12, (long)airConditioningReservationCache.onetime.airConditioning.onetime_option.frontDriverSeatHeater);
					}
					if (airConditioningReservationCache.onetime.airConditioning.onetime_option.frontPassengerSeatHeater == null) {
						sqliteStatement.bindNull(13);
					} else {
						sqliteStatement.bindLong(13, (long)airConditioningReservationCache.onetime.airConditioning.onetime_option.frontPassengerSeatHeater);
					}
					if (airConditioningReservationCache.onetime.airConditioning.onetime_option.rearDriverSeatHeater == null) {
						sqliteStatement.bindNull(14);
					} else {
						sqliteStatement.bindLong(14, (long)airConditioningReservationCache.onetime.airConditioning.onetime_option.rearDriverSeatHeater);
					}
					if (airConditioningReservationCache.onetime.airConditioning.onetime_option.rearPassengerSeatHeater == null) {
						sqliteStatement.bindNull(15);
					} else {
						sqliteStatement.bindLong(15, (long)airConditioningReservationCache.onetime.airConditioning.onetime_option.rearPassengerSeatHeater);
					}
					if (airConditioningReservationCache.onetime.airConditioning.onetime_option.steeringHeater == null) {
						sqliteStatement.bindNull(16);
					} else {
						sqliteStatement.bindLong(16, (long)airConditioningReservationCache.onetime.airConditioning.onetime_option.steeringHeater);
					}
				} else {
					// With no option object, columns 9 to 16 are nulled and the reader rebuilds
					// the options as null.
					sqliteStatement.bindNull(9);
					sqliteStatement.bindNull(10);
					sqliteStatement.bindNull(11);
					sqliteStatement.bindNull(12);
					sqliteStatement.bindNull(13);
					sqliteStatement.bindNull(14);
					sqliteStatement.bindNull(15);
					sqliteStatement.bindNull(16);
				}
			} else {
				sqliteStatement.bindNull(6);
				sqliteStatement.bindNull(7);
				sqliteStatement.bindNull(8);
				sqliteStatement.bindNull(9);
				sqliteStatement.bindNull(10);
				sqliteStatement.bindNull(11);
				sqliteStatement.bindNull(12);
				sqliteStatement.bindNull(13);
				sqliteStatement.bindNull(14);
				sqliteStatement.bindNull(15);
				sqliteStatement.bindNull(16);
			}
			// Count and interval come from onetimeCount and onetimeInterval and fill the last two
			// one-time columns, 17 and 18.
			if (airConditioningReservationCache.onetime.realtimeStatus != null) {
				if (airConditioningReservationCache.onetime.realtimeStatus.onetimeCount == null) {
					sqliteStatement.bindNull(17);
				} else {
					sqliteStatement.bindLong(17, (long)airConditioningReservationCache.onetime.realtimeStatus.onetimeCount);
				}
				if (airConditioningReservationCache.onetime.realtimeStatus.onetimeInterval == null) {
					sqliteStatement.bindNull(18);
				} else {
					sqliteStatement.bindLong(18, (long)airConditioningReservationCache.onetime.realtimeStatus.onetimeInterval);
				}
			} else {
				sqliteStatement.bindNull(17);
				sqliteStatement.bindNull(18);
			}
		} else {
			// With no one-time part, all sixteen of its columns are null, including hours and
			// minutes. This is exactly the case the reader maps back to a null one-time part.
			sqliteStatement.bindNull(3);
			sqliteStatement.bindNull(4);
			sqliteStatement.bindNull(5);
			sqliteStatement.bindNull(6);
			sqliteStatement.bindNull(7);
			sqliteStatement.bindNull(8);
			sqliteStatement.bindNull(9);
			sqliteStatement.bindNull(10);
			sqliteStatement.bindNull(11);
			sqliteStatement.bindNull(12);
			sqliteStatement.bindNull(13);
			sqliteStatement.bindNull(14);
			sqliteStatement.bindNull(15);
			sqliteStatement.bindNull(16);
			sqliteStatement.bindNull(17);
			sqliteStatement.bindNull(18);
		}
		// The repetition group uses the one-time layout shifted by 16, in columns 19 to 34. Its
		// values come from repetitionWeek, repetitionHours, repetitionMinutes, temperature,
		// option, repetitionCount and repetitionInterval.
		if (airConditioningReservationCache.repetition != null) {
			if (airConditioningReservationCache.repetition.repetitionWeek == null) {
				sqliteStatement.bindNull(19);
			} else {
				sqliteStatement.bindString(19, airConditioningReservationCache.repetition.repetitionWeek);
			}
			// As on the one-time side, hours and minutes are always bound when the repetition
			// exists, even if every other field is null.
			sqliteStatement.bindLong(20, (long)airConditioningReservationCache.repetition.repetitionHours);
			sqliteStatement.bindLong(21, (long)airConditioningReservationCache.repetition.repetitionMinutes);
			if (airConditioningReservationCache.repetition.airConditioning != null) {
				if (airConditioningReservationCache.repetition.airConditioning.temperature != null) {
					if (airConditioningReservationCache.repetition.airConditioning.temperature.settingType == null) {
						sqliteStatement.bindNull(22);
					} else {
						sqliteStatement.bindLong(22, (long)airConditioningReservationCache.repetition.airConditioning.temperature.settingType);
					}
					if (airConditioningReservationCache.repetition.airConditioning.temperature.temperatureUnit == null) {
						sqliteStatement.bindNull(23);
					} else {
						sqliteStatement.bindLong(23, (long)airConditioningReservationCache.repetition.airConditioning.temperature.temperatureUnit);
					}
					if (airConditioningReservationCache.repetition.airConditioning.temperature.settingTemperature == null) {
						sqliteStatement.bindNull(24);
					} else {
						// This uses the same lossless float-to-double widening as parameter 8.
						sqliteStatement.bindDouble(24, airConditioningReservationCache.repetition.airConditioning.temperature.settingTemperature);
					}
				} else {
					sqliteStatement.bindNull(22);
					sqliteStatement.bindNull(23);
					sqliteStatement.bindNull(24);
				}
				if (airConditioningReservationCache.repetition.airConditioning.option != null) {
					if (airConditioningReservationCache.repetition.airConditioning.option.frontDefogger == null) {
						sqliteStatement.bindNull(25);
					} else {
						sqliteStatement.bindLong(25, (long)airConditioningReservationCache.repetition.airConditioning.option.frontDefogger);
					}
					if (airConditioningReservationCache.repetition.airConditioning.option.rearDefogger == null) {
						sqliteStatement.bindNull(26);
					} else {
						sqliteStatement.bindLong(26, (long)airConditioningReservationCache.repetition.airConditioning.option.rearDefogger);
					}
					if (airConditioningReservationCache.repetition.airConditioning.option.mirrorHeater == null) {
						sqliteStatement.bindNull(27);
					} else {
						sqliteStatement.bindLong(27, (long)airConditioningReservationCache.repetition.airConditioning.option.mirrorHeater);
					}
					if (airConditioningReservationCache.repetition.airConditioning.option.frontDriverSeatHeater == null) {
						sqliteStatement.bindNull(28);
					} else {
						sqliteStatement.bindLong(28, (long)airConditioningReservationCache.repetition.airConditioning.option.frontDriverSeatHeater);
					}
					if (airConditioningReservationCache.repetition.airConditioning.option.frontPassengerSeatHeater == null) {
						sqliteStatement.bindNull(29);
					} else {
						sqliteStatement.bindLong(29, (long)airConditioningReservationCache.repetition.airConditioning.option.frontPassengerSeatHeater);
					}
					if (airConditioningReservationCache.repetition.airConditioning.option.rearDriverSeatHeater == null) {
						sqliteStatement.bindNull(30);
					} else {
						sqliteStatement.bindLong(30, (long)airConditioningReservationCache.repetition.airConditioning.option.rearDriverSeatHeater);
					}
					if (airConditioningReservationCache.repetition.airConditioning.option.rearPassengerSeatHeater == null) {
						sqliteStatement.bindNull(31);
					} else {
						sqliteStatement.bindLong(31, (long)airConditioningReservationCache.repetition.airConditioning.option.rearPassengerSeatHeater);
					}
					if (airConditioningReservationCache.repetition.airConditioning.option.steeringHeater == null) {
						sqliteStatement.bindNull(32);
					} else {
						sqliteStatement.bindLong(32, (long)airConditioningReservationCache.repetition.airConditioning.option.steeringHeater);
					}
				} else {
					// With no option object, columns 25 to 32 are nulled.
					sqliteStatement.bindNull(25);
					sqliteStatement.bindNull(26);
					sqliteStatement.bindNull(27);
					sqliteStatement.bindNull(28);
					sqliteStatement.bindNull(29);
					sqliteStatement.bindNull(30);
					sqliteStatement.bindNull(31);
					sqliteStatement.bindNull(32);
				}
			} else {
				// With no air-conditioning object, the eleven settings columns, 22 to 32, are
				// nulled.
				sqliteStatement.bindNull(22);
				sqliteStatement.bindNull(23);
				sqliteStatement.bindNull(24);
				sqliteStatement.bindNull(25);
				sqliteStatement.bindNull(26);
				sqliteStatement.bindNull(27);
				sqliteStatement.bindNull(28);
				sqliteStatement.bindNull(29);
				sqliteStatement.bindNull(30);
				sqliteStatement.bindNull(31);
				sqliteStatement.bindNull(32);
			}
			// Count and interval fill the final two columns, 33 and 34.
			if (airConditioningReservationCache.repetition.realtimeStatus != null) {
				if (airConditioningReservationCache.repetition.realtimeStatus.repetitionCount == null) {
					sqliteStatement.bindNull(33);
				} else {
					sqliteStatement.bindLong(33, (long)airConditioningReservationCache.repetition.realtimeStatus.repetitionCount);
				}
				if (airConditioningReservationCache.repetition.realtimeStatus.repetitionInterval == null) {
					sqliteStatement.bindNull(34);
				} else {
					sqliteStatement.bindLong(34, (long)airConditioningReservationCache.repetition.realtimeStatus.repetitionInterval);
				}
			} else {
				sqliteStatement.bindNull(33);
				sqliteStatement.bindNull(34);
			}
		} else {
			// With no repetition, all sixteen of its columns are nulled, so getAll returns a null
			// repetition for this entry.
			sqliteStatement.bindNull(19);
			sqliteStatement.bindNull(20);
			sqliteStatement.bindNull(21);
			sqliteStatement.bindNull(22);
			sqliteStatement.bindNull(23);
			sqliteStatement.bindNull(24);
			sqliteStatement.bindNull(25);
			sqliteStatement.bindNull(26);
			sqliteStatement.bindNull(27);
			sqliteStatement.bindNull(28);
			sqliteStatement.bindNull(29);
			sqliteStatement.bindNull(30);
			sqliteStatement.bindNull(31);
			sqliteStatement.bindNull(32);
			sqliteStatement.bindNull(33);
			sqliteStatement.bindNull(34);
		}
	}
}
