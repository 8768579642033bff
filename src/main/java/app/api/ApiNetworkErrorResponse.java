/*
 * Represents a reply that gave no usable body, pairing a message with a Throwable that explains
 * why; parse creates one with a NullPointerException that is constructed but never thrown.
 */
package app.api;

import app.memory.StringConcat5;
import kotlin.jvm.internal.Intrinsics;

import HashUtil.HashCombiner;

public final class ApiNetworkErrorResponse<T> extends ApiResponse<T> {
    public final String apiCode;
    public final String errorMessage;
    public final Throwable exception;

    public ApiNetworkErrorResponse(String str, Throwable th) {
        this.apiCode = "AA001";
        this.errorMessage = str;
        this.exception = th;
    }

    @Override
    public final int hashCode() {
        // exception is dereferenced here, so an instance built with a null Throwable fails when
        // hashed; both parse branches supply one.
        return this.exception.hashCode() + HashCombiner.combineHash(this.errorMessage, this.apiCode.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String str = this.apiCode;
        String str2 = this.errorMessage;
        Throwable th = this.exception;
        StringBuilder sm = StringConcat5.concat("ConfigSiteApiNetworkErrorResponse(apiCode=", str, ", errorMessage=", str2, ", exception=");
        sm.append(th);
        sm.append(")");
        return sm.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiNetworkErrorResponse)) {
            return false;
        }
        ApiNetworkErrorResponse apiNetworkErrorResponse = (ApiNetworkErrorResponse) obj;
        // Throwable keeps Object identity equality, so two instances holding separate exception
        // objects are unequal even when their messages match.
        return Intrinsics.areEqual(this.apiCode, apiNetworkErrorResponse.apiCode) && Intrinsics.areEqual(this.errorMessage, apiNetworkErrorResponse.errorMessage) && Intrinsics.areEqual(this.exception, apiNetworkErrorResponse.exception);
    }
}
