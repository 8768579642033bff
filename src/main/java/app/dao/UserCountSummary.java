/*
 * Stores and loads push notifications together with their license or TSC/TSP details, all keyed by
 * one integer record id. The concrete methods build on the abstract ones. A save verifies the
 * account, takes a fresh id from nextRecordId and writes its detail rows under that id. A load
 * first finds the notification by id and returns null if it is absent, before reading any details.
 * deleteAllRecords removes what is stored under an id.
 */
package app.dao;

import java.util.List;

import kotlin.Triple;
import kotlin.Pair;
import app.data.LicenseBaseParameter;
import app.data.LicenseBaseRecipientInfo;
import app.data.PushNotificationInfo;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA381_TscTspData;
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationLicenseBaseLicenseParameter;
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationLicenseBaseRecipientInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationTscTsp;

public abstract class UserCountSummary {

    public abstract void insertLicenseParameter(int id, String notificationCode, String notificationOpportunity,
                                                String typeId, String tokenType, String licenseId,
                                                String hashedRelationId, String authCode, String ownerId);

    public abstract void insertRecipient(int id, String recipientId, String recipientSubKey);

    public abstract PushNotificationInfo findAccountById(int n);

    public abstract void updateRecordState(int id, String state);

    /**
     * Returns null without calling loadLicenseInfo or loadRecipients when no notification exists
     * for the id. Otherwise the triple holds the notification, its license parameter and its
     * recipient list.
     */
    public Triple<PushNotificationInfo, LicenseBaseParameter, List<LicenseBaseRecipientInfo>> loadLicenseWithRecipients(int id) {
        final PushNotificationInfo info = findAccountById(id);
        if (info == null) {
            return null;
        }
        final Triple<PushNotificationInfo, LicenseBaseParameter, List<LicenseBaseRecipientInfo>> licenseBundle = new Triple<>(info, loadLicenseInfo(id), loadRecipients(id));
        return licenseBundle;
    }

    /**
     * Deletes run in a fixed order: recipients, license details, license records, and the
     * notification record last.
     */
    public void deleteAllRecords(int id) {
        deleteRecipientRecords(id);
        deleteLicenseDetails(id);
        deleteLicenseRecords(id);
        deleteNotificationRecords(id);
    }

    /**
     * verifyAccount runs before nextRecordId, so if it throws, no id is taken and nothing is
     * inserted.
     */
    public int saveLicenseNotification(final PushNotificationInfo notificationInfo, final PushNotificationLicenseBaseLicenseParameter licenseParameter) {
        verifyAccount(notificationInfo);
        final int nextRecordId = nextRecordId();
        insertLicenseParameter(nextRecordId, licenseParameter.getNotificationCode(), licenseParameter.getNotificationOpportunity(), licenseParameter.getTypeId(),
                licenseParameter.getTokenType(), licenseParameter.getLicenseId(), licenseParameter.getHashedRelationId(),
                licenseParameter.getAuthCode(), licenseParameter.getOwnerId());
        final List<PushNotificationLicenseBaseRecipientInfo> recipientInfoList = licenseParameter.getRecipientInfoList();
        // A null recipient list is skipped, so a license with no recipients still saves. For
        // example, if nextRecordId returns 7 and there are two recipients, this writes one license
        // row and two recipient rows under 7 and returns 7.
        if (recipientInfoList != null) {
            for (final PushNotificationLicenseBaseRecipientInfo next : recipientInfoList) {
                insertRecipient(nextRecordId, next.getRecipientId(), next.getRecipientSubKey());
            }
        }
        return nextRecordId;
    }

    public abstract LicenseBaseParameter loadLicenseInfo(int n);

    public abstract List<LicenseBaseRecipientInfo> loadRecipients(int n);

    public abstract void deleteRecipientRecords(int n);

    public abstract void deleteLicenseDetails(int n);

    public abstract void deleteLicenseRecords(int n);

    public abstract void deleteNotificationRecords(int n);

    public int saveTscTspNotification(final PushNotificationInfo notificationInfo, final PushNotificationTscTsp tscTspData) {
        verifyAccount(notificationInfo);
        final int nextRecordId = nextRecordId();
        // The parameter is stored in its toString form. A null getParameter() throws
        // NullPointerException before anything is inserted under the new id.
        insertTscTspParameter(nextRecordId, tscTspData.getParameter().toString(), tscTspData.getHashedInternalMemberId(),
                tscTspData.getHashedCardId(), tscTspData.getAuthorityType(),
                tscTspData.getBrandType(), tscTspData.getVehicleName());
        return nextRecordId;
    }

    public abstract void insertTscTspParameter(int id, String parameter, String hashedInternalMemberId,
                                               String hashedCardId, String authorityType, String brandType,
                                               String vehicleName);

    /**
     * Both save methods call this once per save, so each saved notification gets its own id.
     */
    public abstract int nextRecordId();

    /**
     * Uses the same null guard as loadLicenseWithRecipients: with no notification for the id,
     * loadTscTspData is never called.
     */
    public Pair<PushNotificationInfo, DATA381_TscTspData> loadTscTspRecord(final int id) {
        final PushNotificationInfo info = findAccountById(id);
        if (info == null) {
            return null;
        }
        final Pair<PushNotificationInfo, DATA381_TscTspData> pair2 = new Pair<>(info, loadTscTspData(id));
        return pair2;
    }

    public abstract DATA381_TscTspData loadTscTspData(final int n);

    public abstract void verifyAccount(final PushNotificationInfo pushNotificationInfo);
}
