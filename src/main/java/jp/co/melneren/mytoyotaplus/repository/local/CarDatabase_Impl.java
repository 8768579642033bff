package jp.co.melneren.mytoyotaplus.repository.local;

import app.cache4.AuthCacheDao;
import app.dao.ChargeInfoDao;
import app.dao.TorsaRelDao;
import app.cache6.EcoKarteInfoCacheDao;
import app.dao.HealthCheckReportDao;
import cache.LatestYTripCacheDao;
import app.cache4.MemberInfoCacheDao;
import app.dao.MonthlyCostDao;
import app.dao.OperatorServiceApplicableDao;
import app.dao.OwnerAuthorityRequestDao;
import app.dao.PreAcInfoDao;
import app.cache4.ServiceFlagCacheDao;
import cache.SocInfoDao;
import app.dao.SubscribeDao;
import cache.TripCacheDao;
import cache.UserInfoCacheDao;
import cache.UserSettingsCacheDao;

import dao.AirconOptionCacheDao;
import app.dao.AnniversaryDao;
import app.dao.AuthCodeInfoDao;
import app.dao.CallTypeDao;
import app.dao.CarLogVisibilityDao;
import app.cache6.CyreBexRemoteCancelDao;
import app.dao.CyreBexVehiclePositionDao;
import app.cache4.CardInfoCacheDao;
import dao.ComplaintDao;
import dao.DefaultImageUrlDao;
import app.cache4.DeviceDirectionCacheDao;
import app.cache4.DigikeyInfoCacheDao;
import app.dao.DistributingDao;
import app.dao.DriveMonitorDao;
import dao.DriveSafePeriodDao;
import app.dao.EcoReportCacheDao;
import dao.EcoReportParameterDao;
import dao.EcoReportRequestDao;
import app.dao.EconOperableSpecDao;
import app.cache6.FuelEconomyHistoryDao;
import app.dao.HydrogenInfoDao;
import app.dao.IdentifyVehicleDao;
import app.dao.ImageSortDao;
import app.dao.LatestTripCacheDao;
import app.cache6.LicenseInfoCacheDao;
import app.dao.MailCountDao;
import app.dao.MonthCacheDao;
import app.dao.MonthDayCacheDao;
import dao.MonthlyHydrogenCacheDao;
import dao.MoreAdDao;
import app.cache4.BelriVioDao;
import dao.NotificationSettingCacheDao;
import dao.OperableLevelCacheDao;
import app.cache6.OpsContractCacheDao;
import dao.PastSafeReportDao;
import app.cache6.PinCodeCacheDao;
import dao.RemoteMaintenanceStoreDao;
import app.cache6.ReservationCacheDao;
import dao.ResponseCacheDao;
import app.cache4.SecurityNotificationDao;
import app.cache4.ServiceInfoCacheDao;
import app.dao.SpecDataSrvSetDao;
import dao.TokenInfoCacheDao;
import dao.TripTrackDao;
import dao.VehicleInfoMapCacheDao;
import app.dao.VehicleInformationDao;
import app.dao.VehicleMonthlyInfoDao;
import app.cache4.VehicleNameInfoCacheDao;
import app.dao.YearCacheDao;

import app.cache4.ContractCacheDao;

import app.dao.AcquisitionFailureDao;
import app.dao.Before18FlagDao;
import app.dao.CarLogDao;
import store.CarSecurityMainInformationDao;
import app.cache6.CarStateDao;
import store.CarTypeCacheDao;
import app.cache6.SelterelReserveTimerDao;
import app.cache6.JudgementProposalDao;
import app.cache6.MonthlySolarCumulativeDao;
import app.cache4.BelriVioCacheDao;
import app.cache4.NavigationInfoCacheDao;
import app.cache6.OdoResponseDao;
import app.dao.PowerConsumptionDao;
import app.cache4.PushNotificationSettingCacheDao;
import store.ServiceStatusCacheDao;
import app.dao.SolarInfoDao;
import store.VehicleInfoCacheDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import cache.ApplicablePlanCacheDao;
import cache.ContractExtraCacheDao;
import cache.ContractInfoCacheDao;
import cache.GroupInformationCacheDao;
import cache.InclusionOptionCacheDao;
import app.cache4.MmCacheDao;
import cache.OptionServiceCacheDao;
import cache.PlanInformationCacheDao;
import app.cache4.ResponseCache;
import cache.ServicePlanIdCacheDao;
import cache.SubOptionCacheDao;
import cache.SubOptionGroupCacheDao;
import cache.VehicleNameCacheDao;
import charge.TimerChargeCacheDao;
import dao.AccessTokenCacheDao;
import dao.CarLogManagementDao;
import dao.CarLogOptionDao;
import app.dao.ChargeInfoQueryDao;
import app.dao.ChargeInfoWriteDao;
import app.dao.ChargeSummaryDao;
import app.dao.DefaultImageUrlDaoImpl;
import dao.DriveDiagnosisOptionDao;
import app.dao.DriveOptionDaoImpl;
import dao.EcoPeriodDao;
import dao.FcvCarInfoDao;
import dao.HydrogenMonthDao;
import dao.IssueAuthCodeCacheDao;
import app.dao.KeyedItemDao;
import dao.MonthlyInformationDao;
import dao.MyCarImageSortDao;
import dao.OperableSpecsDao;
import dao.OperatorServiceDao;
import dao.PastEcoReportCacheDao;
import dao.PastSafeReportCacheDao;
import dao.PhvFlagDao;
import dao.PositionDataDao;
import dao.RemoteControlInfoDao;
import dao.RemoteMaintenanceMailCountDao;
import dao.SafePeriodDao;
import app.dao.SafeReportCacheDao;
import dao.SampleAuthInfoDao;
import dao.SampleResponseCacheDao;
import dao.SolarGenerationCacheDao;
import dao.SpecDataServiceSettingDao;
import dao.SpecDataVehicleDao;
import dao.TripTracksCacheDao;
import dao.VehicleInformationCacheDao;
import dao.VehiclePositionDao;
import dao.VisibleFlagDao;
import dao.YearLogCacheDao;
import image.MyCarImageDaoImpl;
import image.MyCarImageListDao;
import store.CarImageFileDao;
import store.ConvReservationCacheDao;
import store.HealthCheckReportCacheDao;
import store.PushNotificationSettingDao;
import app.cache6.RepetitionInfoDao;
import store.SecurityNotificationSettingDao;
import app.prefs2.ClassListMaps;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import cache.CardInfoCacheDao_Impl;
import cache.ContractCacheDao_Impl;
import cache.DeviceDirectionCacheDao_Impl;
import app.cache6.GroupCacheDao;
import cache.GroupCacheDao_Impl;
import app.dao.ListCacheDao;
import cache.ListCacheDao_Impl;
import cache.MyCarImageCacheDao_Impl;
import cache.NavigationInfoCacheDao_Impl;
import cache.PushSettingCacheDao;
import cache.PushSettingCacheDao_Impl;
import cache.ResponseCacheDao_Impl;
import cache.SecurityNotificationCacheDao_Impl;
import cache.ServiceFlagCacheDao_Impl;
import cache.ServiceInfoCacheDao_Impl;
import cache.VehicleListCacheDao_Impl;
import dao.AcquisitionFailureDao_Impl;
import dao.AnniversaryDao_Impl;
import dao.AuthCodeInfoDao_Impl;
import dao.Before18FlagDao_Impl;
import dao.CallTypeDao_Impl;
import dao.CarInfoDao_Impl;
import dao.CarLogDao_Impl;
import dao.ChargeInfoDao_Impl;
import dao.DefaultImageUrlDao_Impl;
import app.dao.DeviceRecordDao;
import dao.DeviceRecordDao_Impl;
import app.dao.DiagnosisScoreDao;
import dao.DiagnosisScoreDao_Impl;
import dao.DriveDiagnosisDao_Impl;
import dao.DriveMonitorDao_Impl;
import dao.DriveOptionDao;
import dao.DriveOptionDao_Impl;
import app.dao.DriveRecordDao;
import dao.DriveRecordDao_Impl;
import dao.DriveSafePeriodDao_Impl;
import dao.EcoReportDao_Impl;
import dao.EconOperableSpecDao_Impl;
import dao.HealthCheckReportDao_Impl;
import dao.HealthRecordDao;
import dao.HealthRecordDao_Impl;
import dao.HydrogenInfoDao_Impl;
import dao.HydrogenInfoMonthDao_Impl;
import dao.IdentifyVehicleDao_Impl;
import dao.ImageSortDao_Impl;
import dao.LatestTripDao_Impl;
import dao.MailCountDao_Impl;
import dao.MonthDayDao_Impl;
import dao.MonthlyCostDao_Impl;
import dao.OperatorServiceApplicableDao_Impl;
import dao.OwnerAuthorityDao;
import dao.OwnerAuthorityDao_Impl;
import dao.PastSafeReportDao_Impl;
import dao.PreAcInfoDao_Impl;
import dao.RemoteMaintenanceDao_Impl;
import dao.SafeReportDao_Impl;
import app.dao.ScheduleDao;
import dao.ScheduleDao_Impl;
import dao.SolarInfoDao_Impl;
import dao.SpecDataSrvSetDao_Impl;
import dao.SubscribeDao_Impl;
import app.dao.TripTrackDao_Impl;
import app.dao.VehicleDataDao;
import dao.VehicleDataDao_Impl;
import dao.VehicleMonthlyInfoDao_Impl;
import dao.YearDao_Impl;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import storage.AirconOptionDao;
import storage.AirconOptionDao_Impl;
import storage.CarSecurityRemoteCancelDao_Impl;
import storage.CarStateDao_Impl;
import storage.CarTypeDao;
import storage.CarTypeDao_Impl;
import storage.EcoKarteInfoDao;
import storage.EcoKarteInfoDao_Impl;
import storage.FuelEconomyHistoryDao_Impl;
import storage.ImmobilizerReserveTimerDao_Impl;
import storage.ImmobilizerStateDao;
import storage.ImmobilizerStateDao_Impl;
import storage.JudgementProposalDao_Impl;
import storage.LicenseInfoDao;
import storage.LicenseInfoDao_Impl;
import storage.MonthlySolarCumulativeDao_Impl;
import storage.OdoResponseDao_Impl;
import storage.OpsContractDao_Impl;
import storage.PinCodeDao_Impl;
import storage.ReservationDao_Impl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

/**
 * Holds one reference for each DAO type the database exposes, each in its own field of that exact
 * type. The class is final, so it cannot be subclassed to add or override any of these fields.
 */
/**
 * Room database implementation that holds lazily built DAO instances and the routine that wipes
 * every table. The getters below create each DAO at most once per database object.
 */
public final class CarDatabase_Impl extends CarDatabase {
    /**
     * Every field starts as null because none has an initializer. Each is public, so code outside
     * the class can read or overwrite it directly. Because the field is volatile, a reference
     * stored by one thread is visible to any thread that reads the field afterwards, without a
     * lock. Volatile does not make a read, test for null, then store sequence atomic. Two threads
     * that both find null may each store a different instance, and the later store wins.
     */
    public volatile AuthCacheDao authCacheDao;
    public volatile CardInfoCacheDao cardInfoCacheDao;
    public volatile ContractCacheDao contractCacheDao;
    public volatile DeviceDirectionCacheDao deviceDirectionCacheDao;
    public volatile DigikeyInfoCacheDao digikeyInfoCacheDao;
    public volatile MemberInfoCacheDao memberInfoCacheDao;
    /**
     * BelriVioCacheDao and BelriVioDao are distinct types with separate fields, so filling one
     * leaves the other null.
     */
    public volatile BelriVioCacheDao belriVioCacheDao;
    public volatile BelriVioDao belriVioDao;
    public volatile NavigationInfoCacheDao navigationInfoCacheDao;
    public volatile NotificationSettingCacheDao notificationSettingCacheDao;
    public volatile PushNotificationSettingCacheDao pushNotificationSettingCacheDao;
    public volatile ResponseCacheDao responseCacheDao;
    public volatile SecurityNotificationDao securityNotificationDao;
    public volatile ServiceFlagCacheDao serviceFlagCacheDao;
    public volatile ServiceInfoCacheDao serviceInfoCacheDao;
    public volatile VehicleInfoCacheDao vehicleInfoCacheDao;
    public volatile VehicleNameInfoCacheDao vehicleNameInfoCacheDao;
    public volatile AirconOptionCacheDao airconOptionCacheDao;
    public volatile CyreBexRemoteCancelDao cyreBexRemoteCancelDao;
    public volatile CarStateDao carStateDao;
    public volatile CarTypeCacheDao carTypeCacheDao;
    public volatile EcoKarteInfoCacheDao ecoKarteInfoCacheDao;
    public volatile FuelEconomyHistoryDao fuelEconomyHistoryDao;
    public volatile SelterelReserveTimerDao selterelReserveTimerDao;
    public volatile ImmobilizerStateDao selterelStateDao;
    public volatile JudgementProposalDao judgementProposalDao;
    public volatile LicenseInfoCacheDao licenseInfoCacheDao;
    public volatile MonthlySolarCumulativeDao monthlySolarCumulativeDao;
    public volatile OdoResponseDao odoResponseDao;
    public volatile OpsContractCacheDao opsContractCacheDao;
    public volatile PinCodeCacheDao pinCodeCacheDao;
    public volatile ReservationCacheDao reservationCacheDao;
    public volatile AcquisitionFailureDao acquisitionFailureDao;
    public volatile AnniversaryDao anniversaryDao;
    public volatile AuthCodeInfoDao authCodeInfoDao;
    public volatile Before18FlagDao before18FlagDao;
    public volatile CallTypeDao callTypeDao;
    public volatile CarLogDao carLogDao;
    public volatile CarLogVisibilityDao carLogVisibilityDao;
    public volatile CyreBexVehiclePositionDao cyreBexVehiclePositionDao;
    public volatile ChargeInfoDao chargeInfoDao;
    public volatile DistributingDao distributingDao;
    public volatile TorsaRelDao torsaRelDao;
    public volatile DriveMonitorDao driveMonitorDao;
    public volatile DriveSafePeriodDao driveSafePeriodDao;
    public volatile EconOperableSpecDao econOperableSpecDao;
    public volatile EcoReportCacheDao ecoReportCacheDao;
    public volatile HealthCheckReportDao healthCheckReportDao;
    public volatile HydrogenInfoDao hydrogenInfoDao;
    /**
     * This field is not in alphabetical position. Field order here has no effect on behavior,
     * because no field has an initializer that could depend on another.
     */
    public volatile MonthlyHydrogenCacheDao monthlyHydrogenCacheDao;
    public volatile IdentifyVehicleDao identifyVehicleDao;
    public volatile ImageSortDao imageSortDao;
    /**
     * latestTripCacheDao and latestYTripCacheDao further down are separate fields of separate
     * types, so a value stored in one is never seen through the other.
     */
    public volatile LatestTripCacheDao latestTripCacheDao;
    public volatile MailCountDao mailCountDao;
    public volatile MonthCacheDao monthCacheDao;
    public volatile MonthDayCacheDao monthDayCacheDao;
    public volatile MonthlyCostDao monthlyCostDao;
    public volatile OperatorServiceApplicableDao operatorServiceApplicableDao;
    public volatile OwnerAuthorityRequestDao ownerAuthorityRequestDao;
    public volatile PastSafeReportDao pastSafeReportDao;
    public volatile PowerConsumptionDao powerConsumptionDao;
    public volatile PreAcInfoDao preAcInfoDao;
    public volatile RemoteMaintenanceStoreDao dorraTorStoreDao;
    public volatile SolarInfoDao solarInfoDao;
    public volatile SpecDataSrvSetDao specDataSrvSetDao;
    public volatile SubscribeDao subscribeDao;
    /**
     * tripCacheDao and tripTrackDao hold references of different types and are set and read
     * independently.
     */
    public volatile TripCacheDao tripCacheDao;
    public volatile TripTrackDao tripTrackDao;
    public volatile VehicleInformationDao vehicleInformationDao;
    public volatile VehicleMonthlyInfoDao vehicleMonthlyInfoDao;
    public volatile YearCacheDao yearCacheDao;
    public volatile ServiceStatusCacheDao serviceStatusCacheDao;
    public volatile MoreAdDao moreAdDao;
    public volatile TokenInfoCacheDao tokenInfoCacheDao;
    public volatile CarSecurityMainInformationDao cyreBexMainInformationDao;
    public volatile ComplaintDao complaintDao;
    /**
     * latestYTripCacheDao is declared with an import from a different package than
     * latestTripCacheDao, so the two are unrelated types despite the similar names.
     */
    public volatile LatestYTripCacheDao latestYTripCacheDao;
    public volatile UserSettingsCacheDao userSettingsCacheDao;
    public volatile UserInfoCacheDao userInfoCacheDao;
    public volatile VehicleInfoMapCacheDao vehicleInfoMapCacheDao;
    public volatile EcoReportParameterDao ecoReportParameterDao;
    public volatile OperableLevelCacheDao operableLevelCacheDao;
    public volatile SocInfoDao socInfoDao;
    public volatile EcoReportRequestDao ecoReportRequestDao;
  /**
   * These fields are volatile so that an unlocked null check in a getter sees either null or a
   * fully constructed DAO published by another thread.
   */

  public volatile DefaultImageUrlDaoImpl defaultImageUrlDao;

  public volatile DriveOptionDaoImpl driveOptionDao;

  /**
   * Tells Room which type converter classes each DAO class needs. An empty list means that DAO
   * needs none.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HealthCheckReportCacheDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PushNotificationSettingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SecurityNotificationSettingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ApplicablePlanCacheDao.class, Collections.<Class<?>>emptyList());
    // Each register call returns a list that is passed into the next call, so the calls form a
    // chain and their order matters. Moving or dropping one changes what every later entry
    // receives.
    List<Class<?>> converters = ClassListMaps.register(_typeConvertersMap, CardInfoCacheDao.class, Collections.<Class<?>>emptyList(), InclusionOptionCacheDao.class, MemberInfoCacheDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, ContractExtraCacheDao.class, converters, MmCacheDao.class, NavigationInfoCacheDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, ContractInfoCacheDao.class, converters, OptionServiceCacheDao.class, PlanInformationCacheDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, DeviceDirectionCacheDao.class, converters, SubOptionGroupCacheDao.class, ResponseCache.class);
    converters = ClassListMaps.register(_typeConvertersMap, DigikeyInfoCacheDao.class, converters, ServiceFlagCacheDao.class, CyreBexRemoteCancelDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, GroupInformationCacheDao.class, converters, ServicePlanIdCacheDao.class, SubOptionCacheDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, SelterelReserveTimerDao.class, converters, LicenseInfoCacheDao.class, CarTypeCacheDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, RepetitionInfoDao.class, converters, CarStateDao.class, OdoResponseDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, ImmobilizerStateDao.class, converters, EcoKarteInfoCacheDao.class, FuelEconomyHistoryDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, ReservationCacheDao.class, converters, OpsContractCacheDao.class, PinCodeCacheDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, ConvReservationCacheDao.class, converters, VehicleInfoCacheDao.class, CarImageFileDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, RemoteMaintenanceMailCountDao.class, converters, IssueAuthCodeCacheDao.class, DriveDiagnosisOptionDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, RemoteMaintenanceStoreDao.class, converters, SafeReportCacheDao.class, EcoReportCacheDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, AuthCodeInfoDao.class, converters, PastSafeReportCacheDao.class, PastEcoReportCacheDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, CallTypeDao.class, converters, SafePeriodDao.class, EcoPeriodDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, MyCarImageSortDao.class, converters, IdentifyVehicleDao.class, VehiclePositionDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, OwnerAuthorityRequestDao.class, converters, OperatorServiceDao.class, SpecDataVehicleDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, DistributingDao.class, converters, SpecDataServiceSettingDao.class, PhvFlagDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, AcquisitionFailureDao.class, converters, PositionDataDao.class, ChargeInfoQueryDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, MyCarImageListDao.class, converters, ChargeInfoWriteDao.class, PreAcInfoDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, YearLogCacheDao.class, converters, DriveMonitorDao.class, ChargeSummaryDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, TripCacheDao.class, converters, SolarInfoDao.class, MonthlyInformationDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, TripTracksCacheDao.class, converters, RemoteControlInfoDao.class, SubscribeDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, CarLogOptionDao.class, converters, HydrogenInfoDao.class, HydrogenMonthDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, CarLogManagementDao.class, converters, FcvCarInfoDao.class, HealthCheckReportDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, AnniversaryDao.class, converters, SampleAuthInfoDao.class, AccessTokenCacheDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, VisibleFlagDao.class, converters, KeyedItemDao.class, SampleResponseCacheDao.class);
    converters = ClassListMaps.register(_typeConvertersMap, OperableSpecsDao.class, converters, SolarGenerationCacheDao.class, VehicleInformationCacheDao.class);
    // The last list in the chain is stored under TimerChargeCacheDao, so this line must stay after
    // the final register call.
    _typeConvertersMap.put(TimerChargeCacheDao.class, converters);
    _typeConvertersMap.put(VehicleNameCacheDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Empties every table but keeps the schema. It blocks the calling thread, so it must not run on
   * the main thread.
   */
  @Override
  public final void clearAllTables() {
    // Fails at once on the main thread, because the deletes, checkpoint and vacuum below all wait
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction. Either every table is emptied, or, if any statement
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Every table in the schema must appear in this list, or that table keeps its rows after a
      // clear. The order of the deletes does not matter because foreign key checks are deferred.
      _db.execSQL("DELETE FROM `func001_monthlysolarcumulativepowergenerationcache`");
      _db.execSQL("DELETE FROM `func001_vehicleinformationresponsecache`");
      _db.execSQL("DELETE FROM `FUNC001_TimerChargeInfoCache`");
      _db.execSQL("DELETE FROM `FUNC041_AirconOptionCache`");
      _db.execSQL("DELETE FROM `FUNC061_BelriVioList`");
      _db.execSQL("DELETE FROM `FUNC094_ApplicableplanInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_AuthResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_CardInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_ContractExtraResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_ContractInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_DeviceDirectionInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_DigikeyInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_GroupInformationResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_InclusionOptionServiceTypeResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_MemberInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_MmResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_NavigationInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_OptionServiceInformationResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_PlanInformationResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_SubOptionGroupInformationResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_ServiceFlagInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_ServiceInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_ServicePlanIdResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_SubOptionInformationResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_VehicleInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC094_VehicleNameInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC107_HealthCheckReportResponseCache`");
      _db.execSQL("DELETE FROM `FUNC107_HealthCheckReportResponseCacheReport`");
      _db.execSQL("DELETE FROM `FUNC107_HealthCheckReportResponseCacheWarning`");
      _db.execSQL("DELETE FROM `FUNC117_PushNotificationSettingResponseCache`");
      _db.execSQL("DELETE FROM `FUNC117_SecuritySetNotificationSettingResponseCache`");
      _db.execSQL("DELETE FROM `FUNC117_EconMailPushNotificationSettingsResponseCache`");
      _db.execSQL("DELETE FROM `FUNC151_SelterelReserveTimerCache`");
      _db.execSQL("DELETE FROM `FUNC151_RepetitionInfo`");
      _db.execSQL("DELETE FROM `FUNC157_ZendeVioStateCache`");
      _db.execSQL("DELETE FROM `FUNC173_OpeEConacReservationGetCache`");
      _db.execSQL("DELETE FROM `FUNC173Conv_OpeEConacReservationGetCache`");
      _db.execSQL("DELETE FROM `FUNC180_CyreBexRemoteCancelCache`");
      _db.execSQL("DELETE FROM `FUNC313_GetLicenseInfoOwnerInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC313_GetLicenseInfoRecipientInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC313_GetLicenseInfoSpmlResponseCache`");
      _db.execSQL("DELETE FROM `FUNC334_ResponseRemoteControlGetCarTypeCache`");
      _db.execSQL("DELETE FROM `FUNC334_ResponseRemoteControlGetCarTypeItemCache`");
      _db.execSQL("DELETE FROM `FUNC335_CyreBexCarStateSpml`");
      _db.execSQL("DELETE FROM `FUNC335_CyreBexCarStateSpmlInformation`");
      _db.execSQL("DELETE FROM `FUNC335_CyreBexCarStateSpmlInformationData`");
      _db.execSQL("DELETE FROM `FUNC336_CyreBexGetOdoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC337_EspoGetTotalEcoKarteInfoResponseCache`");
      _db.execSQL("DELETE FROM `FUNC338_EconnectGetFueleconomyInfoHistoryDayHistoryListResponseCache`");
      _db.execSQL("DELETE FROM `FUNC338_EconnectGetFueleconomyInfoHistoryMonthHistoryListResponseCache`");
      _db.execSQL("DELETE FROM `FUNC338_EconnectGetFueleconomyInfoHistoryResponseCache`");
      _db.execSQL("DELETE FROM `FUNC372_ContractForOPSCache`");
      _db.execSQL("DELETE FROM `FUNC375_SettingPinCodeCache`");
      _db.execSQL("DELETE FROM `FUNC381_BelriVioFile`");
      _db.execSQL("DELETE FROM `FUNC456_JudgementFunctionProposalCache`");
      _db.execSQL("DELETE FROM `DATA119_DorraTorMailCount`");
      _db.execSQL("DELETE FROM `DATA183_DorraTorStore`");
      _db.execSQL("DELETE FROM `DATA213_AuthCodeInfo`");
      _db.execSQL("DELETE FROM `DATA283_OPSCallType`");
      _db.execSQL("DELETE FROM `DATA284_DefaultImageUrl`");
      _db.execSQL("DELETE FROM `DATA285_BelriVioSort`");
      _db.execSQL("DELETE FROM `DATA310_OwnerAuthorityRequestInfo`");
      _db.execSQL("DELETE FROM `DATA311_Distributing`");
      _db.execSQL("DELETE FROM `DATA391_TopDisplayDataAcquisitionFailurePerCar`");
      _db.execSQL("DELETE FROM `DATA501_JalriTixYear_MonthCache`");
      _db.execSQL("DELETE FROM `DATA501_JalriTixYear_YearCache`");
      _db.execSQL("DELETE FROM `DATA502_JalriTixMonth_MonthCache`");
      _db.execSQL("DELETE FROM `DATA502_JalriTixMonth_DayCache`");
      _db.execSQL("DELETE FROM `DATA503_JalriTixTripCache`");
      _db.execSQL("DELETE FROM `DATA503_JalriTixLatestTripCache`");
      _db.execSQL("DELETE FROM `DATA504_TripTracksCache`");
      _db.execSQL("DELETE FROM `DATA505_JalriTixOption`");
      _db.execSQL("DELETE FROM `DATA507_JalriTixManagement`");
      _db.execSQL("DELETE FROM `DATA514_AnniversaryManagementInfo`");
      _db.execSQL("DELETE FROM `DATA515_JalriTixDataVisibleFlag`");
      _db.execSQL("DELETE FROM `DATA517_EconOperableSpecs`");
      _db.execSQL("DELETE FROM `AD002_IssueAuthCodeResponseCache`");
      _db.execSQL("DELETE FROM `DATA399_TorsaRelOption`");
      _db.execSQL("DELETE FROM `DATA401_TorsaRel_SafeReportCache`");
      _db.execSQL("DELETE FROM `DATA402_TorsaRel_EcoReportCache`");
      _db.execSQL("DELETE FROM `DATA405_TorsaRel_PastSafeReportCache`");
      _db.execSQL("DELETE FROM `DATA406_TorsaRel_PastEcoReportCache`");
      _db.execSQL("DELETE FROM `DATA411_TorsaRelSafePeriod`");
      _db.execSQL("DELETE FROM `DATA412_TorsaRelEcoPeriod`");
      _db.execSQL("DELETE FROM `DATA500_IdentifyVehicle`");
      _db.execSQL("DELETE FROM `DATA569_CyreBexVehiclePositionInformation`");
      _db.execSQL("DELETE FROM `DATA598_OperatorServiceApplicable`");
      _db.execSQL("DELETE FROM `DATA572_EConnect18SpecDataVehicleInformation`");
      _db.execSQL("DELETE FROM `DATA572_EConnect18SpecDataSrvSetInfo`");
      _db.execSQL("DELETE FROM `DATA573_Before18PhvFlag`");
      _db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResPosition`");
      _db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResChargeInfo`");
      _db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResPreAcInfo`");
      _db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResDriveMonitor`");
      _db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResChargeInfo2`");
      _db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResPreAcInfo2`");
      _db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResSolarInfo`");
      _db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataMonthlyInformation`");
      _db.execSQL("DELETE FROM `DATA580_Econnect18GetVehicleDataResRemoteControlInfo`");
      _db.execSQL("DELETE FROM `DATA589_Econnect18Subscribe`");
      _db.execSQL("DELETE FROM `DATA590_HydrogenInfo`");
      _db.execSQL("DELETE FROM `DATA591_PowerConsumptionInfo`");
      _db.execSQL("DELETE FROM `DATA593_HydrogenInfoMonth`");
      _db.execSQL("DELETE FROM `DATA594_FCVCarInfo`");
      _db.execSQL("DELETE FROM `DATA601_HealthCheckReportInfoItem`");
      _db.execSQL("DELETE FROM `SampleAuthInfo`");
      _db.execSQL("DELETE FROM `AC902_AccessTokenResponseCache`");
      _db.execSQL("DELETE FROM `AC901_SampleResponseCache`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always closed. The exception still
      // propagates after the cleanup below.
      super.endTransaction();
      // Forces the write-ahead log back into the main database file, so the deleted rows do not
      // linger in the log. Only the side effect is needed, so the cursor is closed right away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already had an outer transaction
      // open, this clear was nested and its deletes are not yet committed. In that case the vacuum
      // is skipped and the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns a single shared DriveOptionDaoImpl, typed as ChargeInfoWriteDao and created on first
   * use.
   */
  @Override
  public final ChargeInfoWriteDao getChargeInfoWriteDao() {
    // Fast path with no locking once the instance exists.
    if (driveOptionDao != null) {
      return driveOptionDao;
    } else {
      synchronized(this) {
        // Checks again under the lock, so two threads that both passed the first check still build
        // only one instance.
        if(driveOptionDao == null) {
          driveOptionDao = new DriveOptionDaoImpl(this);
        }
        return driveOptionDao;
      }
    }
  }

  /**
   * Same lazy pattern: one PowerConsumptionDao is cached in powerConsumptionDao and returned as
   * KeyedItemDao.
   */
  @Override
  public final KeyedItemDao getKeyedItemDao() {
    if (powerConsumptionDao != null) {
      return powerConsumptionDao;
    } else {
      synchronized(this) {
        // The second check keeps concurrent first callers from building two instances.
        if(powerConsumptionDao == null) {
          powerConsumptionDao = new PowerConsumptionDao(this);
        }
        return powerConsumptionDao;
      }
    }
  }

  /**
   * Same lazy pattern: one ServiceInfoCacheDao is cached in serviceInfoCacheDao and returned as
   * ResponseCache.
   */
  @Override
  public final ResponseCache getResponseCache() {
    if (serviceInfoCacheDao != null) {
      return serviceInfoCacheDao;
    } else {
      synchronized(this) {
        // The second check keeps concurrent first callers from building two instances.
        if(serviceInfoCacheDao == null) {
          serviceInfoCacheDao = new ServiceInfoCacheDao(this);
        }
        return serviceInfoCacheDao;
      }
    }
  }

// Lazily created DAO accessors: each DAO is created once under the database lock and then reused.
  /**
   * These fields are volatile because the getters read them without holding the lock. A thread
   * that sees a non-null value then also sees the DAO its constructor fully built, not a
   * half-initialised one. Making any of them non-volatile would break that guarantee for its
   * getter.
   */
  public volatile VehicleDataDao_Impl cachedVehicleDataDao;

  public volatile PreAcInfoDao_Impl cachedPreAcInfoDao;

  public volatile Before18FlagDao_Impl cachedBefore18FlagDao;

  public volatile SecurityNotificationCacheDao_Impl cachedSecurityNotificationCacheDao;

  public volatile FuelEconomyHistoryDao_Impl cachedFuelEconomyHistoryDao;

  public volatile CarInfoDao_Impl cachedCarInfoDao;

  public volatile DriveDiagnosisDao_Impl cachedTorsaRelDao;

  public volatile OdoResponseDao_Impl cachedOdoResponseDao;

  public volatile ScheduleDao_Impl cachedScheduleDao;

  public volatile AuthCodeInfoDao_Impl cachedAuthCodeInfoDao;

  public volatile MyCarImageCacheDao_Impl cachedBelriVioCacheDao;

  public volatile DriveRecordDao_Impl cachedDriveRecordDao;

  public volatile ImmobilizerReserveTimerDao_Impl cachedSelterelReserveTimerDao;

  public volatile DriveSafePeriodDao_Impl cachedDriveSafePeriodDao;

  public volatile HealthCheckReportDao_Impl cachedHealthCheckReportDao;

  public volatile DriveMonitorDao_Impl cachedDriveMonitorDao;

  public volatile CarStateDao_Impl cachedCarStateDao;

  public volatile OpsContractDao_Impl cachedOpsContractDao;

  public volatile PushSettingCacheDao_Impl cachedPushSettingCacheDao;

  public volatile HydrogenInfoMonthDao_Impl cachedHydrogenInfoMonthDao;

  public volatile PinCodeDao_Impl cachedPinCodeDao;

  public volatile ServiceFlagCacheDao_Impl cachedServiceFlagCacheDao;

  public volatile JudgementProposalDao_Impl cachedJudgementProposalDao;

  public volatile RemoteMaintenanceDao_Impl cachedDorraTorDao;

  public volatile AirconOptionDao_Impl cachedAirconOptionDao;

  public volatile CarSecurityRemoteCancelDao_Impl cachedCyreBexRemoteCancelDao;

  public volatile VehicleMonthlyInfoDao_Impl cachedVehicleMonthlyInfoDao;

  public volatile EcoReportDao_Impl cachedEcoReportDao;

  public volatile SubscribeDao_Impl cachedSubscribeDao;

  public volatile ReservationDao_Impl cachedReservationDao;

  public volatile SolarInfoDao_Impl cachedSolarInfoDao;

  public volatile OperatorServiceApplicableDao_Impl cachedOperatorServiceApplicableDao;

  public volatile ImmobilizerStateDao_Impl cachedSelterelStateDao;

  public volatile MonthlyCostDao_Impl cachedMonthlyCostDao;

  public volatile MonthlySolarCumulativeDao_Impl cachedMonthlySolarCumulativeDao;

  public volatile MailCountDao_Impl cachedMailCountDao;

  public volatile EconOperableSpecDao_Impl cachedEconOperableSpecDao;

  public volatile CardInfoCacheDao_Impl cachedCardInfoCacheDao;

  public volatile AnniversaryDao_Impl cachedAnniversaryDao;

  public volatile SafeReportDao_Impl cachedSafeReportDao;

  public volatile DeviceDirectionCacheDao_Impl cachedDeviceDirectionCacheDao;

  public volatile LatestTripDao_Impl cachedLatestTripDao;

  public volatile ListCacheDao_Impl cachedListCacheDao;

  public volatile IdentifyVehicleDao_Impl cachedIdentifyVehicleDao;

  public volatile DiagnosisScoreDao_Impl cachedDiagnosisScoreDao;

  public volatile MonthDayDao_Impl cachedMonthDayDao;

  public volatile VehicleListCacheDao_Impl cachedVehicleListCacheDao;

  public volatile YearDao_Impl cachedYearDao;

  public volatile CallTypeDao_Impl cachedCallTypeDao;

  public volatile ChargeInfoDao_Impl cachedChargeInfoDao;

  public volatile DeviceRecordDao_Impl cachedDeviceRecordDao;

  public volatile HydrogenInfoDao_Impl cachedHydrogenInfoDao;

  public volatile ImageSortDao_Impl cachedImageSortDao;

  public volatile NavigationInfoCacheDao_Impl cachedNavigationInfoCacheDao;

  public volatile ResponseCacheDao_Impl cachedResponseCacheDao;

  public volatile PastSafeReportDao_Impl cachedPastSafeReportDao;

  public volatile CarTypeDao_Impl cachedCarTypeDao;

  public volatile SpecDataSrvSetDao_Impl cachedSpecDataSrvSetDao;

  public volatile AcquisitionFailureDao_Impl cachedAcquisitionFailureDao;

  public volatile DefaultImageUrlDao_Impl cachedDefaultImageUrlDao;

  public volatile DriveOptionDao_Impl cachedDriveOptionDao;

  public volatile TripTrackDao_Impl cachedTripTrackDao;

  public volatile EcoKarteInfoDao_Impl cachedEcoKarteInfoDao;

  public volatile CarLogDao_Impl cachedCarLogDao;

  public volatile LicenseInfoDao_Impl cachedLicenseInfoDao;

  public volatile HealthRecordDao_Impl cachedHealthRecordDao;

  public volatile ServiceInfoCacheDao_Impl cachedServiceInfoCacheDao;

  public volatile ContractCacheDao_Impl cachedContractCacheDao;

  public volatile OwnerAuthorityDao_Impl cachedOwnerAuthorityDao;

  public volatile GroupCacheDao_Impl cachedGroupCacheDao;

  @Override
  public final CardInfoCacheDao getCardInfoCacheDao() {
    // Fast path with no locking. After the first successful creation, every call returns here. The
    // shown code never sets a field back to null, so the read on the next line sees the same
    // instance.
    if (cachedCardInfoCacheDao != null) {
      return cachedCardInfoCacheDao;
    } else {
      // All getters lock on the database object itself. Creating one DAO therefore blocks the
      // first creation of every other DAO here. It also contends with any other code that
      // synchronizes on this database.
      synchronized(this) {
        // Checked again under the lock. Two threads can both pass the unlocked check. Without this
        // second test, the one that enters second would build and publish a second instance, so
        // callers could hold different DAO objects.
        if(cachedCardInfoCacheDao == null) {
          // The DAO is built with this database, so each database instance owns its own set of
          // DAOs. If the constructor throws, the field stays null, the lock is released, and the
          // next call tries again.
          cachedCardInfoCacheDao = new CardInfoCacheDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets exactly the instance stored in
        // the field, whether this thread created it or another one did.
        return cachedCardInfoCacheDao;
      }
    }
  }

  @Override
  public final CarLogDao getCarLogDao() {
    // Same double-checked creation as getCardInfoCacheDao. One CarLogDao_Impl is shared by every
    // caller of this database.
    if (cachedCarLogDao != null) {
      return cachedCarLogDao;
    } else {
      synchronized(this) {
        if(cachedCarLogDao == null) {
          cachedCarLogDao = new CarLogDao_Impl(this);
        }
        return cachedCarLogDao;
      }
    }
  }

  @Override
  public final ChargeInfoDao getChargeInfoDao() {
    // Same pattern. Concurrent first calls still yield a single ChargeInfoDao_Impl.
    if (cachedChargeInfoDao != null) {
      return cachedChargeInfoDao;
    } else {
      synchronized(this) {
        if(cachedChargeInfoDao == null) {
          cachedChargeInfoDao = new ChargeInfoDao_Impl(this);
        }
        return cachedChargeInfoDao;
      }
    }
  }

  @Override
  public final AirconOptionDao getAirconOptionDao() {
    // Same pattern. The instance is created on the first call, not when the database object is
    // constructed.
    if (cachedAirconOptionDao != null) {
      return cachedAirconOptionDao;
    } else {
      synchronized(this) {
        if(cachedAirconOptionDao == null) {
          cachedAirconOptionDao = new AirconOptionDao_Impl(this);
        }
        return cachedAirconOptionDao;
      }
    }
  }

  @Override
  public final DriveRecordDao getDriveRecordDao() {
    if (cachedDriveRecordDao != null) {
      return cachedDriveRecordDao;
    } else {
      synchronized(this) {
        if(cachedDriveRecordDao == null) {
          cachedDriveRecordDao = new DriveRecordDao_Impl(this);
        }
        return cachedDriveRecordDao;
      }
    }
  }

  @Override
  public final ContractCacheDao getContractCacheDao() {
    if (cachedContractCacheDao != null) {
      return cachedContractCacheDao;
    } else {
      synchronized(this) {
        if(cachedContractCacheDao == null) {
          cachedContractCacheDao = new ContractCacheDao_Impl(this);
        }
        return cachedContractCacheDao;
      }
    }
  }

  @Override
  public final HealthRecordDao getHealthRecordDao() {
    if (cachedHealthRecordDao != null) {
      return cachedHealthRecordDao;
    } else {
      synchronized(this) {
        if(cachedHealthRecordDao == null) {
          cachedHealthRecordDao = new HealthRecordDao_Impl(this);
        }
        return cachedHealthRecordDao;
      }
    }
  }

  @Override
  public final AnniversaryDao getAnniversaryDao() {
    if (cachedAnniversaryDao != null) {
      return cachedAnniversaryDao;
    } else {
      synchronized(this) {
        if(cachedAnniversaryDao == null) {
          cachedAnniversaryDao = new AnniversaryDao_Impl(this);
        }
        return cachedAnniversaryDao;
      }
    }
  }

  @Override
  public final CyreBexRemoteCancelDao getCyreBexRemoteCancelDao() {
    if (cachedCyreBexRemoteCancelDao != null) {
      return cachedCyreBexRemoteCancelDao;
    } else {
      synchronized(this) {
        if(cachedCyreBexRemoteCancelDao == null) {
          cachedCyreBexRemoteCancelDao = new CarSecurityRemoteCancelDao_Impl(this);
        }
        return cachedCyreBexRemoteCancelDao;
      }
    }
  }

  @Override
  public final AuthCodeInfoDao getAuthCodeInfoDao() {
    if (cachedAuthCodeInfoDao != null) {
      return cachedAuthCodeInfoDao;
    } else {
      synchronized(this) {
        if(cachedAuthCodeInfoDao == null) {
          cachedAuthCodeInfoDao = new AuthCodeInfoDao_Impl(this);
        }
        return cachedAuthCodeInfoDao;
      }
    }
  }

  @Override
  public final CallTypeDao getCallTypeDao() {
    if (cachedCallTypeDao != null) {
      return cachedCallTypeDao;
    } else {
      synchronized(this) {
        if(cachedCallTypeDao == null) {
          cachedCallTypeDao = new CallTypeDao_Impl(this);
        }
        return cachedCallTypeDao;
      }
    }
  }

  @Override
  public final DiagnosisScoreDao getDiagnosisScoreDao() {
    if (cachedDiagnosisScoreDao != null) {
      return cachedDiagnosisScoreDao;
    } else {
      synchronized(this) {
        if(cachedDiagnosisScoreDao == null) {
          cachedDiagnosisScoreDao = new DiagnosisScoreDao_Impl(this);
        }
        return cachedDiagnosisScoreDao;
      }
    }
  }

  @Override
  public final DeviceDirectionCacheDao getDeviceDirectionCacheDao() {
    if (cachedDeviceDirectionCacheDao != null) {
      return cachedDeviceDirectionCacheDao;
    } else {
      synchronized(this) {
        if(cachedDeviceDirectionCacheDao == null) {
          cachedDeviceDirectionCacheDao = new DeviceDirectionCacheDao_Impl(this);
        }
        return cachedDeviceDirectionCacheDao;
      }
    }
  }

  @Override
  public final CarStateDao getCarStateDao() {
    if (cachedCarStateDao != null) {
      return cachedCarStateDao;
    } else {
      synchronized(this) {
        if(cachedCarStateDao == null) {
          cachedCarStateDao = new CarStateDao_Impl(this);
        }
        return cachedCarStateDao;
      }
    }
  }

  @Override
  public final CarTypeDao getCarTypeDao() {
    if (cachedCarTypeDao != null) {
      return cachedCarTypeDao;
    } else {
      synchronized(this) {
        if(cachedCarTypeDao == null) {
          cachedCarTypeDao = new CarTypeDao_Impl(this);
        }
        return cachedCarTypeDao;
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Each call builds a new fixed-size list with zero elements. Calling add or remove on it
    // throws UnsupportedOperationException, so a caller that needs entries has to copy it into its
    // own list first.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new, empty, mutable HashSet on every call. A caller that adds to it changes only its own
    // copy, and later calls still start from empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final MailCountDao getMailCountDao() {
    // Same lazy, lock-guarded creation. The first call may wait if another DAO is being created at
    // that moment, because all getters share one lock.
    if (cachedMailCountDao != null) {
      return cachedMailCountDao;
    } else {
      synchronized(this) {
        if(cachedMailCountDao == null) {
          cachedMailCountDao = new MailCountDao_Impl(this);
        }
        return cachedMailCountDao;
      }
    }
  }

  @Override
  public final MonthlyCostDao getMonthlyCostDao() {
    if (cachedMonthlyCostDao != null) {
      return cachedMonthlyCostDao;
    } else {
      synchronized(this) {
        if(cachedMonthlyCostDao == null) {
          cachedMonthlyCostDao = new MonthlyCostDao_Impl(this);
        }
        return cachedMonthlyCostDao;
      }
    }
  }

  @Override
  public final OwnerAuthorityDao getOwnerAuthorityDao() {
    // Same pattern. Callers always receive the same OwnerAuthorityDao_Impl for this database
    // instance.
    if (cachedOwnerAuthorityDao != null) {
      return cachedOwnerAuthorityDao;
    } else {
      synchronized(this) {
        if(cachedOwnerAuthorityDao == null) {
          cachedOwnerAuthorityDao = new OwnerAuthorityDao_Impl(this);
        }
        return cachedOwnerAuthorityDao;
      }
    }
  }

  @Override
  public final PreAcInfoDao getPreAcInfoDao() {
    if (cachedPreAcInfoDao != null) {
      return cachedPreAcInfoDao;
    } else {
      synchronized(this) {
        if(cachedPreAcInfoDao == null) {
          cachedPreAcInfoDao = new PreAcInfoDao_Impl(this);
        }
        return cachedPreAcInfoDao;
      }
    }
  }

  @Override
  public final ImageSortDao getImageSortDao() {
    if (cachedImageSortDao != null) {
      return cachedImageSortDao;
    } else {
      synchronized(this) {
        if(cachedImageSortDao == null) {
          cachedImageSortDao = new ImageSortDao_Impl(this);
        }
        return cachedImageSortDao;
      }
    }
  }

  @Override
  public final SolarInfoDao getSolarInfoDao() {
    if (cachedSolarInfoDao != null) {
      return cachedSolarInfoDao;
    } else {
      synchronized(this) {
        if(cachedSolarInfoDao == null) {
          cachedSolarInfoDao = new SolarInfoDao_Impl(this);
        }
        return cachedSolarInfoDao;
      }
    }
  }

  @Override
  public final SubscribeDao getSubscribeDao() {
    if (cachedSubscribeDao != null) {
      return cachedSubscribeDao;
    } else {
      synchronized(this) {
        if(cachedSubscribeDao == null) {
          cachedSubscribeDao = new SubscribeDao_Impl(this);
        }
        return cachedSubscribeDao;
      }
    }
  }

  @Override
  public final BelriVioCacheDao getBelriVioCacheDao() {
    if (cachedBelriVioCacheDao != null) {
      return cachedBelriVioCacheDao;
    } else {
      synchronized(this) {
        if(cachedBelriVioCacheDao == null) {
          cachedBelriVioCacheDao = new MyCarImageCacheDao_Impl(this);
        }
        return cachedBelriVioCacheDao;
      }
    }
  }

  @Override
  public final HydrogenInfoDao getHydrogenInfoDao() {
    if (cachedHydrogenInfoDao != null) {
      return cachedHydrogenInfoDao;
    } else {
      synchronized(this) {
        if(cachedHydrogenInfoDao == null) {
          cachedHydrogenInfoDao = new HydrogenInfoDao_Impl(this);
        }
        return cachedHydrogenInfoDao;
      }
    }
  }

  @Override
  public final DriveMonitorDao getDriveMonitorDao() {
    if (cachedDriveMonitorDao != null) {
      return cachedDriveMonitorDao;
    } else {
      synchronized(this) {
        if(cachedDriveMonitorDao == null) {
          cachedDriveMonitorDao = new DriveMonitorDao_Impl(this);
        }
        return cachedDriveMonitorDao;
      }
    }
  }

  @Override
  public final DriveOptionDao getDriveOptionDao() {
    if (cachedDriveOptionDao != null) {
      return cachedDriveOptionDao;
    } else {
      synchronized(this) {
        if(cachedDriveOptionDao == null) {
          cachedDriveOptionDao = new DriveOptionDao_Impl(this);
        }
        return cachedDriveOptionDao;
      }
    }
  }

  @Override
  public final EcoKarteInfoDao getEcoKarteInfoDao() {
    if (cachedEcoKarteInfoDao != null) {
      return cachedEcoKarteInfoDao;
    } else {
      synchronized(this) {
        if(cachedEcoKarteInfoDao == null) {
          cachedEcoKarteInfoDao = new EcoKarteInfoDao_Impl(this);
        }
        return cachedEcoKarteInfoDao;
      }
    }
  }

  @Override
  public final DeviceRecordDao getDeviceRecordDao() {
    if (cachedDeviceRecordDao != null) {
      return cachedDeviceRecordDao;
    } else {
      synchronized(this) {
        if(cachedDeviceRecordDao == null) {
          cachedDeviceRecordDao = new DeviceRecordDao_Impl(this);
        }
        return cachedDeviceRecordDao;
      }
    }
  }

  @Override
  public final NavigationInfoCacheDao getNavigationInfoCacheDao() {
    if (cachedNavigationInfoCacheDao != null) {
      return cachedNavigationInfoCacheDao;
    } else {
      synchronized(this) {
        if(cachedNavigationInfoCacheDao == null) {
          cachedNavigationInfoCacheDao = new NavigationInfoCacheDao_Impl(this);
        }
        return cachedNavigationInfoCacheDao;
      }
    }
  }

  @Override
  public final ServiceFlagCacheDao getServiceFlagCacheDao() {
    if (cachedServiceFlagCacheDao != null) {
      return cachedServiceFlagCacheDao;
    } else {
      synchronized(this) {
        if(cachedServiceFlagCacheDao == null) {
          cachedServiceFlagCacheDao = new ServiceFlagCacheDao_Impl(this);
        }
        return cachedServiceFlagCacheDao;
      }
    }
  }

  @Override
  public final VehicleDataDao getVehicleDataDao() {
    // Same double-checked creation. The volatile field is what lets later calls skip the lock
    // safely.
    if (cachedVehicleDataDao != null) {
      return cachedVehicleDataDao;
    } else {
      synchronized(this) {
        if(cachedVehicleDataDao == null) {
          cachedVehicleDataDao = new VehicleDataDao_Impl(this);
        }
        return cachedVehicleDataDao;
      }
    }
  }

  @Override
  public final ServiceInfoCacheDao getServiceInfoCacheDao() {
    if (cachedServiceInfoCacheDao != null) {
      return cachedServiceInfoCacheDao;
    } else {
      synchronized(this) {
        if(cachedServiceInfoCacheDao == null) {
          cachedServiceInfoCacheDao = new ServiceInfoCacheDao_Impl(this);
        }
        return cachedServiceInfoCacheDao;
      }
    }
  }

  @Override
  public final FuelEconomyHistoryDao getFuelEconomyHistoryDao() {
    if (cachedFuelEconomyHistoryDao != null) {
      return cachedFuelEconomyHistoryDao;
    } else {
      synchronized(this) {
        if(cachedFuelEconomyHistoryDao == null) {
          cachedFuelEconomyHistoryDao = new FuelEconomyHistoryDao_Impl(this);
        }
        return cachedFuelEconomyHistoryDao;
      }
    }
  }

  @Override
  public final TripTrackDao getTripTrackDao() {
    // Same pattern. The field type is TripTrackDao_Impl and the method returns it as TripTrackDao.
    if (cachedTripTrackDao != null) {
      return cachedTripTrackDao;
    } else {
      synchronized(this) {
        if(cachedTripTrackDao == null) {
          cachedTripTrackDao = new TripTrackDao_Impl(this);
        }
        return cachedTripTrackDao;
      }
    }
  }

  @Override
  public final SelterelReserveTimerDao getSelterelReserveTimerDao() {
    if (cachedSelterelReserveTimerDao != null) {
      return cachedSelterelReserveTimerDao;
    } else {
      synchronized(this) {
        if(cachedSelterelReserveTimerDao == null) {
          cachedSelterelReserveTimerDao = new ImmobilizerReserveTimerDao_Impl(this);
        }
        return cachedSelterelReserveTimerDao;
      }
    }
  }

  @Override
  public final ScheduleDao getScheduleDao() {
    if (cachedScheduleDao != null) {
      return cachedScheduleDao;
    } else {
      synchronized(this) {
        if(cachedScheduleDao == null) {
          cachedScheduleDao = new ScheduleDao_Impl(this);
        }
        return cachedScheduleDao;
      }
    }
  }

  @Override
  public final ImmobilizerStateDao getSelterelStateDao() {
    if (cachedSelterelStateDao != null) {
      return cachedSelterelStateDao;
    } else {
      synchronized(this) {
        if(cachedSelterelStateDao == null) {
          cachedSelterelStateDao = new ImmobilizerStateDao_Impl(this);
        }
        return cachedSelterelStateDao;
      }
    }
  }

  @Override
  public final DefaultImageUrlDao getDefaultImageUrlDao() {
    if (cachedDefaultImageUrlDao != null) {
      return cachedDefaultImageUrlDao;
    } else {
      synchronized(this) {
        if(cachedDefaultImageUrlDao == null) {
          cachedDefaultImageUrlDao = new DefaultImageUrlDao_Impl(this);
        }
        return cachedDefaultImageUrlDao;
      }
    }
  }

  @Override
  public final EconOperableSpecDao getEconOperableSpecDao() {
    if (cachedEconOperableSpecDao != null) {
      return cachedEconOperableSpecDao;
    } else {
      synchronized(this) {
        if(cachedEconOperableSpecDao == null) {
          cachedEconOperableSpecDao = new EconOperableSpecDao_Impl(this);
        }
        return cachedEconOperableSpecDao;
      }
    }
  }

  @Override
  public final ListCacheDao getListCacheDao() {
    if (cachedListCacheDao != null) {
      return cachedListCacheDao;
    } else {
      synchronized(this) {
        if(cachedListCacheDao == null) {
          cachedListCacheDao = new ListCacheDao_Impl(this);
        }
        return cachedListCacheDao;
      }
    }
  }

  @Override
  public final SpecDataSrvSetDao getSpecDataSrvSetDao() {
    if (cachedSpecDataSrvSetDao != null) {
      return cachedSpecDataSrvSetDao;
    } else {
      synchronized(this) {
        if(cachedSpecDataSrvSetDao == null) {
          cachedSpecDataSrvSetDao = new SpecDataSrvSetDao_Impl(this);
        }
        return cachedSpecDataSrvSetDao;
      }
    }
  }

  @Override
  public final ResponseCacheDao getResponseCacheDao() {
    // Same pattern. One ResponseCacheDao_Impl per database instance, created on first use.
    if (cachedResponseCacheDao != null) {
      return cachedResponseCacheDao;
    } else {
      synchronized(this) {
        if(cachedResponseCacheDao == null) {
          cachedResponseCacheDao = new ResponseCacheDao_Impl(this);
        }
        return cachedResponseCacheDao;
      }
    }
  }

  @Override
  public final PastSafeReportDao getPastSafeReportDao() {
    if (cachedPastSafeReportDao != null) {
      return cachedPastSafeReportDao;
    } else {
      synchronized(this) {
        if(cachedPastSafeReportDao == null) {
          cachedPastSafeReportDao = new PastSafeReportDao_Impl(this);
        }
        return cachedPastSafeReportDao;
      }
    }
  }

  @Override
  public final OperatorServiceApplicableDao getOperatorServiceApplicableDao() {
    if (cachedOperatorServiceApplicableDao != null) {
      return cachedOperatorServiceApplicableDao;
    } else {
      synchronized(this) {
        if(cachedOperatorServiceApplicableDao == null) {
          cachedOperatorServiceApplicableDao = new OperatorServiceApplicableDao_Impl(this);
        }
        return cachedOperatorServiceApplicableDao;
      }
    }
  }

  @Override
  public final PushSettingCacheDao getPushSettingCacheDao() {
    if (cachedPushSettingCacheDao != null) {
      return cachedPushSettingCacheDao;
    } else {
      synchronized(this) {
        if(cachedPushSettingCacheDao == null) {
          cachedPushSettingCacheDao = new PushSettingCacheDao_Impl(this);
        }
        return cachedPushSettingCacheDao;
      }
    }
  }

  @Override
  public final GroupCacheDao getGroupCacheDao() {
    // Same pattern. The null check is repeated under the lock so concurrent first calls do not
    // create two GroupCacheDao_Impl objects.
    if (cachedGroupCacheDao != null) {
      return cachedGroupCacheDao;
    } else {
      synchronized(this) {
        if(cachedGroupCacheDao == null) {
          cachedGroupCacheDao = new GroupCacheDao_Impl(this);
        }
        return cachedGroupCacheDao;
      }
    }
  }

  @Override
  public final IdentifyVehicleDao getIdentifyVehicleDao() {
    if (cachedIdentifyVehicleDao != null) {
      return cachedIdentifyVehicleDao;
    } else {
      synchronized(this) {
        if(cachedIdentifyVehicleDao == null) {
          cachedIdentifyVehicleDao = new IdentifyVehicleDao_Impl(this);
        }
        return cachedIdentifyVehicleDao;
      }
    }
  }

  @Override
  public final AcquisitionFailureDao getAcquisitionFailureDao() {
    if (cachedAcquisitionFailureDao != null) {
      return cachedAcquisitionFailureDao;
    } else {
      synchronized(this) {
        if(cachedAcquisitionFailureDao == null) {
          cachedAcquisitionFailureDao = new AcquisitionFailureDao_Impl(this);
        }
        return cachedAcquisitionFailureDao;
      }
    }
  }

  @Override
  public final JudgementProposalDao getJudgementProposalDao() {
    if (cachedJudgementProposalDao != null) {
      return cachedJudgementProposalDao;
    } else {
      synchronized(this) {
        if(cachedJudgementProposalDao == null) {
          cachedJudgementProposalDao = new JudgementProposalDao_Impl(this);
        }
        return cachedJudgementProposalDao;
      }
    }
  }

  @Override
  public final LicenseInfoDao getLicenseInfoDao() {
    // Same pattern. A constructor that throws leaves the field null, so the next call retries the
    // creation.
    if (cachedLicenseInfoDao != null) {
      return cachedLicenseInfoDao;
    } else {
      synchronized(this) {
        if(cachedLicenseInfoDao == null) {
          cachedLicenseInfoDao = new LicenseInfoDao_Impl(this);
        }
        return cachedLicenseInfoDao;
      }
    }
  }
}
