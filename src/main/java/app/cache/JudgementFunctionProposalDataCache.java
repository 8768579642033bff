/*
 * Immutable cache of the three string values of a function-proposal judgement response, any of
 * which may be null. It is built either from the response object or directly from the values.
 * equals and hashCode compare the three strings null-safely and in the same order, so the two stay
 * consistent.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC456_ResponseJudgementFunctionProposalSmplResponseData;

/**
 * 機能提案判定APIレスポンスデータキャッシュクラス.
 *
 */
public final class JudgementFunctionProposalDataCache {

    /**
     * 出力許可フラグ.
     */
    @Nullable
    public final String availabilityFlag;

    /**
     * シリアルNo.
     */
    @Nullable
    public final String serialNo;

    /**
     * エラー情報.
     */
    @Nullable
    public final String errorContent;

    /**
     * コンストラクタ.
     * @param response webAPIレスポンス
     */
    public JudgementFunctionProposalDataCache(@NonNull final FUNC456_ResponseJudgementFunctionProposalSmplResponseData response) {
        // response is read without a check, so a null fails at the first getter. The values are
        // stored exactly as returned, null included.
        this.availabilityFlag  = response.getAvailabilityFlag();
        this.serialNo  = response.getSerialNo();
        this.errorContent  = response.getErrorContent();
    }

    /**
     * コンストラクタ.
     * @param availabilityFlag 出力許可フラグ
     * @param serialNo シリアルNo.
     * @param errorContent エラー情報
     */
    public JudgementFunctionProposalDataCache(@Nullable final String availabilityFlag,
                                           @Nullable final String serialNo,
                                           @Nullable final String errorContent) {
        super();
        // No value is checked, so every field may be null.
        this.availabilityFlag = availabilityFlag;
        this.serialNo = serialNo;
        this.errorContent = errorContent;
    }

    @Override
    public String toString() {
        return "FUNC456_JudgementFunctionProposalApiResponseDataCache(" +
                "availabilityFlag=" + this.availabilityFlag +
                ", serialNo=" + this.serialNo +
                ", errorContent=" + this.errorContent +
                ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof JudgementFunctionProposalDataCache)) { return false; }

        final JudgementFunctionProposalDataCache target = (JudgementFunctionProposalDataCache)obj;

        // Each field follows the same pattern: two nulls match, a null against a value does not,
        // and otherwise String.equals decides.
        if (this.availabilityFlag == null) {
            if (target.availabilityFlag != null) { return false; }
        } else if (!this.availabilityFlag.equals(target.availabilityFlag)) { return false; }

        if (this.serialNo == null) {
            if (target.serialNo != null) { return false; }
        } else if (!this.serialNo.equals(target.serialNo)) { return false; }

        if (this.errorContent == null) {
            if (target.errorContent != null) { return false; }
        } else if (!this.errorContent.equals(target.errorContent)) { return false; }

        return true;

    }
    @Override
    public int hashCode() {
        // Nulls count as 0, so an instance with all three fields null hashes to 0. With only
        // availabilityFlag set, the result is its hash times 31*31 = 961.
        int ret = this.availabilityFlag == null ? 0 : this.availabilityFlag.hashCode();
        ret = 31 * ret + (this.serialNo == null ? 0 : this.serialNo.hashCode());
        ret = 31 * ret + (this.errorContent == null ? 0 : this.errorContent.hashCode());
        return ret;
    }

}
