/*
 * Represents a result as one of five final nested subclasses: Success carries the requested data,
 * while the four failures carry an api.oneid.ApiResponse, an api.result.ApiResult or a single
 * boolean flag. Each variant keeps its value in a public final field with a matching getter.
 * Equality, hashing and toString use only that field, so apart from the payload the variant's
 * class is the only thing that tells two results apart.
 */
package app.veldevex;

import java.util.Objects;

import app.climate.event.ToStringHelper;

/**
 * Only Success uses the type parameter for data. Each failure declares its own T and passes it up,
 * so a failure can stand wherever an ApiResult of any data type is expected.
 */
public abstract class ApiResult<R> {
    /**
     * The api.oneid.ApiResponse is stored exactly as passed in, with no null check.
     */
    public static final class FailureTokenRefresh<T> extends ApiResult<T> {
        public final api.oneid.ApiResponse<?> response;
        public FailureTokenRefresh(api.oneid.ApiResponse<?> response) {
            this.response = response;
        }

        public final api.oneid.ApiResponse<?> getResponse() {
            return this.response;
        }

        @java.lang.Override()
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Every variant is final, so this instanceof test is an exact class match. Two
            // different variants holding equal payloads never compare equal.
            if (!(other instanceof FailureTokenRefresh<?>)) {
                return false;
            }
            final FailureTokenRefresh<?> target = (FailureTokenRefresh<?>)other;
            return Objects.equals(this.response, target.response);
        }

        @java.lang.Override()
        public final int hashCode() {
            // The hash is exactly the wrapped response's hash, which stays consistent with equals
            // comparing only that field. The response must be non-null here.
            return this.response.hashCode();
        }

        @java.lang.Override()
        public java.lang.String toString() {
            return "FailureTokenRefresh(response=" + this.response + ")";
        }
    }

    /**
     * Two instances are equal exactly when their flags match.
     */
    public static final class FailureCarChanged<T> extends ApiResult<T> {
        public final boolean transitionTopFlag;
        public FailureCarChanged(boolean transitionTopFlag) {
            this.transitionTopFlag = transitionTopFlag;
        }

        public final boolean getTransitionTopFlag() {
            return this.transitionTopFlag;
        }

        @java.lang.Override()
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FailureCarChanged<?>)) {
                return false;
            }
            final FailureCarChanged<?> target = (FailureCarChanged<?>)other;
            return (this.transitionTopFlag == target.transitionTopFlag);
        }

        @java.lang.Override()
        public final int hashCode() {
            final boolean transitionTopFlag = this.transitionTopFlag;
            int result;
            // The hash maps true to 1 and false to 0, so there are only two possible hashes. For
            // example, new FailureCarChanged<>(true) hashes to 1.
            if (transitionTopFlag) {
                result = 1;
            }
            else {
                result = 0;
            }
            return result;
        }

        @java.lang.Override()
        public java.lang.String toString() {
            return ToStringHelper.buildString("FailureCarChanged(transitionTopFlag=", this.transitionTopFlag, ")");
        }
    }

    /**
     * Its fields and methods match FailureAuthUser one for one.
     */
    public static final class FailureAuthSylevo<T> extends ApiResult<T> {
        public final api.result.ApiResult<?> response;
        public FailureAuthSylevo(api.result.ApiResult<?> response) {
            this.response = response;
        }

        public final api.result.ApiResult<?> getResponse() {
            return this.response;
        }

        @java.lang.Override()
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Same variant check as the others, so a FailureAuthSylevo never equals a
            // FailureAuthUser, even when both wrap equal responses.
            if (!(other instanceof FailureAuthSylevo<?>)) {
                return false;
            }
            final FailureAuthSylevo<?> target = (FailureAuthSylevo<?>)other;
            return Objects.equals(this.response, target.response);
        }

        @java.lang.Override()
        public final int hashCode() {
            return this.response.hashCode();
        }

        @java.lang.Override()
        public java.lang.String toString() {
            return "FailureAuthSylevo(response=" + this.response + ")";
        }
    }

    /**
     * Like FailureAuthSylevo, this hashes to its response's hash, so it requires a non-null
     * response.
     */
    public static final class FailureAuthUser<T> extends ApiResult<T> {
        public final api.result.ApiResult<?> response;
        public FailureAuthUser(api.result.ApiResult<?> response) {
            this.response = response;
        }

        public final api.result.ApiResult<?> getResponse() {
            return this.response;
        }

        @java.lang.Override()
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FailureAuthUser<?>)) {
                return false;
            }
            final FailureAuthUser<?> target = (FailureAuthUser<?>)other;
            return Objects.equals(this.response, target.response);
        }

        @java.lang.Override()
        public final int hashCode() {
            return this.response.hashCode();
        }

        @java.lang.Override()
        public java.lang.String toString() {
            return "FailureAuthUser(response=" + this.response + ")";
        }
    }

    /**
     * The only variant with a value of type R. Data may be null.
     */
    public static final class Success<R> extends ApiResult<R> {
        public final R data;
        public Success(R data) {
            this.data = data;
        }

        public final R getData() {
            return this.data;
        }

        @java.lang.Override()
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success<?>)) {
                return false;
            }
            final Success<?> target = (Success<?>)other;
            // Objects.equals makes two Success values with null data equal.
            return Objects.equals(this.data, target.data);
        }

        @java.lang.Override()
        public final int hashCode() {
            final R data = this.data;
            int result;
            // Null data hashes to 0, which matches equals treating two nulls as equal. Otherwise
            // the data's own hash is returned unchanged; for example, Success of "A" hashes to 65.
            if (data == null) {
                result = 0;
            }
            else {
                result = data.hashCode();
            }
            return result;
        }

        @java.lang.Override()
        public java.lang.String toString() {
            // String concatenation prints null data as the text null, giving Success(data=null).
            return "Success(data=" + this.data + ")";
        }
    }
}
