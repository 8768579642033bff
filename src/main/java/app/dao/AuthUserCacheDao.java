/*
 * Declares the storage calls for the signed-in user's passport info, cars, licenses and response
 * cache, and builds one routine on top of them. saveAuthUser clears the auth cache, stores the
 * passport info, converts each response car and its licenses into local rows, replaces the car and
 * license tables with them, and finally writes a cache record with the corporation limit flag.
 * Subclasses supply every abstract call it uses.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.AuthUserCarInfo;
import app.data.CarInfoHolder;
import app.data.CarInfoWithLicenseInfo;
import app.data.LicenseInfo2;
import app.data.SpPassportInfo;
import app.memory.MessageFormatter;
import logging.AppLogger;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC029_ResponseAuthUser;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.LicenseInfo;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class AuthUserCacheDao {

    public abstract void insertAuthUser(SpPassportInfo authUser);

    public abstract SpPassportInfo getAuthUser();

    public abstract LiveData<FUNC029_AuthUserResponseCache> observeAuthUser();

    public abstract List<LicenseInfo2> loadAllCars();

    public abstract void insertCars(List<AuthUserCarInfo> carInfoList);

    public abstract void insertLicenses(List<app.data.LicenseInfo> licenseInfoList);

    public abstract void deleteAllCars();

    public abstract void deleteAllLicenses();

    public abstract CarInfoWithLicenseInfo findCar(String serviceName, String relationId);

    public abstract void insertCache(FUNC029_AuthUserResponseCache cache);

    public abstract void clearAuthCache();

    public abstract FUNC029_AuthUserResponseCache getCache();

    public abstract List<CarInfoHolder> loadServices();

    public abstract List<CarInfoWithLicenseInfo> loadCarList();

    public abstract LiveData<List<CarInfoHolder>> observeServiceList();

    public abstract String findAuthorityType(String hashedRelationId);

    public abstract String findGroupName(String hashedRelationId);

    /**
     * carInfoList must not be null, since it is iterated directly; an empty list still runs both
     * deletes and passes empty lists to insertCars and insertLicenses. Example: two cars, one with
     * two licenses and one whose license list is null, give two car rows and two license rows.
     */
    public void saveAuthUser(FUNC029_ResponseAuthUser responseAuthUser, List<CarInfo> carInfoList) {
        AppLogger.errorLogger.log("FUNC029_AuthUserResponseInternalDao - insert");
        clearAuthCache();
        insertAuthUser(new SpPassportInfo(responseAuthUser));

        // collectionSizeOrDefault returns the size of a Collection and 10 for any other Iterable,
        // so it only presizes the buffer.
        List<CarInfoWithLicenseInfo> carInfoWithLicenseInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carInfoList, 10));
        for (CarInfo carInfo : carInfoList) {
            // The same buildCarInfoId call is made for the car and for each of its licenses, so
            // every license carries its car's id.
            AuthUserCarInfo carInfo2 = new AuthUserCarInfo(carInfo.getServiceName(), carInfo.getHashedRelationId(), carInfo.getAuthorityType(), MessageFormatter.buildCarInfoId(carInfo.getServiceName(), carInfo.getHashedRelationId()));
            Iterable<LicenseInfo> sourceLicenseInfos = carInfo.getLicenseInfoList();
            List<app.data.LicenseInfo> licenseInfoList;
            if (sourceLicenseInfos != null) {
                licenseInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceLicenseInfos, 10));
                for (LicenseInfo licenseInfo : sourceLicenseInfos) {
                    licenseInfoList.add(new app.data.LicenseInfo(carInfo.getServiceName(), carInfo.getHashedRelationId(), licenseInfo.getTypeId(), licenseInfo.getLicenseId(), licenseInfo.getRecipientSubKey(), licenseInfo.getLicenseRank(), licenseInfo.getOwnerName(), licenseInfo.getLicenseExpirationDate(), licenseInfo.getLicenseRegistAt(), MessageFormatter.buildCarInfoId(carInfo.getServiceName(), carInfo.getHashedRelationId())));
                }
            } else {
                // A null license list becomes an empty one, so the car is still stored with no
                // licenses.
                licenseInfoList = EmptyList.INSTANCE;
            }
            carInfoWithLicenseInfoList.add(new CarInfoWithLicenseInfo(carInfo2, licenseInfoList));
        }

        // The old rows are deleted only after every response car has been converted, so a failure
        // while converting leaves them in place, though the auth cache has been cleared and the
        // passport info written by then.
        deleteAllCars();
        deleteAllLicenses();

        List<AuthUserCarInfo> allCarInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carInfoWithLicenseInfoList, 10));
        for (CarInfoWithLicenseInfo carInfoWithLicenseInfo : carInfoWithLicenseInfoList) {
            allCarInfoList.add(carInfoWithLicenseInfo.carInfo);
        }
        insertCars(allCarInfoList);

        List<app.data.LicenseInfo> allLicenseInfoList = new ArrayList<app.data.LicenseInfo>();
        Iterator<CarInfoWithLicenseInfo> it = carInfoWithLicenseInfoList.iterator();
        while (it.hasNext()) {
            // Licenses of all cars are flattened into one list so insertLicenses runs once.
            CollectionsKt.addAll(allLicenseInfoList, it.next().licenseInfos);
        }
        insertLicenses(allLicenseInfoList);

        // The cache record is written last, with id 0 and the response's corporation limit flag.
        insertCache(new FUNC029_AuthUserResponseCache(0, responseAuthUser.getCorporationLimitFlg()));

    }
}
