/*
 * Holds five vehicle description strings as an immutable value object whose identity is all five
 * fields taken together. The constructor only stores its arguments. equals compares the same five
 * fields in the same order that hashCode folds them, so equal instances produce equal hashes and
 * the class can act as a map key or be compared with a newly fetched value.
 */
package app.cache;

import androidx.annotation.NonNull;

/**
 * FUNC345 / 表示用車両情報取得 車体情報キャッシュ.
 */
public final class CarModelInfoVehicleCache {
    /**
     * 車種タイプ.
     */
    @NonNull
    public final String salesModelType;
    /**
     * ボディーカラーコード.
     */
    @NonNull
    public final String bodyColorCode;
    /**
     * ベンダーコード.
     */
    @NonNull
    public final String vehicleMakerCode;

    /**
     * 車種名.
     */
    @NonNull
    public final String vehicleName;

    /**
     * 基幹系車種タイプ.
     */
    @NonNull
    public final String dispatchModelType;

    /**
     * コンストラクタ.
     *
     * @param salesModelType 車種タイプ
     * @param bodyColorCode ボディーカラーコード
     * @param vehicleMakerCode ベンダーコード
     * @param vehicleName 車種名
     * @param dispatchModelType 基幹系車種タイプ
     */
    public CarModelInfoVehicleCache(@NonNull final String salesModelType,
                                    @NonNull final String bodyColorCode,
                                    @NonNull final String vehicleMakerCode,
                                    @NonNull final String vehicleName,
                                    @NonNull final String dispatchModelType) {
        // Arguments are stored without checks, because the NonNull annotations are not enforced at
        // run time; a null stored here would later surface as a NullPointerException from hashCode
        // or equals, both of which dereference every field.
        this.salesModelType = salesModelType;
        this.bodyColorCode = bodyColorCode;
        this.vehicleMakerCode = vehicleMakerCode;
        this.vehicleName = vehicleName;
        this.dispatchModelType = dispatchModelType;
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((((a*31+b)*31+c)*31+d)*31+e), and int overflow wraps silently; with
        // the fields set to the one-letter strings "A" to "E", the steps give 65, 2081, 64578,
        // 2001986 and 62061635.
        int ret = salesModelType.hashCode();
        ret = 31 * ret + this.bodyColorCode.hashCode();
        ret = 31 * ret + this.vehicleMakerCode.hashCode();
        ret = 31 * ret + this.vehicleName.hashCode();
        ret = 31 * ret + this.dispatchModelType.hashCode();
        return ret;
    }

    @Override
    public String toString() {
        return "FUNC345_GetCarModelInfoVehicleInfoResponseCache(" +
                "salesModelType=" + this.salesModelType +
                ", bodyColorCode=" + this.bodyColorCode +
                ", vehicleMakerCode=" + this.vehicleMakerCode +
                ", vehicleName=" + this.vehicleName +
                ", dispatchModelType=" + this.dispatchModelType +
                ")";
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and any other type before the cast.
        if (this == obj) { return true; }
        if (!(obj instanceof CarModelInfoVehicleCache)) { return false; }

        final CarModelInfoVehicleCache target = (CarModelInfoVehicleCache)obj;

        // Fields are compared by String content, and the first mismatch returns false, so the
        // remaining comparisons are skipped.
        if (!this.salesModelType.equals(target.salesModelType)) { return false ; }
        if (!this.bodyColorCode.equals(target.bodyColorCode)) { return false ; }
        if (!this.vehicleMakerCode.equals(target.vehicleMakerCode)) { return false ; }
        if (!this.vehicleName.equals(target.vehicleName)) { return false ; }
        if (!this.dispatchModelType.equals(target.dispatchModelType)) { return false ; }
        return true;
    }

}
