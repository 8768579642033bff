/*
 * Marks an ApiResult case that has no fields. toString reports apiCode and response as null.
 * equals holds for any two instances of this class, because both of its field checks compare null
 * with null.
 */
package api.result;

import kotlin.jvm.internal.Intrinsics;

public final class AuthUserErrorResponse<T> extends ApiResult<T> {
    @Override
    public final String toString() {
        return "OppositeApiAuthUserErrorResponse(apiCode=null, response=null)";
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthUserErrorResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

}
