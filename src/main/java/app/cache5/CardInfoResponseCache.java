/*
 * Carries one card-information record: three required strings (group name, hashed relation id,
 * call result) and ten optional ones, with value-based equals, hashCode and toString over all
 * thirteen. The constructor rejects null for the three required values via
 * Intrinsics.checkNotNullParameter and stores the rest as given, null included. hashCode relies on
 * that split: it calls hashCode directly on groupName and guards each optional field with a null
 * check. equals compares every field null-safely in the same order.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import app.brand.resources.AppendHelper;
import hashing.StringHashCombiner;

public final class CardInfoResponseCache {
    public final String groupName;

    public final String hashedRelationId;

    public final String callResult;

    public final String cardid;

    public final String saltyp;

    public final String carname;

    public final String clrcd;

    public final String regnotbbname;

    public final String regnocartypcls;

    public final String regnogyotaicd;

    public final String regnobrdno;

    public final String motexpdate;

    public final String internalmemberid;

    public CardInfoResponseCache(String groupName, String hashedRelationId, String callResult, String cardid, String saltyp,
            String carname, String clrcd, String regnotbbname, String regnocartypcls, String regnogyotaicd, String regnobrdno,
            String motexpdate, String internalmemberid) {
        // Only these three are checked, and a null in any of them throws before a field is set;
        // this is what lets hashCode dereference groupName below without a guard.
        Intrinsics.checkNotNullParameter(groupName, "groupName"); Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId"); Intrinsics.checkNotNullParameter(callResult, "callResult");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.callResult = callResult;
        // The remaining ten fields may hold null, and both equals and hashCode treat null as an
        // ordinary value.
        this.cardid = cardid;
        this.saltyp = saltyp;
        this.carname = carname;
        this.clrcd = clrcd;
        this.regnotbbname = regnotbbname;
        this.regnocartypcls = regnocartypcls;
        this.regnogyotaicd = regnogyotaicd;
        this.regnobrdno = regnobrdno;
        this.motexpdate = motexpdate;
        this.internalmemberid = internalmemberid;
    }

    @Override
    public final int hashCode() {
        // groupName seeds the result at its hash times 31; the other two required fields then go
        // through StringHashCombiner with multiplier 31.
        int result = this.groupName.hashCode() * 31;
        result = StringHashCombiner.combine(this.hashedRelationId, result, 31);
        result = StringHashCombiner.combine(this.callResult, result, 31);
        // Each optional field adds 0 when null, then the sum is multiplied by 31. For example, a
        // running result of 5 with cardid null becomes (5 + 0) * 31 = 155. Overflow wraps around,
        // as Java int arithmetic does.
        result = (result + ((this.cardid == null) ? 0 : this.cardid.hashCode())) * 31;
        result = (result + ((this.saltyp == null) ? 0 : this.saltyp.hashCode())) * 31;
        result = (result + ((this.carname == null) ? 0 : this.carname.hashCode())) * 31;
        result = (result + ((this.clrcd == null) ? 0 : this.clrcd.hashCode())) * 31;
        result = (result + ((this.regnotbbname == null) ? 0 : this.regnotbbname.hashCode())) * 31;
        result = (result + ((this.regnocartypcls == null) ? 0 : this.regnocartypcls.hashCode())) * 31;
        result = (result + ((this.regnogyotaicd == null) ? 0 : this.regnogyotaicd.hashCode())) * 31;
        result = (result + ((this.regnobrdno == null) ? 0 : this.regnobrdno.hashCode())) * 31;
        result = (result + ((this.motexpdate == null) ? 0 : this.motexpdate.hashCode())) * 31;
        // internalmemberid is added without a trailing multiply by 31.
        return result + ((this.internalmemberid == null) ? 0 : this.internalmemberid.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("FUNC094_CardInfoResponseCache(groupName=").append(this.groupName).append(", hashedRelationId=").append(this.hashedRelationId).append(", callResult=");
        // The arguments alternate value, label, value, label, continuing the name=value chain
        // opened above; null optional fields are passed in unchanged.
        AppendHelper.appendParts(builder, this.callResult, ", cardid=", this.cardid, ", saltyp=");
        AppendHelper.appendParts(builder, this.saltyp, ", carname=", this.carname, ", clrcd=");
        AppendHelper.appendParts(builder, this.clrcd, ", regnotbbname=", this.regnotbbname, ", regnocartypcls=");
        AppendHelper.appendParts(builder, this.regnocartypcls, ", regnogyotaicd=", this.regnogyotaicd, ", regnobrdno=");
        AppendHelper.appendParts(builder, this.regnobrdno, ", motexpdate=", this.motexpdate, ", internalmemberid=");
        return builder.append(this.internalmemberid).append(")").toString();
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardInfoResponseCache)) {
            return false;
        }
        CardInfoResponseCache that = (CardInfoResponseCache) obj;
        if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashedRelationId, that.hashedRelationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callResult, that.callResult)) {
            return false;
        }
        // Two records with null cardid compare equal here because Intrinsics.areEqual treats two
        // nulls as equal, which matches hashCode giving both 0 for that field.
        if (!Intrinsics.areEqual(this.cardid, that.cardid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saltyp, that.saltyp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carname, that.carname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clrcd, that.clrcd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regnotbbname, that.regnotbbname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regnocartypcls, that.regnocartypcls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regnogyotaicd, that.regnogyotaicd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regnobrdno, that.regnobrdno)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motexpdate, that.motexpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internalmemberid, that.internalmemberid)) {
            return false;
        }
        return true;
    }
}
