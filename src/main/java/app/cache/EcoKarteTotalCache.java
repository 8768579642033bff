/*
 * Holds twenty optional string values from a totals response in one immutable object: dates,
 * distance, fuel and CO₂ sums, points, and user and vehicle details. The single constructor stores
 * each argument as given. equals, hashCode and toString each walk all twenty fields in declaration
 * order. Numeric-looking totals stay as text with no parsing, so equality compares them character
 * by character and "10" and "10.0" count as different.
 */
package app.cache;

import java.util.Objects;

import androidx.annotation.Nullable;

/**
 * エコカルテ合計情報取得API レスポンスキャッシュ
 *
 */
public final class EcoKarteTotalCache {

    /** 共通変更日付 */
    @Nullable
    public final String mdfDate;

    /** ファイルID */
    @Nullable
    public final String fileId;

    /** 走行距離合計 */
    @Nullable
    public final String travelDistanceSum;

    /** 燃料消費量合計 */
    @Nullable
    public final String expendFuelSum;

    /** CO₂排出量合計 */
    @Nullable
    public final String co2VolumeSum;

    /** 平均燃費合計 */
    @Nullable
    public final String averageFuelCostSum;

    /** 合計ポイント */
    @Nullable
    public final String pointSum;

    /** 合計ポイントレート */
    @Nullable
    public final String pointRate;

    /** 取得日時 */
    @Nullable
    public final String rcdNewDat;

    /** ユーザー名 */
    @Nullable
    public final String userName;

    /** 型式情報 */
    @Nullable
    public final String carCode;

    /** 車名(EMサイズ) */
    @Nullable
    public final String carNameEmSize;

    /** 車名(通常幅サイズ) */
    @Nullable
    public final String carNameNormalWidth;

    /** 初期ニックネーム */
    @Nullable
    public final String defaultNickname;

    /** ニックネーム */
    @Nullable
    public final String nickname;

    /** 匿名 */
    @Nullable
    public final String anonymity;

    /** 参加区分 */
    @Nullable
    public final String participationFlag;

    /** 色コード */
    @Nullable
    public final String color;

    /** 法人個人識別区分 */
    @Nullable
    public final String corporateIndividualFlag;

    /** DPC車種区分 */
    @Nullable
    public final String dpccarTyp;

    /**
     * コンストラクタ
     *
     * @param mdfDate                   共通変更日付            <br>
     * @param fileId                    ファイルID               <br>
     * @param travelDistanceSum         走行距離合計             <br>
     * @param expendFuelSum             燃料消費量合計           <br>
     * @param co2VolumeSum              CO₂排出量合計           <br>
     * @param averageFuelCostSum        平均燃費合計             <br>
     * @param pointSum                  合計ポイント             <br>
     * @param pointRate                 合計ポイントレート        <br>
     * @param rcdNewDat                 取得日時                <br>
     * @param userName                  ユーザー名                <br>
     * @param carCode                   型式情報                 <br>
     * @param carNameEmSize             車名(EMサイズ)           <br>
     * @param carNameNormalWidth        車名(通常幅サイズ)        <br>
     * @param defaultNickname           初期ニックネーム          <br>
     * @param nickname                  ニックネーム             <br>
     * @param anonymity                 匿名                    <br>
     * @param participationFlag         参加区分                 <br>
     * @param color                     色コード                 <br>
     * @param corporateIndividualFlag   法人個人識別区分          <br>
     * @param dpccarTyp                 DPC車種区分             <br>
     */
    public EcoKarteTotalCache(
            String mdfDate,
            String fileId,
            String travelDistanceSum,
            String expendFuelSum,
            String co2VolumeSum,
            String averageFuelCostSum,
            String pointSum,
            String pointRate,
            String rcdNewDat,
            String userName,
            String carCode,
            String carNameEmSize,
            String carNameNormalWidth,
            String defaultNickname,
            String nickname,
            String anonymity,
            String participationFlag,
            String color,
            String corporateIndividualFlag,
            String dpccarTyp) {
        // No argument is checked, so any of the twenty may be null, matching the @Nullable fields.
        // The arguments are positional and all of one type, so the compiler cannot catch two
        // swapped values, and callers must follow the parameter order exactly.
        super();
        // Each assignment stores the reference as given, without trimming or conversion.
        this.mdfDate = mdfDate;
        this.fileId = fileId;
        this.travelDistanceSum = travelDistanceSum;
        this.expendFuelSum = expendFuelSum;
        this.co2VolumeSum = co2VolumeSum;
        this.averageFuelCostSum = averageFuelCostSum;
        this.pointSum = pointSum;
        this.pointRate = pointRate;
        this.rcdNewDat = rcdNewDat;
        this.userName = userName;
        this.carCode = carCode;
        this.carNameEmSize = carNameEmSize;
        this.carNameNormalWidth = carNameNormalWidth;
        this.defaultNickname = defaultNickname;
        this.nickname = nickname;
        this.anonymity = anonymity;
        this.participationFlag = participationFlag;
        this.color = color;
        this.corporateIndividualFlag = corporateIndividualFlag;
        this.dpccarTyp = dpccarTyp;
    }

    /**
     * Two instances are equal only if all twenty fields match, and a null field matches only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
        // The same-reference shortcut skips all twenty comparisons.
        if (this == o) return true;
        // instanceof is false for a null argument, so equals(null) returns false without a
        // separate check. Because the class is final, no subclass can make the comparison
        // asymmetric.
        if (!(o instanceof EcoKarteTotalCache)) return false;

        EcoKarteTotalCache that = (EcoKarteTotalCache) o;

        // Comparisons stop at the first differing field, so the order of these checks affects only
        // speed, not the result.
        if (!Objects.equals(mdfDate, that.mdfDate)) return false;
        if (!Objects.equals(fileId, that.fileId)) return false;
        if (!Objects.equals(travelDistanceSum, that.travelDistanceSum)) return false;
        if (!Objects.equals(expendFuelSum, that.expendFuelSum)) return false;
        if (!Objects.equals(co2VolumeSum, that.co2VolumeSum)) return false;
        if (!Objects.equals(averageFuelCostSum, that.averageFuelCostSum)) return false;
        if (!Objects.equals(pointSum, that.pointSum)) return false;
        if (!Objects.equals(pointRate, that.pointRate)) return false;
        if (!Objects.equals(rcdNewDat, that.rcdNewDat)) return false;
        if (!Objects.equals(userName, that.userName)) return false;
        if (!Objects.equals(carCode, that.carCode)) return false;
        if (!Objects.equals(carNameEmSize, that.carNameEmSize)) return false;
        if (!Objects.equals(carNameNormalWidth, that.carNameNormalWidth)) return false;
        if (!Objects.equals(defaultNickname, that.defaultNickname)) return false;
        if (!Objects.equals(nickname, that.nickname)) return false;
        if (!Objects.equals(anonymity, that.anonymity)) return false;
        if (!Objects.equals(participationFlag, that.participationFlag)) return false;
        if (!Objects.equals(color, that.color)) return false;
        if (!Objects.equals(corporateIndividualFlag, that.corporateIndividualFlag)) return false;
        // The last field's result is returned directly instead of through another if.
        return Objects.equals(dpccarTyp, that.dpccarTyp);
    }

    /**
     * Uses the same twenty fields as equals, so equal objects hash alike. A field added to one of
     * the two methods must also be added to the other.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0 and int overflow wrapping silently. Position matters: with every other
        // field null, dpccarTyp "x" (120) hashes to 120, while corporateIndividualFlag "x" hashes
        // to 31 * 120 = 3720.
        int result = mdfDate != null ? mdfDate.hashCode() : 0;
        result = 31 * result + (fileId != null ? fileId.hashCode() : 0);
        result = 31 * result + (travelDistanceSum != null ? travelDistanceSum.hashCode() : 0);
        result = 31 * result + (expendFuelSum != null ? expendFuelSum.hashCode() : 0);
        result = 31 * result + (co2VolumeSum != null ? co2VolumeSum.hashCode() : 0);
        result = 31 * result + (averageFuelCostSum != null ? averageFuelCostSum.hashCode() : 0);
        result = 31 * result + (pointSum != null ? pointSum.hashCode() : 0);
        result = 31 * result + (pointRate != null ? pointRate.hashCode() : 0);
        result = 31 * result + (rcdNewDat != null ? rcdNewDat.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (carCode != null ? carCode.hashCode() : 0);
        result = 31 * result + (carNameEmSize != null ? carNameEmSize.hashCode() : 0);
        result = 31 * result + (carNameNormalWidth != null ? carNameNormalWidth.hashCode() : 0);
        result = 31 * result + (defaultNickname != null ? defaultNickname.hashCode() : 0);
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (anonymity != null ? anonymity.hashCode() : 0);
        result = 31 * result + (participationFlag != null ? participationFlag.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (corporateIndividualFlag != null ? corporateIndividualFlag.hashCode() : 0);
        // The last field is added without being multiplied again.
        result = 31 * result + (dpccarTyp != null ? dpccarTyp.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field in declaration order, and string concatenation prints nulls as the word
     * null.
     */
    @Override
    public String toString() {
        // The prefix is a fixed literal and does not follow the class name.
        return "FUNC337_" + "EspoGetTotalEcoKarteInfoApiResponseCommonResponseCache("
                + "mdfDate=" + mdfDate
                + ", fileId=" + fileId
                + ", travelDistanceSum=" + travelDistanceSum
                + ", expendFuelSum=" + expendFuelSum
                + ", co2VolumeSum=" + co2VolumeSum
                + ", averageFuelCostSum=" + averageFuelCostSum
                + ", pointSum=" + pointSum
                + ", pointRate=" + pointRate
                + ", rcdNewDat=" + rcdNewDat
                + ", userName=" + userName
                + ", carCode=" + carCode
                + ", carNameEmSize=" + carNameEmSize
                + ", carNameNormalWidth=" + carNameNormalWidth
                + ", defaultNickname=" + defaultNickname
                + ", nickname=" + nickname
                + ", anonymity=" + anonymity
                + ", participationFlag=" + participationFlag
                + ", color=" + color
                + ", corporateIndividualFlag=" + corporateIndividualFlag
                + ", dpccarTyp=" + dpccarTyp
                + ")";
    }
}
