/*
 * Holds a temperature reading as a scale string and an int, copied from a FUNC172Conv_Degree
 * response or given directly. Both constructors reject a null scale. equals and hashCode use both
 * fields.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_Degree;
import kotlin.jvm.internal.Intrinsics;

public final class Degree {
    public final String scale;
    public final int temperature;

    public Degree(FUNC172Conv_Degree convDegree) {
        String scaleName = convDegree.getScale();
        // Both values are read before the null check, so a null scale is only rejected after both
        // getters have run.
        int degreeQualifier = convDegree.getTemperature();
        // scale goes through checkNotNullParameter before it is stored. hashCode uses scale.hashCode() with no
        // null test.
        Intrinsics.checkNotNullParameter(scaleName, "scale");

        this.scale = scaleName;
        this.temperature = degreeQualifier;
    }

    public Degree(String scale, int temperature) {
        Intrinsics.checkNotNullParameter(scale, "scale");
        this.scale = scale;
        this.temperature = temperature;
    }

    @Override
    public final int hashCode() {
        // The scale hash times 31, plus the int. For example, scale "C" with temperature 20 gives
        // 67 * 31 + 20 = 2097.
        int result = this.scale.hashCode();
        return result * 31 + Integer.hashCode(this.temperature);
    }

    @Override
    public final String toString() {
        String scale = this.scale;
        int temperature = this.temperature;
        return "FUNC173Conv_Degree(scale=" + scale + ", temperature=" + temperature + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Degree)) {
            return false;
        } else {
            Degree degree = (Degree) obj;
            if (!Intrinsics.areEqual(this.scale, degree.scale))
                return false;
            else if (this.temperature != degree.temperature)
                return false;
        }
        return true;
    }
}
