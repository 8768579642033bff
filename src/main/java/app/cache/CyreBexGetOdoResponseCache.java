/*
 * Holds one immutable cached result keyed by a group name and a relation id, together with an
 * optional result object, an optional error message and an optional nested api response. Only the
 * two keys are required. toString, hashCode and equals all walk the five fields in the same order,
 * so two instances built from equal values behave as one key in maps and sets.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CyreBexGetOdoResponseCache {

    public final String groupName;
    public final String relationId;
    public final CyreBexGetOdoResultResponseCache result;
    public final String errMessage;
    public final OdoResponseCache apiResponse;

    /**
     * Throws through Intrinsics before any field is set when groupName or relationId is null,
     * which is what lets hashCode call both keys' hashCode without guards.
     */
    public CyreBexGetOdoResponseCache(String groupName, String relationId, CyreBexGetOdoResultResponseCache result, String errMessage, OdoResponseCache apiResponse) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.groupName = groupName;
        this.relationId = relationId;
        this.result = result;
        this.errMessage = errMessage;
        this.apiResponse = apiResponse;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FUNC336_CyreBexGetOdoResponseCache");
        sb.append("(groupName=");
        sb.append(groupName);
        sb.append(", ");
        sb.append("relationId=");
        sb.append(relationId);
        sb.append(", ");
        sb.append("result=");
        sb.append(result);
        sb.append(", ");
        sb.append("errMessage=");
        sb.append(errMessage);
        sb.append(", ");
        sb.append("apiResponse=");
        sb.append(apiResponse);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Folds the fields by multiplying by 31 and adding the next hash, with a null optional field
     * adding 0; int overflow simply wraps. Example: groupName "a" (97), relationId "a", rest null
     * gives 97*31+97=3104, then three more multiplications by 31 give 92,471,264.
     */
    @Override
    public final int hashCode() {
        int h = groupName.hashCode();
        h *= 31;
        h += relationId.hashCode();
        h *= 31;
        CyreBexGetOdoResultResponseCache cache = result;
        int h_ras = (cache == null) ? 0 : cache.hashCode();
        h += h_ras;
        h *= 31;
        String msg = errMessage;
        int h_msg = (msg == null) ? 0 : msg.hashCode();
        h += h_msg;
        h *= 31;
        OdoResponseCache odoApi = apiResponse;
        int h_API = (odoApi == null) ? 0 : odoApi.hashCode();
        h += h_API;
        return h;
    }

    /**
     * The instanceof test also rejects null, and the class is final, so equality stays symmetric;
     * Intrinsics.areEqual counts two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CyreBexGetOdoResponseCache)) {
            return false;
        }
        CyreBexGetOdoResponseCache o = (CyreBexGetOdoResponseCache) other;
        if(!Intrinsics.areEqual(this.groupName, o.groupName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.relationId, o.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, o.result)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.errMessage, o.errMessage)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.apiResponse, o.apiResponse)) {
            return false;
        }
        return true;
    }
}
