package jp.co.melneren.mytoyotaplus.repository.local;

import app.cache4.CardInfoCacheDao;
import cache.CardInfoCacheDao_Impl;
import app.cache4.ContractCacheDao;
import cache.ContractCacheDao_Impl;
import app.cache4.DeviceDirectionCacheDao;
import cache.DeviceDirectionCacheDao_Impl;
import app.cache6.GroupCacheDao;
import cache.GroupCacheDao_Impl;
import app.dao.ListCacheDao;
import cache.ListCacheDao_Impl;
import app.cache4.BelriVioCacheDao;
import cache.MyCarImageCacheDao_Impl;
import app.cache4.NavigationInfoCacheDao;
import cache.NavigationInfoCacheDao_Impl;
import cache.PushSettingCacheDao;
import cache.PushSettingCacheDao_Impl;
import cache.ResponseCacheDao;
import cache.ResponseCacheDao_Impl;
import cache.SecurityNotificationCacheDao_Impl;
import app.cache4.ServiceFlagCacheDao;
import cache.ServiceFlagCacheDao_Impl;
import app.cache4.ServiceInfoCacheDao;
import cache.ServiceInfoCacheDao_Impl;
import cache.VehicleListCacheDao_Impl;

import app.dao.AcquisitionFailureDao;
import dao.AcquisitionFailureDao_Impl;
import app.dao.AnniversaryDao;
import dao.AnniversaryDao_Impl;
import app.dao.AuthCodeInfoDao;
import dao.AuthCodeInfoDao_Impl;
import dao.Before18FlagDao_Impl;
import app.dao.CallTypeDao;
import dao.CallTypeDao_Impl;
import dao.CarInfoDao_Impl;
import app.dao.CarLogDao;
import dao.CarLogDao_Impl;
import app.dao.ChargeInfoDao;
import dao.ChargeInfoDao_Impl;
import dao.DefaultImageUrlDao;
import dao.DefaultImageUrlDao_Impl;
import app.dao.DeviceRecordDao;
import dao.DeviceRecordDao_Impl;
import app.dao.DiagnosisScoreDao;
import dao.DiagnosisScoreDao_Impl;
import dao.DriveDiagnosisDao_Impl;
import app.dao.DriveMonitorDao;
import dao.DriveMonitorDao_Impl;
import dao.DriveOptionDao;
import dao.DriveOptionDao_Impl;
import app.dao.DriveRecordDao;
import dao.DriveRecordDao_Impl;
import dao.DriveSafePeriodDao_Impl;
import dao.EcoReportDao_Impl;
import app.dao.EconOperableSpecDao;
import dao.EconOperableSpecDao_Impl;
import dao.HealthCheckReportDao_Impl;
import dao.HealthRecordDao;
import dao.HealthRecordDao_Impl;
import app.dao.HydrogenInfoDao;
import dao.HydrogenInfoDao_Impl;
import dao.HydrogenInfoMonthDao_Impl;
import app.dao.IdentifyVehicleDao;
import dao.IdentifyVehicleDao_Impl;
import app.dao.ImageSortDao;
import dao.ImageSortDao_Impl;
import dao.LatestTripDao_Impl;
import app.dao.MailCountDao;
import dao.MailCountDao_Impl;
import dao.MonthDayDao_Impl;
import app.dao.MonthlyCostDao;
import dao.MonthlyCostDao_Impl;
import app.dao.OperatorServiceApplicableDao;
import dao.OperatorServiceApplicableDao_Impl;
import dao.OwnerAuthorityDao;
import dao.OwnerAuthorityDao_Impl;
import dao.PastSafeReportDao;
import dao.PastSafeReportDao_Impl;
import app.dao.PreAcInfoDao;
import dao.PreAcInfoDao_Impl;
import dao.RemoteMaintenanceDao_Impl;
import dao.SafeReportDao_Impl;
import app.dao.ScheduleDao;
import dao.ScheduleDao_Impl;
import app.dao.SolarInfoDao;
import dao.SolarInfoDao_Impl;
import app.dao.SpecDataSrvSetDao;
import dao.SpecDataSrvSetDao_Impl;
import app.dao.SubscribeDao;
import dao.SubscribeDao_Impl;
import dao.TripTrackDao;
import app.dao.TripTrackDao_Impl;
import app.dao.VehicleDataDao;
import dao.VehicleDataDao_Impl;
import dao.VehicleMonthlyInfoDao_Impl;
import dao.YearDao_Impl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import storage.AirconOptionDao;
import storage.AirconOptionDao_Impl;
import app.cache6.CyreBexRemoteCancelDao;
import storage.CarSecurityRemoteCancelDao_Impl;
import app.cache6.CarStateDao;
import storage.CarStateDao_Impl;
import storage.CarTypeDao;
import storage.CarTypeDao_Impl;
import storage.EcoKarteInfoDao;
import storage.EcoKarteInfoDao_Impl;
import app.cache6.FuelEconomyHistoryDao;
import storage.FuelEconomyHistoryDao_Impl;
import app.cache6.SelterelReserveTimerDao;
import storage.ImmobilizerReserveTimerDao_Impl;
import storage.ImmobilizerStateDao;
import storage.ImmobilizerStateDao_Impl;
import app.cache6.JudgementProposalDao;
import storage.JudgementProposalDao_Impl;
import storage.LicenseInfoDao;
import storage.LicenseInfoDao_Impl;
import storage.MonthlySolarCumulativeDao_Impl;
import storage.OdoResponseDao_Impl;
import storage.OpsContractDao_Impl;
import storage.PinCodeDao_Impl;
import storage.ReservationDao_Impl;

// Lazily created DAO accessors: each DAO is created once under the database lock and then reused.
public final class CarDatabase_Impl extends CarDatabase {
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
  public final List JVmFz() {
    // Each call builds a new fixed-size list with zero elements. Calling add or remove on it
    // throws UnsupportedOperationException, so a caller that needs entries has to copy it into its
    // own list first.
    return Arrays.asList(new skyhp.YeCHt_2[0]);
  }

  @Override
  public final Set<Class<? extends skyhp.DNRdD_2>> Ki83Q() {
    // A new, empty, mutable HashSet on every call. A caller that adds to it changes only its own
    // copy, and later calls still start from empty.
    final HashSet<Class<? extends skyhp.DNRdD_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends skyhp.DNRdD_2>>();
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
