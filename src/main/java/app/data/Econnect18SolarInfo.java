/*
 * Holds solar generation and EV distance figures for one service name and relation id, built
 * either from a solar-info response or field by field. The response constructor unpacks the nested
 * power-generation and EV-distance objects into value and unit strings. It then delegates to the
 * field-by-field constructor, which stores them. equals, hashCode and toString cover all seven
 * fields.
 */
package app.data;

import HashUtil.HashCombiner;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo;
import kotlin.jvm.internal.Intrinsics;

public final class Econnect18SolarInfo {

    public final String serviceName;
    public final String relationId;
    public final String totalPowerGenerationValue;
    public final String totalPowerGenerationValueUnit;
    public final String totalEVDistance;
    public final String totalEVDistanceUnit;
    public final String dateTime;

    /**
     * Java allows no statement before this(...), so the checks run inside the argument list.
     * Arguments are evaluated left to right: serviceName and relationId are checked before any
     * getter on resSolarInfo runs, and a null resSolarInfo then throws a NullPointerException at
     * its first getter.
     */
    public Econnect18SolarInfo(final String serviceName, final String relationId, final FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo resSolarInfo) {

        this(checkedParam(serviceName, "serviceName"),
                checkedParam(relationId, "relationId"),
                resSolarInfo.getTotalPowerGenerationValue() != null ? resSolarInfo.getTotalPowerGenerationValue().getValue() : null,
                resSolarInfo.getTotalPowerGenerationValue() != null ? resSolarInfo.getTotalPowerGenerationValue().getUnit() : null,
                resSolarInfo.getTotalEVDistance() != null ? resSolarInfo.getTotalEVDistance().getValue() : null,
                resSolarInfo.getTotalEVDistance() != null ? resSolarInfo.getTotalEVDistance().getUnit() : null,
                resSolarInfo.getDateTime()
        );
    }

    public Econnect18SolarInfo(final String serviceName,
                               final String relationId,
                               final String totalPowerGenerationValue,
                               final String totalPowerGenerationValueUnit,
                               final String totalEVDistance,
                               final String totalEVDistanceUnit,
                               final String dateTime) {

        // These checks run for both constructors, so the response path checks the two names twice.
        // The five remaining fields are stored as given and may be null.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");

        this.serviceName = serviceName;
        this.relationId = relationId;
        this.totalPowerGenerationValue = totalPowerGenerationValue;
        this.totalPowerGenerationValueUnit = totalPowerGenerationValueUnit;
        this.totalEVDistance = totalEVDistance;
        this.totalEVDistanceUnit = totalEVDistanceUnit;
        this.dateTime = dateTime;
    }

    // Checks an argument before the delegating constructor passes it on.
    private static String checkedParam(final String value, final String paramName){
        Intrinsics.checkNotNullParameter(value, paramName);
        return value;
    }

    @Override
    public String toString() {

        return "DATA580_Econnect18GetVehicleDataResSolarInfo(serviceName="
                + this.serviceName
                + ", relationId="
                + this.relationId
                + ", totalPowerGenerationValue="
                + this.totalPowerGenerationValue
                + ", totalPowerGenerationValueUnit="
                + this.totalPowerGenerationValueUnit
                + ", totalEVDistance="
                + this.totalEVDistance
                + ", totalEVDistanceUnit="
                + this.totalEVDistanceUnit
                + ", dateTime="
                + this.dateTime
                + ")";
    }

    @Override
    public int hashCode() {

        // Nullable fields add 0 when null, and each is followed by * 31 except dateTime. With all
        // five null, the hash is the value after the relationId step times 31 to the fourth power.
        int result = this.serviceName.hashCode() * 31;
        result = HashCombiner.combine(this.relationId, result, 31);
        result = (result + (this.totalPowerGenerationValue == null ? 0 : this.totalPowerGenerationValue.hashCode())) * 31;
        result = (result + (this.totalPowerGenerationValueUnit == null ? 0 : this.totalPowerGenerationValueUnit.hashCode())) * 31;
        result = (result + (this.totalEVDistance == null ? 0 : this.totalEVDistance.hashCode())) * 31;
        result = (result + (this.totalEVDistanceUnit == null ? 0 : this.totalEVDistanceUnit.hashCode())) * 31;
        result = result + (this.dateTime == null ? 0 : this.dateTime.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) {

            return true;
        }
        // A null other fails instanceof and returns false. Two nulls in the same field compare
        // equal through Intrinsics.areEqual.
        if (other instanceof Econnect18SolarInfo) {

            final Econnect18SolarInfo econnect18SolarInfo = (Econnect18SolarInfo) other;
            if (!Intrinsics.areEqual(this.serviceName, econnect18SolarInfo.serviceName)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.relationId, econnect18SolarInfo.relationId)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.totalPowerGenerationValue, econnect18SolarInfo.totalPowerGenerationValue)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.totalPowerGenerationValueUnit, econnect18SolarInfo.totalPowerGenerationValueUnit)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.totalEVDistance, econnect18SolarInfo.totalEVDistance)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.totalEVDistanceUnit, econnect18SolarInfo.totalEVDistanceUnit)) {

                return false;
            }
            return Intrinsics.areEqual(this.dateTime, econnect18SolarInfo.dateTime);
        }
        return false;
    }

}
