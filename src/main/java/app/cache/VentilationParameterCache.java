/*
 * Holds four optional seat-ventilation settings, front and rear on the driver and passenger sides,
 * copied from a response object. The values are boxed Integers, so a seat with no setting keeps
 * null rather than 0, and equals and hashCode treat null as its own value. The response
 * constructor reads each getter once and delegates to the plain four-value constructor.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_VentilationParameter;

public final class VentilationParameterCache {
    public final Integer frontDriverSeatVentilation;
    public final Integer frontPassengerSeatVentilation;
    public final Integer rearDriverSeatVentilation;
    public final Integer rearPassengerSeatVentilation;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VentilationParameterCache)) {
            return false;
        }
        VentilationParameterCache ventilationParameterCache = (VentilationParameterCache) other;
        // A null setting equals only another null setting, so null and 0 count as different
        // settings.
        return Intrinsics.areEqual(this.frontDriverSeatVentilation, ventilationParameterCache.frontDriverSeatVentilation) && Intrinsics.areEqual(this.frontPassengerSeatVentilation, ventilationParameterCache.frontPassengerSeatVentilation) && Intrinsics.areEqual(this.rearDriverSeatVentilation, ventilationParameterCache.rearDriverSeatVentilation) && Intrinsics.areEqual(this.rearPassengerSeatVentilation, ventilationParameterCache.rearPassengerSeatVentilation);
    }

    @Override
    public int hashCode() {
        Integer frontDriver = this.frontDriverSeatVentilation;
        // Uses a field-order multiply-by-31 fold, and Integer.hashCode is the value itself. For
        // example, settings 1, 2, null, 3 give ((1*31 + 2)*31 + 0)*31 + 3 = 31716.
        int hashCode = (frontDriver == null ? 0 : frontDriver.hashCode()) * 31;
        Integer frontPassenger = this.frontPassengerSeatVentilation;
        int hashCode2 = (hashCode + (frontPassenger == null ? 0 : frontPassenger.hashCode())) * 31;
        Integer rearDriver = this.rearDriverSeatVentilation;
        int hashCode3 = (hashCode2 + (rearDriver == null ? 0 : rearDriver.hashCode())) * 31;
        Integer rearPassenger = this.rearPassengerSeatVentilation;
        return hashCode3 + (rearPassenger != null ? rearPassenger.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FUNC173Conv_VentilationParameter(frontDriverSeatVentilation=" + this.frontDriverSeatVentilation + ", frontPassengerSeatVentilation=" + this.frontPassengerSeatVentilation + ", rearDriverSeatVentilation=" + this.rearDriverSeatVentilation + ", rearPassengerSeatVentilation=" + this.rearPassengerSeatVentilation + ")";
    }

    public VentilationParameterCache(FUNC172Conv_VentilationParameter ventilationParameter) {
        // The response object must be non-null, and its getters' values, null included, are passed
        // straight through.
        this(ventilationParameter.getFrontDriverSeatVentilation(), ventilationParameter.getFrontPassengerSeatVentilation(), ventilationParameter.getRearDriverSeatVentilation(), ventilationParameter.getRearPassengerSeatVentilation());
    }

    public VentilationParameterCache(Integer frontDriverSeatVentilation, Integer frontPassengerSeatVentilation, Integer rearDriverSeatVentilation, Integer rearPassengerSeatVentilation) {
        // There is no validation, so any Integer, including null or a negative number, is stored
        // as given.
        this.frontDriverSeatVentilation = frontDriverSeatVentilation;
        this.frontPassengerSeatVentilation = frontPassengerSeatVentilation;
        this.rearDriverSeatVentilation = rearDriverSeatVentilation;
        this.rearPassengerSeatVentilation = rearPassengerSeatVentilation;
    }
}
