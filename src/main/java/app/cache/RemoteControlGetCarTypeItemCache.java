/*
 * Flattens remote-control car-type response entries into uniform immutable rows of group name,
 * relation id, category, name and value. Each of seven constructors takes the selected car and one
 * kind of response entry, fixes the category label for that kind and delegates to the five-string
 * constructor, turning a null car field or a null entry name or value into an empty string on the
 * way. Since every field ends up non-null, hashCode and equals use all five without null checks,
 * and two rows match only when keys, category, name and value all agree.
 */
package app.cache;

import app.data.CurrentSelectedCar;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlItem;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameterVlParam;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteControlGetCarTypeItemCache {

    /**
     * Filled from car.serviceName by the car-based constructors, with null mapped to an empty
     * string.
     */
    public final String groupName;
    public final String relationId;
    /* SERVICE / AS_ITEM / AS_PARAM / VL_ITEM / VL_PARAM /
       DL_ITEM / RMTCTRL_ITEM*/
    public final String category;
    /**
     * name and value come from the entry's getName and getValue; a null from either is stored as
     * an empty string, so a missing value and an empty value cannot be told apart.
     */
    public final String name;
    public final String value;

    /**
     * Category SERVICE. car must not be null, as its serviceName and relationId fields are read
     * directly; each non-null getter on o is called twice, once for the test and once for the
     * value.
     */
    public RemoteControlGetCarTypeItemCache(
            CurrentSelectedCar car,
            FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService o) {
        this(
                car.serviceName != null ? car.serviceName : "",
                car.relationId != null ? car.relationId : "",
                "SERVICE",
                o.getName() != null ? o.getName() : "",
                o.getValue() != null ? o.getValue() : ""
        );
    }

    /**
     * Same mapping with the label AS_ITEM; which label a row gets is settled at compile time by
     * the declared type of the entry argument.
     */
    public RemoteControlGetCarTypeItemCache(
            CurrentSelectedCar car,
            FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem o) {
        this(
                car.serviceName != null ? car.serviceName : "",
                car.relationId != null ? car.relationId : "",
                "AS_ITEM",
                o.getName() != null ? o.getName() : "",
                o.getValue() != null ? o.getValue() : ""
        );
    }

    /**
     * Same mapping with the label AS_PARAM.
     */
    public RemoteControlGetCarTypeItemCache(
            CurrentSelectedCar car,
            FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam o) {
        this(
                car.serviceName != null ? car.serviceName : "",
                car.relationId != null ? car.relationId : "",
                "AS_PARAM",
                o.getName() != null ? o.getName() : "",
                o.getValue() != null ? o.getValue() : ""
        );
    }

    /**
     * Same mapping with the label VL_ITEM.
     */
    public RemoteControlGetCarTypeItemCache(
            CurrentSelectedCar car,
            FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlItem o) {
        this(
                car.serviceName != null ? car.serviceName : "",
                car.relationId != null ? car.relationId : "",
                "VL_ITEM",
                o.getName() != null ? o.getName() : "",
                o.getValue() != null ? o.getValue() : ""
        );
    }

    /**
     * Same mapping with the label VL_PARAM.
     */
    public RemoteControlGetCarTypeItemCache(
            CurrentSelectedCar car,
            FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameterVlParam o) {
        this(
                car.serviceName != null ? car.serviceName : "",
                car.relationId != null ? car.relationId : "",
                "VL_PARAM",
                o.getName() != null ? o.getName() : "",
                o.getValue() != null ? o.getValue() : ""
        );
    }

    /**
     * Same mapping with the label DL_ITEM.
     */
    public RemoteControlGetCarTypeItemCache(
            CurrentSelectedCar car,
            FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem o) {
        this(
                car.serviceName != null ? car.serviceName : "",
                car.relationId != null ? car.relationId : "",
                "DL_ITEM",
                o.getName() != null ? o.getName() : "",
                o.getValue() != null ? o.getValue() : ""
        );
    }

    /**
     * Same mapping with the label RMTCTRL_ITEM.
     */
    public RemoteControlGetCarTypeItemCache(
            CurrentSelectedCar car,
            FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem o) {
        this(
                car.serviceName != null ? car.serviceName : "",
                car.relationId != null ? car.relationId : "",
                "RMTCTRL_ITEM",
                o.getName() != null ?  o.getName() : "",
                o.getValue() != null ?  o.getValue() : ""
        );
    }

    /**
     * All five values are checked before assignment, so a null passed here throws, unlike the
     * car-based constructors, which swap nulls for empty strings first.
     */
    public RemoteControlGetCarTypeItemCache(
            String groupName,
            String relationId,
            String category,
            String name,
            String value) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.groupName = groupName;
        this.relationId = relationId;
        this.category = category;
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FUNC334_ResponseRemoteControlGetCarTypeItemCache");
        sb.append("(groupName=");
        sb.append(this.groupName);
        sb.append(", ");
        sb.append("relationId=");
        sb.append(this.relationId);
        sb.append(", ");
        sb.append("category=");
        sb.append(this.category);
        sb.append(", ");
        sb.append("name=");
        sb.append(this.name);
        sb.append(", ");
        sb.append("value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Multiply-by-31 fold over all five strings in field order, with no null branch because the
     * constructor forbids nulls. With all five "a" (97): 97, 3104, 96321, 2,986,048, then
     * 92,567,585.
     */
    @Override
    public final int hashCode() {
        int h = this.groupName.hashCode();
        h *= 31;
        h += this.relationId.hashCode();
        h *= 31;
        h += this.category.hashCode();
        h *= 31;
        h += this.name.hashCode();
        h *= 31;
        h += this.value.hashCode();
        return h;
    }

    /**
     * Compares in field order and stops at the first mismatch; rows with the same name and value
     * but different categories are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RemoteControlGetCarTypeItemCache)) {
            return false;
        }
        RemoteControlGetCarTypeItemCache o = (RemoteControlGetCarTypeItemCache) other;
        if (!Intrinsics.areEqual(this.groupName, o.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, o.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, o.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, o.value)) {
            return false;
        }
        return true;
    }
}
