package jp.co.melneren.mytoyotaplus.repository.local;

import app.cache4.AuthCacheDao;
import app.dao.ChargeInfoDao;
import app.dao.TorsaRelDao;
import cache.DriveOptionDao;
import app.cache6.EcoKarteInfoCacheDao;
import app.dao.HealthCheckReportDao;
import cache.ImmobilizerStateDao;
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

/**
 * Holds one reference for each DAO type the database exposes, each in its own field of that exact
 * type. The class is final, so it cannot be subclassed to add or override any of these fields.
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
    public volatile DefaultImageUrlDao defaultImageUrlDao;
    public volatile DistributingDao distributingDao;
    public volatile TorsaRelDao torsaRelDao;
    public volatile DriveMonitorDao driveMonitorDao;
    public volatile DriveOptionDao driveOptionDao;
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
}
