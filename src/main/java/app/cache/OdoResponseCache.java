/*
 * Wraps the odometer API response in cache objects. The constructor taking the response walks its
 * optional gaz01a section, copies the common-tag fields into an OdoApiResponseCache and the
 * car-info fields into an OdometerCache, then joins both in an OdoGaz01aResponseCache. The other
 * constructor stores one that is already built. equals, hashCode and toString all delegate to that
 * single field.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC336_ResponseCyreBexGetOdoApiResponse;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACarInf;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag;
import kotlin.jvm.internal.Intrinsics;

/**
 * FUNC336_車両情報取得APIレスポンス
 *
 */
public final class OdoResponseCache {

    public OdoResponseCache(FUNC336_ResponseCyreBexGetOdoApiResponse response) {
        // Each step tolerates null: a null response or a missing section leaves every copied value
        // null instead of throwing. The wrapper objects are still created, so odoResponseCache is
        // non-null on this path.
        FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A gaz01a = response != null ? response.getGaz01a() : null;
        FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag cmnTag = gaz01a != null ? gaz01a.getCmnTag() : null;

        OdoApiResponseCache odoApiResponseCache = new OdoApiResponseCache(
                cmnTag != null ? cmnTag.getFunction() : null,
                cmnTag != null ? cmnTag.getUsrId() : null,
                cmnTag != null ? cmnTag.getGbkmacId() : null,
                cmnTag != null ? cmnTag.getReqSvr() : null,
                cmnTag != null ? cmnTag.getDtt() : null,
                cmnTag != null ? cmnTag.getResult() : null);

        FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACarInf carInf = gaz01a != null ? gaz01a.getCarInf() : null;
        OdometerCache odoResponseCache = new OdometerCache(
                carInf != null ? carInf.getOdoKm() : null,
                carInf != null ? carInf.getLstDtt() : null,
                carInf != null ? carInf.getNeaVa() : null
        );

        this.odoResponseCache = new OdoGaz01aResponseCache(odoApiResponseCache, odoResponseCache);
    }

    /**
     * No null check here, so the field may be null; hashCode and equals below handle that case.
     */
    public OdoResponseCache(OdoGaz01aResponseCache odoResponseCache) {
        this.odoResponseCache = odoResponseCache;
    }

    public final OdoGaz01aResponseCache odoResponseCache;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OdoResponseCache)) {
            return false;
        }
        OdoResponseCache casted = (OdoResponseCache) other;
        return (Intrinsics.areEqual(this.odoResponseCache, casted.odoResponseCache));
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0, which matches areEqual in equals, where two nulls count as
        // equal.
        return odoResponseCache == null ? 0 : odoResponseCache.hashCode();
    }

    @Override
    public String toString() {
        // The wrapped value is printed under the key gaz01a.
        return "FUNC336_CyreBexGetOdoApiResponseResponseCache(" +
                "gaz01a=" + this.odoResponseCache + ")";
    }
}
