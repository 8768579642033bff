/*
 * Wraps an optional VentilationParameterCache in an immutable value object, built either from an
 * existing cache or by converting the parameter of a FUNC172Conv_Ventilation. Equality and hashing
 * rest entirely on the wrapped value, with null equal to null and hashing to 0.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_Ventilation;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_VentilationParameter;
import kotlin.jvm.internal.Intrinsics;

public final class VentilationCache {
    public final VentilationParameterCache ventilationParameter;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VentilationCache)) {
            return false;
        }
        return Intrinsics.areEqual(this.ventilationParameter, ((VentilationCache) obj).ventilationParameter);
    }

    @Override
    public final int hashCode() {
        VentilationParameterCache ventilationParameterCache = this.ventilationParameter;
        return ventilationParameterCache == null ? 0 : ventilationParameterCache.hashCode();
    }

    @Override
    public final String toString() {
        return "FUNC173Conv_Ventilation(ventilationParameter=" + this.ventilationParameter + ")";
    }

    public VentilationCache(VentilationParameterCache ventilationParameterCache) {
        this.ventilationParameter = ventilationParameterCache;
    }

    /**
     * The ventilation argument must not be null, since getParameter is called on it directly; only
     * a null parameter inside it is tolerated.
     */
    public VentilationCache(FUNC172Conv_Ventilation ventilation) {
        VentilationParameterCache ventilationParameterCache;
        FUNC172Conv_VentilationParameter parameter = ventilation.getParameter();
        if (parameter != null) {
            // Conversion is delegated to the VentilationParameterCache constructor; when the
            // parameter is absent the field stays null instead.
            ventilationParameterCache = new VentilationParameterCache(parameter);
        } else {
            ventilationParameterCache = null;
        }
        this.ventilationParameter = ventilationParameterCache;
    }
}
