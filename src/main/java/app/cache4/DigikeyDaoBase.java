/*
 * Declares the storage operations for cached digikey responses and builds two replace helpers on
 * top of them. Each helper deletes whatever is stored under the group and relation pair, then
 * inserts one new DigikeyInfoResponseCache built from a response object. The two helpers differ
 * only in the response type they read. Delete and insert are separate calls, and these methods
 * open no transaction of their own.
 */
package app.cache4;

import app.cache5.BleInfoCache;
import app.cache5.DigikeyInfoResponseCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.BleInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.DigikeyInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_BleInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_DigikeyInfo;

public abstract class DigikeyDaoBase {
    public abstract void deleteByKeys(String serviceName, String relationId);

    public abstract DigikeyInfoResponseCache findDigikey(String serviceName, String relationId);

    public abstract void insertDigikeys(DigikeyInfoResponseCache... digikeyInfoResponseCache);

    public abstract String lookupGroupKey(String groupName, String hashedRelationId);

    /**
     * A null getBleInfo stores a null BleInfoCache, while a null digikeyInfo throws after the
     * delete has already run.
     */
    public void replaceDigikeyInfo(String groupName, String hashedRelationId, DigikeyInfo digikeyInfo) {
        deleteByKeys(groupName, hashedRelationId);
        BleInfo bleInfo;
        insertDigikeys(new DigikeyInfoResponseCache(groupName, hashedRelationId, digikeyInfo.getCallResult(), (bleInfo = digikeyInfo.getBleInfo()) != null ? new BleInfoCache(bleInfo.getBleSerialNumber()) : null));
    }

    public void replaceDigikeyInfoFromSpui(String groupName, String hashedRelationId, FUNC206_DigikeyInfo digikeyInfo) {
        deleteByKeys(groupName, hashedRelationId);
        FUNC206_BleInfo bleInfo;
        insertDigikeys(new DigikeyInfoResponseCache(groupName, hashedRelationId, digikeyInfo.getCallResult(), (bleInfo = digikeyInfo.getBleInfo()) != null ? new BleInfoCache(bleInfo.getBleSerialNumber()) : null));
    }
}
