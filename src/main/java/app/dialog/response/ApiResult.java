/*
 * Models each API outcome as a closed set of value classes: a caller switches on the variant and
 * reads its fields, and nothing here builds a dialog or chooses a screen. The private constructor
 * and the permits list together limit the subclasses to the eight nested ones, so a switch over
 * them can be exhaustive. Each variant derives equals, hashCode and toString from its own fields
 * only. The type argument T is erased at run time, so results with different T compare equal when
 * their fields do.
 */
package app.dialog.response;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType;

/**
 * An API outcome as ApiResponseHandlers.Handler2's convert methods give it: unlike ApiResult2 it
 * builds no dialog, but keeps the success body and the raw error fields, so the caller chooses
 * what to show. One variant for each kind of response the handlers tell apart.
 */
public abstract sealed class ApiResult<T> permits ApiResult.Success, ApiResult.Error, ApiResult.NetworkError,
        ApiResult.Maintenance, ApiResult.TokenRefreshError, ApiResult.ForceLogout, ApiResult.Internal,
        ApiResult.FailureCarChanged {

    /**
     * Private, so only the nested variants can extend ApiResult; the permits clause then closes
     * the set.
     */
    private ApiResult() {
    }

    /** A success: the response body. */
    public static final class Success<T> extends ApiResult<T> {
        public final T data;

        /**
         * The body is stored as given and may be null; two Success values both holding null are
         * equal and hash to 0.
         */
        public Success(T data) {
            this.data = data;
        }

        public final T getData() {
            return data;
        }

        @Override
        public boolean equals(Object other) {
            // Checks identity first, then compares bodies with Objects.equals. T is not checked,
            // so a Success<String> holding "a" equals a Success<Object> holding "a".
            return this == other || (other instanceof Success<?> && Objects.equals(data, ((Success<?>) other).data));
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(data);
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }

    /** An error answer of the API: its api code, HTTP status and the message code of its body. */
    public static final class Error<T> extends ApiResult<T> {
        public final String apiCode;
        public final int httpStatus;
        public final String messageCode;

        /**
         * Nothing is validated: httpStatus may be any int, and either code may be null.
         */
        public Error(String apiCode, int httpStatus, String messageCode) {
            this.apiCode = apiCode;
            this.httpStatus = httpStatus;
            this.messageCode = messageCode;
        }

        public final String getApiCode() {
            return apiCode;
        }

        public final int getHttpStatus() {
            return httpStatus;
        }

        public final String getMessageCode() {
            return messageCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test returns false for null and for every other variant. A
            // TokenRefreshError with the same three fields is therefore never equal to an Error.
            if (!(other instanceof Error<?>)) {
                return false;
            }
            Error<?> that = (Error<?>) other;
            return Objects.equals(apiCode, that.apiCode) && httpStatus == that.httpStatus
                    && Objects.equals(messageCode, that.messageCode);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the three fields that equals compares, so equal errors always share a
            // hash; null fields count as 0.
            return Objects.hash(apiCode, httpStatus, messageCode);
        }

        @Override
        public String toString() {
            // Prints the fields in declaration order, in the same pattern as the other variants.
            return "Error(apiCode=" + apiCode + ", httpStatus=" + httpStatus + ", messageCode=" + messageCode + ")";
        }
    }

    /** No answer reached the app: only the api code is known. */
    public static final class NetworkError<T> extends ApiResult<T> {
        public final String apiCode;

        public NetworkError(String apiCode) {
            this.apiCode = apiCode;
        }

        public final String getApiCode() {
            return apiCode;
        }

        @Override
        public boolean equals(Object other) {
            return this == other
                    || (other instanceof NetworkError<?> && Objects.equals(apiCode, ((NetworkError<?>) other).apiCode));
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(apiCode);
        }

        @Override
        public String toString() {
            return "NetworkError(apiCode=" + apiCode + ")";
        }
    }

    /** The server is under maintenance. */
    public static final class Maintenance<T> extends ApiResult<T> {
        public Maintenance() {
        }

        @Override
        public boolean equals(Object other) {
            // Maintenance has no state, so any two instances are equal; a null argument fails the
            // instanceof test.
            return other instanceof Maintenance<?>;
        }

        @Override
        public int hashCode() {
            // Uses the class's hash, so every Maintenance instance shares one value, as its equals
            // requires.
            return Maintenance.class.hashCode();
        }

        @Override
        public String toString() {
            return "Maintenance";
        }
    }

    /** The access token could not be refreshed: the user has to log in again. */
    public static final class TokenRefreshError<T> extends ApiResult<T> {
        public final String apiCode;
        public final int httpStatus;
        public final String messageCode;

        /**
         * Has the same fields as Error, but is a separate type, so a caller can send the user to
         * log in instead of showing the error.
         */
        public TokenRefreshError(String apiCode, int httpStatus, String messageCode) {
            this.apiCode = apiCode;
            this.httpStatus = httpStatus;
            this.messageCode = messageCode;
        }

        public final String getApiCode() {
            return apiCode;
        }

        public final int getHttpStatus() {
            return httpStatus;
        }

        public final String getMessageCode() {
            return messageCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TokenRefreshError<?>)) {
                return false;
            }
            TokenRefreshError<?> that = (TokenRefreshError<?>) other;
            return Objects.equals(apiCode, that.apiCode) && httpStatus == that.httpStatus
                    && Objects.equals(messageCode, that.messageCode);
        }

        @Override
        public int hashCode() {
            return Objects.hash(apiCode, httpStatus, messageCode);
        }

        @Override
        public String toString() {
            return "TokenRefreshError(apiCode=" + apiCode + ", httpStatus=" + httpStatus + ", messageCode=" + messageCode + ")";
        }
    }

    /** The user was logged out by the server, for the reason its failure type gives. */
    public static final class ForceLogout<T> extends ApiResult<T> {
        public final OppositeApiFailureLogoutType failureType;

        public ForceLogout(OppositeApiFailureLogoutType failureType) {
            this.failureType = failureType;
        }

        public final OppositeApiFailureLogoutType getFailureType() {
            return failureType;
        }

        @Override
        public boolean equals(Object other) {
            // Compares failureType with ==, so two values are equal only when they hold the very
            // same failureType object, or both hold null.
            return this == other
                    || (other instanceof ForceLogout<?> && failureType == ((ForceLogout<?>) other).failureType);
        }

        @Override
        public int hashCode() {
            // A null failureType hashes to 0.
            return Objects.hashCode(failureType);
        }

        @Override
        public String toString() {
            return "ForceLogout(failureType=" + failureType + ")";
        }
    }

    /** An answer the app could not use (an expired token the handler does not recover from). */
    public static final class Internal<T> extends ApiResult<T> {
        public Internal() {
        }

        @Override
        public boolean equals(Object other) {
            // Behaves like Maintenance: every Internal equals every other Internal but never a
            // Maintenance, because each instanceof names its own class.
            return other instanceof Internal<?>;
        }

        @Override
        public int hashCode() {
            return Internal.class.hashCode();
        }

        @Override
        public String toString() {
            return "Internal";
        }
    }

    /** The selected car changed meanwhile; transitionTopFlag tells whether to go back to the top. */
    public static final class FailureCarChanged<T> extends ApiResult<T> {
        public final boolean transitionTopFlag;

        /**
         * The flag is the only state; getTransitionTopFlag returns it unchanged.
         */
        public FailureCarChanged(boolean transitionTopFlag) {
            this.transitionTopFlag = transitionTopFlag;
        }

        public final boolean getTransitionTopFlag() {
            return transitionTopFlag;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof FailureCarChanged<?>
                    && transitionTopFlag == ((FailureCarChanged<?>) other).transitionTopFlag);
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
            // hash apart.
            return Boolean.hashCode(transitionTopFlag);
        }

        @Override
        public String toString() {
            return "FailureCarChanged(transitionTopFlag=" + transitionTopFlag + ")";
        }
    }
}
