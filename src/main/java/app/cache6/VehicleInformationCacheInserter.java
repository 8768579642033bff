/*
 * Flattens a cached vehicle-information response into one 54-parameter row for Room's insertion
 * adapter. createQuery supplies an INSERT OR REPLACE over columns for the top-level keys,
 * position, remote HVAC, charge, solar, remote-control and realtime-status data, and bind walks
 * the same objects in the same order. Each nested object is checked for null once; when it is
 * present its fields are bound one by one with per-field null checks, and when it is absent its
 * whole block of indexes receives NULL. Number fields pass through floatValue before bindDouble,
 * and Integer fields pass through intValue before bindLong.
 */
package app.cache6;

import androidx.room.RoomDatabase;

import app.brand.resources.AppendHelper;
import app.cache.SolarPowerGenerationInfoCache;
import app.cache.VehicleInformationCache;
import app.cache.VehicleInformationResponseCache;
import app.cache2.StatementBinder;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.PositionInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RealtimeStatusResult;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteHvacInfo;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VehicleInformationCacheInserter extends androidx.room.EntityInsertionAdapter {
    public VehicleInformationCacheInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE means an insert that clashes with an existing row on a uniqueness
        // constraint deletes that row and inserts the new one. The column list has 54 names and 54
        // placeholders, and bind fills exactly indexes 1 to 54 in this order, so adding, removing
        // or moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `func001_vehicleinformationresponsecache` (`vehicle_service_name`,`vehicle_relation_id`,`vehicle_service_name_and_vehicle_id`,`returnCode`,`FUNC001_VehicleInformationResponseCache_PositionInfo_AcquisitionDatetime`,`FUNC001_VehicleInformationResponseCache_longitude`,`FUNC001_VehicleInformationResponseCache_latitude`,`FUNC001_VehicleInformationResponseCache_acquisitionDatetime`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remoteHvacMode`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remoteHvacProhibitionSignal`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_temperaturelevel`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_settingTemperature`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_blowerStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_frontDefoggerStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_rearDefoggerStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_frontSeatHeaterStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_rearSeatHeaterStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_steeringHeaterStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_functionInfoFixedStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_latestAcStartTime`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_temperatureDisplayFlag`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_plugStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_plugInHistory`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remainingChargeTime`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_evTravelableDistance`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remainingChargeTimeDisplayStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_evTravelableDistanceSubtractionRate`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeRemainingAmount`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_settingChangeAcceptanceStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeType`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeWeek`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeStartTime`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeEndTime`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_connectorStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_batteryPowerSupplyPossibleTime`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolinePowerSupplyPossibleTime`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_fuelGage`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_fuelGageStatus`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolineTravelableDistance`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolineTravelableDistanceUnit`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitFunction`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitSetting`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitSelections`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarInfoAvailable`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarCumulativeEvTravelableDistance`,`FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarCumulativePowerGeneration`,`FUNC001_VehicleInformationResponseCache_RemoteControlResult_Status`,`FUNC001_VehicleInformationResponseCache_RemoteControlResult_Result`,`FUNC001_VehicleInformationResponseCache_errorCode`,`FUNC001_VehicleInformationResponseCache_acRemainingTime`,`FUNC001_VehicleInformationResponseCache_remoteHvacFactor`,`FUNC001_VehicleInformationResponseCache_chargePopupDisplayFactor`,`FUNC001_VehicleInformationResponseCache_RealtimeStatusResult_Status`,`FUNC001_VehicleInformationResponseCache_RealtimeStatusResult_Result`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Parameter indexes follow the column order of createQuery(); a missing nested object binds NULL for all its columns.
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // The cast throws ClassCastException for any other entity type; the top-level values are
        // then read directly from fields, not through getters.
        VehicleInformationResponseCache vehicleInformationResponseCache = (VehicleInformationResponseCache) obj;
        String str = vehicleInformationResponseCache.serviceName;
        if (str == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, str);
        }
        str = vehicleInformationResponseCache.relationId;
        if (str == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, str);
        }
        // Index 3 is the combined key column, the same column VehicleInformationCacheDeleter
        // matches on when it removes an entry.
        str = vehicleInformationResponseCache.serviceNameAndRelationId;
        if (str == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, str);
        }
        // returnCode is bound as text at index 4, the last of the top-level columns that do not
        // come from a nested object.
        str = vehicleInformationResponseCache.returnCode;
        if (str == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, str);
        }
        // Indexes 5 to 7 come from the optional position block; the block is tested once here, and
        // each of its three fields is then tested separately.
        PositionInfo positionInfo = vehicleInformationResponseCache.positionInfo;
        if (positionInfo != null) {
            str = positionInfo.getAcquisitionDatetime();
            if (str == null) {
                sqliteStatement.bindNull(5);
            } else {
                sqliteStatement.bindString(5, str);
            }
            // A null Number binds NULL rather than 0, so a missing coordinate stays distinct from
            // a coordinate of zero.
            Number longitude = positionInfo.getLongitude();
            if (longitude == null) {
                sqliteStatement.bindNull(6);
            } else {
                // The Number is narrowed to float before bindDouble widens it again, so the stored
                // value has only float precision: near 139.69 adjacent floats are 2^-16, about
                // 1.5e-5, apart, so a value can shift by up to about 7.6e-6.
                sqliteStatement.bindDouble(6, longitude.floatValue());
            }
            // The same Number variable is reused for latitude; the branches are written in the
            // opposite order but bind the same way.
            longitude = positionInfo.getLatitude();
            if (longitude != null) {
                sqliteStatement.bindDouble(7, longitude.floatValue());
            } else {
                sqliteStatement.bindNull(7);
            }
        } else {
            // Every index is bound on each path, because a statement reused from an earlier insert
            // otherwise keeps that entity's values at any index left unbound.
            sqliteStatement.bindNull(5);
            sqliteStatement.bindNull(6);
            sqliteStatement.bindNull(7);
        }
        // The vehicle-info block spans indexes 8 to 46: its own acquisition time at 8, then three
        // optional nested groups, remote HVAC (9 to 21), charge (22 to 43) and solar (44 to 46).
        VehicleInformationCache vehicleInfoCache2 = vehicleInformationResponseCache.vehicleInfo;
        if (vehicleInfoCache2 != null) {
            // remoteHvacMode carries every Integer read in the HVAC, charge and solar groups, and
            // settingTemperature is reused later for the solar distance, so each name fits only
            // the first field it holds.
            Integer remoteHvacMode;
            Number settingTemperature;
            // Index 8 is bound before the nested groups, so this block's own field keeps its slot
            // even when every nested group is absent.
            str = vehicleInfoCache2.acquisitionDatetime;
            if (str == null) {
                sqliteStatement.bindNull(8);
            } else {
                sqliteStatement.bindString(8, str);
            }
            // Thirteen HVAC columns: eleven Integers, one Number (set temperature at 12) and one
            // string (latest AC start time at 20).
            RemoteHvacInfo remoteHvacInfo = vehicleInfoCache2.remoteHvacInfo;
            if (remoteHvacInfo != null) {
                // Each Integer result is unboxed with intValue and bound as a 64-bit integer; a
                // null result binds NULL.
                remoteHvacMode = remoteHvacInfo.getRemoteHvacMode();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, remoteHvacMode.intValue());
                }
                remoteHvacMode = remoteHvacInfo.getRemoteHvacProhibitionSignal();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindLong(10, remoteHvacMode.intValue());
                }
                remoteHvacMode = remoteHvacInfo.getTemperaturelevel();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindLong(11, remoteHvacMode.intValue());
                }
                // The set temperature goes through float: 22.5 stays exactly 22.5 because it is a
                // binary fraction, while 22.3 is stored as the nearest float, about 22.2999992.
                settingTemperature = remoteHvacInfo.getSettingTemperature();
                if (settingTemperature == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindDouble(12, settingTemperature.floatValue());
                }
                remoteHvacMode = remoteHvacInfo.getBlowerStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindLong(13, remoteHvacMode.intValue());
                }
                remoteHvacMode = remoteHvacInfo.getFrontDefoggerStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindLong(14, remoteHvacMode.intValue());
                }
                remoteHvacMode = remoteHvacInfo.getRearDefoggerStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindLong(15, remoteHvacMode.intValue());
                }
                remoteHvacMode = remoteHvacInfo.getFrontSeatHeaterStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindLong(16, remoteHvacMode.intValue());
                }
                remoteHvacMode = remoteHvacInfo.getRearSeatHeaterStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindLong(17, remoteHvacMode.intValue());
                }
                remoteHvacMode = remoteHvacInfo.getSteeringHeaterStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindLong(18, remoteHvacMode.intValue());
                }
                remoteHvacMode = remoteHvacInfo.getFunctionInfoFixedStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindLong(19, remoteHvacMode.intValue());
                }
                str = remoteHvacInfo.getLatestAcStartTime();
                if (str == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, str);
                }
                // The branches are swapped compared with the fields above; a null flag still gives
                // NULL at 21.
                remoteHvacMode = remoteHvacInfo.getTemperatureDisplayFlag();
                if (remoteHvacMode != null) {
                    sqliteStatement.bindLong(21, remoteHvacMode.intValue());
                } else {
                    sqliteStatement.bindNull(21);
                }
            } else {
                // With the remote-HVAC block absent, these three calls receive indexes 9 to 20 in
                // groups of four and the bindNull below covers 21, the same thirteen indexes the
                // branch above fills.
                StatementBinder.bindNulls(sqliteStatement, 9, 10, 11, 12);
                StatementBinder.bindNulls(sqliteStatement, 13, 14, 15, 16);
                StatementBinder.bindNulls(sqliteStatement, 17, 18, 19, 20);
                sqliteStatement.bindNull(21);
            }
            // Charge columns 22 to 43 are all Integers except the EV range at 25 (a Number, stored
            // through float) and the charge start and end times at 32 and 33 (strings).
            ChargeInfo chargeInfo = vehicleInfoCache2.chargeInfo;
            if (chargeInfo != null) {
                remoteHvacMode = chargeInfo.getPlugStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindLong(22, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getPlugInHistory();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindLong(23, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getRemainingChargeTime();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(24);
                } else {
                    sqliteStatement.bindLong(24, remoteHvacMode.intValue());
                }
                // The EV range has its own Number local and passes through float like the
                // coordinates, so 123.45 is stored as the float nearest to it.
                Number evTravelableDistance = chargeInfo.getEvTravelableDistance();
                if (evTravelableDistance == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindDouble(25, evTravelableDistance.floatValue());
                }
                remoteHvacMode = chargeInfo.getRemainingChargeTimeDisplayStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindLong(26, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getEvTravelableDistanceSubtractionRate();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindLong(27, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getChargeRemainingAmount();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindLong(28, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getSettingChangeAcceptanceStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindLong(29, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getChargeType();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindLong(30, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getChargeWeek();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(31);
                } else {
                    sqliteStatement.bindLong(31, remoteHvacMode.intValue());
                }
                // Start and end times are bound as strings unchanged; nothing here parses them or
                // checks their format.
                str = chargeInfo.getChargeStartTime();
                if (str == null) {
                    sqliteStatement.bindNull(32);
                } else {
                    sqliteStatement.bindString(32, str);
                }
                str = chargeInfo.getChargeEndTime();
                if (str == null) {
                    sqliteStatement.bindNull(33);
                } else {
                    sqliteStatement.bindString(33, str);
                }
                remoteHvacMode = chargeInfo.getConnectorStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(34);
                } else {
                    sqliteStatement.bindLong(34, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getBatteryPowerSupplyPossibleTime();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(35);
                } else {
                    sqliteStatement.bindLong(35, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getGasolinePowerSupplyPossibleTime();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(36);
                } else {
                    sqliteStatement.bindLong(36, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getFuelGage();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(37);
                } else {
                    sqliteStatement.bindLong(37, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getFuelGageStatus();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(38);
                } else {
                    sqliteStatement.bindLong(38, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getGasolineTravelableDistance();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(39);
                } else {
                    sqliteStatement.bindLong(39, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getGasolineTravelableDistanceUnit();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(40);
                } else {
                    sqliteStatement.bindLong(40, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getChargeUpperLimitFunction();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(41);
                } else {
                    sqliteStatement.bindLong(41, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getChargeUpperLimitSetting();
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(42);
                } else {
                    sqliteStatement.bindLong(42, remoteHvacMode.intValue());
                }
                remoteHvacMode = chargeInfo.getChargeUpperLimitSelections();
                // Same null handling with the branches swapped; column 43 is the last one in the
                // charge group.
                if (remoteHvacMode != null) {
                    sqliteStatement.bindLong(43, remoteHvacMode.intValue());
                } else {
                    sqliteStatement.bindNull(43);
                }
            } else {
                // Indexes 22 to 41 are passed in five groups of four and 42 and 43 are nulled
                // singly, the same 22 indexes the present-charge branch binds.
                StatementBinder.bindNulls(sqliteStatement, 22, 23, 24, 25);
                StatementBinder.bindNulls(sqliteStatement, 26, 27, 28, 29);
                StatementBinder.bindNulls(sqliteStatement, 30, 31, 32, 33);
                StatementBinder.bindNulls(sqliteStatement, 34, 35, 36, 37);
                StatementBinder.bindNulls(sqliteStatement, 38, 39, 40, 41);
                sqliteStatement.bindNull(42);
                sqliteStatement.bindNull(43);
            }
            // Solar columns 44 to 46: availability and cumulative generation as Integers,
            // cumulative EV distance as a Number stored through float.
            SolarPowerGenerationInfoCache solarPowerGenerationInfoCache = vehicleInfoCache2.solarPowerGenerationInfo;
            if (solarPowerGenerationInfoCache != null) {
                remoteHvacMode = solarPowerGenerationInfoCache.solarInfoAvailable;
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(44);
                } else {
                    sqliteStatement.bindLong(44, remoteHvacMode.intValue());
                }
                settingTemperature = solarPowerGenerationInfoCache.solarCumulativeEvTravelableDistance;
                if (settingTemperature == null) {
                    sqliteStatement.bindNull(45);
                } else {
                    sqliteStatement.bindDouble(45, settingTemperature.floatValue());
                }
                remoteHvacMode = solarPowerGenerationInfoCache.solarCumulativePowerGeneration;
                if (remoteHvacMode == null) {
                    sqliteStatement.bindNull(46);
                } else {
                    sqliteStatement.bindLong(46, remoteHvacMode.intValue());
                }
            } else {
                // With solar data absent, 44 to 46 are nulled one by one.
                sqliteStatement.bindNull(44);
                sqliteStatement.bindNull(45);
                sqliteStatement.bindNull(46);
            }
        } else {
            // With no vehicle info at all, the nine four-index calls receive indexes 8 to 43 and
            // the three bindNull calls cover 44 to 46, so every column from the acquisition time
            // through the solar block gets NULL.
            StatementBinder.bindNulls(sqliteStatement, 8, 9, 10, 11);
            StatementBinder.bindNulls(sqliteStatement, 12, 13, 14, 15);
            StatementBinder.bindNulls(sqliteStatement, 16, 17, 18, 19);
            StatementBinder.bindNulls(sqliteStatement, 20, 21, 22, 23);
            StatementBinder.bindNulls(sqliteStatement, 24, 25, 26, 27);
            StatementBinder.bindNulls(sqliteStatement, 28, 29, 30, 31);
            StatementBinder.bindNulls(sqliteStatement, 32, 33, 34, 35);
            StatementBinder.bindNulls(sqliteStatement, 36, 37, 38, 39);
            StatementBinder.bindNulls(sqliteStatement, 40, 41, 42, 43);
            sqliteStatement.bindNull(44);
            sqliteStatement.bindNull(45);
            sqliteStatement.bindNull(46);
        }
        // The remote-control result fills 47 to 52. Its status is bound with bindLong and has no
        // null branch, while result, error code, AC remaining time, HVAC factor and popup factor
        // are each null-checked.
        RemoteControlResult remoteControlResult = vehicleInformationResponseCache.remoteControlResult;
        if (remoteControlResult != null) {
            sqliteStatement.bindLong(47, remoteControlResult.getStatus());
            // result is reused for all five Integer fields that follow the status.
            Integer result = remoteControlResult.getResult();
            if (result == null) {
                sqliteStatement.bindNull(48);
            } else {
                sqliteStatement.bindLong(48, result.intValue());
            }
            result = remoteControlResult.getErrorCode();
            if (result == null) {
                sqliteStatement.bindNull(49);
            } else {
                sqliteStatement.bindLong(49, result.intValue());
            }
            result = remoteControlResult.getAcRemainingTime();
            if (result == null) {
                sqliteStatement.bindNull(50);
            } else {
                sqliteStatement.bindLong(50, result.intValue());
            }
            result = remoteControlResult.getRemoteHvacFactor();
            if (result == null) {
                sqliteStatement.bindNull(51);
            } else {
                sqliteStatement.bindLong(51, result.intValue());
            }
            result = remoteControlResult.getChargePopupDisplayFactor();
            if (result != null) {
                sqliteStatement.bindLong(52, result.intValue());
            } else {
                sqliteStatement.bindNull(52);
            }
        } else {
            // Indexes 47 to 50 are passed in one four-index call and 51 and 52 are nulled singly,
            // matching the six columns above.
            StatementBinder.bindNulls(sqliteStatement, 47, 48, 49, 50);
            sqliteStatement.bindNull(51);
            sqliteStatement.bindNull(52);
        }
        // Realtime status fills the last two indexes: 53 (status, with no null branch) and 54
        // (result).
        RealtimeStatusResult realtimeStatusResult = vehicleInformationResponseCache.realtimeStatusResult;
        if (realtimeStatusResult != null) {
            sqliteStatement.bindLong(53, realtimeStatusResult.getStatus());
            Integer result2 = realtimeStatusResult.getResult();
            if (result2 != null) {
                sqliteStatement.bindLong(54, result2.intValue());
                // Returning here skips the trailing bindNull(54), which is the only other place
                // index 54 is bound.
                return;
            }
        } else {
            sqliteStatement.bindNull(53);
        }
        // Reached in two cases: realtimeStatusResult is absent (53 was just nulled), or it is
        // present with a null result (53 holds its status). For example, status 0 with result null
        // binds 53=0 and 54=NULL, while status 0 with result 1 binds 53=0 and 54=1 and returns
        // before this line.
        sqliteStatement.bindNull(54);
    }
}
