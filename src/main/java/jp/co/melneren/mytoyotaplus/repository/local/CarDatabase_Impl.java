package jp.co.melneren.mytoyotaplus.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of CarDatabase (version 11): 98 tables of per-car data. It creates, drops,
 * validates and clears them, and each getter hands out one lazily built DAO bound to this instance.
 * Tables whose CREATE TABLE is given in CarDatabase's migrations use those columns and keys (with the
 * columns later migrations add); the others are built from the columns their DAO's insert writes, keyed
 * by the columns the DAO looks rows up by (all columns where the DAO replaces a car's whole list).
 */
public final class CarDatabase_Impl extends CarDatabase {
    /** Identity hash of the schema below; written to room_master_table and checked on open. */
    private static final String IDENTITY_HASH = "4a4f179ef504490a058646cf15edc458";

    private volatile app.dao.BaseRecordDao baseRecordDaoInstance;
    private volatile app.dao.EntityDao entityDaoInstance;
    private volatile app.dao.DriveRecordDao driveRecordDaoInstance;
    private volatile app.dao.ChargeSummaryDao chargeSummaryDaoInstance;
    private volatile app.dao.VehicleRecordDao vehicleRecordDaoInstance;
    private volatile app.dao.ScheduleDao scheduleDaoInstance;
    private volatile app.dao.DeviceRecordDao deviceRecordDaoInstance;
    private volatile app.dao.StatusRecordDao statusRecordDaoInstance;
    private volatile app.dao.DataRecordDao dataRecordDaoInstance;
    private volatile app.dao.EcoReportCacheInserter ecoReportCacheInserterInstance;
    private volatile app.dao.EcoReportCacheQueries ecoReportCacheQueriesInstance;
    private volatile app.dao.AnniversaryDao anniversaryDaoInstance;
    private volatile app.dao.CarLogDataSource carLogDataSourceInstance;
    private volatile app.dao.LicenseInfo2 licenseInfo2Instance;
    private volatile app.dao.RelationDao relationDaoInstance;
    private volatile app.dao.BatchDao batchDaoInstance;
    private volatile app.dao.DistributingDao distributingDaoInstance;
    private volatile app.dao.UpsertDao upsertDaoInstance;
    private volatile app.dao.ServiceRecordDao serviceRecordDaoInstance;
    private volatile app.dao.RecordListDao recordListDaoInstance;
    private volatile app.dao.AbstractInsertDao abstractInsertDaoInstance;
    private volatile app.dao.AbstractDataDao abstractDataDaoInstance;
    private volatile app.dao.AbstractInfoDao abstractInfoDaoInstance;
    private volatile app.dao.AbstractDistributingDao abstractDistributingDaoInstance;
    private volatile app.dao.DiagnosisScoreDao diagnosisScoreDaoInstance;
    private volatile app.dao.HealthCheckReportDao healthCheckReportDaoInstance;
    private volatile app.dao.AbstractHealthCheckReportDao healthCheckReportDao2Instance;
    private volatile app.dao.ServiceDao serviceDaoInstance;
    private volatile app.dao.ListCacheDao listCacheDaoInstance;
    private volatile app.dao.AbstractAcquisitionFailureDao carLogDao2Instance;
    private volatile app.cache6.CarTypeServiceDao serviceCacheDao2Instance;
    private volatile app.dao.AbstractLiveInfoDao abstractLiveInfoDaoInstance;
    private volatile app.dao.IdentifyVehicleDao identifyVehicleDaoInstance;
    private volatile app.dao.BulkDeleteDao bulkDeleteDaoInstance;
    private volatile app.cache4.RelationCache relationCacheInstance;
    private volatile app.cache4.ServiceCache serviceCacheInstance;
    private volatile app.cache4.FunctionCache functionCacheInstance;
    private volatile app.cache4.ContractCache contractCacheInstance;
    private volatile app.cache6.ContractCacheDao contractForOpsDaoInstance;
    private volatile app.cache6.VehicleCacheDao vehicleCacheDaoInstance;
    private volatile app.cache4.MemberCacheBase memberCacheBaseInstance;
    private volatile app.cache4.RelationStore relationStoreInstance;
    private volatile app.cache6.ResponseListener responseListenerInstance;
    private volatile app.cache6.ItemDao cacheItemDaoInstance;
    private volatile app.dao.ItemInsertDao itemInsertDaoInstance;
    private volatile app.cache4.BelriVioCacheBase belriVioCacheBaseInstance;
    private volatile app.cache6.BaseSolarCumulativeDao baseSolarCumulativeDaoInstance;
    private volatile app.cache4.ServiceDetailCache serviceDetailCacheInstance;
    private volatile app.dao.ServiceProfileDao serviceProfileDaoInstance;
    private volatile app.cache4.DigikeyDaoBase digikeyDaoBaseInstance;
    private volatile app.cache4.SecurityNotificationDaoBase securityNotificationDaoBaseInstance;
    private volatile app.dao.ReportCacheDao reportCacheDaoInstance;
    private volatile app.cache6.ResponseRemover responseRemoverInstance;
    private volatile app.cache4.NavigationInfoCacheBase navigationInfoCacheBaseInstance;
    private volatile app.cache6.VehicleListDao vehicleListDaoInstance;
    private volatile app.cache4.VehicleInfoCache vehicleInfoCacheInstance;
    private volatile app.cache4.ContractCacheBase contractCacheBaseInstance;
    private volatile app.cache4.VehicleNameDaoBase vehicleNameDaoBaseInstance;
    private volatile app.cache6.ResponseCacheDao responseCacheDaoInstance;
    private volatile app.dao.ConfigDao configDaoInstance;
    private volatile app.dao.AbstractMailCountDao configDao2Instance;
    private volatile app.cache4.ServicePlanDao servicePlanDaoInstance;
    private volatile app.cache4.CardCache cardCacheInstance;
    private volatile app.dao.ImageQueryDao imageQueryDaoInstance;
    private volatile app.cache6.DeleteQueryBase deleteQueryBaseInstance;
    private volatile app.cache6.ProposalQueryDao proposalQueryDaoInstance;
    private volatile app.dao.ServiceInsertDao serviceInsertDaoInstance;
    private volatile app.dao.KeyedItemDao keyedItemDaoInstance;
    private volatile app.dao.KeyedRecordDao keyedRecordDaoInstance;
    private volatile app.dao.SafeReportCacheDao safeReportCacheDaoInstance;
    private volatile app.dao.SafeReportSummaryDao safeReportSummaryDaoInstance;
    private volatile app.dao.AbstractChargeInfoDao chargeInfoDao2Instance;
    private volatile app.dao.ChargeInfoQueryDao chargeInfoQueryDaoInstance;
    private volatile app.dao.ChargeInfoWriteDao chargeInfoWriteDaoInstance;
    private volatile app.cache4.ResponseCacheBase responseCacheBaseInstance;
    private volatile app.cache4.ResponseCache responseCacheInstance;
    private volatile app.callback.ResponseCallback responseCallbackInstance;
    private volatile app.cache6.RepetitionInfoDao repetitionInfoDaoInstance;
    private volatile app.dao.ItemDao itemDaoInstance;
    private volatile app.cache6.ProposalCacheDao proposalCacheDaoInstance;
    private volatile app.cache6.ServiceCacheDao serviceCacheDaoInstance;
    private volatile app.cache6.GroupCacheDao groupCacheDaoInstance;
    private volatile app.dao.VehicleDataDao vehicleDataDaoInstance;
    private volatile app.dao.DriveScoreDao driveScoreDaoInstance;
    private volatile app.cache6.LookupDao lookupDaoInstance;
    private volatile app.cache6.ServiceRelationDao serviceRelationDaoInstance;
    private volatile app.cache6.ReplaceableListDao replaceableListDaoInstance;
    private volatile app.cache4.DeviceDirectionCacheBase deviceDirectionCacheBaseInstance;
    private volatile app.cache4.ServiceInfoCacheDaoDelete serviceInfoCacheDaoInstance;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper roomHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `func001_monthlysolarcumulativepowergenerationcache` (`solar_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `solar_service_name_and_vehicle_id` TEXT, `year` TEXT, `month` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `func001_vehicleinformationresponsecache` (`vehicle_service_name` TEXT, `vehicle_relation_id` TEXT, `vehicle_service_name_and_vehicle_id` TEXT, `returnCode` TEXT, `FUNC001_VehicleInformationResponseCache_PositionInfo_AcquisitionDatetime` TEXT, `FUNC001_VehicleInformationResponseCache_longitude` REAL, `FUNC001_VehicleInformationResponseCache_latitude` REAL, `FUNC001_VehicleInformationResponseCache_acquisitionDatetime` TEXT, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remoteHvacMode` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remoteHvacProhibitionSignal` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_temperaturelevel` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_settingTemperature` REAL, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_blowerStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_frontDefoggerStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_rearDefoggerStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_frontSeatHeaterStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_rearSeatHeaterStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_steeringHeaterStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_functionInfoFixedStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_latestAcStartTime` TEXT, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_temperatureDisplayFlag` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_plugStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_plugInHistory` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remainingChargeTime` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_evTravelableDistance` REAL, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remainingChargeTimeDisplayStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_evTravelableDistanceSubtractionRate` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeRemainingAmount` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_settingChangeAcceptanceStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeType` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeWeek` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeStartTime` TEXT, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeEndTime` TEXT, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_connectorStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_batteryPowerSupplyPossibleTime` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolinePowerSupplyPossibleTime` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_fuelGage` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_fuelGageStatus` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolineTravelableDistance` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolineTravelableDistanceUnit` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitFunction` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitSetting` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitSelections` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarInfoAvailable` INTEGER, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarCumulativeEvTravelableDistance` REAL, `FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarCumulativePowerGeneration` INTEGER, `FUNC001_VehicleInformationResponseCache_RemoteControlResult_Status` INTEGER, `FUNC001_VehicleInformationResponseCache_RemoteControlResult_Result` INTEGER, `FUNC001_VehicleInformationResponseCache_errorCode` INTEGER, `FUNC001_VehicleInformationResponseCache_acRemainingTime` INTEGER, `FUNC001_VehicleInformationResponseCache_remoteHvacFactor` INTEGER, `FUNC001_VehicleInformationResponseCache_chargePopupDisplayFactor` INTEGER, `FUNC001_VehicleInformationResponseCache_RealtimeStatusResult_Status` INTEGER, `FUNC001_VehicleInformationResponseCache_RealtimeStatusResult_Result` INTEGER, PRIMARY KEY(`vehicle_service_name`, `vehicle_relation_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC001_TimerChargeInfoCache` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `relation_key` TEXT NOT NULL, `settingId` INTEGER NOT NULL, `switchStatus` INTEGER, `settingType` INTEGER, `startTime` TEXT, `stopTime` TEXT, `setDayOfTheWeek` TEXT, `nextSettingId` INTEGER, PRIMARY KEY(`serviceName`, `relationId`, `settingId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC041_AirconOptionCache` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `reservationNo` TEXT NOT NULL, `activeStatus` TEXT NOT NULL, `scheduleDateYear` TEXT NOT NULL, `scheduleDateMonth` TEXT NOT NULL, `scheduleDateDay` TEXT NOT NULL, `scheduleTimeHour` TEXT NOT NULL, `scheduleTimeMinute` TEXT NOT NULL, `snooze` TEXT NOT NULL, `air_con` TEXT NOT NULL, `settingTimer` TEXT NOT NULL, `temperature` TEXT NOT NULL, `temperatureUnit` TEXT NOT NULL, `frontGlassDefroster` TEXT NOT NULL, `rearGlassDefroster` TEXT NOT NULL, `drivingSeatHeater` TEXT NOT NULL, `passengerSeatHeater` TEXT NOT NULL, `rearSeatHeater` TEXT NOT NULL, `steeringHeater` TEXT NOT NULL, `drivingSeatVent` TEXT NOT NULL, `passengerSeatVent` TEXT NOT NULL, `rearSeatVent` TEXT NOT NULL, `lowTempEngineStart` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC061_BelriVioList` (`groupName` TEXT, `hashedRelationId` TEXT, `fileId` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `fileId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_ApplicableplanInfoResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `callResult` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `callResult`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_AuthResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `passport` TEXT, `passportExpire` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `passport`, `passportExpire`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_CardInfoResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `callResult` TEXT, `cardid` TEXT, `saltyp` TEXT, `carname` TEXT, `clrcd` TEXT, `regnotbbname` TEXT, `regnocartypcls` TEXT, `regnogyotaicd` TEXT, `regnobrdno` TEXT, `motexpdate` TEXT, `internalmemberid` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `callResult`, `cardid`, `saltyp`, `carname`, `clrcd`, `regnotbbname`, `regnocartypcls`, `regnogyotaicd`, `regnobrdno`, `motexpdate`, `internalmemberid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_ContractExtraResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `callResult` TEXT, `BasicServiceInformation_contractDateTime` TEXT, `BasicServiceInformation_autoContinuationType` TEXT, `BasicServiceInformation_contractStartDateTime` TEXT, `BasicServiceInformation_contractEndDateTime` TEXT, `BasicServiceInformation_period` TEXT, `BasicServiceInformation_actualPriceInTax` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `callResult`, `BasicServiceInformation_contractDateTime`, `BasicServiceInformation_autoContinuationType`, `BasicServiceInformation_contractStartDateTime`, `BasicServiceInformation_contractEndDateTime`, `BasicServiceInformation_period`, `BasicServiceInformation_actualPriceInTax`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_ContractInfoResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `callResult` TEXT, `serviceplanType` TEXT, `startDateTime` TEXT, `dateDirection` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `callResult`, `serviceplanType`, `startDateTime`, `dateDirection`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_DeviceDirectionInfoResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `callResult` TEXT, `dcmGeneration` TEXT, `navigationGeneration` TEXT, `dcmModelYear` TEXT, `navigationServiceType` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `callResult`, `dcmGeneration`, `navigationGeneration`, `dcmModelYear`, `navigationServiceType`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_DigikeyInfoResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `callResult` TEXT, `BleInfo_bleSerialNumber` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `callResult`, `BleInfo_bleSerialNumber`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_GroupInformationResponseCache` (`serviceName` TEXT, `hashedRelationId` TEXT, `groupInformationNo` INTEGER NOT NULL, `relationKey` TEXT, PRIMARY KEY(`serviceName`, `hashedRelationId`, `groupInformationNo`, `relationKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_InclusionOptionServiceTypeResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `optionIndex` INTEGER NOT NULL, `inclusionOptionServiceType` TEXT, `relationKey` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `optionIndex`, `inclusionOptionServiceType`, `relationKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_MemberInfoResponseCache` (`groupName` TEXT NOT NULL, `hashedRelationId` TEXT NOT NULL, `callResult` TEXT NOT NULL, `memberDivision` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_MmResponseCache` (`groupName` TEXT NOT NULL, `hashedRelationId` TEXT NOT NULL, `basefunction` TEXT, `drivereco` TEXT, `rrdrivereco` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `basefunction`, `drivereco`, `rrdrivereco`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_NavigationInfoResponseCache` (`groupName` TEXT NOT NULL, `hashedRelationId` TEXT NOT NULL, `callResult` TEXT NOT NULL, `navigationName` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_OptionServiceInformationResponseCache` (`optionGroupName` TEXT, `optionRelationId` TEXT, `optionIndex` INTEGER NOT NULL, `contractDateTime` TEXT, `autoContinuationType` TEXT, `contractStartDateTime` TEXT, `contractEndDateTime` TEXT, `displayPlanName` TEXT, `optionType` TEXT, `period` TEXT, `actualPriceInTax` TEXT, `relationKey` TEXT, PRIMARY KEY(`optionGroupName`, `optionRelationId`, `optionIndex`, `contractDateTime`, `autoContinuationType`, `contractStartDateTime`, `contractEndDateTime`, `displayPlanName`, `optionType`, `period`, `actualPriceInTax`, `relationKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_PlanInformationResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `groupInformationNo` INTEGER NOT NULL, `planInformationNo` INTEGER NOT NULL, `servicedetailtype` TEXT, `optionservicetype` TEXT, `displayplanname` TEXT, `relationKey` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `groupInformationNo`, `planInformationNo`, `servicedetailtype`, `optionservicetype`, `displayplanname`, `relationKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_SubOptionGroupInformationResponseCache` (`groupName` TEXT NOT NULL, `hashedRelationId` TEXT NOT NULL, `groupInformationNo` INTEGER NOT NULL, `subOptionInformationNo` INTEGER NOT NULL, `planInformationNo` INTEGER NOT NULL, `subOptionServiceType` TEXT, `relationKey` TEXT NOT NULL, `serviceDetailType` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `groupInformationNo`, `subOptionInformationNo`, `planInformationNo`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_ServiceFlagInfoResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `callResult` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `callResult`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_ServiceInfoResponseCache` (`groupName` TEXT NOT NULL, `hashedRelationId` TEXT NOT NULL, `opsNaviFlag` TEXT, `gSecurityFlag` TEXT, `healthCheckReportFlag` TEXT, `espoUse` TEXT, `econnectFlag` TEXT, `mycarfinderUseFlag` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_ServicePlanIdResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `id` INTEGER NOT NULL, `servicePlanId` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `id`, `servicePlanId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_SubOptionInformationResponseCache` (`groupName` TEXT NOT NULL, `hashedRelationId` TEXT NOT NULL, `optionIndex` INTEGER NOT NULL, `subOptionIndex` INTEGER NOT NULL, `contractDateTime` TEXT, `autoContinuationType` TEXT, `contractStartDateTime` TEXT, `contractEndDateTime` TEXT, `displayPlanName` TEXT, `optionType` TEXT, `period` TEXT, `actualPriceInTax` TEXT, `relationKey` TEXT NOT NULL, PRIMARY KEY(`groupName`, `hashedRelationId`, `optionIndex`, `subOptionIndex`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_VehicleInfoResponseCache` (`groupName` TEXT NOT NULL, `hashedRelationId` TEXT NOT NULL, `callResult` TEXT NOT NULL, `bodyColorCode` TEXT NOT NULL, `dispatchModelType` TEXT NOT NULL, `groupNumber` TEXT NOT NULL, `kana` TEXT NOT NULL, `licenseText` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `landTransportOfficeCode` TEXT NOT NULL, `salesModelType` TEXT NOT NULL, `encryptedVin` TEXT NOT NULL, `vehicleMakerCode` TEXT NOT NULL, `vehicleNameCode` TEXT NOT NULL, `vehicleRegistDate` TEXT NOT NULL, PRIMARY KEY(`groupName`, `hashedRelationId`, `callResult`, `bodyColorCode`, `dispatchModelType`, `groupNumber`, `kana`, `licenseText`, `serialNumber`, `landTransportOfficeCode`, `salesModelType`, `encryptedVin`, `vehicleMakerCode`, `vehicleNameCode`, `vehicleRegistDate`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC094_VehicleNameInfoResponseCache` (`groupName` TEXT, `hashedRelationId` TEXT, `callResult` TEXT, `vehicleName` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `callResult`, `vehicleName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC117_PushNotificationSettingResponseCache` (`serviceName` TEXT, `relationId` TEXT, `notificationType` TEXT, `pushNotificationSetting` TEXT, PRIMARY KEY(`serviceName`, `relationId`, `notificationType`, `pushNotificationSetting`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC117_SecuritySetNotificationSettingResponseCache` (`serviceName` TEXT, `relationId` TEXT, `notificationType` TEXT, `mailNotificationSetting` TEXT, `telNotificationSetting` TEXT, `pushNotificationSetting` TEXT, `resumeTime` TEXT, `contractStatus` TEXT, PRIMARY KEY(`serviceName`, `relationId`, `notificationType`, `mailNotificationSetting`, `telNotificationSetting`, `pushNotificationSetting`, `resumeTime`, `contractStatus`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC117_EconMailPushNotificationSettingsResponseCache` (`serviceName` TEXT, `relationId` TEXT, `notificationType` TEXT, `mailNotificationSetting` TEXT, `pushNotificationSetting` TEXT, PRIMARY KEY(`serviceName`, `relationId`, `notificationType`, `mailNotificationSetting`, `pushNotificationSetting`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC151_SelterelReserveTimerCache` (`groupName` TEXT, `relationId` TEXT, `fKey` TEXT, `resultCode` TEXT, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC151_RepetitionInfo` (`groupName` TEXT, `relationId` TEXT, `pKey` TEXT, `reservNo` TEXT, `serialNo` TEXT, `status` TEXT, `setData` TEXT, `setHour` TEXT, `setMinutes` TEXT, `unsetHour` TEXT, `unsetMinutes` TEXT, `mon` TEXT, `tue` TEXT, `wed` TEXT, `thu` TEXT, `fri` TEXT, `sat` TEXT, `sun` TEXT, PRIMARY KEY(`groupName`, `relationId`, `pKey`, `reservNo`, `serialNo`, `status`, `setData`, `setHour`, `setMinutes`, `unsetHour`, `unsetMinutes`, `mon`, `tue`, `wed`, `thu`, `fri`, `sat`, `sun`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC173_OpeEConacReservationGetCache` (`reservationNo` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL, `onetime_date` TEXT, `onetime_hours` INTEGER, `onetime_minutes` INTEGER, `onetime_settingType` INTEGER, `onetime_temperatureUnit` INTEGER, `onetime_settingTemperature` REAL, `onetime_frontDefogger` INTEGER, `onetime_rearDefogger` INTEGER, `onetime_mirrorHeater` INTEGER, `onetime_frontDriverSeatHeater` INTEGER, `onetime_frontPassengerSeatHeater` INTEGER, `onetime_rearDriverSeatHeater` INTEGER, `onetime_onetime_rearPassengerSeatHeater` INTEGER, `onetime_steeringHeater` INTEGER, `onetime_count` INTEGER, `onetime_interval` INTEGER, `repetition_week` TEXT, `repetition_hours` INTEGER, `repetition_minutes` INTEGER, `repetition_settingType` INTEGER, `repetition_temperatureUnit` INTEGER, `repetition_settingTemperature` REAL, `repetition_frontDefogger` INTEGER, `repetition_rearDefogger` INTEGER, `repetition_mirrorHeater` INTEGER, `repetition_frontDriverSeatHeater` INTEGER, `repetition_frontPassengerSeatHeater` INTEGER, `repetition_rearDriverSeatHeater` INTEGER, `repetition_rearPassengerSeatHeater` INTEGER, `repetition_steeringHeater` INTEGER, `repetition_count` INTEGER, `repetition_interval` INTEGER, PRIMARY KEY(`reservationNo`, `activeStatus`, `onetime_date`, `onetime_hours`, `onetime_minutes`, `onetime_settingType`, `onetime_temperatureUnit`, `onetime_settingTemperature`, `onetime_frontDefogger`, `onetime_rearDefogger`, `onetime_mirrorHeater`, `onetime_frontDriverSeatHeater`, `onetime_frontPassengerSeatHeater`, `onetime_rearDriverSeatHeater`, `onetime_onetime_rearPassengerSeatHeater`, `onetime_steeringHeater`, `onetime_count`, `onetime_interval`, `repetition_week`, `repetition_hours`, `repetition_minutes`, `repetition_settingType`, `repetition_temperatureUnit`, `repetition_settingTemperature`, `repetition_frontDefogger`, `repetition_rearDefogger`, `repetition_mirrorHeater`, `repetition_frontDriverSeatHeater`, `repetition_frontPassengerSeatHeater`, `repetition_rearDriverSeatHeater`, `repetition_rearPassengerSeatHeater`, `repetition_steeringHeater`, `repetition_count`, `repetition_interval`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC173Conv_OpeEConacReservationGetCache` (`reservationNo` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL, `onetime_date` TEXT, `onetime_hours` INTEGER, `onetime_minutes` INTEGER, `repetition_week` TEXT, `repetition_hours` INTEGER, `repetition_minutes` INTEGER, `option1` INTEGER, `option2` INTEGER, `option3` INTEGER, `rmtEGSTTime` INTEGER, `engineStartPermission` INTEGER, `indicate` INTEGER, `scale` TEXT, `temperature` INTEGER, `frontDriverSeatHeater` INTEGER, `frontPassengerSeatHeater` INTEGER, `rearDriverSeatHeater` INTEGER, `rearPassengerSeatHeater` INTEGER, `steeringHeater` INTEGER, `frontDefogger` INTEGER, `rearDefogger` INTEGER, `mirrorHeater` INTEGER, `frontDriverSeatVentilation` INTEGER, `frontPassengerSeatVentilation` INTEGER, `rearDriverSeatVentilation` INTEGER, `rearPassengerSeatVentilation` INTEGER, `count` INTEGER, `interval` INTEGER, PRIMARY KEY(`reservationNo`, `activeStatus`, `onetime_date`, `onetime_hours`, `onetime_minutes`, `repetition_week`, `repetition_hours`, `repetition_minutes`, `option1`, `option2`, `option3`, `rmtEGSTTime`, `engineStartPermission`, `indicate`, `scale`, `temperature`, `frontDriverSeatHeater`, `frontPassengerSeatHeater`, `rearDriverSeatHeater`, `rearPassengerSeatHeater`, `steeringHeater`, `frontDefogger`, `rearDefogger`, `mirrorHeater`, `frontDriverSeatVentilation`, `frontPassengerSeatVentilation`, `rearDriverSeatVentilation`, `rearPassengerSeatVentilation`, `count`, `interval`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC180_CyreBexRemoteCancelCache` (`groupName` TEXT, `relationId` TEXT, `dateTime` TEXT, `lat` TEXT, `lon` TEXT, `dateDoor` TEXT, `statusDoor` TEXT, `datePower` TEXT, `statusPower` TEXT, `dateHazard` TEXT, `statusHazard` TEXT, PRIMARY KEY(`relationId`, `groupName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC313_GetLicenseInfoOwnerInfoResponseCache` (`groupName` TEXT, `relationId` TEXT, `parentKey` TEXT, `licenseId` TEXT, `issuerId` TEXT, `typeId` TEXT, `companyFlg` TEXT, `licenseRank` INTEGER, `limitNumberOfLicenseId` INTEGER, `licenseResidue` INTEGER, `licenseRegistAt` TEXT, `relationInfoGroupName` TEXT, `relationInfoRelationId` TEXT, `attributeInfo` TEXT, `linkInfoRegistAt` TEXT, PRIMARY KEY(`relationId`, `groupName`, `typeId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC313_GetLicenseInfoRecipientInfoResponseCache` (`groupName` TEXT, `relationId` TEXT, `index` INTEGER NOT NULL, `parentKey` TEXT, `cgcFlg` TEXT, `recipientId` TEXT, `encryptedRecipientName` TEXT, `issuerId` TEXT, `expirationDate` TEXT, `licenseRank` INTEGER, `gclicenseIssueAuthority` TEXT, `limitNumberOfGc` INTEGER, `licenseResidue` INTEGER, `licenseRegistAt` TEXT, PRIMARY KEY(`groupName`, `relationId`, `index`, `parentKey`, `cgcFlg`, `recipientId`, `encryptedRecipientName`, `issuerId`, `expirationDate`, `licenseRank`, `gclicenseIssueAuthority`, `limitNumberOfGc`, `licenseResidue`, `licenseRegistAt`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC313_GetLicenseInfoSpmlResponseCache` (`groupName` TEXT, `relationId` TEXT, `code` TEXT, `errorMessage` TEXT, PRIMARY KEY(`groupName`, `relationId`, `code`, `errorMessage`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC334_ResponseRemoteControlGetCarTypeCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `errMessage` TEXT, `code` TEXT, `detail` TEXT, `description` TEXT, PRIMARY KEY(`groupName`, `relationId`, `errMessage`, `code`, `detail`, `description`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC334_ResponseRemoteControlGetCarTypeItemCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `category` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`groupName`, `relationId`, `category`, `name`, `value`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC335_CyreBexCarStateSpml` (`groupName` TEXT, `relationId` TEXT, `resultCode` TEXT, `errMessage` TEXT, `code` TEXT, `detail` TEXT, `description` TEXT, PRIMARY KEY(`groupName`, `relationId`, `resultCode`, `errMessage`, `code`, `detail`, `description`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC335_CyreBexCarStateSpmlInformation` (`groupName` TEXT, `relationId` TEXT, `type` TEXT, `datetime` TEXT, `primaryKey` TEXT, `lat` TEXT, `lon` TEXT, PRIMARY KEY(`groupName`, `relationId`, `type`, `datetime`, `primaryKey`, `lat`, `lon`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC335_CyreBexCarStateSpmlInformationData` (`groupName` TEXT, `relationId` TEXT, `informationType` TEXT, `type` TEXT, `unit` TEXT, `value` TEXT, `parentPrimary` TEXT, PRIMARY KEY(`groupName`, `relationId`, `informationType`, `type`, `unit`, `value`, `parentPrimary`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC336_CyreBexGetOdoResponseCache` (`groupName` TEXT, `relationId` TEXT, `errMessage` TEXT, `resultCode` TEXT, `function` TEXT, `usrId` TEXT, `gbkmacId` TEXT, `reqSvr` TEXT, `dtt` TEXT, `result` TEXT, `odoKm` TEXT, `lstDtt` TEXT, `neaVa` TEXT, PRIMARY KEY(`groupName`, `relationId`, `errMessage`, `resultCode`, `function`, `usrId`, `gbkmacId`, `reqSvr`, `dtt`, `result`, `odoKm`, `lstDtt`, `neaVa`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC337_EspoGetTotalEcoKarteInfoResponseCache` (`groupName` TEXT, `relationId` TEXT, `errMessage` TEXT, `resultCode` TEXT, `espoMemberId` TEXT, `dtt` TEXT, `result` TEXT, `mdfDate` TEXT, `fileId` TEXT, `travelDistanceSum` TEXT, `expendFuelSum` TEXT, `co2VolumeSum` TEXT, `averageFuelCostSum` TEXT, `pointSum` TEXT, `pointRate` TEXT, `rcdNewDat` TEXT, `userName` TEXT, `carCode` TEXT, `carNameEmSize` TEXT, `carNameNormalWidth` TEXT, `defaultNickname` TEXT, `nickname` TEXT, `anonymity` TEXT, `participationFlag` TEXT, `color` TEXT, `corporateIndividualFlag` TEXT, `dpccarTyp` TEXT, PRIMARY KEY(`relationId`, `groupName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC157_SelterelStateCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `reservNo` TEXT, `switchDate` TEXT, `imobiStatus` TEXT, `reqStatus` TEXT, `startDate` TEXT, `endDate` TEXT, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC372_ContractForOPSCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `resultCode` TEXT, `errMessage` TEXT, `resultCD` TEXT, `requestHashCode` TEXT, `opsContractDivision` TEXT, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC375_SettingPinCodeCache` (`groupName` TEXT, `relationId` TEXT, `pin` TEXT, PRIMARY KEY(`relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC381_BelriVioFile` (`groupName` TEXT, `hashedRelationId` TEXT, `fileId` TEXT, `fileExtension` TEXT, `imageContent` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `fileId`, `fileExtension`, `imageContent`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FUNC456_JudgementFunctionProposalCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `resultCode` TEXT, `errMessage` TEXT, `apiResponseResultCode` TEXT, `availabilityFlag` TEXT, `serialNo` TEXT, `errorContent` TEXT, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA119_DorraTorMailCount` (`serviceName` TEXT, `relationId` TEXT, `mailCount` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA183_DorraTorStore` (`serviceName` TEXT, `relationId` TEXT, `resultCode` TEXT, `channelEnglishName` TEXT, `channelName` TEXT, `channelNumber` TEXT, `channelShopName` TEXT, `dealerCanonicalName` TEXT, `dealerCode` TEXT, `dealerName` TEXT, `shopAddress` TEXT, `shopCode` TEXT, `shopName` TEXT, `shopNameKana` TEXT, `shopPhoneNumber` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA213_AuthCodeInfo` (`groupName` TEXT, `relationId` TEXT, `authCode` TEXT, `authCodeExpirationDate` TEXT, `tokenType` TEXT, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA283_OPSCallType` (`groupName` TEXT, `hashedRelationId` TEXT, `callType` INTEGER NOT NULL, PRIMARY KEY(`groupName`, `hashedRelationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA284_DefaultImageUrl` (`groupName` TEXT, `hashedRelationId` TEXT, `defaultImageUrl` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA285_BelriVioSort` (`groupName` TEXT NOT NULL, `hashedRelationId` TEXT NOT NULL, `fileId` TEXT NOT NULL, PRIMARY KEY(`groupName`, `hashedRelationId`, `fileId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA310_OwnerAuthorityRequestInfo` (`groupName` TEXT, `relationId` TEXT, `recipientId` TEXT, `encryptedRecipientName` TEXT, `issuerId` TEXT, `freeItem` TEXT, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA311_Distributing` (`serviceName` TEXT, `relationId` TEXT, `kind` TEXT, `result` INTEGER NOT NULL, PRIMARY KEY(`serviceName`, `relationId`, `kind`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA391_TopDisplayDataAcquisitionFailurePerCar` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `apiCode` TEXT NOT NULL, PRIMARY KEY(`serviceName`, `relationId`, `apiCode`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA501_JalriTixYear_MonthCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `yearMonth` TEXT NOT NULL, `averageFuelCost` REAL, `averageFuelCostComparison` REAL, `distance` INTEGER, `distanceComparison` REAL, `duration` INTEGER, `durationComparison` REAL, PRIMARY KEY(`groupName`, `relationId`, `yearMonth`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA501_JalriTixYear_YearCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `year` TEXT NOT NULL, `averageFuelCost` REAL, `averageFuelCostComparison` REAL, `distance` INTEGER, `distanceComparison` REAL, `duration` INTEGER, `durationComparison` REAL, PRIMARY KEY(`groupName`, `relationId`, `year`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA502_JalriTixMonth_MonthCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `yearMonth` TEXT NOT NULL, `averageFuelCost` REAL, `averageFuelCostComparison` REAL, `distance` INTEGER, `distanceComparison` REAL, `duration` INTEGER, `durationComparison` REAL, `acquiredAldaBexFlag` INTEGER, PRIMARY KEY(`groupName`, `relationId`, `yearMonth`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA502_JalriTixMonth_DayCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `yearMonthDay` TEXT NOT NULL, `averageFuelCost` REAL, `averageSpeed` REAL, `distance` INTEGER, `duration` INTEGER, `tripCount` INTEGER, PRIMARY KEY(`groupName`, `relationId`, `yearMonthDay`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA503_JalriTixTripCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `tripId` TEXT NOT NULL, `startLat` REAL, `startLon` REAL, `arrivalLat` REAL NOT NULL, `arrivalLon` REAL NOT NULL, `startTime` TEXT NOT NULL, `arrivalTime` TEXT NOT NULL, `distance` INTEGER, `duration` INTEGER, `averageFuelCost` REAL, `averageSpeed` REAL, `trackFlg` INTEGER NOT NULL, PRIMARY KEY(`groupName`, `relationId`, `tripId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA503_JalriTixLatestTripCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `tripId` TEXT NOT NULL, `startLat` REAL, `startLon` REAL, `arrivalLat` REAL NOT NULL, `arrivalLon` REAL NOT NULL, `startTime` TEXT NOT NULL, `arrivalTime` TEXT NOT NULL, `distance` INTEGER, `duration` INTEGER, `averageFuelCost` REAL, `averageSpeed` REAL, `trackFlg` INTEGER NOT NULL, PRIMARY KEY(`groupName`, `relationId`, `tripId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA504_TripTracksCache` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `tripId` TEXT NOT NULL, PRIMARY KEY(`serviceName`, `relationId`, `tripId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA505_JalriTixOption` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `option` INTEGER NOT NULL, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA507_JalriTixManagement` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `oldestDay` TEXT, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA514_AnniversaryManagementInfo` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `anniversaryType` INTEGER NOT NULL, `count` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `priority` INTEGER NOT NULL, `displayedFlag` INTEGER NOT NULL, PRIMARY KEY(`serviceName`, `relationId`, `anniversaryType`, `count`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA515_JalriTixDataVisibleFlag` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `distanceVisible` INTEGER NOT NULL, `durationVisible` INTEGER NOT NULL, `averageFuelCostVisible` INTEGER NOT NULL, `averageSpeedVisible` INTEGER NOT NULL, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA517_EconOperableSpecs` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `immediatelyCharge` INTEGER, `stopPowerSupply` INTEGER, `nextChargeTimerReservation` INTEGER, `chargingTimer` INTEGER, `RemoteHvac_startupEnable` INTEGER, `RemoteHvac_stopEnable` INTEGER, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA399_TorsaRelOption` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `option` INTEGER NOT NULL, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA401_TorsaRel_SafeReportCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `updateDatetime` TEXT NOT NULL, `targetMonth` TEXT NOT NULL, `periodFrom` TEXT NOT NULL, `periodTo` TEXT NOT NULL, `score` INTEGER, `acceleratorAssessment` INTEGER, `acceleratorComment` TEXT, `brakeAssessment` INTEGER, `brakeComment` TEXT, `speedAssessment` INTEGER, `speedComment` TEXT, `insuranceFlg` INTEGER, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA402_TorsaRel_EcoReportCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `updateDatetime` TEXT NOT NULL, `targetMonth` TEXT NOT NULL, `periodFrom` TEXT NOT NULL, `periodTo` TEXT NOT NULL, `score` INTEGER, `acceleratorAssessment` INTEGER, `acceleratorComment` TEXT, `brakeAssessment` INTEGER, `brakeComment` TEXT, `speedKeepAssessment` INTEGER, `speedKeepComment` TEXT, `idlingAssessment` INTEGER, `idlingComment` TEXT, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA405_TorsaRel_PastSafeReportCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `updateDatetime` TEXT NOT NULL, `targetMonth` TEXT NOT NULL, `periodFrom` TEXT NOT NULL, `periodTo` TEXT NOT NULL, `score` INTEGER, `acceleratorAssessment` INTEGER, `acceleratorComment` TEXT, `brakeAssessment` INTEGER, `brakeComment` TEXT, `speedAssessment` INTEGER, `speedComment` TEXT, `insuranceFlg` INTEGER, PRIMARY KEY(`groupName`, `relationId`, `targetMonth`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA406_TorsaRel_PastEcoReportCache` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `updateDatetime` TEXT NOT NULL, `targetMonth` TEXT NOT NULL, `periodFrom` TEXT NOT NULL, `periodTo` TEXT NOT NULL, `score` INTEGER, `acceleratorAssessment` INTEGER, `acceleratorComment` TEXT, `brakeAssessment` INTEGER, `brakeComment` TEXT, `speedKeepAssessment` INTEGER, `speedKeepComment` TEXT, `idlingAssessment` INTEGER, `idlingComment` TEXT, PRIMARY KEY(`groupName`, `relationId`, `targetMonth`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA411_TorsaRelSafePeriod` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `endMonth` TEXT, `startMonth` TEXT, `oldestMonth` TEXT, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA412_TorsaRelEcoPeriod` (`groupName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `endMonth` TEXT, `startMonth` TEXT, `oldestMonth` TEXT, PRIMARY KEY(`groupName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA500_IdentifyVehicle` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`serviceName`, `relationId`, `id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA569_CyreBexVehiclePositionInformation` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `latitude` TEXT, `longitude` TEXT, `positionReceiveDatetime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA598_OperatorServiceApplicable` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `ops` INTEGER NOT NULL, `opsPlus` INTEGER NOT NULL, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA572_EConnect18SpecDataVehicleInformation` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `vin` TEXT NOT NULL, `carName` TEXT NOT NULL, `nickName` TEXT, `isDefaultNickname` TEXT, `hardwareType` TEXT, `vehicleType` TEXT, `activatedFlag` TEXT, `alternativeUserIdFlag` TEXT, `solarEcuFlag` TEXT, `appForceUpdateInformation` TEXT, `appForceUpdateInformationType` TEXT, `canBTSerialNumber` TEXT, `stopEnable` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA572_EConnect18SpecDataSrvSetInfo` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`serviceName`, `relationId`, `type`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA573_Before18PhvFlag` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `flag` INTEGER NOT NULL, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA580_Econnect18GetVehicleDataResPosition` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `lat` TEXT, `lon` TEXT, `dateTime` TEXT, `accuracy` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA580_Econnect18GetVehicleDataResChargeInfo` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `longLifeMode` TEXT, `socForDisplay` TEXT, `socForDisplayUnit` TEXT, `plugInChargeRemainingTime` TEXT, `plugInChargeRemainingTimeUnit` TEXT, `hvControlMode` TEXT, `plugInEVRange` TEXT, `plugInEVRangeUnit` TEXT, `plugInInformationDisplayData` TEXT, `acPowerSupplyStatus` TEXT, `plugConnectionStatus` TEXT, `timerSettingStatus` TEXT, `timeToStart` TEXT, `timeToStartUnit` TEXT, `anticipatedTimeToComplete` TEXT, `anticipatedTimeToCompleteUnit` TEXT, `igSwSignal` TEXT, `accsWSignal` TEXT, `driversDoorLockPositionSW` TEXT, `passengersDoorLockPositionSW` TEXT, `rearRightSideDoorLockPositionSW` TEXT, `rearLeftSideDoorLockPositionSW` TEXT, `backDoorLockPositionSW` TEXT, `driversWindowPosition` TEXT, `passengersWindowPosition` TEXT, `rearRightSideWindowPosition` TEXT, `rearLeftSideWindowPosition` TEXT, `dateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA580_Econnect18GetVehicleDataResPreAcInfo` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `preAirConditioningMode` TEXT, `hvPreAirConditioningInhibitSignal` TEXT, `blowerStatus` TEXT, `cabinTemperature` TEXT, `cabinTemperatureUnit` TEXT, `preAirConditioningOffRequest` TEXT, `igSWSignal` TEXT, `acCSWSignal` TEXT, `highPressureBatteryRemainedAmount` TEXT, `errorCode` TEXT, `errorStatement` TEXT, `dateTime` TEXT, `recentlyPreAcStartTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA580_Econnect18GetVehicleDataResDriveMonitor` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `odometerInformation` TEXT, `odometerInformationUnit` TEXT, `evMileage` TEXT, `evMileageUnit` TEXT, `restOfDriveRangeOnTheHighway` TEXT, `restOfDriveRangeOnTheHighwayUnit` TEXT, `restOfDriveRangeOnTheCity` TEXT, `restOfDriveRangeOnTheCityUnit` TEXT, `hvControlMode` TEXT, `dateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA580_Econnect18GetVehicleDataResChargeInfo2` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `plugStatus` TEXT, `plugInInformationDisplayData08` TEXT, `chargeSettingError` TEXT, `chargeSettingStatus` TEXT, `chargeSettingType` TEXT, `chargeWeekdaySelect` TEXT, `chargeStartTime` TEXT, `chargeFinishTime` TEXT, `connectorLockState` TEXT, `gasolinePowerSupplyRemainingTime` TEXT, `batteryPowerSupplyRemainingTime` TEXT, `fuelGageIndicationSignal` TEXT, `fuelGageStateSignal` TEXT, `plugInEVDistanceSubtractionRate` TEXT, `dateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA580_Econnect18GetVehicleDataResPreAcInfo2` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `defrosterIndicator` TEXT, `rearDefrosterIndicator` TEXT, `driversSeatTempretureIndicator` TEXT, `preAirConditioningRemainingTime` TEXT, `dateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA580_Econnect18GetVehicleDataResSolarInfo` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `totalPowerGenerationValue` TEXT, `totalPowerGenerationValueUnit` TEXT, `totalEVDistance` TEXT, `totalEVDistanceUnit` TEXT, `dateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA580_Econnect18GetVehicleDataMonthlyInformation` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `targetMonth` TEXT NOT NULL, `powerGenerationValue` TEXT, `powerGenerationValueUnit` TEXT, PRIMARY KEY(`serviceName`, `relationId`, `targetMonth`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA580_Econnect18GetVehicleDataResRemoteControlInfo` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `commandRequestID` TEXT, `commandID` TEXT, `operatedObject` TEXT, `operationCommand` TEXT, `commandStatus` TEXT, `result` TEXT, `endDateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA589_Econnect18Subscribe` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `errorCode` TEXT, `errorStatement` TEXT, `spuiResultCode` TEXT, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA590_HydrogenInfo` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `min` INTEGER NOT NULL, `seqNo` TEXT NOT NULL, `amount` REAL NOT NULL, `payment` INTEGER NOT NULL, `odo` INTEGER NOT NULL, `note` TEXT, `mileage` REAL, `amountUnitPrice` REAL NOT NULL, `remainingFuel` REAL NOT NULL, `averageUnitPriceAfter` REAL NOT NULL, `averageUnitPriceBefore` REAL NOT NULL, `averageFuelMileage` REAL, `averageFuelConsumption` REAL, PRIMARY KEY(`serviceName`, `relationId`, `seqNo`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA591_PowerConsumptionInfo` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `powerConsumptionValue` REAL NOT NULL, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA593_HydrogenInfoMonth` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `month` TEXT NOT NULL, `monthAverageFuelMileage` REAL, `monthAverageFuelConsumption` REAL, PRIMARY KEY(`serviceName`, `relationId`, `month`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA594_FCVCarInfo` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `accOffTime` TEXT, `latitude` TEXT, `longitude` TEXT, `fuel` REAL, `powerSuppliableMaxTime` REAL, `powerSuppliableTime` REAL, `drivableArea` REAL, PRIMARY KEY(`serviceName`, `relationId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA601_HealthCheckReportInfoItem` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `itemKbn` TEXT NOT NULL, `itemKbnName` TEXT, `decisionResult` TEXT, `decisionDate` TEXT, `ItemAdvice` TEXT, PRIMARY KEY(`serviceName`, `relationId`, `itemKbn`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `func001_monthlysolarcumulativepowergenerationcache`");
                db.execSQL("DROP TABLE IF EXISTS `func001_vehicleinformationresponsecache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC001_TimerChargeInfoCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC041_AirconOptionCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC061_BelriVioList`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_ApplicableplanInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_AuthResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_CardInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_ContractExtraResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_ContractInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_DeviceDirectionInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_DigikeyInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_GroupInformationResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_InclusionOptionServiceTypeResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_MemberInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_MmResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_NavigationInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_OptionServiceInformationResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_PlanInformationResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_SubOptionGroupInformationResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_ServiceFlagInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_ServiceInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_ServicePlanIdResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_SubOptionInformationResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_VehicleInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC094_VehicleNameInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC117_PushNotificationSettingResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC117_SecuritySetNotificationSettingResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC117_EconMailPushNotificationSettingsResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC151_SelterelReserveTimerCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC151_RepetitionInfo`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC173_OpeEConacReservationGetCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC173Conv_OpeEConacReservationGetCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC180_CyreBexRemoteCancelCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC313_GetLicenseInfoOwnerInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC313_GetLicenseInfoRecipientInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC313_GetLicenseInfoSpmlResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC334_ResponseRemoteControlGetCarTypeCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC334_ResponseRemoteControlGetCarTypeItemCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC335_CyreBexCarStateSpml`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC335_CyreBexCarStateSpmlInformation`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC335_CyreBexCarStateSpmlInformationData`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC336_CyreBexGetOdoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC337_EspoGetTotalEcoKarteInfoResponseCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC157_SelterelStateCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC372_ContractForOPSCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC375_SettingPinCodeCache`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC381_BelriVioFile`");
                db.execSQL("DROP TABLE IF EXISTS `FUNC456_JudgementFunctionProposalCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA119_DorraTorMailCount`");
                db.execSQL("DROP TABLE IF EXISTS `DATA183_DorraTorStore`");
                db.execSQL("DROP TABLE IF EXISTS `DATA213_AuthCodeInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA283_OPSCallType`");
                db.execSQL("DROP TABLE IF EXISTS `DATA284_DefaultImageUrl`");
                db.execSQL("DROP TABLE IF EXISTS `DATA285_BelriVioSort`");
                db.execSQL("DROP TABLE IF EXISTS `DATA310_OwnerAuthorityRequestInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA311_Distributing`");
                db.execSQL("DROP TABLE IF EXISTS `DATA391_TopDisplayDataAcquisitionFailurePerCar`");
                db.execSQL("DROP TABLE IF EXISTS `DATA501_JalriTixYear_MonthCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA501_JalriTixYear_YearCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA502_JalriTixMonth_MonthCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA502_JalriTixMonth_DayCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA503_JalriTixTripCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA503_JalriTixLatestTripCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA504_TripTracksCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA505_JalriTixOption`");
                db.execSQL("DROP TABLE IF EXISTS `DATA507_JalriTixManagement`");
                db.execSQL("DROP TABLE IF EXISTS `DATA514_AnniversaryManagementInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA515_JalriTixDataVisibleFlag`");
                db.execSQL("DROP TABLE IF EXISTS `DATA517_EconOperableSpecs`");
                db.execSQL("DROP TABLE IF EXISTS `DATA399_TorsaRelOption`");
                db.execSQL("DROP TABLE IF EXISTS `DATA401_TorsaRel_SafeReportCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA402_TorsaRel_EcoReportCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA405_TorsaRel_PastSafeReportCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA406_TorsaRel_PastEcoReportCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA411_TorsaRelSafePeriod`");
                db.execSQL("DROP TABLE IF EXISTS `DATA412_TorsaRelEcoPeriod`");
                db.execSQL("DROP TABLE IF EXISTS `DATA500_IdentifyVehicle`");
                db.execSQL("DROP TABLE IF EXISTS `DATA569_CyreBexVehiclePositionInformation`");
                db.execSQL("DROP TABLE IF EXISTS `DATA598_OperatorServiceApplicable`");
                db.execSQL("DROP TABLE IF EXISTS `DATA572_EConnect18SpecDataVehicleInformation`");
                db.execSQL("DROP TABLE IF EXISTS `DATA572_EConnect18SpecDataSrvSetInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA573_Before18PhvFlag`");
                db.execSQL("DROP TABLE IF EXISTS `DATA580_Econnect18GetVehicleDataResPosition`");
                db.execSQL("DROP TABLE IF EXISTS `DATA580_Econnect18GetVehicleDataResChargeInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA580_Econnect18GetVehicleDataResPreAcInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA580_Econnect18GetVehicleDataResDriveMonitor`");
                db.execSQL("DROP TABLE IF EXISTS `DATA580_Econnect18GetVehicleDataResChargeInfo2`");
                db.execSQL("DROP TABLE IF EXISTS `DATA580_Econnect18GetVehicleDataResPreAcInfo2`");
                db.execSQL("DROP TABLE IF EXISTS `DATA580_Econnect18GetVehicleDataResSolarInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA580_Econnect18GetVehicleDataMonthlyInformation`");
                db.execSQL("DROP TABLE IF EXISTS `DATA580_Econnect18GetVehicleDataResRemoteControlInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA589_Econnect18Subscribe`");
                db.execSQL("DROP TABLE IF EXISTS `DATA590_HydrogenInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA591_PowerConsumptionInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA593_HydrogenInfoMonth`");
                db.execSQL("DROP TABLE IF EXISTS `DATA594_FCVCarInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA601_HealthCheckReportInfoItem`");
                if (mCallbacks != null) {
                    for (int i = 0, n = mCallbacks.size(); i < n; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, n = mCallbacks.size(); i < n; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, n = mCallbacks.size(); i < n; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Compares every table with the schema this class creates; the first mismatch fails
            // the open with the expected and the found description.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                RoomOpenHelper.ValidationResult result;
                result = check0(db);
                if (!result.isValid) {
                    return result;
                }
                result = check1(db);
                if (!result.isValid) {
                    return result;
                }
                result = check2(db);
                if (!result.isValid) {
                    return result;
                }
                result = check3(db);
                if (!result.isValid) {
                    return result;
                }
                result = check4(db);
                if (!result.isValid) {
                    return result;
                }
                result = check5(db);
                if (!result.isValid) {
                    return result;
                }
                result = check6(db);
                if (!result.isValid) {
                    return result;
                }
                result = check7(db);
                if (!result.isValid) {
                    return result;
                }
                result = check8(db);
                if (!result.isValid) {
                    return result;
                }
                result = check9(db);
                if (!result.isValid) {
                    return result;
                }
                result = check10(db);
                if (!result.isValid) {
                    return result;
                }
                result = check11(db);
                if (!result.isValid) {
                    return result;
                }
                result = check12(db);
                if (!result.isValid) {
                    return result;
                }
                result = check13(db);
                if (!result.isValid) {
                    return result;
                }
                result = check14(db);
                if (!result.isValid) {
                    return result;
                }
                result = check15(db);
                if (!result.isValid) {
                    return result;
                }
                result = check16(db);
                if (!result.isValid) {
                    return result;
                }
                result = check17(db);
                if (!result.isValid) {
                    return result;
                }
                result = check18(db);
                if (!result.isValid) {
                    return result;
                }
                result = check19(db);
                if (!result.isValid) {
                    return result;
                }
                result = check20(db);
                if (!result.isValid) {
                    return result;
                }
                result = check21(db);
                if (!result.isValid) {
                    return result;
                }
                result = check22(db);
                if (!result.isValid) {
                    return result;
                }
                result = check23(db);
                if (!result.isValid) {
                    return result;
                }
                result = check24(db);
                if (!result.isValid) {
                    return result;
                }
                result = check25(db);
                if (!result.isValid) {
                    return result;
                }
                result = check26(db);
                if (!result.isValid) {
                    return result;
                }
                result = check27(db);
                if (!result.isValid) {
                    return result;
                }
                result = check28(db);
                if (!result.isValid) {
                    return result;
                }
                result = check29(db);
                if (!result.isValid) {
                    return result;
                }
                result = check30(db);
                if (!result.isValid) {
                    return result;
                }
                result = check31(db);
                if (!result.isValid) {
                    return result;
                }
                result = check32(db);
                if (!result.isValid) {
                    return result;
                }
                result = check33(db);
                if (!result.isValid) {
                    return result;
                }
                result = check34(db);
                if (!result.isValid) {
                    return result;
                }
                result = check35(db);
                if (!result.isValid) {
                    return result;
                }
                result = check36(db);
                if (!result.isValid) {
                    return result;
                }
                result = check37(db);
                if (!result.isValid) {
                    return result;
                }
                result = check38(db);
                if (!result.isValid) {
                    return result;
                }
                result = check39(db);
                if (!result.isValid) {
                    return result;
                }
                result = check40(db);
                if (!result.isValid) {
                    return result;
                }
                result = check41(db);
                if (!result.isValid) {
                    return result;
                }
                result = check42(db);
                if (!result.isValid) {
                    return result;
                }
                result = check43(db);
                if (!result.isValid) {
                    return result;
                }
                result = check44(db);
                if (!result.isValid) {
                    return result;
                }
                result = check45(db);
                if (!result.isValid) {
                    return result;
                }
                result = check46(db);
                if (!result.isValid) {
                    return result;
                }
                result = check47(db);
                if (!result.isValid) {
                    return result;
                }
                result = check48(db);
                if (!result.isValid) {
                    return result;
                }
                result = check49(db);
                if (!result.isValid) {
                    return result;
                }
                result = check50(db);
                if (!result.isValid) {
                    return result;
                }
                result = check51(db);
                if (!result.isValid) {
                    return result;
                }
                result = check52(db);
                if (!result.isValid) {
                    return result;
                }
                result = check53(db);
                if (!result.isValid) {
                    return result;
                }
                result = check54(db);
                if (!result.isValid) {
                    return result;
                }
                result = check55(db);
                if (!result.isValid) {
                    return result;
                }
                result = check56(db);
                if (!result.isValid) {
                    return result;
                }
                result = check57(db);
                if (!result.isValid) {
                    return result;
                }
                result = check58(db);
                if (!result.isValid) {
                    return result;
                }
                result = check59(db);
                if (!result.isValid) {
                    return result;
                }
                result = check60(db);
                if (!result.isValid) {
                    return result;
                }
                result = check61(db);
                if (!result.isValid) {
                    return result;
                }
                result = check62(db);
                if (!result.isValid) {
                    return result;
                }
                result = check63(db);
                if (!result.isValid) {
                    return result;
                }
                result = check64(db);
                if (!result.isValid) {
                    return result;
                }
                result = check65(db);
                if (!result.isValid) {
                    return result;
                }
                result = check66(db);
                if (!result.isValid) {
                    return result;
                }
                result = check67(db);
                if (!result.isValid) {
                    return result;
                }
                result = check68(db);
                if (!result.isValid) {
                    return result;
                }
                result = check69(db);
                if (!result.isValid) {
                    return result;
                }
                result = check70(db);
                if (!result.isValid) {
                    return result;
                }
                result = check71(db);
                if (!result.isValid) {
                    return result;
                }
                result = check72(db);
                if (!result.isValid) {
                    return result;
                }
                result = check73(db);
                if (!result.isValid) {
                    return result;
                }
                result = check74(db);
                if (!result.isValid) {
                    return result;
                }
                result = check75(db);
                if (!result.isValid) {
                    return result;
                }
                result = check76(db);
                if (!result.isValid) {
                    return result;
                }
                result = check77(db);
                if (!result.isValid) {
                    return result;
                }
                result = check78(db);
                if (!result.isValid) {
                    return result;
                }
                result = check79(db);
                if (!result.isValid) {
                    return result;
                }
                result = check80(db);
                if (!result.isValid) {
                    return result;
                }
                result = check81(db);
                if (!result.isValid) {
                    return result;
                }
                result = check82(db);
                if (!result.isValid) {
                    return result;
                }
                result = check83(db);
                if (!result.isValid) {
                    return result;
                }
                result = check84(db);
                if (!result.isValid) {
                    return result;
                }
                result = check85(db);
                if (!result.isValid) {
                    return result;
                }
                result = check86(db);
                if (!result.isValid) {
                    return result;
                }
                result = check87(db);
                if (!result.isValid) {
                    return result;
                }
                result = check88(db);
                if (!result.isValid) {
                    return result;
                }
                result = check89(db);
                if (!result.isValid) {
                    return result;
                }
                result = check90(db);
                if (!result.isValid) {
                    return result;
                }
                result = check91(db);
                if (!result.isValid) {
                    return result;
                }
                result = check92(db);
                if (!result.isValid) {
                    return result;
                }
                result = check93(db);
                if (!result.isValid) {
                    return result;
                }
                result = check94(db);
                if (!result.isValid) {
                    return result;
                }
                result = check95(db);
                if (!result.isValid) {
                    return result;
                }
                result = check96(db);
                if (!result.isValid) {
                    return result;
                }
                result = check97(db);
                if (!result.isValid) {
                    return result;
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(roomHelper).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    /** Compares the live table with the expected one; valid when they are equal. */
    private static RoomOpenHelper.ValidationResult compare(SupportSQLiteDatabase db, TableInfo expected) {
        final TableInfo found = TableInfo.read(db, expected.name);
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, expected.name + ".\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    private static RoomOpenHelper.ValidationResult check0(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("solar_id", new TableInfo.Column("solar_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("solar_service_name_and_vehicle_id", new TableInfo.Column("solar_service_name_and_vehicle_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("func001_monthlysolarcumulativepowergenerationcache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check1(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(54);
        columns.put("vehicle_service_name", new TableInfo.Column("vehicle_service_name", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("vehicle_relation_id", new TableInfo.Column("vehicle_relation_id", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("vehicle_service_name_and_vehicle_id", new TableInfo.Column("vehicle_service_name_and_vehicle_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("returnCode", new TableInfo.Column("returnCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_PositionInfo_AcquisitionDatetime", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_PositionInfo_AcquisitionDatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_longitude", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_latitude", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_acquisitionDatetime", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_acquisitionDatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remoteHvacMode", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remoteHvacMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remoteHvacProhibitionSignal", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remoteHvacProhibitionSignal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_temperaturelevel", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_temperaturelevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_settingTemperature", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_settingTemperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_blowerStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_blowerStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_frontDefoggerStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_frontDefoggerStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_rearDefoggerStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_rearDefoggerStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_frontSeatHeaterStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_frontSeatHeaterStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_rearSeatHeaterStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_rearSeatHeaterStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_steeringHeaterStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_steeringHeaterStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_functionInfoFixedStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_functionInfoFixedStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_latestAcStartTime", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_latestAcStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_temperatureDisplayFlag", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_temperatureDisplayFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_plugStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_plugStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_plugInHistory", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_plugInHistory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remainingChargeTime", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remainingChargeTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_evTravelableDistance", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_evTravelableDistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remainingChargeTimeDisplayStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_remainingChargeTimeDisplayStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_evTravelableDistanceSubtractionRate", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_evTravelableDistanceSubtractionRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeRemainingAmount", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeRemainingAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_settingChangeAcceptanceStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_settingChangeAcceptanceStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeType", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeWeek", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeWeek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeStartTime", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeEndTime", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_connectorStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_connectorStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_batteryPowerSupplyPossibleTime", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_batteryPowerSupplyPossibleTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolinePowerSupplyPossibleTime", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolinePowerSupplyPossibleTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_fuelGage", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_fuelGage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_fuelGageStatus", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_fuelGageStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolineTravelableDistance", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolineTravelableDistance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolineTravelableDistanceUnit", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_gasolineTravelableDistanceUnit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitFunction", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitFunction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitSetting", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitSetting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitSelections", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitSelections", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarInfoAvailable", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarInfoAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarCumulativeEvTravelableDistance", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarCumulativeEvTravelableDistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarCumulativePowerGeneration", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_solarCumulativePowerGeneration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_RemoteControlResult_Status", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_RemoteControlResult_Status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_RemoteControlResult_Result", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_RemoteControlResult_Result", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_errorCode", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_acRemainingTime", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_acRemainingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_remoteHvacFactor", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_remoteHvacFactor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_chargePopupDisplayFactor", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_chargePopupDisplayFactor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_RealtimeStatusResult_Status", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_RealtimeStatusResult_Status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("FUNC001_VehicleInformationResponseCache_RealtimeStatusResult_Result", new TableInfo.Column("FUNC001_VehicleInformationResponseCache_RealtimeStatusResult_Result", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("func001_vehicleinformationresponsecache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check2(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(10);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relation_key", new TableInfo.Column("relation_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("settingId", new TableInfo.Column("settingId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("switchStatus", new TableInfo.Column("switchStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("settingType", new TableInfo.Column("settingType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stopTime", new TableInfo.Column("stopTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("setDayOfTheWeek", new TableInfo.Column("setDayOfTheWeek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nextSettingId", new TableInfo.Column("nextSettingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC001_TimerChargeInfoCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check3(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(24);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reservationNo", new TableInfo.Column("reservationNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("activeStatus", new TableInfo.Column("activeStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scheduleDateYear", new TableInfo.Column("scheduleDateYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scheduleDateMonth", new TableInfo.Column("scheduleDateMonth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scheduleDateDay", new TableInfo.Column("scheduleDateDay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scheduleTimeHour", new TableInfo.Column("scheduleTimeHour", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scheduleTimeMinute", new TableInfo.Column("scheduleTimeMinute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("snooze", new TableInfo.Column("snooze", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("air_con", new TableInfo.Column("air_con", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("settingTimer", new TableInfo.Column("settingTimer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("temperature", new TableInfo.Column("temperature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("temperatureUnit", new TableInfo.Column("temperatureUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("frontGlassDefroster", new TableInfo.Column("frontGlassDefroster", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearGlassDefroster", new TableInfo.Column("rearGlassDefroster", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("drivingSeatHeater", new TableInfo.Column("drivingSeatHeater", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("passengerSeatHeater", new TableInfo.Column("passengerSeatHeater", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearSeatHeater", new TableInfo.Column("rearSeatHeater", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("steeringHeater", new TableInfo.Column("steeringHeater", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("drivingSeatVent", new TableInfo.Column("drivingSeatVent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("passengerSeatVent", new TableInfo.Column("passengerSeatVent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearSeatVent", new TableInfo.Column("rearSeatVent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lowTempEngineStart", new TableInfo.Column("lowTempEngineStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC041_AirconOptionCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check4(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC061_BelriVioList", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check5(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callResult", new TableInfo.Column("callResult", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_ApplicableplanInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check6(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("passport", new TableInfo.Column("passport", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("passportExpire", new TableInfo.Column("passportExpire", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_AuthResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check7(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callResult", new TableInfo.Column("callResult", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cardid", new TableInfo.Column("cardid", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("saltyp", new TableInfo.Column("saltyp", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("carname", new TableInfo.Column("carname", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("clrcd", new TableInfo.Column("clrcd", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("regnotbbname", new TableInfo.Column("regnotbbname", "TEXT", false, 8, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("regnocartypcls", new TableInfo.Column("regnocartypcls", "TEXT", false, 9, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("regnogyotaicd", new TableInfo.Column("regnogyotaicd", "TEXT", false, 10, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("regnobrdno", new TableInfo.Column("regnobrdno", "TEXT", false, 11, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("motexpdate", new TableInfo.Column("motexpdate", "TEXT", false, 12, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("internalmemberid", new TableInfo.Column("internalmemberid", "TEXT", false, 13, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_CardInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check8(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(9);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callResult", new TableInfo.Column("callResult", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("BasicServiceInformation_contractDateTime", new TableInfo.Column("BasicServiceInformation_contractDateTime", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("BasicServiceInformation_autoContinuationType", new TableInfo.Column("BasicServiceInformation_autoContinuationType", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("BasicServiceInformation_contractStartDateTime", new TableInfo.Column("BasicServiceInformation_contractStartDateTime", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("BasicServiceInformation_contractEndDateTime", new TableInfo.Column("BasicServiceInformation_contractEndDateTime", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("BasicServiceInformation_period", new TableInfo.Column("BasicServiceInformation_period", "TEXT", false, 8, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("BasicServiceInformation_actualPriceInTax", new TableInfo.Column("BasicServiceInformation_actualPriceInTax", "TEXT", false, 9, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_ContractExtraResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check9(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callResult", new TableInfo.Column("callResult", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("serviceplanType", new TableInfo.Column("serviceplanType", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateDirection", new TableInfo.Column("dateDirection", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_ContractInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check10(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callResult", new TableInfo.Column("callResult", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dcmGeneration", new TableInfo.Column("dcmGeneration", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("navigationGeneration", new TableInfo.Column("navigationGeneration", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dcmModelYear", new TableInfo.Column("dcmModelYear", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("navigationServiceType", new TableInfo.Column("navigationServiceType", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_DeviceDirectionInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check11(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callResult", new TableInfo.Column("callResult", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("BleInfo_bleSerialNumber", new TableInfo.Column("BleInfo_bleSerialNumber", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_DigikeyInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check12(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("groupInformationNo", new TableInfo.Column("groupInformationNo", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationKey", new TableInfo.Column("relationKey", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_GroupInformationResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check13(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionIndex", new TableInfo.Column("optionIndex", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("inclusionOptionServiceType", new TableInfo.Column("inclusionOptionServiceType", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationKey", new TableInfo.Column("relationKey", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_InclusionOptionServiceTypeResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check14(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callResult", new TableInfo.Column("callResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("memberDivision", new TableInfo.Column("memberDivision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_MemberInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check15(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("basefunction", new TableInfo.Column("basefunction", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("drivereco", new TableInfo.Column("drivereco", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rrdrivereco", new TableInfo.Column("rrdrivereco", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_MmResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check16(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callResult", new TableInfo.Column("callResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("navigationName", new TableInfo.Column("navigationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_NavigationInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check17(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        columns.put("optionGroupName", new TableInfo.Column("optionGroupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionRelationId", new TableInfo.Column("optionRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionIndex", new TableInfo.Column("optionIndex", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("contractDateTime", new TableInfo.Column("contractDateTime", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("autoContinuationType", new TableInfo.Column("autoContinuationType", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("contractStartDateTime", new TableInfo.Column("contractStartDateTime", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("contractEndDateTime", new TableInfo.Column("contractEndDateTime", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("displayPlanName", new TableInfo.Column("displayPlanName", "TEXT", false, 8, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionType", new TableInfo.Column("optionType", "TEXT", false, 9, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("period", new TableInfo.Column("period", "TEXT", false, 10, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("actualPriceInTax", new TableInfo.Column("actualPriceInTax", "TEXT", false, 11, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationKey", new TableInfo.Column("relationKey", "TEXT", false, 12, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_OptionServiceInformationResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check18(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("groupInformationNo", new TableInfo.Column("groupInformationNo", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("planInformationNo", new TableInfo.Column("planInformationNo", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("servicedetailtype", new TableInfo.Column("servicedetailtype", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionservicetype", new TableInfo.Column("optionservicetype", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("displayplanname", new TableInfo.Column("displayplanname", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationKey", new TableInfo.Column("relationKey", "TEXT", false, 8, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_PlanInformationResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check19(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("groupInformationNo", new TableInfo.Column("groupInformationNo", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subOptionInformationNo", new TableInfo.Column("subOptionInformationNo", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("planInformationNo", new TableInfo.Column("planInformationNo", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subOptionServiceType", new TableInfo.Column("subOptionServiceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationKey", new TableInfo.Column("relationKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("serviceDetailType", new TableInfo.Column("serviceDetailType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_SubOptionGroupInformationResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check20(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callResult", new TableInfo.Column("callResult", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_ServiceFlagInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check21(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("servicePlanId", new TableInfo.Column("servicePlanId", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_ServicePlanIdResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check22(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionIndex", new TableInfo.Column("optionIndex", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subOptionIndex", new TableInfo.Column("subOptionIndex", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("contractDateTime", new TableInfo.Column("contractDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("autoContinuationType", new TableInfo.Column("autoContinuationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("contractStartDateTime", new TableInfo.Column("contractStartDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("contractEndDateTime", new TableInfo.Column("contractEndDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("displayPlanName", new TableInfo.Column("displayPlanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionType", new TableInfo.Column("optionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("actualPriceInTax", new TableInfo.Column("actualPriceInTax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationKey", new TableInfo.Column("relationKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_SubOptionInformationResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check23(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callResult", new TableInfo.Column("callResult", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("bodyColorCode", new TableInfo.Column("bodyColorCode", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dispatchModelType", new TableInfo.Column("dispatchModelType", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("groupNumber", new TableInfo.Column("groupNumber", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("kana", new TableInfo.Column("kana", "TEXT", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("licenseText", new TableInfo.Column("licenseText", "TEXT", true, 8, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 9, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("landTransportOfficeCode", new TableInfo.Column("landTransportOfficeCode", "TEXT", true, 10, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("salesModelType", new TableInfo.Column("salesModelType", "TEXT", true, 11, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("encryptedVin", new TableInfo.Column("encryptedVin", "TEXT", true, 12, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("vehicleMakerCode", new TableInfo.Column("vehicleMakerCode", "TEXT", true, 13, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("vehicleNameCode", new TableInfo.Column("vehicleNameCode", "TEXT", true, 14, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("vehicleRegistDate", new TableInfo.Column("vehicleRegistDate", "TEXT", true, 15, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_VehicleInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check24(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callResult", new TableInfo.Column("callResult", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("vehicleName", new TableInfo.Column("vehicleName", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_VehicleNameInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check25(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pushNotificationSetting", new TableInfo.Column("pushNotificationSetting", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC117_PushNotificationSettingResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check26(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mailNotificationSetting", new TableInfo.Column("mailNotificationSetting", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("telNotificationSetting", new TableInfo.Column("telNotificationSetting", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pushNotificationSetting", new TableInfo.Column("pushNotificationSetting", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("resumeTime", new TableInfo.Column("resumeTime", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("contractStatus", new TableInfo.Column("contractStatus", "TEXT", false, 8, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC117_SecuritySetNotificationSettingResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check27(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mailNotificationSetting", new TableInfo.Column("mailNotificationSetting", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pushNotificationSetting", new TableInfo.Column("pushNotificationSetting", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC117_EconMailPushNotificationSettingsResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check28(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fKey", new TableInfo.Column("fKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("resultCode", new TableInfo.Column("resultCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC151_SelterelReserveTimerCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check29(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(18);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pKey", new TableInfo.Column("pKey", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reservNo", new TableInfo.Column("reservNo", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("status", new TableInfo.Column("status", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("setData", new TableInfo.Column("setData", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("setHour", new TableInfo.Column("setHour", "TEXT", false, 8, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("setMinutes", new TableInfo.Column("setMinutes", "TEXT", false, 9, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unsetHour", new TableInfo.Column("unsetHour", "TEXT", false, 10, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unsetMinutes", new TableInfo.Column("unsetMinutes", "TEXT", false, 11, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mon", new TableInfo.Column("mon", "TEXT", false, 12, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tue", new TableInfo.Column("tue", "TEXT", false, 13, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wed", new TableInfo.Column("wed", "TEXT", false, 14, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("thu", new TableInfo.Column("thu", "TEXT", false, 15, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fri", new TableInfo.Column("fri", "TEXT", false, 16, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sat", new TableInfo.Column("sat", "TEXT", false, 17, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sun", new TableInfo.Column("sun", "TEXT", false, 18, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC151_RepetitionInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check30(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(34);
        columns.put("reservationNo", new TableInfo.Column("reservationNo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_date", new TableInfo.Column("onetime_date", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_hours", new TableInfo.Column("onetime_hours", "INTEGER", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_minutes", new TableInfo.Column("onetime_minutes", "INTEGER", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_settingType", new TableInfo.Column("onetime_settingType", "INTEGER", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_temperatureUnit", new TableInfo.Column("onetime_temperatureUnit", "INTEGER", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_settingTemperature", new TableInfo.Column("onetime_settingTemperature", "REAL", false, 8, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_frontDefogger", new TableInfo.Column("onetime_frontDefogger", "INTEGER", false, 9, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_rearDefogger", new TableInfo.Column("onetime_rearDefogger", "INTEGER", false, 10, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_mirrorHeater", new TableInfo.Column("onetime_mirrorHeater", "INTEGER", false, 11, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_frontDriverSeatHeater", new TableInfo.Column("onetime_frontDriverSeatHeater", "INTEGER", false, 12, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_frontPassengerSeatHeater", new TableInfo.Column("onetime_frontPassengerSeatHeater", "INTEGER", false, 13, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_rearDriverSeatHeater", new TableInfo.Column("onetime_rearDriverSeatHeater", "INTEGER", false, 14, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_onetime_rearPassengerSeatHeater", new TableInfo.Column("onetime_onetime_rearPassengerSeatHeater", "INTEGER", false, 15, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_steeringHeater", new TableInfo.Column("onetime_steeringHeater", "INTEGER", false, 16, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_count", new TableInfo.Column("onetime_count", "INTEGER", false, 17, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_interval", new TableInfo.Column("onetime_interval", "INTEGER", false, 18, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_week", new TableInfo.Column("repetition_week", "TEXT", false, 19, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_hours", new TableInfo.Column("repetition_hours", "INTEGER", false, 20, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_minutes", new TableInfo.Column("repetition_minutes", "INTEGER", false, 21, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_settingType", new TableInfo.Column("repetition_settingType", "INTEGER", false, 22, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_temperatureUnit", new TableInfo.Column("repetition_temperatureUnit", "INTEGER", false, 23, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_settingTemperature", new TableInfo.Column("repetition_settingTemperature", "REAL", false, 24, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_frontDefogger", new TableInfo.Column("repetition_frontDefogger", "INTEGER", false, 25, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_rearDefogger", new TableInfo.Column("repetition_rearDefogger", "INTEGER", false, 26, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_mirrorHeater", new TableInfo.Column("repetition_mirrorHeater", "INTEGER", false, 27, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_frontDriverSeatHeater", new TableInfo.Column("repetition_frontDriverSeatHeater", "INTEGER", false, 28, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_frontPassengerSeatHeater", new TableInfo.Column("repetition_frontPassengerSeatHeater", "INTEGER", false, 29, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_rearDriverSeatHeater", new TableInfo.Column("repetition_rearDriverSeatHeater", "INTEGER", false, 30, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_rearPassengerSeatHeater", new TableInfo.Column("repetition_rearPassengerSeatHeater", "INTEGER", false, 31, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_steeringHeater", new TableInfo.Column("repetition_steeringHeater", "INTEGER", false, 32, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_count", new TableInfo.Column("repetition_count", "INTEGER", false, 33, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_interval", new TableInfo.Column("repetition_interval", "INTEGER", false, 34, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC173_OpeEConacReservationGetCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check31(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(30);
        columns.put("reservationNo", new TableInfo.Column("reservationNo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_date", new TableInfo.Column("onetime_date", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_hours", new TableInfo.Column("onetime_hours", "INTEGER", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("onetime_minutes", new TableInfo.Column("onetime_minutes", "INTEGER", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_week", new TableInfo.Column("repetition_week", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_hours", new TableInfo.Column("repetition_hours", "INTEGER", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("repetition_minutes", new TableInfo.Column("repetition_minutes", "INTEGER", false, 8, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("option1", new TableInfo.Column("option1", "INTEGER", false, 9, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("option2", new TableInfo.Column("option2", "INTEGER", false, 10, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("option3", new TableInfo.Column("option3", "INTEGER", false, 11, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rmtEGSTTime", new TableInfo.Column("rmtEGSTTime", "INTEGER", false, 12, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("engineStartPermission", new TableInfo.Column("engineStartPermission", "INTEGER", false, 13, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("indicate", new TableInfo.Column("indicate", "INTEGER", false, 14, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scale", new TableInfo.Column("scale", "TEXT", false, 15, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("temperature", new TableInfo.Column("temperature", "INTEGER", false, 16, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("frontDriverSeatHeater", new TableInfo.Column("frontDriverSeatHeater", "INTEGER", false, 17, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("frontPassengerSeatHeater", new TableInfo.Column("frontPassengerSeatHeater", "INTEGER", false, 18, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearDriverSeatHeater", new TableInfo.Column("rearDriverSeatHeater", "INTEGER", false, 19, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearPassengerSeatHeater", new TableInfo.Column("rearPassengerSeatHeater", "INTEGER", false, 20, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("steeringHeater", new TableInfo.Column("steeringHeater", "INTEGER", false, 21, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("frontDefogger", new TableInfo.Column("frontDefogger", "INTEGER", false, 22, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearDefogger", new TableInfo.Column("rearDefogger", "INTEGER", false, 23, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mirrorHeater", new TableInfo.Column("mirrorHeater", "INTEGER", false, 24, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("frontDriverSeatVentilation", new TableInfo.Column("frontDriverSeatVentilation", "INTEGER", false, 25, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("frontPassengerSeatVentilation", new TableInfo.Column("frontPassengerSeatVentilation", "INTEGER", false, 26, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearDriverSeatVentilation", new TableInfo.Column("rearDriverSeatVentilation", "INTEGER", false, 27, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearPassengerSeatVentilation", new TableInfo.Column("rearPassengerSeatVentilation", "INTEGER", false, 28, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("count", new TableInfo.Column("count", "INTEGER", false, 29, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("interval", new TableInfo.Column("interval", "INTEGER", false, 30, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC173Conv_OpeEConacReservationGetCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check32(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(11);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateDoor", new TableInfo.Column("dateDoor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("statusDoor", new TableInfo.Column("statusDoor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("datePower", new TableInfo.Column("datePower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("statusPower", new TableInfo.Column("statusPower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateHazard", new TableInfo.Column("dateHazard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("statusHazard", new TableInfo.Column("statusHazard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC180_CyreBexRemoteCancelCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check33(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("parentKey", new TableInfo.Column("parentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("licenseId", new TableInfo.Column("licenseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("issuerId", new TableInfo.Column("issuerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("companyFlg", new TableInfo.Column("companyFlg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("licenseRank", new TableInfo.Column("licenseRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("limitNumberOfLicenseId", new TableInfo.Column("limitNumberOfLicenseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("licenseResidue", new TableInfo.Column("licenseResidue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("licenseRegistAt", new TableInfo.Column("licenseRegistAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationInfoGroupName", new TableInfo.Column("relationInfoGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationInfoRelationId", new TableInfo.Column("relationInfoRelationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("attributeInfo", new TableInfo.Column("attributeInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("linkInfoRegistAt", new TableInfo.Column("linkInfoRegistAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC313_GetLicenseInfoOwnerInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check34(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("index", new TableInfo.Column("index", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("parentKey", new TableInfo.Column("parentKey", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cgcFlg", new TableInfo.Column("cgcFlg", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("recipientId", new TableInfo.Column("recipientId", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("encryptedRecipientName", new TableInfo.Column("encryptedRecipientName", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("issuerId", new TableInfo.Column("issuerId", "TEXT", false, 8, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 9, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("licenseRank", new TableInfo.Column("licenseRank", "INTEGER", false, 10, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("gclicenseIssueAuthority", new TableInfo.Column("gclicenseIssueAuthority", "TEXT", false, 11, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("limitNumberOfGc", new TableInfo.Column("limitNumberOfGc", "INTEGER", false, 12, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("licenseResidue", new TableInfo.Column("licenseResidue", "INTEGER", false, 13, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("licenseRegistAt", new TableInfo.Column("licenseRegistAt", "TEXT", false, 14, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC313_GetLicenseInfoRecipientInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check35(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("code", new TableInfo.Column("code", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC313_GetLicenseInfoSpmlResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check36(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errMessage", new TableInfo.Column("errMessage", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("code", new TableInfo.Column("code", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("detail", new TableInfo.Column("detail", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC334_ResponseRemoteControlGetCarTypeCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check37(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("category", new TableInfo.Column("category", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("value", new TableInfo.Column("value", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC334_ResponseRemoteControlGetCarTypeItemCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check38(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("resultCode", new TableInfo.Column("resultCode", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errMessage", new TableInfo.Column("errMessage", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("code", new TableInfo.Column("code", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("detail", new TableInfo.Column("detail", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC335_CyreBexCarStateSpml", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check39(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lat", new TableInfo.Column("lat", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lon", new TableInfo.Column("lon", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC335_CyreBexCarStateSpmlInformation", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check40(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("informationType", new TableInfo.Column("informationType", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unit", new TableInfo.Column("unit", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("value", new TableInfo.Column("value", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("parentPrimary", new TableInfo.Column("parentPrimary", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC335_CyreBexCarStateSpmlInformationData", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check41(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errMessage", new TableInfo.Column("errMessage", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("resultCode", new TableInfo.Column("resultCode", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("function", new TableInfo.Column("function", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("usrId", new TableInfo.Column("usrId", "TEXT", false, 6, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("gbkmacId", new TableInfo.Column("gbkmacId", "TEXT", false, 7, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reqSvr", new TableInfo.Column("reqSvr", "TEXT", false, 8, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dtt", new TableInfo.Column("dtt", "TEXT", false, 9, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("result", new TableInfo.Column("result", "TEXT", false, 10, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("odoKm", new TableInfo.Column("odoKm", "TEXT", false, 11, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lstDtt", new TableInfo.Column("lstDtt", "TEXT", false, 12, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("neaVa", new TableInfo.Column("neaVa", "TEXT", false, 13, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC336_CyreBexGetOdoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check42(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(27);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errMessage", new TableInfo.Column("errMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("resultCode", new TableInfo.Column("resultCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("espoMemberId", new TableInfo.Column("espoMemberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dtt", new TableInfo.Column("dtt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mdfDate", new TableInfo.Column("mdfDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("travelDistanceSum", new TableInfo.Column("travelDistanceSum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("expendFuelSum", new TableInfo.Column("expendFuelSum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("co2VolumeSum", new TableInfo.Column("co2VolumeSum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelCostSum", new TableInfo.Column("averageFuelCostSum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pointSum", new TableInfo.Column("pointSum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pointRate", new TableInfo.Column("pointRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rcdNewDat", new TableInfo.Column("rcdNewDat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("carCode", new TableInfo.Column("carCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("carNameEmSize", new TableInfo.Column("carNameEmSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("carNameNormalWidth", new TableInfo.Column("carNameNormalWidth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("defaultNickname", new TableInfo.Column("defaultNickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("anonymity", new TableInfo.Column("anonymity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("participationFlag", new TableInfo.Column("participationFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("corporateIndividualFlag", new TableInfo.Column("corporateIndividualFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dpccarTyp", new TableInfo.Column("dpccarTyp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC337_EspoGetTotalEcoKarteInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check43(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC375_SettingPinCodeCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check44(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fileExtension", new TableInfo.Column("fileExtension", "TEXT", false, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imageContent", new TableInfo.Column("imageContent", "TEXT", false, 5, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC381_BelriVioFile", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check45(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("resultCode", new TableInfo.Column("resultCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errMessage", new TableInfo.Column("errMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("apiResponseResultCode", new TableInfo.Column("apiResponseResultCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("availabilityFlag", new TableInfo.Column("availabilityFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errorContent", new TableInfo.Column("errorContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC456_JudgementFunctionProposalCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check46(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mailCount", new TableInfo.Column("mailCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA119_DorraTorMailCount", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check47(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("resultCode", new TableInfo.Column("resultCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("channelEnglishName", new TableInfo.Column("channelEnglishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("channelNumber", new TableInfo.Column("channelNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("channelShopName", new TableInfo.Column("channelShopName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dealerCanonicalName", new TableInfo.Column("dealerCanonicalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dealerCode", new TableInfo.Column("dealerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dealerName", new TableInfo.Column("dealerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopAddress", new TableInfo.Column("shopAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopCode", new TableInfo.Column("shopCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopName", new TableInfo.Column("shopName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopNameKana", new TableInfo.Column("shopNameKana", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("shopPhoneNumber", new TableInfo.Column("shopPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA183_DorraTorStore", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check48(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("authCode", new TableInfo.Column("authCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("authCodeExpirationDate", new TableInfo.Column("authCodeExpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA213_AuthCodeInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check49(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("callType", new TableInfo.Column("callType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA283_OPSCallType", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check50(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("defaultImageUrl", new TableInfo.Column("defaultImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA284_DefaultImageUrl", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check51(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA285_BelriVioSort", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check52(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("recipientId", new TableInfo.Column("recipientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("encryptedRecipientName", new TableInfo.Column("encryptedRecipientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("issuerId", new TableInfo.Column("issuerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("freeItem", new TableInfo.Column("freeItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA310_OwnerAuthorityRequestInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check53(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("kind", new TableInfo.Column("kind", "TEXT", false, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("result", new TableInfo.Column("result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA311_Distributing", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check54(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("apiCode", new TableInfo.Column("apiCode", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA391_TopDisplayDataAcquisitionFailurePerCar", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check55(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(9);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("yearMonth", new TableInfo.Column("yearMonth", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelCost", new TableInfo.Column("averageFuelCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelCostComparison", new TableInfo.Column("averageFuelCostComparison", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("distanceComparison", new TableInfo.Column("distanceComparison", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("durationComparison", new TableInfo.Column("durationComparison", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA501_JalriTixYear_MonthCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check56(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(9);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("year", new TableInfo.Column("year", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelCost", new TableInfo.Column("averageFuelCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelCostComparison", new TableInfo.Column("averageFuelCostComparison", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("distanceComparison", new TableInfo.Column("distanceComparison", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("durationComparison", new TableInfo.Column("durationComparison", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA501_JalriTixYear_YearCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check57(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(10);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("yearMonth", new TableInfo.Column("yearMonth", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelCost", new TableInfo.Column("averageFuelCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelCostComparison", new TableInfo.Column("averageFuelCostComparison", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("distanceComparison", new TableInfo.Column("distanceComparison", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("durationComparison", new TableInfo.Column("durationComparison", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("acquiredAldaBexFlag", new TableInfo.Column("acquiredAldaBexFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA502_JalriTixMonth_MonthCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check58(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("yearMonthDay", new TableInfo.Column("yearMonthDay", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelCost", new TableInfo.Column("averageFuelCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageSpeed", new TableInfo.Column("averageSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tripCount", new TableInfo.Column("tripCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA502_JalriTixMonth_DayCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check59(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tripId", new TableInfo.Column("tripId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startLat", new TableInfo.Column("startLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startLon", new TableInfo.Column("startLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("arrivalLat", new TableInfo.Column("arrivalLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("arrivalLon", new TableInfo.Column("arrivalLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("arrivalTime", new TableInfo.Column("arrivalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelCost", new TableInfo.Column("averageFuelCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageSpeed", new TableInfo.Column("averageSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("trackFlg", new TableInfo.Column("trackFlg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA503_JalriTixTripCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check60(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tripId", new TableInfo.Column("tripId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startLat", new TableInfo.Column("startLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startLon", new TableInfo.Column("startLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("arrivalLat", new TableInfo.Column("arrivalLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("arrivalLon", new TableInfo.Column("arrivalLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("arrivalTime", new TableInfo.Column("arrivalTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelCost", new TableInfo.Column("averageFuelCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageSpeed", new TableInfo.Column("averageSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("trackFlg", new TableInfo.Column("trackFlg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA503_JalriTixLatestTripCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check61(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tripId", new TableInfo.Column("tripId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA504_TripTracksCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check62(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("option", new TableInfo.Column("option", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA505_JalriTixOption", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check63(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oldestDay", new TableInfo.Column("oldestDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA507_JalriTixManagement", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check64(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("anniversaryType", new TableInfo.Column("anniversaryType", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("count", new TableInfo.Column("count", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("displayedFlag", new TableInfo.Column("displayedFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA514_AnniversaryManagementInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check65(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("distanceVisible", new TableInfo.Column("distanceVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("durationVisible", new TableInfo.Column("durationVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelCostVisible", new TableInfo.Column("averageFuelCostVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageSpeedVisible", new TableInfo.Column("averageSpeedVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA515_JalriTixDataVisibleFlag", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check66(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("immediatelyCharge", new TableInfo.Column("immediatelyCharge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stopPowerSupply", new TableInfo.Column("stopPowerSupply", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nextChargeTimerReservation", new TableInfo.Column("nextChargeTimerReservation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargingTimer", new TableInfo.Column("chargingTimer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("RemoteHvac_startupEnable", new TableInfo.Column("RemoteHvac_startupEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("RemoteHvac_stopEnable", new TableInfo.Column("RemoteHvac_stopEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA517_EconOperableSpecs", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check67(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("option", new TableInfo.Column("option", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA399_TorsaRelOption", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check68(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updateDatetime", new TableInfo.Column("updateDatetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("targetMonth", new TableInfo.Column("targetMonth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("periodFrom", new TableInfo.Column("periodFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("periodTo", new TableInfo.Column("periodTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("acceleratorAssessment", new TableInfo.Column("acceleratorAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("acceleratorComment", new TableInfo.Column("acceleratorComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("brakeAssessment", new TableInfo.Column("brakeAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("brakeComment", new TableInfo.Column("brakeComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("speedAssessment", new TableInfo.Column("speedAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("speedComment", new TableInfo.Column("speedComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("insuranceFlg", new TableInfo.Column("insuranceFlg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA401_TorsaRel_SafeReportCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check69(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updateDatetime", new TableInfo.Column("updateDatetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("targetMonth", new TableInfo.Column("targetMonth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("periodFrom", new TableInfo.Column("periodFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("periodTo", new TableInfo.Column("periodTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("acceleratorAssessment", new TableInfo.Column("acceleratorAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("acceleratorComment", new TableInfo.Column("acceleratorComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("brakeAssessment", new TableInfo.Column("brakeAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("brakeComment", new TableInfo.Column("brakeComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("speedKeepAssessment", new TableInfo.Column("speedKeepAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("speedKeepComment", new TableInfo.Column("speedKeepComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("idlingAssessment", new TableInfo.Column("idlingAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("idlingComment", new TableInfo.Column("idlingComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA402_TorsaRel_EcoReportCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check70(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updateDatetime", new TableInfo.Column("updateDatetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("targetMonth", new TableInfo.Column("targetMonth", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("periodFrom", new TableInfo.Column("periodFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("periodTo", new TableInfo.Column("periodTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("acceleratorAssessment", new TableInfo.Column("acceleratorAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("acceleratorComment", new TableInfo.Column("acceleratorComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("brakeAssessment", new TableInfo.Column("brakeAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("brakeComment", new TableInfo.Column("brakeComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("speedAssessment", new TableInfo.Column("speedAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("speedComment", new TableInfo.Column("speedComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("insuranceFlg", new TableInfo.Column("insuranceFlg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA405_TorsaRel_PastSafeReportCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check71(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("updateDatetime", new TableInfo.Column("updateDatetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("targetMonth", new TableInfo.Column("targetMonth", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("periodFrom", new TableInfo.Column("periodFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("periodTo", new TableInfo.Column("periodTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("acceleratorAssessment", new TableInfo.Column("acceleratorAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("acceleratorComment", new TableInfo.Column("acceleratorComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("brakeAssessment", new TableInfo.Column("brakeAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("brakeComment", new TableInfo.Column("brakeComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("speedKeepAssessment", new TableInfo.Column("speedKeepAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("speedKeepComment", new TableInfo.Column("speedKeepComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("idlingAssessment", new TableInfo.Column("idlingAssessment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("idlingComment", new TableInfo.Column("idlingComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA406_TorsaRel_PastEcoReportCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check72(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endMonth", new TableInfo.Column("endMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startMonth", new TableInfo.Column("startMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oldestMonth", new TableInfo.Column("oldestMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA411_TorsaRelSafePeriod", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check73(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endMonth", new TableInfo.Column("endMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startMonth", new TableInfo.Column("startMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oldestMonth", new TableInfo.Column("oldestMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA412_TorsaRelEcoPeriod", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check74(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA500_IdentifyVehicle", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check75(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("positionReceiveDatetime", new TableInfo.Column("positionReceiveDatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA569_CyreBexVehiclePositionInformation", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check76(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ops", new TableInfo.Column("ops", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("opsPlus", new TableInfo.Column("opsPlus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA598_OperatorServiceApplicable", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check77(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("vin", new TableInfo.Column("vin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("carName", new TableInfo.Column("carName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isDefaultNickname", new TableInfo.Column("isDefaultNickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hardwareType", new TableInfo.Column("hardwareType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("vehicleType", new TableInfo.Column("vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("activatedFlag", new TableInfo.Column("activatedFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("alternativeUserIdFlag", new TableInfo.Column("alternativeUserIdFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("solarEcuFlag", new TableInfo.Column("solarEcuFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("appForceUpdateInformation", new TableInfo.Column("appForceUpdateInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("appForceUpdateInformationType", new TableInfo.Column("appForceUpdateInformationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("canBTSerialNumber", new TableInfo.Column("canBTSerialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("stopEnable", new TableInfo.Column("stopEnable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA572_EConnect18SpecDataVehicleInformation", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check78(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA572_EConnect18SpecDataSrvSetInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check79(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA573_Before18PhvFlag", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check80(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("accuracy", new TableInfo.Column("accuracy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA580_Econnect18GetVehicleDataResPosition", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check81(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(30);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("longLifeMode", new TableInfo.Column("longLifeMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("socForDisplay", new TableInfo.Column("socForDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("socForDisplayUnit", new TableInfo.Column("socForDisplayUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("plugInChargeRemainingTime", new TableInfo.Column("plugInChargeRemainingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("plugInChargeRemainingTimeUnit", new TableInfo.Column("plugInChargeRemainingTimeUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hvControlMode", new TableInfo.Column("hvControlMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("plugInEVRange", new TableInfo.Column("plugInEVRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("plugInEVRangeUnit", new TableInfo.Column("plugInEVRangeUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("plugInInformationDisplayData", new TableInfo.Column("plugInInformationDisplayData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("acPowerSupplyStatus", new TableInfo.Column("acPowerSupplyStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("plugConnectionStatus", new TableInfo.Column("plugConnectionStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timerSettingStatus", new TableInfo.Column("timerSettingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timeToStart", new TableInfo.Column("timeToStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timeToStartUnit", new TableInfo.Column("timeToStartUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("anticipatedTimeToComplete", new TableInfo.Column("anticipatedTimeToComplete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("anticipatedTimeToCompleteUnit", new TableInfo.Column("anticipatedTimeToCompleteUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("igSwSignal", new TableInfo.Column("igSwSignal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("accsWSignal", new TableInfo.Column("accsWSignal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("driversDoorLockPositionSW", new TableInfo.Column("driversDoorLockPositionSW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("passengersDoorLockPositionSW", new TableInfo.Column("passengersDoorLockPositionSW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearRightSideDoorLockPositionSW", new TableInfo.Column("rearRightSideDoorLockPositionSW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearLeftSideDoorLockPositionSW", new TableInfo.Column("rearLeftSideDoorLockPositionSW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("backDoorLockPositionSW", new TableInfo.Column("backDoorLockPositionSW", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("driversWindowPosition", new TableInfo.Column("driversWindowPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("passengersWindowPosition", new TableInfo.Column("passengersWindowPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearRightSideWindowPosition", new TableInfo.Column("rearRightSideWindowPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearLeftSideWindowPosition", new TableInfo.Column("rearLeftSideWindowPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA580_Econnect18GetVehicleDataResChargeInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check82(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(15);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("preAirConditioningMode", new TableInfo.Column("preAirConditioningMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hvPreAirConditioningInhibitSignal", new TableInfo.Column("hvPreAirConditioningInhibitSignal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("blowerStatus", new TableInfo.Column("blowerStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cabinTemperature", new TableInfo.Column("cabinTemperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cabinTemperatureUnit", new TableInfo.Column("cabinTemperatureUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("preAirConditioningOffRequest", new TableInfo.Column("preAirConditioningOffRequest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("igSWSignal", new TableInfo.Column("igSWSignal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("acCSWSignal", new TableInfo.Column("acCSWSignal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("highPressureBatteryRemainedAmount", new TableInfo.Column("highPressureBatteryRemainedAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errorStatement", new TableInfo.Column("errorStatement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("recentlyPreAcStartTime", new TableInfo.Column("recentlyPreAcStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA580_Econnect18GetVehicleDataResPreAcInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check83(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("odometerInformation", new TableInfo.Column("odometerInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("odometerInformationUnit", new TableInfo.Column("odometerInformationUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("evMileage", new TableInfo.Column("evMileage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("evMileageUnit", new TableInfo.Column("evMileageUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("restOfDriveRangeOnTheHighway", new TableInfo.Column("restOfDriveRangeOnTheHighway", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("restOfDriveRangeOnTheHighwayUnit", new TableInfo.Column("restOfDriveRangeOnTheHighwayUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("restOfDriveRangeOnTheCity", new TableInfo.Column("restOfDriveRangeOnTheCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("restOfDriveRangeOnTheCityUnit", new TableInfo.Column("restOfDriveRangeOnTheCityUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hvControlMode", new TableInfo.Column("hvControlMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA580_Econnect18GetVehicleDataResDriveMonitor", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check84(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(17);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("plugStatus", new TableInfo.Column("plugStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("plugInInformationDisplayData08", new TableInfo.Column("plugInInformationDisplayData08", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeSettingError", new TableInfo.Column("chargeSettingError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeSettingStatus", new TableInfo.Column("chargeSettingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeSettingType", new TableInfo.Column("chargeSettingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeWeekdaySelect", new TableInfo.Column("chargeWeekdaySelect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeStartTime", new TableInfo.Column("chargeStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeFinishTime", new TableInfo.Column("chargeFinishTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("connectorLockState", new TableInfo.Column("connectorLockState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("gasolinePowerSupplyRemainingTime", new TableInfo.Column("gasolinePowerSupplyRemainingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("batteryPowerSupplyRemainingTime", new TableInfo.Column("batteryPowerSupplyRemainingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fuelGageIndicationSignal", new TableInfo.Column("fuelGageIndicationSignal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fuelGageStateSignal", new TableInfo.Column("fuelGageStateSignal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("plugInEVDistanceSubtractionRate", new TableInfo.Column("plugInEVDistanceSubtractionRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA580_Econnect18GetVehicleDataResChargeInfo2", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check85(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("defrosterIndicator", new TableInfo.Column("defrosterIndicator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rearDefrosterIndicator", new TableInfo.Column("rearDefrosterIndicator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("driversSeatTempretureIndicator", new TableInfo.Column("driversSeatTempretureIndicator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("preAirConditioningRemainingTime", new TableInfo.Column("preAirConditioningRemainingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA580_Econnect18GetVehicleDataResPreAcInfo2", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check86(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalPowerGenerationValue", new TableInfo.Column("totalPowerGenerationValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalPowerGenerationValueUnit", new TableInfo.Column("totalPowerGenerationValueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalEVDistance", new TableInfo.Column("totalEVDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("totalEVDistanceUnit", new TableInfo.Column("totalEVDistanceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA580_Econnect18GetVehicleDataResSolarInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check87(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("targetMonth", new TableInfo.Column("targetMonth", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("powerGenerationValue", new TableInfo.Column("powerGenerationValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("powerGenerationValueUnit", new TableInfo.Column("powerGenerationValueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA580_Econnect18GetVehicleDataMonthlyInformation", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check88(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(9);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("commandRequestID", new TableInfo.Column("commandRequestID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("commandID", new TableInfo.Column("commandID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("operatedObject", new TableInfo.Column("operatedObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("operationCommand", new TableInfo.Column("operationCommand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("commandStatus", new TableInfo.Column("commandStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endDateTime", new TableInfo.Column("endDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA580_Econnect18GetVehicleDataResRemoteControlInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check89(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errorStatement", new TableInfo.Column("errorStatement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("spuiResultCode", new TableInfo.Column("spuiResultCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA589_Econnect18Subscribe", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check90(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(19);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("min", new TableInfo.Column("min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("seqNo", new TableInfo.Column("seqNo", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("payment", new TableInfo.Column("payment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("odo", new TableInfo.Column("odo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mileage", new TableInfo.Column("mileage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("amountUnitPrice", new TableInfo.Column("amountUnitPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("remainingFuel", new TableInfo.Column("remainingFuel", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageUnitPriceAfter", new TableInfo.Column("averageUnitPriceAfter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageUnitPriceBefore", new TableInfo.Column("averageUnitPriceBefore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelMileage", new TableInfo.Column("averageFuelMileage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("averageFuelConsumption", new TableInfo.Column("averageFuelConsumption", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA590_HydrogenInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check91(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("powerConsumptionValue", new TableInfo.Column("powerConsumptionValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA591_PowerConsumptionInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check92(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("month", new TableInfo.Column("month", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("monthAverageFuelMileage", new TableInfo.Column("monthAverageFuelMileage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("monthAverageFuelConsumption", new TableInfo.Column("monthAverageFuelConsumption", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA593_HydrogenInfoMonth", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check93(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(9);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("accOffTime", new TableInfo.Column("accOffTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fuel", new TableInfo.Column("fuel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("powerSuppliableMaxTime", new TableInfo.Column("powerSuppliableMaxTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("powerSuppliableTime", new TableInfo.Column("powerSuppliableTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("drivableArea", new TableInfo.Column("drivableArea", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA594_FCVCarInfo", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check94(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
        columns.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemKbn", new TableInfo.Column("itemKbn", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemKbnName", new TableInfo.Column("itemKbnName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("decisionResult", new TableInfo.Column("decisionResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("decisionDate", new TableInfo.Column("decisionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ItemAdvice", new TableInfo.Column("ItemAdvice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("DATA601_HealthCheckReportInfoItem", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check95(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("opsNaviFlag", new TableInfo.Column("opsNaviFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("gSecurityFlag", new TableInfo.Column("gSecurityFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("healthCheckReportFlag", new TableInfo.Column("healthCheckReportFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("espoUse", new TableInfo.Column("espoUse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("econnectFlag", new TableInfo.Column("econnectFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mycarfinderUseFlag", new TableInfo.Column("mycarfinderUseFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC094_ServiceInfoResponseCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check96(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("resultCode", new TableInfo.Column("resultCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("errMessage", new TableInfo.Column("errMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("resultCD", new TableInfo.Column("resultCD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("requestHashCode", new TableInfo.Column("requestHashCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("opsContractDivision", new TableInfo.Column("opsContractDivision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC372_ContractForOPSCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    private static RoomOpenHelper.ValidationResult check97(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reservNo", new TableInfo.Column("reservNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("switchDate", new TableInfo.Column("switchDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("imobiStatus", new TableInfo.Column("imobiStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reqStatus", new TableInfo.Column("reqStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return compare(db, new TableInfo("FUNC157_SelterelStateCache", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0)));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "func001_monthlysolarcumulativepowergenerationcache", "func001_vehicleinformationresponsecache", "FUNC001_TimerChargeInfoCache", "FUNC041_AirconOptionCache", "FUNC061_BelriVioList", "FUNC094_ApplicableplanInfoResponseCache", "FUNC094_AuthResponseCache", "FUNC094_CardInfoResponseCache", "FUNC094_ContractExtraResponseCache", "FUNC094_ContractInfoResponseCache", "FUNC094_DeviceDirectionInfoResponseCache", "FUNC094_DigikeyInfoResponseCache", "FUNC094_GroupInformationResponseCache", "FUNC094_InclusionOptionServiceTypeResponseCache", "FUNC094_MemberInfoResponseCache", "FUNC094_MmResponseCache", "FUNC094_NavigationInfoResponseCache", "FUNC094_OptionServiceInformationResponseCache", "FUNC094_PlanInformationResponseCache", "FUNC094_SubOptionGroupInformationResponseCache", "FUNC094_ServiceFlagInfoResponseCache", "FUNC094_ServiceInfoResponseCache", "FUNC094_ServicePlanIdResponseCache", "FUNC094_SubOptionInformationResponseCache", "FUNC094_VehicleInfoResponseCache", "FUNC094_VehicleNameInfoResponseCache", "FUNC117_PushNotificationSettingResponseCache", "FUNC117_SecuritySetNotificationSettingResponseCache", "FUNC117_EconMailPushNotificationSettingsResponseCache", "FUNC151_SelterelReserveTimerCache", "FUNC151_RepetitionInfo", "FUNC157_SelterelStateCache", "FUNC173_OpeEConacReservationGetCache", "FUNC173Conv_OpeEConacReservationGetCache", "FUNC180_CyreBexRemoteCancelCache", "FUNC313_GetLicenseInfoOwnerInfoResponseCache", "FUNC313_GetLicenseInfoRecipientInfoResponseCache", "FUNC313_GetLicenseInfoSpmlResponseCache", "FUNC334_ResponseRemoteControlGetCarTypeCache", "FUNC334_ResponseRemoteControlGetCarTypeItemCache", "FUNC335_CyreBexCarStateSpml", "FUNC335_CyreBexCarStateSpmlInformation", "FUNC335_CyreBexCarStateSpmlInformationData", "FUNC336_CyreBexGetOdoResponseCache", "FUNC337_EspoGetTotalEcoKarteInfoResponseCache", "FUNC372_ContractForOPSCache", "FUNC375_SettingPinCodeCache", "FUNC381_BelriVioFile", "FUNC456_JudgementFunctionProposalCache", "DATA119_DorraTorMailCount", "DATA183_DorraTorStore", "DATA213_AuthCodeInfo", "DATA283_OPSCallType", "DATA284_DefaultImageUrl", "DATA285_BelriVioSort", "DATA310_OwnerAuthorityRequestInfo", "DATA311_Distributing", "DATA391_TopDisplayDataAcquisitionFailurePerCar", "DATA501_JalriTixYear_MonthCache", "DATA501_JalriTixYear_YearCache", "DATA502_JalriTixMonth_MonthCache", "DATA502_JalriTixMonth_DayCache", "DATA503_JalriTixTripCache", "DATA503_JalriTixLatestTripCache", "DATA504_TripTracksCache", "DATA505_JalriTixOption", "DATA507_JalriTixManagement", "DATA514_AnniversaryManagementInfo", "DATA515_JalriTixDataVisibleFlag", "DATA517_EconOperableSpecs", "DATA399_TorsaRelOption", "DATA401_TorsaRel_SafeReportCache", "DATA402_TorsaRel_EcoReportCache", "DATA405_TorsaRel_PastSafeReportCache", "DATA406_TorsaRel_PastEcoReportCache", "DATA411_TorsaRelSafePeriod", "DATA412_TorsaRelEcoPeriod", "DATA500_IdentifyVehicle", "DATA569_CyreBexVehiclePositionInformation", "DATA598_OperatorServiceApplicable", "DATA572_EConnect18SpecDataVehicleInformation", "DATA572_EConnect18SpecDataSrvSetInfo", "DATA573_Before18PhvFlag", "DATA580_Econnect18GetVehicleDataResPosition", "DATA580_Econnect18GetVehicleDataResChargeInfo", "DATA580_Econnect18GetVehicleDataResPreAcInfo", "DATA580_Econnect18GetVehicleDataResDriveMonitor", "DATA580_Econnect18GetVehicleDataResChargeInfo2", "DATA580_Econnect18GetVehicleDataResPreAcInfo2", "DATA580_Econnect18GetVehicleDataResSolarInfo", "DATA580_Econnect18GetVehicleDataMonthlyInformation", "DATA580_Econnect18GetVehicleDataResRemoteControlInfo", "DATA589_Econnect18Subscribe", "DATA590_HydrogenInfo", "DATA591_PowerConsumptionInfo", "DATA593_HydrogenInfoMonth", "DATA594_FCVCarInfo", "DATA601_HealthCheckReportInfoItem");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `func001_monthlysolarcumulativepowergenerationcache`");
            db.execSQL("DELETE FROM `func001_vehicleinformationresponsecache`");
            db.execSQL("DELETE FROM `FUNC001_TimerChargeInfoCache`");
            db.execSQL("DELETE FROM `FUNC041_AirconOptionCache`");
            db.execSQL("DELETE FROM `FUNC061_BelriVioList`");
            db.execSQL("DELETE FROM `FUNC094_ApplicableplanInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_AuthResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_CardInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_ContractExtraResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_ContractInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_DeviceDirectionInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_DigikeyInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_GroupInformationResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_InclusionOptionServiceTypeResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_MemberInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_MmResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_NavigationInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_OptionServiceInformationResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_PlanInformationResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_SubOptionGroupInformationResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_ServiceFlagInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_ServiceInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_ServicePlanIdResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_SubOptionInformationResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_VehicleInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC094_VehicleNameInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC117_PushNotificationSettingResponseCache`");
            db.execSQL("DELETE FROM `FUNC117_SecuritySetNotificationSettingResponseCache`");
            db.execSQL("DELETE FROM `FUNC117_EconMailPushNotificationSettingsResponseCache`");
            db.execSQL("DELETE FROM `FUNC151_SelterelReserveTimerCache`");
            db.execSQL("DELETE FROM `FUNC151_RepetitionInfo`");
            db.execSQL("DELETE FROM `FUNC173_OpeEConacReservationGetCache`");
            db.execSQL("DELETE FROM `FUNC173Conv_OpeEConacReservationGetCache`");
            db.execSQL("DELETE FROM `FUNC180_CyreBexRemoteCancelCache`");
            db.execSQL("DELETE FROM `FUNC313_GetLicenseInfoOwnerInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC313_GetLicenseInfoRecipientInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC313_GetLicenseInfoSpmlResponseCache`");
            db.execSQL("DELETE FROM `FUNC334_ResponseRemoteControlGetCarTypeCache`");
            db.execSQL("DELETE FROM `FUNC334_ResponseRemoteControlGetCarTypeItemCache`");
            db.execSQL("DELETE FROM `FUNC335_CyreBexCarStateSpml`");
            db.execSQL("DELETE FROM `FUNC335_CyreBexCarStateSpmlInformation`");
            db.execSQL("DELETE FROM `FUNC335_CyreBexCarStateSpmlInformationData`");
            db.execSQL("DELETE FROM `FUNC336_CyreBexGetOdoResponseCache`");
            db.execSQL("DELETE FROM `FUNC337_EspoGetTotalEcoKarteInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC157_SelterelStateCache`");
            db.execSQL("DELETE FROM `FUNC372_ContractForOPSCache`");
            db.execSQL("DELETE FROM `FUNC375_SettingPinCodeCache`");
            db.execSQL("DELETE FROM `FUNC381_BelriVioFile`");
            db.execSQL("DELETE FROM `FUNC456_JudgementFunctionProposalCache`");
            db.execSQL("DELETE FROM `DATA119_DorraTorMailCount`");
            db.execSQL("DELETE FROM `DATA183_DorraTorStore`");
            db.execSQL("DELETE FROM `DATA213_AuthCodeInfo`");
            db.execSQL("DELETE FROM `DATA283_OPSCallType`");
            db.execSQL("DELETE FROM `DATA284_DefaultImageUrl`");
            db.execSQL("DELETE FROM `DATA285_BelriVioSort`");
            db.execSQL("DELETE FROM `DATA310_OwnerAuthorityRequestInfo`");
            db.execSQL("DELETE FROM `DATA311_Distributing`");
            db.execSQL("DELETE FROM `DATA391_TopDisplayDataAcquisitionFailurePerCar`");
            db.execSQL("DELETE FROM `DATA501_JalriTixYear_MonthCache`");
            db.execSQL("DELETE FROM `DATA501_JalriTixYear_YearCache`");
            db.execSQL("DELETE FROM `DATA502_JalriTixMonth_MonthCache`");
            db.execSQL("DELETE FROM `DATA502_JalriTixMonth_DayCache`");
            db.execSQL("DELETE FROM `DATA503_JalriTixTripCache`");
            db.execSQL("DELETE FROM `DATA503_JalriTixLatestTripCache`");
            db.execSQL("DELETE FROM `DATA504_TripTracksCache`");
            db.execSQL("DELETE FROM `DATA505_JalriTixOption`");
            db.execSQL("DELETE FROM `DATA507_JalriTixManagement`");
            db.execSQL("DELETE FROM `DATA514_AnniversaryManagementInfo`");
            db.execSQL("DELETE FROM `DATA515_JalriTixDataVisibleFlag`");
            db.execSQL("DELETE FROM `DATA517_EconOperableSpecs`");
            db.execSQL("DELETE FROM `DATA399_TorsaRelOption`");
            db.execSQL("DELETE FROM `DATA401_TorsaRel_SafeReportCache`");
            db.execSQL("DELETE FROM `DATA402_TorsaRel_EcoReportCache`");
            db.execSQL("DELETE FROM `DATA405_TorsaRel_PastSafeReportCache`");
            db.execSQL("DELETE FROM `DATA406_TorsaRel_PastEcoReportCache`");
            db.execSQL("DELETE FROM `DATA411_TorsaRelSafePeriod`");
            db.execSQL("DELETE FROM `DATA412_TorsaRelEcoPeriod`");
            db.execSQL("DELETE FROM `DATA500_IdentifyVehicle`");
            db.execSQL("DELETE FROM `DATA569_CyreBexVehiclePositionInformation`");
            db.execSQL("DELETE FROM `DATA598_OperatorServiceApplicable`");
            db.execSQL("DELETE FROM `DATA572_EConnect18SpecDataVehicleInformation`");
            db.execSQL("DELETE FROM `DATA572_EConnect18SpecDataSrvSetInfo`");
            db.execSQL("DELETE FROM `DATA573_Before18PhvFlag`");
            db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResPosition`");
            db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResChargeInfo`");
            db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResPreAcInfo`");
            db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResDriveMonitor`");
            db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResChargeInfo2`");
            db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResPreAcInfo2`");
            db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResSolarInfo`");
            db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataMonthlyInformation`");
            db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResRemoteControlInfo`");
            db.execSQL("DELETE FROM `DATA589_Econnect18Subscribe`");
            db.execSQL("DELETE FROM `DATA590_HydrogenInfo`");
            db.execSQL("DELETE FROM `DATA591_PowerConsumptionInfo`");
            db.execSQL("DELETE FROM `DATA593_HydrogenInfoMonth`");
            db.execSQL("DELETE FROM `DATA594_FCVCarInfo`");
            db.execSQL("DELETE FROM `DATA601_HealthCheckReportInfoItem`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(app.dao.BaseRecordDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.EntityDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.DriveRecordDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ChargeSummaryDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.VehicleRecordDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ScheduleDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.DeviceRecordDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.StatusRecordDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.DataRecordDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.EcoReportCacheInserter.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.EcoReportCacheQueries.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AnniversaryDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.CarLogDataSource.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.LicenseInfo2.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.RelationDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.BatchDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.DistributingDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.UpsertDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ServiceRecordDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.RecordListDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AbstractInsertDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AbstractDataDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AbstractInfoDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AbstractDistributingDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.DiagnosisScoreDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.HealthCheckReportDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AbstractHealthCheckReportDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ServiceDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ListCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AbstractAcquisitionFailureDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.BulkDeleteDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.CarTypeServiceDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AbstractLiveInfoDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.IdentifyVehicleDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.RelationCache.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.ServiceCache.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.FunctionCache.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.ContractCache.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.MemberCacheBase.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.RelationStore.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.ResponseListener.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.ItemDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ItemInsertDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.BelriVioCacheBase.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.BaseSolarCumulativeDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.ServiceDetailCache.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ServiceProfileDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.DigikeyDaoBase.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.SecurityNotificationDaoBase.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ReportCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.ResponseRemover.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.NavigationInfoCacheBase.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.VehicleListDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.VehicleInfoCache.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.ContractCacheBase.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.VehicleNameDaoBase.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.ResponseCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ConfigDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AbstractMailCountDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.ServicePlanDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.CardCache.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ImageQueryDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.DeleteQueryBase.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.ProposalQueryDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ServiceInsertDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.KeyedItemDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.KeyedRecordDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.SafeReportCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.SafeReportSummaryDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AbstractChargeInfoDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ChargeInfoQueryDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ChargeInfoWriteDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.ResponseCacheBase.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.ResponseCache.class, Collections.<Class<?>>emptyList());
        map.put(app.callback.ResponseCallback.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.RepetitionInfoDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ItemDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.ProposalCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.ServiceCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.GroupCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.VehicleDataDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.DriveScoreDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.LookupDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.ServiceRelationDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.ReplaceableListDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.VehicleCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache6.ContractCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.DeviceDirectionCacheBase.class, Collections.<Class<?>>emptyList());
        map.put(app.cache4.ServiceInfoCacheDaoDelete.class, Collections.<Class<?>>emptyList());
        return map;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public app.dao.BaseRecordDao baseRecordDao() {
        if (this.baseRecordDaoInstance != null) {
            return this.baseRecordDaoInstance;
        }
        synchronized (this) {
            if (this.baseRecordDaoInstance == null) {
                this.baseRecordDaoInstance = new app.dao.DorraTorStoreDaoImpl(this);
            }
            return this.baseRecordDaoInstance;
        }
    }

    @Override
    public app.dao.EntityDao entityDao() {
        if (this.entityDaoInstance != null) {
            return this.entityDaoInstance;
        }
        synchronized (this) {
            if (this.entityDaoInstance == null) {
                this.entityDaoInstance = new app.dao.DefaultImageUrlDaoImpl(this);
            }
            return this.entityDaoInstance;
        }
    }

    @Override
    public app.dao.DriveRecordDao driveRecordDao() {
        if (this.driveRecordDaoInstance != null) {
            return this.driveRecordDaoInstance;
        }
        synchronized (this) {
            if (this.driveRecordDaoInstance == null) {
                this.driveRecordDaoInstance = new app.dao.ImageSortDao(this);
            }
            return this.driveRecordDaoInstance;
        }
    }

    @Override
    public app.dao.ChargeSummaryDao chargeSummaryDao() {
        if (this.chargeSummaryDaoInstance != null) {
            return this.chargeSummaryDaoInstance;
        }
        synchronized (this) {
            if (this.chargeSummaryDaoInstance == null) {
                this.chargeSummaryDaoInstance = new app.dao.MonthDayCacheDao(this);
            }
            return this.chargeSummaryDaoInstance;
        }
    }

    @Override
    public app.dao.VehicleRecordDao vehicleRecordDao() {
        if (this.vehicleRecordDaoInstance != null) {
            return this.vehicleRecordDaoInstance;
        }
        synchronized (this) {
            if (this.vehicleRecordDaoInstance == null) {
                this.vehicleRecordDaoInstance = new app.dao.SubscribeDao(this);
            }
            return this.vehicleRecordDaoInstance;
        }
    }

    @Override
    public app.dao.ScheduleDao scheduleDao() {
        if (this.scheduleDaoInstance != null) {
            return this.scheduleDaoInstance;
        }
        synchronized (this) {
            if (this.scheduleDaoInstance == null) {
                this.scheduleDaoInstance = new app.dao.VehicleMonthlyInfoDao(this);
            }
            return this.scheduleDaoInstance;
        }
    }

    @Override
    public app.dao.DeviceRecordDao deviceRecordDao() {
        if (this.deviceRecordDaoInstance != null) {
            return this.deviceRecordDaoInstance;
        }
        synchronized (this) {
            if (this.deviceRecordDaoInstance == null) {
                this.deviceRecordDaoInstance = new app.dao.VehiclePositionDaoImpl(this);
            }
            return this.deviceRecordDaoInstance;
        }
    }

    @Override
    public app.dao.StatusRecordDao statusRecordDao() {
        if (this.statusRecordDaoInstance != null) {
            return this.statusRecordDaoInstance;
        }
        synchronized (this) {
            if (this.statusRecordDaoInstance == null) {
                this.statusRecordDaoInstance = new app.dao.OperatorServiceApplicableDao(this);
            }
            return this.statusRecordDaoInstance;
        }
    }

    @Override
    public app.dao.DataRecordDao dataRecordDao() {
        if (this.dataRecordDaoInstance != null) {
            return this.dataRecordDaoInstance;
        }
        synchronized (this) {
            if (this.dataRecordDaoInstance == null) {
                this.dataRecordDaoInstance = new app.dao.SpecDataSrvSetDao(this);
            }
            return this.dataRecordDaoInstance;
        }
    }

    @Override
    public app.dao.EcoReportCacheInserter ecoReportCacheInserter() {
        if (this.ecoReportCacheInserterInstance != null) {
            return this.ecoReportCacheInserterInstance;
        }
        synchronized (this) {
            if (this.ecoReportCacheInserterInstance == null) {
                this.ecoReportCacheInserterInstance = new app.dao.DriveMonitorDao(this);
            }
            return this.ecoReportCacheInserterInstance;
        }
    }

    @Override
    public app.dao.EcoReportCacheQueries ecoReportCacheQueries() {
        if (this.ecoReportCacheQueriesInstance != null) {
            return this.ecoReportCacheQueriesInstance;
        }
        synchronized (this) {
            if (this.ecoReportCacheQueriesInstance == null) {
                this.ecoReportCacheQueriesInstance = new app.dao.MonthlyCostDao(this);
            }
            return this.ecoReportCacheQueriesInstance;
        }
    }

    @Override
    public app.dao.AnniversaryDao anniversaryDao() {
        if (this.anniversaryDaoInstance != null) {
            return this.anniversaryDaoInstance;
        }
        synchronized (this) {
            if (this.anniversaryDaoInstance == null) {
                this.anniversaryDaoInstance = new app.dao.HydrogenInfoDao(this);
            }
            return this.anniversaryDaoInstance;
        }
    }

    @Override
    public app.dao.CarLogDataSource carLogDataSource() {
        if (this.carLogDataSourceInstance != null) {
            return this.carLogDataSourceInstance;
        }
        synchronized (this) {
            if (this.carLogDataSourceInstance == null) {
                this.carLogDataSourceInstance = new app.dao.CarLogDao(this);
            }
            return this.carLogDataSourceInstance;
        }
    }

    @Override
    public app.dao.LicenseInfo2 licenseInfo2() {
        if (this.licenseInfo2Instance != null) {
            return this.licenseInfo2Instance;
        }
        synchronized (this) {
            if (this.licenseInfo2Instance == null) {
                this.licenseInfo2Instance = new app.dao.LicenseInfo2Impl(this);
            }
            return this.licenseInfo2Instance;
        }
    }

    @Override
    public app.dao.RelationDao relationDao() {
        if (this.relationDaoInstance != null) {
            return this.relationDaoInstance;
        }
        synchronized (this) {
            if (this.relationDaoInstance == null) {
                this.relationDaoInstance = new app.dao.TorsaRelEcoReportCacheDao(this);
            }
            return this.relationDaoInstance;
        }
    }

    @Override
    public app.dao.BatchDao batchDao() {
        if (this.batchDaoInstance != null) {
            return this.batchDaoInstance;
        }
        synchronized (this) {
            if (this.batchDaoInstance == null) {
                this.batchDaoInstance = new app.dao.VehicleInformationDao(this);
            }
            return this.batchDaoInstance;
        }
    }

    @Override
    public app.dao.DistributingDao distributingDao() {
        if (this.distributingDaoInstance != null) {
            return this.distributingDaoInstance;
        }
        synchronized (this) {
            if (this.distributingDaoInstance == null) {
                this.distributingDaoInstance = new app.dao.DistributingDaoImpl(this);
            }
            return this.distributingDaoInstance;
        }
    }

    @Override
    public app.dao.UpsertDao upsertDao() {
        if (this.upsertDaoInstance != null) {
            return this.upsertDaoInstance;
        }
        synchronized (this) {
            if (this.upsertDaoInstance == null) {
                this.upsertDaoInstance = new app.dao.CyreBexVehiclePositionDao(this);
            }
            return this.upsertDaoInstance;
        }
    }

    @Override
    public app.dao.ServiceRecordDao serviceRecordDao() {
        if (this.serviceRecordDaoInstance != null) {
            return this.serviceRecordDaoInstance;
        }
        synchronized (this) {
            if (this.serviceRecordDaoInstance == null) {
                this.serviceRecordDaoInstance = new app.dao.AnniversaryDaoImpl(this);
            }
            return this.serviceRecordDaoInstance;
        }
    }

    @Override
    public app.dao.RecordListDao recordListDao() {
        if (this.recordListDaoInstance != null) {
            return this.recordListDaoInstance;
        }
        synchronized (this) {
            if (this.recordListDaoInstance == null) {
                this.recordListDaoInstance = new app.dao.YearCacheDao(this);
            }
            return this.recordListDaoInstance;
        }
    }

    @Override
    public app.dao.AbstractInsertDao abstractInsertDao() {
        if (this.abstractInsertDaoInstance != null) {
            return this.abstractInsertDaoInstance;
        }
        synchronized (this) {
            if (this.abstractInsertDaoInstance == null) {
                this.abstractInsertDaoInstance = new app.dao.RemoteControlInfoDao(this);
            }
            return this.abstractInsertDaoInstance;
        }
    }

    @Override
    public app.dao.AbstractDataDao abstractDataDao() {
        if (this.abstractDataDaoInstance != null) {
            return this.abstractDataDaoInstance;
        }
        synchronized (this) {
            if (this.abstractDataDaoInstance == null) {
                this.abstractDataDaoInstance = new app.dao.MonthCacheDao(this);
            }
            return this.abstractDataDaoInstance;
        }
    }

    @Override
    public app.dao.AbstractInfoDao abstractInfoDao() {
        if (this.abstractInfoDaoInstance != null) {
            return this.abstractInfoDaoInstance;
        }
        synchronized (this) {
            if (this.abstractInfoDaoInstance == null) {
                this.abstractInfoDaoInstance = new app.dao.TripCacheDao_Impl(this);
            }
            return this.abstractInfoDaoInstance;
        }
    }

    @Override
    public app.dao.AbstractDistributingDao abstractDistributingDao() {
        if (this.abstractDistributingDaoInstance != null) {
            return this.abstractDistributingDaoInstance;
        }
        synchronized (this) {
            if (this.abstractDistributingDaoInstance == null) {
                this.abstractDistributingDaoInstance = new app.dao.AuthCodeInfoDao(this);
            }
            return this.abstractDistributingDaoInstance;
        }
    }

    @Override
    public app.dao.DiagnosisScoreDao diagnosisScoreDao() {
        if (this.diagnosisScoreDaoInstance != null) {
            return this.diagnosisScoreDaoInstance;
        }
        synchronized (this) {
            if (this.diagnosisScoreDaoInstance == null) {
                this.diagnosisScoreDaoInstance = new app.dao.IdentifyVehicleDaoImpl(this);
            }
            return this.diagnosisScoreDaoInstance;
        }
    }

    @Override
    public app.dao.HealthCheckReportDao healthCheckReportDao() {
        if (this.healthCheckReportDaoInstance != null) {
            return this.healthCheckReportDaoInstance;
        }
        synchronized (this) {
            if (this.healthCheckReportDaoInstance == null) {
                this.healthCheckReportDaoInstance = new app.dao.TripTrackDao_Impl(this);
            }
            return this.healthCheckReportDaoInstance;
        }
    }

    @Override
    public app.dao.AbstractHealthCheckReportDao healthCheckReportDao2() {
        if (this.healthCheckReportDao2Instance != null) {
            return this.healthCheckReportDao2Instance;
        }
        synchronized (this) {
            if (this.healthCheckReportDao2Instance == null) {
                this.healthCheckReportDao2Instance = new app.dao.HealthCheckReportDaoImpl(this);
            }
            return this.healthCheckReportDao2Instance;
        }
    }

    @Override
    public app.dao.ServiceDao serviceDao() {
        if (this.serviceDaoInstance != null) {
            return this.serviceDaoInstance;
        }
        synchronized (this) {
            if (this.serviceDaoInstance == null) {
                this.serviceDaoInstance = new app.dao.ServiceDaoImpl(this);
            }
            return this.serviceDaoInstance;
        }
    }

    @Override
    public app.dao.ListCacheDao listCacheDao() {
        if (this.listCacheDaoInstance != null) {
            return this.listCacheDaoInstance;
        }
        synchronized (this) {
            if (this.listCacheDaoInstance == null) {
                this.listCacheDaoInstance = new app.dao.HydrogenInfoMonthDaoImpl(this);
            }
            return this.listCacheDaoInstance;
        }
    }

    @Override
    public app.dao.AbstractAcquisitionFailureDao carLogDao2() {
        if (this.carLogDao2Instance != null) {
            return this.carLogDao2Instance;
        }
        synchronized (this) {
            if (this.carLogDao2Instance == null) {
                this.carLogDao2Instance = new app.dao.AcquisitionFailureDao(this);
            }
            return this.carLogDao2Instance;
        }
    }

    @Override
    public app.dao.BulkDeleteDao bulkDeleteDao() {
        if (this.bulkDeleteDaoInstance != null) {
            return this.bulkDeleteDaoInstance;
        }
        synchronized (this) {
            if (this.bulkDeleteDaoInstance == null) {
                this.bulkDeleteDaoInstance = new app.dao.PreAcInfoDaoImpl(this);
            }
            return this.bulkDeleteDaoInstance;
        }
    }

    @Override
    public app.cache6.CarTypeServiceDao serviceCacheDao2() {
        if (this.serviceCacheDao2Instance != null) {
            return this.serviceCacheDao2Instance;
        }
        synchronized (this) {
            if (this.serviceCacheDao2Instance == null) {
                this.serviceCacheDao2Instance = new app.cache6.CarTypeServiceDaoImpl(this);
            }
            return this.serviceCacheDao2Instance;
        }
    }

    @Override
    public app.dao.AbstractLiveInfoDao abstractLiveInfoDao() {
        if (this.abstractLiveInfoDaoInstance != null) {
            return this.abstractLiveInfoDaoInstance;
        }
        synchronized (this) {
            if (this.abstractLiveInfoDaoInstance == null) {
                this.abstractLiveInfoDaoInstance = new app.dao.CarLogVisibilityDao(this);
            }
            return this.abstractLiveInfoDaoInstance;
        }
    }

    @Override
    public app.dao.IdentifyVehicleDao identifyVehicleDao() {
        if (this.identifyVehicleDaoInstance != null) {
            return this.identifyVehicleDaoInstance;
        }
        synchronized (this) {
            if (this.identifyVehicleDaoInstance == null) {
                this.identifyVehicleDaoInstance = new app.dao.CallTypeDao(this);
            }
            return this.identifyVehicleDaoInstance;
        }
    }

    @Override
    public app.cache4.RelationCache relationCache() {
        if (this.relationCacheInstance != null) {
            return this.relationCacheInstance;
        }
        synchronized (this) {
            if (this.relationCacheInstance == null) {
                this.relationCacheInstance = new app.cache4.ServiceFlagCacheDao(this);
            }
            return this.relationCacheInstance;
        }
    }

    @Override
    public app.cache4.ServiceCache serviceCache() {
        if (this.serviceCacheInstance != null) {
            return this.serviceCacheInstance;
        }
        synchronized (this) {
            if (this.serviceCacheInstance == null) {
                this.serviceCacheInstance = new app.cache4.PushNotificationSettingCacheDao(this);
            }
            return this.serviceCacheInstance;
        }
    }

    @Override
    public app.cache4.FunctionCache functionCache() {
        if (this.functionCacheInstance != null) {
            return this.functionCacheInstance;
        }
        synchronized (this) {
            if (this.functionCacheInstance == null) {
                this.functionCacheInstance = new app.cache4.FunctionCacheImpl(this);
            }
            return this.functionCacheInstance;
        }
    }

    @Override
    public app.cache4.ContractCache contractCache() {
        if (this.contractCacheInstance != null) {
            return this.contractCacheInstance;
        }
        synchronized (this) {
            if (this.contractCacheInstance == null) {
                this.contractCacheInstance = new app.cache4.ContractCacheDao(this);
            }
            return this.contractCacheInstance;
        }
    }

    @Override
    public app.cache4.ServiceInfoCacheDaoDelete serviceInfoCacheDao() {
        if (this.serviceInfoCacheDaoInstance != null) {
            return this.serviceInfoCacheDaoInstance;
        }
        synchronized (this) {
            if (this.serviceInfoCacheDaoInstance == null) {
                this.serviceInfoCacheDaoInstance = new app.cache4.ServiceInfoCacheDao(this);
            }
            return this.serviceInfoCacheDaoInstance;
        }
    }

    @Override
    public app.cache4.MemberCacheBase memberCacheBase() {
        if (this.memberCacheBaseInstance != null) {
            return this.memberCacheBaseInstance;
        }
        synchronized (this) {
            if (this.memberCacheBaseInstance == null) {
                this.memberCacheBaseInstance = new app.cache4.MemberInfoCacheDao(this);
            }
            return this.memberCacheBaseInstance;
        }
    }

    @Override
    public app.cache4.RelationStore relationStore() {
        if (this.relationStoreInstance != null) {
            return this.relationStoreInstance;
        }
        synchronized (this) {
            if (this.relationStoreInstance == null) {
                this.relationStoreInstance = new app.cache4.AuthCacheDao(this);
            }
            return this.relationStoreInstance;
        }
    }

    @Override
    public app.cache6.ResponseListener responseListener() {
        if (this.responseListenerInstance != null) {
            return this.responseListenerInstance;
        }
        synchronized (this) {
            if (this.responseListenerInstance == null) {
                this.responseListenerInstance = new app.cache6.MonthlySolarCumulativeDao(this);
            }
            return this.responseListenerInstance;
        }
    }

    @Override
    public app.cache6.ItemDao cacheItemDao() {
        if (this.cacheItemDaoInstance != null) {
            return this.cacheItemDaoInstance;
        }
        synchronized (this) {
            if (this.cacheItemDaoInstance == null) {
                this.cacheItemDaoInstance = new app.cache6.PinCodeCacheDao(this);
            }
            return this.cacheItemDaoInstance;
        }
    }

    @Override
    public app.dao.ItemInsertDao itemInsertDao() {
        if (this.itemInsertDaoInstance != null) {
            return this.itemInsertDaoInstance;
        }
        synchronized (this) {
            if (this.itemInsertDaoInstance == null) {
                this.itemInsertDaoInstance = new app.dao.ItemInsertDaoImpl(this);
            }
            return this.itemInsertDaoInstance;
        }
    }

    @Override
    public app.cache4.BelriVioCacheBase belriVioCacheBase() {
        if (this.belriVioCacheBaseInstance != null) {
            return this.belriVioCacheBaseInstance;
        }
        synchronized (this) {
            if (this.belriVioCacheBaseInstance == null) {
                this.belriVioCacheBaseInstance = new app.cache4.BelriVioCacheDao(this);
            }
            return this.belriVioCacheBaseInstance;
        }
    }

    @Override
    public app.cache6.BaseSolarCumulativeDao baseSolarCumulativeDao() {
        if (this.baseSolarCumulativeDaoInstance != null) {
            return this.baseSolarCumulativeDaoInstance;
        }
        synchronized (this) {
            if (this.baseSolarCumulativeDaoInstance == null) {
                this.baseSolarCumulativeDaoInstance = new app.cache6.LicenseInfoCacheDao(this);
            }
            return this.baseSolarCumulativeDaoInstance;
        }
    }

    @Override
    public app.cache4.ServiceDetailCache serviceDetailCache() {
        if (this.serviceDetailCacheInstance != null) {
            return this.serviceDetailCacheInstance;
        }
        synchronized (this) {
            if (this.serviceDetailCacheInstance == null) {
                this.serviceDetailCacheInstance = new app.cache4.EconMailNotificationSettingDao(this);
            }
            return this.serviceDetailCacheInstance;
        }
    }

    @Override
    public app.dao.ServiceProfileDao serviceProfileDao() {
        if (this.serviceProfileDaoInstance != null) {
            return this.serviceProfileDaoInstance;
        }
        synchronized (this) {
            if (this.serviceProfileDaoInstance == null) {
                this.serviceProfileDaoInstance = new app.dao.DriveSafePeriodDaoImpl(this);
            }
            return this.serviceProfileDaoInstance;
        }
    }

    @Override
    public app.cache4.DigikeyDaoBase digikeyDaoBase() {
        if (this.digikeyDaoBaseInstance != null) {
            return this.digikeyDaoBaseInstance;
        }
        synchronized (this) {
            if (this.digikeyDaoBaseInstance == null) {
                this.digikeyDaoBaseInstance = new app.cache4.DigikeyInfoCacheDao(this);
            }
            return this.digikeyDaoBaseInstance;
        }
    }

    @Override
    public app.cache4.SecurityNotificationDaoBase securityNotificationDaoBase() {
        if (this.securityNotificationDaoBaseInstance != null) {
            return this.securityNotificationDaoBaseInstance;
        }
        synchronized (this) {
            if (this.securityNotificationDaoBaseInstance == null) {
                this.securityNotificationDaoBaseInstance = new app.cache4.SecurityNotificationDao(this);
            }
            return this.securityNotificationDaoBaseInstance;
        }
    }

    @Override
    public app.dao.ReportCacheDao reportCacheDao() {
        if (this.reportCacheDaoInstance != null) {
            return this.reportCacheDaoInstance;
        }
        synchronized (this) {
            if (this.reportCacheDaoInstance == null) {
                this.reportCacheDaoInstance = new app.dao.Before18FlagDao(this);
            }
            return this.reportCacheDaoInstance;
        }
    }

    @Override
    public app.cache6.ResponseRemover responseRemover() {
        if (this.responseRemoverInstance != null) {
            return this.responseRemoverInstance;
        }
        synchronized (this) {
            if (this.responseRemoverInstance == null) {
                this.responseRemoverInstance = new app.cache6.ResponseRemoverImpl(this);
            }
            return this.responseRemoverInstance;
        }
    }

    @Override
    public app.cache4.NavigationInfoCacheBase navigationInfoCacheBase() {
        if (this.navigationInfoCacheBaseInstance != null) {
            return this.navigationInfoCacheBaseInstance;
        }
        synchronized (this) {
            if (this.navigationInfoCacheBaseInstance == null) {
                this.navigationInfoCacheBaseInstance = new app.cache4.NavigationInfoCacheDao(this);
            }
            return this.navigationInfoCacheBaseInstance;
        }
    }

    @Override
    public app.cache6.VehicleListDao vehicleListDao() {
        if (this.vehicleListDaoInstance != null) {
            return this.vehicleListDaoInstance;
        }
        synchronized (this) {
            if (this.vehicleListDaoInstance == null) {
                this.vehicleListDaoInstance = new app.cache6.ReservationCacheDao(this);
            }
            return this.vehicleListDaoInstance;
        }
    }

    @Override
    public app.cache4.VehicleInfoCache vehicleInfoCache() {
        if (this.vehicleInfoCacheInstance != null) {
            return this.vehicleInfoCacheInstance;
        }
        synchronized (this) {
            if (this.vehicleInfoCacheInstance == null) {
                this.vehicleInfoCacheInstance = new app.cache4.VehicleInfoCacheDao(this);
            }
            return this.vehicleInfoCacheInstance;
        }
    }

    @Override
    public app.cache4.ContractCacheBase contractCacheBase() {
        if (this.contractCacheBaseInstance != null) {
            return this.contractCacheBaseInstance;
        }
        synchronized (this) {
            if (this.contractCacheBaseInstance == null) {
                this.contractCacheBaseInstance = new app.cache4.ContractExtraCacheDao(this);
            }
            return this.contractCacheBaseInstance;
        }
    }

    @Override
    public app.cache4.VehicleNameDaoBase vehicleNameDaoBase() {
        if (this.vehicleNameDaoBaseInstance != null) {
            return this.vehicleNameDaoBaseInstance;
        }
        synchronized (this) {
            if (this.vehicleNameDaoBaseInstance == null) {
                this.vehicleNameDaoBaseInstance = new app.cache4.VehicleNameInfoCacheDao(this);
            }
            return this.vehicleNameDaoBaseInstance;
        }
    }

    @Override
    public app.cache6.ResponseCacheDao responseCacheDao() {
        if (this.responseCacheDaoInstance != null) {
            return this.responseCacheDaoInstance;
        }
        synchronized (this) {
            if (this.responseCacheDaoInstance == null) {
                this.responseCacheDaoInstance = new app.cache6.CyreBexRemoteCancelDao(this);
            }
            return this.responseCacheDaoInstance;
        }
    }

    @Override
    public app.dao.ConfigDao configDao() {
        if (this.configDaoInstance != null) {
            return this.configDaoInstance;
        }
        synchronized (this) {
            if (this.configDaoInstance == null) {
                this.configDaoInstance = new app.dao.LatestTripCacheDao(this);
            }
            return this.configDaoInstance;
        }
    }

    @Override
    public app.dao.AbstractMailCountDao configDao2() {
        if (this.configDao2Instance != null) {
            return this.configDao2Instance;
        }
        synchronized (this) {
            if (this.configDao2Instance == null) {
                this.configDao2Instance = new app.dao.MailCountDao(this);
            }
            return this.configDao2Instance;
        }
    }

    @Override
    public app.cache4.ServicePlanDao servicePlanDao() {
        if (this.servicePlanDaoInstance != null) {
            return this.servicePlanDaoInstance;
        }
        synchronized (this) {
            if (this.servicePlanDaoInstance == null) {
                this.servicePlanDaoInstance = new app.cache4.BelriVioDao(this);
            }
            return this.servicePlanDaoInstance;
        }
    }

    @Override
    public app.cache4.CardCache cardCache() {
        if (this.cardCacheInstance != null) {
            return this.cardCacheInstance;
        }
        synchronized (this) {
            if (this.cardCacheInstance == null) {
                this.cardCacheInstance = new app.cache4.CardInfoCacheDao(this);
            }
            return this.cardCacheInstance;
        }
    }

    @Override
    public app.dao.ImageQueryDao imageQueryDao() {
        if (this.imageQueryDaoInstance != null) {
            return this.imageQueryDaoInstance;
        }
        synchronized (this) {
            if (this.imageQueryDaoInstance == null) {
                this.imageQueryDaoInstance = new app.dao.SolarInfoDao(this);
            }
            return this.imageQueryDaoInstance;
        }
    }

    @Override
    public app.cache6.ContractCacheDao contractForOpsDao() {
        if (this.contractForOpsDaoInstance != null) {
            return this.contractForOpsDaoInstance;
        }
        synchronized (this) {
            if (this.contractForOpsDaoInstance == null) {
                this.contractForOpsDaoInstance = new app.cache6.OpsContractCacheDao(this);
            }
            return this.contractForOpsDaoInstance;
        }
    }

    @Override
    public app.cache6.DeleteQueryBase deleteQueryBase() {
        if (this.deleteQueryBaseInstance != null) {
            return this.deleteQueryBaseInstance;
        }
        synchronized (this) {
            if (this.deleteQueryBaseInstance == null) {
                this.deleteQueryBaseInstance = new app.cache6.OdoResponseDao(this);
            }
            return this.deleteQueryBaseInstance;
        }
    }

    @Override
    public app.cache6.ProposalQueryDao proposalQueryDao() {
        if (this.proposalQueryDaoInstance != null) {
            return this.proposalQueryDaoInstance;
        }
        synchronized (this) {
            if (this.proposalQueryDaoInstance == null) {
                this.proposalQueryDaoInstance = new app.cache6.FuelEconomyHistoryDao(this);
            }
            return this.proposalQueryDaoInstance;
        }
    }

    @Override
    public app.dao.ServiceInsertDao serviceInsertDao() {
        if (this.serviceInsertDaoInstance != null) {
            return this.serviceInsertDaoInstance;
        }
        synchronized (this) {
            if (this.serviceInsertDaoInstance == null) {
                this.serviceInsertDaoInstance = new app.dao.PreAcInfoDao(this);
            }
            return this.serviceInsertDaoInstance;
        }
    }

    @Override
    public app.dao.KeyedItemDao keyedItemDao() {
        if (this.keyedItemDaoInstance != null) {
            return this.keyedItemDaoInstance;
        }
        synchronized (this) {
            if (this.keyedItemDaoInstance == null) {
                this.keyedItemDaoInstance = new app.dao.PowerConsumptionDao(this);
            }
            return this.keyedItemDaoInstance;
        }
    }

    @Override
    public app.dao.KeyedRecordDao keyedRecordDao() {
        if (this.keyedRecordDaoInstance != null) {
            return this.keyedRecordDaoInstance;
        }
        synchronized (this) {
            if (this.keyedRecordDaoInstance == null) {
                this.keyedRecordDaoInstance = new app.dao.VehicleChargeInfoDao(this);
            }
            return this.keyedRecordDaoInstance;
        }
    }

    @Override
    public app.dao.SafeReportCacheDao safeReportCacheDao() {
        if (this.safeReportCacheDaoInstance != null) {
            return this.safeReportCacheDaoInstance;
        }
        synchronized (this) {
            if (this.safeReportCacheDaoInstance == null) {
                this.safeReportCacheDaoInstance = new app.dao.TorsaRelCacheDaoImpl(this);
            }
            return this.safeReportCacheDaoInstance;
        }
    }

    @Override
    public app.dao.SafeReportSummaryDao safeReportSummaryDao() {
        if (this.safeReportSummaryDaoInstance != null) {
            return this.safeReportSummaryDaoInstance;
        }
        synchronized (this) {
            if (this.safeReportSummaryDaoInstance == null) {
                this.safeReportSummaryDaoInstance = new app.dao.OwnerAuthorityRequestDao(this);
            }
            return this.safeReportSummaryDaoInstance;
        }
    }

    @Override
    public app.dao.AbstractChargeInfoDao chargeInfoDao2() {
        if (this.chargeInfoDao2Instance != null) {
            return this.chargeInfoDao2Instance;
        }
        synchronized (this) {
            if (this.chargeInfoDao2Instance == null) {
                this.chargeInfoDao2Instance = new app.dao.ChargeInfoDao(this);
            }
            return this.chargeInfoDao2Instance;
        }
    }

    @Override
    public app.dao.ChargeInfoQueryDao chargeInfoQueryDao() {
        if (this.chargeInfoQueryDaoInstance != null) {
            return this.chargeInfoQueryDaoInstance;
        }
        synchronized (this) {
            if (this.chargeInfoQueryDaoInstance == null) {
                this.chargeInfoQueryDaoInstance = new app.dao.EconOperableSpecDao(this);
            }
            return this.chargeInfoQueryDaoInstance;
        }
    }

    @Override
    public app.dao.ChargeInfoWriteDao chargeInfoWriteDao() {
        if (this.chargeInfoWriteDaoInstance != null) {
            return this.chargeInfoWriteDaoInstance;
        }
        synchronized (this) {
            if (this.chargeInfoWriteDaoInstance == null) {
                this.chargeInfoWriteDaoInstance = new app.dao.DriveOptionDaoImpl(this);
            }
            return this.chargeInfoWriteDaoInstance;
        }
    }

    @Override
    public app.cache4.ResponseCacheBase responseCacheBase() {
        if (this.responseCacheBaseInstance != null) {
            return this.responseCacheBaseInstance;
        }
        synchronized (this) {
            if (this.responseCacheBaseInstance == null) {
                this.responseCacheBaseInstance = new app.cache4.ResponseCacheDao(this);
            }
            return this.responseCacheBaseInstance;
        }
    }

    @Override
    public app.cache4.ResponseCache responseCache() {
        if (this.responseCacheInstance != null) {
            return this.responseCacheInstance;
        }
        synchronized (this) {
            if (this.responseCacheInstance == null) {
                this.responseCacheInstance = new app.cache4.ResponseCacheImpl(this);
            }
            return this.responseCacheInstance;
        }
    }

    @Override
    public app.callback.ResponseCallback responseCallback() {
        if (this.responseCallbackInstance != null) {
            return this.responseCallbackInstance;
        }
        synchronized (this) {
            if (this.responseCallbackInstance == null) {
                this.responseCallbackInstance = new app.callback.ResponseCallbackImpl(this);
            }
            return this.responseCallbackInstance;
        }
    }

    @Override
    public app.cache6.RepetitionInfoDao repetitionInfoDao() {
        if (this.repetitionInfoDaoInstance != null) {
            return this.repetitionInfoDaoInstance;
        }
        synchronized (this) {
            if (this.repetitionInfoDaoInstance == null) {
                this.repetitionInfoDaoInstance = new app.cache6.SelterelReserveTimerDao(this);
            }
            return this.repetitionInfoDaoInstance;
        }
    }

    @Override
    public app.dao.ItemDao itemDao() {
        if (this.itemDaoInstance != null) {
            return this.itemDaoInstance;
        }
        synchronized (this) {
            if (this.itemDaoInstance == null) {
                this.itemDaoInstance = new app.dao.TorsaRelDao(this);
            }
            return this.itemDaoInstance;
        }
    }

    @Override
    public app.cache6.ProposalCacheDao proposalCacheDao() {
        if (this.proposalCacheDaoInstance != null) {
            return this.proposalCacheDaoInstance;
        }
        synchronized (this) {
            if (this.proposalCacheDaoInstance == null) {
                this.proposalCacheDaoInstance = new app.cache6.AirconOptionCacheDaoImpl(this);
            }
            return this.proposalCacheDaoInstance;
        }
    }

    @Override
    public app.cache6.ServiceCacheDao serviceCacheDao() {
        if (this.serviceCacheDaoInstance != null) {
            return this.serviceCacheDaoInstance;
        }
        synchronized (this) {
            if (this.serviceCacheDaoInstance == null) {
                this.serviceCacheDaoInstance = new app.cache6.ServiceCacheDaoImpl(this);
            }
            return this.serviceCacheDaoInstance;
        }
    }

    @Override
    public app.cache6.GroupCacheDao groupCacheDao() {
        if (this.groupCacheDaoInstance != null) {
            return this.groupCacheDaoInstance;
        }
        synchronized (this) {
            if (this.groupCacheDaoInstance == null) {
                this.groupCacheDaoInstance = new app.cache6.JudgementProposalDao(this);
            }
            return this.groupCacheDaoInstance;
        }
    }

    @Override
    public app.dao.VehicleDataDao vehicleDataDao() {
        if (this.vehicleDataDaoInstance != null) {
            return this.vehicleDataDaoInstance;
        }
        synchronized (this) {
            if (this.vehicleDataDaoInstance == null) {
                this.vehicleDataDaoInstance = new app.dao.EcoReportCacheDao(this);
            }
            return this.vehicleDataDaoInstance;
        }
    }

    @Override
    public app.dao.DriveScoreDao driveScoreDao() {
        if (this.driveScoreDaoInstance != null) {
            return this.driveScoreDaoInstance;
        }
        synchronized (this) {
            if (this.driveScoreDaoInstance == null) {
                this.driveScoreDaoInstance = new app.dao.PastSafeReportDaoImpl(this);
            }
            return this.driveScoreDaoInstance;
        }
    }

    @Override
    public app.cache6.LookupDao lookupDao() {
        if (this.lookupDaoInstance != null) {
            return this.lookupDaoInstance;
        }
        synchronized (this) {
            if (this.lookupDaoInstance == null) {
                this.lookupDaoInstance = new app.cache6.EcoKarteInfoCacheDao(this);
            }
            return this.lookupDaoInstance;
        }
    }

    @Override
    public app.cache6.ServiceRelationDao serviceRelationDao() {
        if (this.serviceRelationDaoInstance != null) {
            return this.serviceRelationDaoInstance;
        }
        synchronized (this) {
            if (this.serviceRelationDaoInstance == null) {
                this.serviceRelationDaoInstance = new app.cache6.CarStateDao(this);
            }
            return this.serviceRelationDaoInstance;
        }
    }

    @Override
    public app.cache6.ReplaceableListDao replaceableListDao() {
        if (this.replaceableListDaoInstance != null) {
            return this.replaceableListDaoInstance;
        }
        synchronized (this) {
            if (this.replaceableListDaoInstance == null) {
                this.replaceableListDaoInstance = new app.cache6.ReservationCacheDaoImpl(this);
            }
            return this.replaceableListDaoInstance;
        }
    }

    @Override
    public app.cache6.VehicleCacheDao vehicleCacheDao() {
        if (this.vehicleCacheDaoInstance != null) {
            return this.vehicleCacheDaoInstance;
        }
        synchronized (this) {
            if (this.vehicleCacheDaoInstance == null) {
                this.vehicleCacheDaoInstance = new app.cache6.SelterelStateCacheDao(this);
            }
            return this.vehicleCacheDaoInstance;
        }
    }

    @Override
    public app.cache4.DeviceDirectionCacheBase deviceDirectionCacheBase() {
        if (this.deviceDirectionCacheBaseInstance != null) {
            return this.deviceDirectionCacheBaseInstance;
        }
        synchronized (this) {
            if (this.deviceDirectionCacheBaseInstance == null) {
                this.deviceDirectionCacheBaseInstance = new app.cache4.DeviceDirectionCacheDao(this);
            }
            return this.deviceDirectionCacheBaseInstance;
        }
    }

}
