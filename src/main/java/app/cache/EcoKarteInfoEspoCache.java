/*
 * Holds one cached copy of a total response: three strings read straight from the response, plus
 * an EcoKarteTotalCache built from its nested common part. The response constructor reads every
 * value through null checks, so a null response or a null common part gives null values rather
 * than an exception. A second constructor takes the four values as they are. equals, hashCode and
 * toString each cover all four fields.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo;
import kotlin.jvm.internal.Intrinsics;

public final class EcoKarteInfoEspoCache {
    public final String memberId;
    public final String dtt;
    public final String result;
    /**
     * Never null when built by the response constructor, even from a null response, because that
     * constructor always creates an EcoKarteTotalCache; it is null only when passed as null to the
     * second constructor.
     */
    public final EcoKarteTotalCache common;

    /**
     * A null espo is accepted: memberId, dtt and result then become null, and common becomes an
     * EcoKarteTotalCache whose twenty arguments are all null.
     */
    public EcoKarteInfoEspoCache(FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo espo) {
        String memberIdStr = espo != null ? espo.getMemberId() : null;
        String dttStr = espo != null ? espo.getDtt() : null;
        String resultStr = espo != null ? espo.getResult() : null;
        
        FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon commonResponse = 
            espo != null ? espo.getCommon() : null;
            
        // The twenty getters are passed positionally in the order of the EcoKarteTotalCache
        // constructor's parameters, so adding or moving a parameter there means changing this list
        // in step; a missing common part sends null for each.
        EcoKarteTotalCache karteTotal = new EcoKarteTotalCache(
            commonResponse != null ? commonResponse.getMdfDate() : null,
            commonResponse != null ? commonResponse.getFileId() : null,
            commonResponse != null ? commonResponse.getTravelDistanceSum() : null,
            commonResponse != null ? commonResponse.getExpendFuelSum() : null,
            commonResponse != null ? commonResponse.getCo2VolumeSum() : null,
            commonResponse != null ? commonResponse.getAverageFuelCostSum() : null,
            commonResponse != null ? commonResponse.getPointSum() : null,
            commonResponse != null ? commonResponse.getPointRate() : null,
            commonResponse != null ? commonResponse.getRcdNewDat() : null,
            commonResponse != null ? commonResponse.getUserName() : null,
            commonResponse != null ? commonResponse.getCarCode() : null,
            commonResponse != null ? commonResponse.getCarNameEmSize() : null,
            commonResponse != null ? commonResponse.getCarNameNormalWidth() : null,
            commonResponse != null ? commonResponse.getDefaultNickname() : null,
            commonResponse != null ? commonResponse.getNickname() : null,
            commonResponse != null ? commonResponse.getAnonymity() : null,
            commonResponse != null ? commonResponse.getParticipationFlag() : null,
            commonResponse != null ? commonResponse.getColor() : null,
            commonResponse != null ? commonResponse.getCorporateIndividualFlag() : null,
            commonResponse != null ? commonResponse.getDpccarTyp() : null
        );

        this.memberId = memberIdStr;
        this.dtt = dttStr;
        this.result = resultStr;
        this.common = karteTotal;
    }

    @Override
    public final String toString() {
        // The text starts with the fixed label shown rather than this class's own name, which
        // matters when searching logs for these objects.
        return "FUNC337_EspoGetTotalEcoKarteInfoApiResponseEspoResponseCache(memberId=" + 
            this.memberId + ", dtt=" + 
            this.dtt + ", result=" + 
            this.result + ", common=" + 
            this.common + ")";
    }

    /**
     * Stores the four values as given with no null checks, so common may be null when built this
     * way.
     */
    public EcoKarteInfoEspoCache(String memberId, String dtt, String result, EcoKarteTotalCache common) {
        this.memberId = memberId;
        this.dtt = dtt;
        this.result = result;
        this.common = common;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EcoKarteInfoEspoCache)) return false;
        EcoKarteInfoEspoCache other = (EcoKarteInfoEspoCache) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so null fields compare without throwing.
        if (!Intrinsics.areEqual(this.memberId, other.memberId)) return false;
        if (!Intrinsics.areEqual(this.dtt, other.dtt)) return false;
        if (!Intrinsics.areEqual(this.result, other.result)) return false;
        if (!Intrinsics.areEqual(this.common, other.common)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Nulls count as 0 and each step multiplies by 31 in the field order used by equals,
        // giving ((memberId*31 + dtt)*31 + result)*31 + common; with the three strings null the
        // result is just common's hash.
        int result = this.memberId == null ? 0 : this.memberId.hashCode();
        result *= 31;
        int dttHash = this.dtt == null ? 0 : this.dtt.hashCode();
        result = (result + dttHash) * 31;
        int resultHash = this.result == null ? 0 : this.result.hashCode();
        result = (result + resultHash) * 31;
        int commonHash = this.common == null ? 0 : this.common.hashCode();
        return result + commonHash;
    }
}
