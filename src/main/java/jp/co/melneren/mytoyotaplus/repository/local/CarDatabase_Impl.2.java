package jp.co.melneren.mytoyotaplus.repository.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import cache.ApplicablePlanCacheDao;
import app.cache4.AuthCacheDao;
import app.cache4.CardInfoCacheDao;
import cache.ContractExtraCacheDao;
import cache.ContractInfoCacheDao;
import app.cache4.DeviceDirectionCacheDao;
import cache.DigikeyInfoCacheDao;
import cache.GroupInformationCacheDao;
import cache.InclusionOptionCacheDao;
import cache.MemberInfoCacheDao;
import app.cache4.MmCacheDao;
import app.cache4.NavigationInfoCacheDao;
import cache.OptionServiceCacheDao;
import cache.PlanInformationCacheDao;
import app.cache4.ResponseCache;
import app.cache4.ServiceFlagCacheDao;
import app.cache4.ServiceInfoCacheDao;
import cache.ServicePlanIdCacheDao;
import cache.SubOptionCacheDao;
import cache.SubOptionGroupCacheDao;
import cache.VehicleInfoCacheDao;
import cache.VehicleNameCacheDao;
import charge.TimerChargeCacheDao;
import dao.AccessTokenCacheDao;
import dao.AcquisitionFailureDao;
import app.dao.AnniversaryDao;
import app.dao.AuthCodeInfoDao;
import app.dao.CallTypeDao;
import dao.CarLogManagementDao;
import dao.CarLogOptionDao;
import app.dao.ChargeInfoQueryDao;
import app.dao.ChargeInfoWriteDao;
import app.dao.ChargeSummaryDao;
import app.dao.DefaultImageUrlDaoImpl;
import app.dao.DistributingDao;
import dao.DriveDiagnosisOptionDao;
import dao.DriveMonitorDao;
import app.dao.DriveOptionDaoImpl;
import dao.EcoPeriodDao;
import dao.EcoReportCacheDao;
import dao.FcvCarInfoDao;
import app.dao.HealthCheckReportDao;
import dao.HydrogenInfoDao;
import dao.HydrogenMonthDao;
import app.dao.IdentifyVehicleDao;
import dao.IssueAuthCodeCacheDao;
import app.dao.KeyedItemDao;
import app.dao.MonthDayCacheDao;
import dao.MonthlyInformationDao;
import dao.MyCarImageSortDao;
import dao.OperableSpecsDao;
import dao.OperatorServiceDao;
import app.dao.OwnerAuthorityRequestDao;
import dao.PastEcoReportCacheDao;
import dao.PastSafeReportCacheDao;
import dao.PhvFlagDao;
import dao.PositionDataDao;
import app.dao.PowerConsumptionDao;
import dao.PreAcInfoDao;
import dao.RemoteControlInfoDao;
import dao.RemoteMaintenanceMailCountDao;
import dao.RemoteMaintenanceStoreDao;
import dao.SafePeriodDao;
import app.dao.SafeReportCacheDao;
import dao.SampleAuthInfoDao;
import dao.SampleResponseCacheDao;
import dao.SolarGenerationCacheDao;
import dao.SolarInfoDao;
import dao.SpecDataServiceSettingDao;
import dao.SpecDataVehicleDao;
import dao.SubscribeDao;
import dao.TripCacheDao;
import dao.TripTracksCacheDao;
import dao.VehicleInformationCacheDao;
import dao.VehiclePositionDao;
import dao.VisibleFlagDao;
import dao.YearLogCacheDao;
import image.MyCarImageDaoImpl;
import image.MyCarImageListDao;
import store.CarImageFileDao;
import app.cache6.CyreBexRemoteCancelDao;
import app.cache6.CarStateDao;
import store.CarTypeCacheDao;
import store.ConvReservationCacheDao;
import app.cache6.EcoKarteInfoCacheDao;
import app.cache6.FuelEconomyHistoryDao;
import store.HealthCheckReportCacheDao;
import app.cache6.SelterelReserveTimerDao;
import store.ImmobilizerStateDao;
import app.cache6.LicenseInfoCacheDao;
import app.cache6.OdoResponseDao;
import app.cache6.OpsContractCacheDao;
import app.cache6.PinCodeCacheDao;
import store.PushNotificationSettingDao;
import app.cache6.RepetitionInfoDao;
import app.cache6.ReservationCacheDao;
import store.SecurityNotificationSettingDao;
import app.prefs2.ClassListMaps;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room database implementation that holds lazily built DAO instances and the routine that wipes
 * every table. The getters below create each DAO at most once per database object.
 */
public final class CarDatabase_Impl extends CarDatabase {
  /**
   * These fields are volatile so that an unlocked null check in a getter sees either null or a
   * fully constructed DAO published by another thread.
   */
  public volatile AuthCacheDao authCacheDao;

  public volatile ServiceInfoCacheDao serviceInfoCacheDao;

  public volatile DefaultImageUrlDaoImpl defaultImageUrlDao;

  public volatile MonthDayCacheDao monthDayCacheDao;

  public volatile MyCarImageDaoImpl belriVioDao;

  public volatile DriveOptionDaoImpl driveOptionDao;

  public volatile PowerConsumptionDao powerConsumptionDao;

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
}
