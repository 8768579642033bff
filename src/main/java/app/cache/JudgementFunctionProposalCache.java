package app.cache;

import java.util.Objects;

import androidx.annotation.NonNull;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC456_ResponseJudgementFunctionProposalSmplResponse;

/**
 * API integration キャッシュクラス <br>
 *
 */
public final class JudgementFunctionProposalCache {

    /** The Api response result code. */
    @NonNull
    public final String apiResponseResultCode;

    /** The Result data. */
    @NonNull
    public final JudgementFunctionProposalDataCache resultData;

    /**
     * Constructor
     *
     * @param apiResponseResultCode resultCode   <br>
     * @param resultData            resultData   <br>
     */
    public JudgementFunctionProposalCache(@NonNull String apiResponseResultCode,
                                          @NonNull JudgementFunctionProposalDataCache resultData) {

        super();
        // Both fields are required. A null code or result data throws NullPointerException here.
        this.apiResponseResultCode = Objects.requireNonNull(apiResponseResultCode, "apiResponseResultCode is null.");
        this.resultData = Objects.requireNonNull(resultData, "resultData is null.");
    }

    /**
     * Constructor
     *
     * @param response APIレスポンスクラス
     */
    public JudgementFunctionProposalCache(@NonNull FUNC456_ResponseJudgementFunctionProposalSmplResponse response) {

        // Delegates to the checked constructor, so a null result code is rejected. The result data
        // is passed to the JudgementFunctionProposalDataCache constructor as is.
        this(response.getResultCode(),
             new JudgementFunctionProposalDataCache(response.getResultData()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JudgementFunctionProposalCache)) return false;
        JudgementFunctionProposalCache that = (JudgementFunctionProposalCache) o;
        return Objects.equals(this.apiResponseResultCode, that.apiResponseResultCode)
                && Objects.equals(this.resultData, that.resultData);
    }

    @Override
    public int hashCode() {
        // No null guard is needed because the constructor rejects null for both fields.
        int result = this.apiResponseResultCode.hashCode();
        result = 31 * result + this.resultData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FUNC456_JudgementFunctionProposalApiResponseCache("
                + "apiResponseResultCode=" + apiResponseResultCode
                + ", resultData=" + resultData
                + ")";
    }
}
