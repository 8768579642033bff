/*
 * Turns the results of the license, spui, opposite, oneid and session API calls into ApiResult2
 * values that tell a screen to carry on, show a dialog, show an error message, navigate or treat
 * the call as failed. Opposite and session results can also become ApiResult values that keep the
 * response data. Each handler walks an instanceof chain over the response's subtypes and logs the
 * branch it takes. For error cases it builds an ErrorInfo or a Dialog.DialogData, and it throws
 * NoWhenBranchMatchedException when no branch matches. Wrapper responses (auth-user, auth-sylevo
 * and token-refresh errors) hold an inner opposite or oneid result, which a second chain unpacks
 * with its own fixed API codes. Session handlers route their failure cases into the opposite and
 * oneid handlers through the one shared Handler2 instance; it declares no fields, so calls share
 * no state and need no order.
 */
package app.dialog.response;

import kotlin.NoWhenBranchMatchedException;

import app.error.ErrorInfo;
import app.license.LicenseApiAuthSylevoErrorResponse;
import app.license.LicenseApiAuthUserErrorResponse;
import app.license.LicenseApiCarChangedResponse;
import app.license.LicenseApiErrorResponse;
import app.license.LicenseApiInternalErrorResponse;
import app.license.LicenseApiNetworkErrorResponse;
import app.license.LicenseApiNetworkErrorResponseE10001;
import app.license.LicenseApiResponse;
import app.license.LicenseApiSuccessNoBodyResponse;
import app.license.LicenseApiSuccessResponse;
import app.license.LicenseApiTokenRefreshErrorResponse;
import app.license.LicenseApiTokenRefreshFailureResponse;
import logging.AppLogger;
import app.veldevex.ErrorResponse;
import app.veldevex.SpuiApiAuthSylevoErrorResponse;
import app.veldevex.SpuiApiAuthUserErrorResponse;
import app.veldevex.SpuiApiCarChangedResponse;
import app.veldevex.SpuiApiFlowRateLimitErrorResponse;
import app.veldevex.SpuiApiMaintenanceErrorResponse;
import app.veldevex.SpuiApiNetworkErrorResponse;
import app.veldevex.SpuiApiNetworkErrorResponseE00001;
import app.veldevex.SpuiApiNetworkErrorResponseE10001;
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse;
import app.veldevex.SpuiApiTokenExpiresResponse;
import app.veldevex.SpuiApiTokenRefreshErrorResponse;
import app.veldevex.SpuiApiTokenRefreshFailureResponse;
import app.veldevex.SuccessResponse;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static entry points used by the screens. Each one only returns the result of a Handler2 call,
 * either a static Handler2 method or an instance method reached through the shared handler field,
 * and adds no logic of its own.
 */
public final class ApiResponseHandlers {
    /**
     * The single Handler2 instance through which both these static methods and Handler2's own
     * static methods reach its instance handlers. Handler2 declares no fields, so sharing one
     * instance carries no state from one call to the next.
     */
    public static final Handler2 handler = new Handler2();

    /*
     * The handlers as the screens call them on ApiResponseHandlers itself (the same handlers as
     * Handler2's). handleSpuiApiForCar is the spui handler of the car screens: an ordinary error
     * shows dialogIdError, a token refresh failure and a car change the shared dialogs.
     */
    public static ApiResult2 handleSpuiApiForCar(String apiCode, SpuiApiResponse<?> response, String dialogIdError) {
        return Handler2.handleSpuiApiForCar(apiCode, response, dialogIdError);
    }

    /**
     * With only an error dialog id, the token refresh failure and car-changed dialogs fall back to
     * the fixed ids DIALOG_ID_TOKEN_REFRESH_FAILURE and DIALOG_ID_CAR_CHANGED, which
     * handleSpuiApiResponseWithDefaultDialogs fills in.
     */
    public static ApiResult2 handleSpuiApiResponse(String apiCode, SpuiApiResponse<?> response, String dialogIdError) {
        return Handler2.handleSpuiApiResponseWithDefaultDialogs(apiCode, response, dialogIdError);
    }

    /**
     * Full spui form, where the caller names all three dialogs. The handler checks every argument
     * for null, so a null dialog id throws before the response is even looked at.
     */
    public static <T> ApiResult2 handleSpuiApiResponse(String apiCode, SpuiApiResponse<T> response, String dialogIdError,
            String dialogIdTokenRefreshFailure, String dialogIdCarChanged) {
        return handler.handleSpuiApiResponse(apiCode, response, dialogIdError, dialogIdTokenRefreshFailure, dialogIdCarChanged);
    }

    /**
     * The failure variants of app.veldevex.ApiResult wrap an opposite or oneid result.
     * Handler2.handleSessionApiResult routes each variant to the matching handler, and only
     * success and car changed are decided there directly.
     */
    public static ApiResult2 handleSessionApiResult(String apiCode, app.veldevex.ApiResult result, String dialogIdError) {
        return Handler2.handleSessionApiResult(apiCode, result, dialogIdError);
    }

    /**
     * Both license entry points call the same Handler2.handleLicenseApiResponse, so for the same
     * arguments they return the same result.
     */
    public static ApiResult2 handleLicenseApiResponse(String apiCode, LicenseApiResponse response, String dialogIdError) {
        return Handler2.handleLicenseApiResponse(apiCode, response, dialogIdError);
    }

    /**
     * Same delegate as handleLicenseApiResponse above. Any change to license handling belongs in
     * Handler2.handleLicenseApiResponse.
     */
    public static ApiResult2 handleLicenseBaseApiResponse(String apiCode, LicenseApiResponse response, String dialogIdError) {
        return Handler2.handleLicenseApiResponse(apiCode, response, dialogIdError);
    }

    /**
     * Opposite results with a refresh failure dialog chosen by the caller. A null response or
     * dialogIdTokenRefreshFailure throws inside the handler, but dialogIdError is passed on
     * without a check.
     */
    public static <T> ApiResult2 handleOppositeApiResponse(String apiCode, api.result.ApiResult<T> response, String dialogIdError,
            String dialogIdTokenRefreshFailure) {
        return handler.handleOppositeApiResponse(apiCode, response, dialogIdError, dialogIdTokenRefreshFailure);
    }

    /**
     * oneid results with a refresh failure dialog chosen by the caller. Unlike the other handlers,
     * every oneid token refresh failure ends in that dialog, and none of them becomes a force
     * logout.
     */
    public static <T> ApiResult2 handleOneIdApiResponse(String apiCode, api.oneid.ApiResponse<T> response, String dialogIdError,
            String dialogIdTokenRefreshFailure) {
        return handler.handleOneIdApiResponse(apiCode, response, dialogIdError, dialogIdTokenRefreshFailure);
    }

    /**
     * Holds the conversion logic. The license and session handlers and the default-dialog helpers
     * are static, while the opposite, spui, oneid and convert methods are instance methods that
     * static code reaches through ApiResponseHandlers.handler. Two result families come out.
     * ApiResult2 only says what the screen should do and carries dialog data. ApiResult carries
     * the success body and the error's apiCode, status and messageCode, and builds no dialogs.
     */
    public static final class Handler2 {

        /**
         * Maps a license API response to ApiResult2. Direct outcomes (success, error, network,
         * internal, token refresh failure, car changed) are read from the response itself. The
         * auth-user, auth-sylevo and token-refresh-error wrappers are opened, and their inner
         * opposite or oneid result is mapped with the codes AC001, AC002 and AB002. Unlike the
         * spui handler, the refresh failure and car-changed dialog ids are fixed here and not
         * passed in.
         */
        public static ApiResult2 handleLicenseApiResponse(String apiCode, LicenseApiResponse response, String dialogIdError) {
            // Tag for every error-style DialogData built below. Only the car-changed branch uses
            // the confirmation tag instead.
            Dialog.TAG dialogTagError = Dialog.TAG.ERROR_DIALOG;

            // Only response is checked for null. apiCode and dialogIdError go into ErrorInfo and
            // DialogData as given.
            Intrinsics.checkNotNullParameter(response, "response");

            AppLogger.Companion logger = AppLogger.Companion;
            logger.debug("handle license base api response");

            ApiResult2 result;

            // Both success forms give a bare Success with no arguments, so nothing from a response
            // body reaches the caller. As in every chain in this class, the first matching
            // instanceof wins.
            if (response instanceof LicenseApiSuccessNoBodyResponse) {
                logger.debug("success no body");
                result = new ApiResult2.Success();

            } else if (response instanceof LicenseApiSuccessResponse) {
                logger.debug("success");
                result = new ApiResult2.Success();

            } else if (response instanceof LicenseApiErrorResponse) {
                logger.error("error");
                LicenseApiErrorResponse errorResponse = (LicenseApiErrorResponse) response;
                // For license errors the third ErrorInfo field is the response's errorMessage,
                // where the opposite and oneid handlers use messageCode. The resulting dialog is
                // shown under the caller's dialogIdError.
                ErrorInfo errorInfo = new ErrorInfo(apiCode, errorResponse.httpStatus, errorResponse.errorMessage);
                result = new ApiResult2.ShowDialog(Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo));

            } else if (response instanceof LicenseApiNetworkErrorResponse) {
                logger.error("network error");
                // Both network branches leave the message null and hand the response itself to
                // createLicenseResponseErrorDialog, so the helper receives the concrete subtype.
                // The two branches differ only in the cast and the log text.
                ErrorInfo errorInfo = new ErrorInfo(apiCode, ((LicenseApiNetworkErrorResponse) response).httpStatus, null);
                result = new ApiResult2.ShowDialog(Dialog.dialogHelper.createLicenseResponseErrorDialog(dialogIdError, response, errorInfo));

            } else if (response instanceof LicenseApiNetworkErrorResponseE10001) {
                logger.error("network error e10001");
                ErrorInfo errorInfo = new ErrorInfo(apiCode, ((LicenseApiNetworkErrorResponseE10001) response).httpStatus, null);
                result = new ApiResult2.ShowDialog(Dialog.dialogHelper.createLicenseResponseErrorDialog(dialogIdError, response, errorInfo));

            } else if (response instanceof LicenseApiInternalErrorResponse) {
                logger.error("internal error");
                // An internal error carries no status or message, so a fixed E50001 message is
                // shown under the caller's error dialog id.
                result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

            } else if (response instanceof LicenseApiTokenRefreshFailureResponse) {
                LicenseApiTokenRefreshFailureResponse failure = (LicenseApiTokenRefreshFailureResponse) response;
                logger.error("token refresh failure" + failure.httpStatus);

                // the first two logout types force a logout, the others show the token refresh failure dialog
                int ordinal = failure.failureType.ordinal();
                // The test goes by enum declaration order, so reordering the constants of the
                // failure type changes which failures log out. For example, ordinal 2 gives the
                // refresh failure dialog built from httpStatus and errorMessage, while ordinal 0
                // or 1 gives the force-logout dialog whose message id comes from
                // failureType.getMessageId(). Both results are ErrorMessage, not ShowDialog.
                if (ordinal != 0 && ordinal != 1) {
                    ErrorInfo errorInfo = new ErrorInfo(apiCode, failure.httpStatus, failure.errorMessage);
                    result = new ApiResult2.ErrorMessage(Dialog.dialogHelper.createErrorDialog("DIALOG_ID_TOKEN_REFRESH_FAILURE", errorInfo));
                } else {
                    result = new ApiResult2.ErrorMessage(new Dialog.DialogData("DIALOG_ID_FORCE_LOGOUT", failure.failureType.getMessageId(), dialogTagError));
                }

            } else if (response instanceof LicenseApiAuthUserErrorResponse) {
                // The wrapper carries an inner opposite result. Its error branches report AC001 in
                // ErrorInfo rather than the caller's apiCode, and the dialog ids stay the caller's
                // dialogIdError or the fixed refresh and logout ids.
                LicenseApiAuthUserErrorResponse authUserError = (LicenseApiAuthUserErrorResponse) response;

                api.result.ApiResult oppositeResponse = authUserError.response;
                // An inner success inside an error wrapper is shown as an internal error (E50001).
                // So are the inner token-expiry and nested wrapper types further down.
                if (oppositeResponse instanceof api.result.SuccessResponse) {
                    logger.error("auth user internal error");
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

                } else if (oppositeResponse instanceof api.result.ApiErrorResponse) {
                    logger.error("auth user error");
                    // The inner error's httpStatus and messageCode are read through the wrapper's
                    // response field. That field is the same object already tested as
                    // oppositeResponse.
                    ErrorInfo errorInfo = new ErrorInfo("AC001", ((api.result.ApiErrorResponse) authUserError.response).httpStatus,
                            ((api.result.ApiErrorResponse) authUserError.response).messageCode);
                    result = new ApiResult2.ShowDialog(Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo));

                } else if (oppositeResponse instanceof api.result.NetworkErrorResponse) {
                    logger.error("auth user network error");
                    // An inner network failure has no status or message, so ErrorInfo holds only
                    // the code AC001.
                    ErrorInfo errorInfo = new ErrorInfo("AC001", null, null);
                    result = new ApiResult2.ShowDialog(Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo));

                } else if (oppositeResponse instanceof api.result.MaintenanceErrorResponse) {
                    logger.error("auth user maintenance error");
                    // An inner maintenance result gives Navigate, which carries no dialog data,
                    // just as a direct maintenance result does in the other handlers.
                    result = new ApiResult2.Navigate();

                } else if (oppositeResponse instanceof api.result.TokenRefreshFailureResponse) {
                    logger.error("auth user token refresh failure");
                    // Same ordinal rule as the direct token refresh branch. Here the refresh
                    // failure dialog reports AC001 with the inner status and messageCode, and it
                    // is shown under the fixed DIALOG_ID_TOKEN_REFRESH_FAILURE.
                    int ordinal = ((api.result.TokenRefreshFailureResponse) authUserError.response).failureType.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        ErrorInfo errorInfo = new ErrorInfo("AC001", ((api.result.TokenRefreshFailureResponse) authUserError.response).httpStatus,
                                ((api.result.TokenRefreshFailureResponse) authUserError.response).messageCode);
                        result = new ApiResult2.ErrorMessage(Dialog.dialogHelper.createErrorDialog("DIALOG_ID_TOKEN_REFRESH_FAILURE", errorInfo));
                    } else {
                        result = new ApiResult2.ErrorMessage(new Dialog.DialogData("DIALOG_ID_FORCE_LOGOUT",
                                ((api.result.TokenRefreshFailureResponse) authUserError.response).failureType.getMessageId(), dialogTagError));
                    }

                } else if (oppositeResponse instanceof api.result.TokenExpiresResponse) {
                    // The remaining inner types, token expiry and the three nested wrappers, all
                    // fall back to the E50001 internal error dialog under dialogIdError.
                    logger.error("auth user internal error");
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

                } else if (oppositeResponse instanceof api.result.AuthUserErrorResponse) {
                    logger.error("auth user internal error");
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

                } else if (oppositeResponse instanceof api.result.OppositeApiAuthSylevoErrorResponse) {
                    logger.error("auth user internal error");
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

                } else if (oppositeResponse instanceof api.result.TokenRefreshErrorResponse) {
                    logger.error("auth user internal error");
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

                } else {
                    // Reached when the inner result is none of the listed opposite subtypes, and
                    // also when it is null, because instanceof is false for null.
                    throw new NoWhenBranchMatchedException();
                }

            } else if (response instanceof LicenseApiAuthSylevoErrorResponse) {
                // Same layout as the auth-user branch, with AC002 as the reported code, except for
                // the inner refresh failure case below.
                LicenseApiAuthSylevoErrorResponse authSylevoError = (LicenseApiAuthSylevoErrorResponse) response;

                api.result.ApiResult oppositeResponse = authSylevoError.response;
                if (oppositeResponse instanceof api.result.SuccessResponse) {
                    logger.error("auth sylevo internal error");
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

                } else if (oppositeResponse instanceof api.result.ApiErrorResponse) {
                    logger.error("auth sylevo error");
                    ErrorInfo errorInfo = new ErrorInfo("AC002", ((api.result.ApiErrorResponse) authSylevoError.response).httpStatus,
                            ((api.result.ApiErrorResponse) authSylevoError.response).messageCode);
                    result = new ApiResult2.ShowDialog(Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo));

                } else if (oppositeResponse instanceof api.result.NetworkErrorResponse) {
                    logger.error("auth sylevo network error");
                    ErrorInfo errorInfo = new ErrorInfo("AC002", null, null);
                    result = new ApiResult2.ShowDialog(Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo));

                } else if (oppositeResponse instanceof api.result.MaintenanceErrorResponse) {
                    logger.error("auth sylevo maintenance error");
                    // An inner maintenance result gives Navigate, with no dialog.
                    result = new ApiResult2.Navigate();

                } else if (oppositeResponse instanceof api.result.TokenRefreshFailureResponse) {
                    logger.error("auth sylevo token refresh failure");
                    int ordinal = ((api.result.TokenRefreshFailureResponse) authSylevoError.response).failureType.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        // An inner refresh failure with ordinal 2 or above reports the inner
                        // status and messageCode under DIALOG_ID_TOKEN_REFRESH_FAILURE.
                        ErrorInfo errorInfo = new ErrorInfo(apiCode, ((api.result.TokenRefreshFailureResponse) authSylevoError.response).httpStatus,
                                ((api.result.TokenRefreshFailureResponse) authSylevoError.response).messageCode);
                        result = new ApiResult2.ErrorMessage(Dialog.dialogHelper.createErrorDialog("DIALOG_ID_TOKEN_REFRESH_FAILURE", errorInfo));
                    } else {
                        result = new ApiResult2.ErrorMessage(new Dialog.DialogData("DIALOG_ID_FORCE_LOGOUT",
                                ((api.result.TokenRefreshFailureResponse) authSylevoError.response).failureType.getMessageId(), dialogTagError));
                    }

                } else if (oppositeResponse instanceof api.result.TokenExpiresResponse) {
                    // Inner token expiry and nested wrappers fall back to the E50001 internal
                    // error dialog, as in the auth-user branch.
                    logger.error("auth user internal error");
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

                } else if (oppositeResponse instanceof api.result.AuthUserErrorResponse) {
                    logger.error("auth user internal error");
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

                } else if (oppositeResponse instanceof api.result.OppositeApiAuthSylevoErrorResponse) {
                    logger.error("auth user internal error");
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

                } else if (oppositeResponse instanceof api.result.TokenRefreshErrorResponse) {
                    logger.error("auth user internal error");
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

                } else {
                    // A null or unlisted inner result ends here.
                    throw new NoWhenBranchMatchedException();
                }

            } else if (response instanceof LicenseApiTokenRefreshErrorResponse) {
                // The token-refresh-error wrapper holds an inner oneid result. Its error branch
                // reports AB002, while an inner refresh failure reports the caller's apiCode.
                LicenseApiTokenRefreshErrorResponse tokenRefreshError = (LicenseApiTokenRefreshErrorResponse) response;

                api.oneid.ApiResponse oneIdResult = tokenRefreshError.response;
                // An inner oneid success still sits inside an error wrapper, so it is shown as an
                // internal error (E50001).
                if (oneIdResult instanceof api.oneid.ApiSuccess) {
                    logger.error("token refresh internal error");
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError));

                } else if (oneIdResult instanceof api.oneid.ApiErrorResponse) {
                    logger.error("token refresh error");
                    ErrorInfo errorInfo = new ErrorInfo("AB002", ((api.oneid.ApiErrorResponse) tokenRefreshError.response).httpStatus,
                            ((api.oneid.ApiErrorResponse) tokenRefreshError.response).messageCode);
                    result = new ApiResult2.ShowDialog(Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo));

                } else if (oneIdResult instanceof api.oneid.NetworkErrorResponse) {
                    logger.error("token refresh network error");
                    // An inner network failure shows the fixed E00001 message directly and builds
                    // no ErrorInfo.
                    result = new ApiResult2.ShowDialog(new Dialog.DialogData(dialogIdError, MessageId.E00001, dialogTagError));

                } else {
                    // The last inner case is tested explicitly, so any other oneid subtype, or
                    // null, throws instead of being taken as a refresh failure.
                    if (!(oneIdResult instanceof api.oneid.TokenRefreshFailureResponse)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    logger.error("token refresh token refresh failure");
                    // The oneid failure keeps its reason in type rather than failureType, and the
                    // ordinal rule is the same. For example, ordinal 1 gives
                    // DIALOG_ID_FORCE_LOGOUT with type.getMessageId().
                    int ordinal = ((api.oneid.TokenRefreshFailureResponse) tokenRefreshError.response).type.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        ErrorInfo errorInfo = new ErrorInfo(apiCode, ((api.oneid.TokenRefreshFailureResponse) tokenRefreshError.response).httpStatus,
                                ((api.oneid.TokenRefreshFailureResponse) tokenRefreshError.response).messageCode);
                        result = new ApiResult2.ErrorMessage(Dialog.dialogHelper.createErrorDialog("DIALOG_ID_TOKEN_REFRESH_FAILURE", errorInfo));
                    } else {
                        result = new ApiResult2.ErrorMessage(new Dialog.DialogData("DIALOG_ID_FORCE_LOGOUT",
                                ((api.oneid.TokenRefreshFailureResponse) tokenRefreshError.response).type.getMessageId(), dialogTagError));
                    }
                }

            } else {
                // Car changed is the last license subtype tested and anything else throws, so a
                // new LicenseApiResponse subtype needs its own branch above.
                if (!(response instanceof LicenseApiCarChangedResponse)) {
                    throw new NoWhenBranchMatchedException();
                }
                logger.info("car changed");
                // A car change becomes a Failure carrying message C00046 with the confirmation tag
                // under the fixed id DIALOG_ID_CAR_CHANGED. The caller's error dialog id is not
                // used.
                result = new ApiResult2.Failure(new Dialog.DialogData("DIALOG_ID_CAR_CHANGED", MessageId.C00046,
                        Dialog.TAG.CONFIRMATION_DIALOG));
            }

            // Every branch that does not throw reaches this line, so each call logs the chosen
            // ApiResult2 once.
            logger.debug("handle license base api response ret : " + result);
            return result;
        }

        /**
         * Static entry point that routes session failures through the shared handler. Auth-user
         * and auth-sylevo failures go to handleOppositeApiResponse and token refresh failures to
         * handleOneIdApiResponse, always with DIALOG_ID_TOKEN_REFRESH_FAILURE as the refresh
         * dialog.
         */
        public static ApiResult2 handleSessionApiResult(String apiCode, app.veldevex.ApiResult result, String dialogIdError) {
            // The shared instance is needed because handleOppositeApiResponse and
            // handleOneIdApiResponse are instance methods, while this method is static.
            Handler2 handlerInstance = ApiResponseHandlers.handler;
            Intrinsics.checkNotNullParameter(result, "result");

            AppLogger.Companion logger = AppLogger.Companion;
            logger.debug("handle session api result");

            ApiResult2 converted;

            // Any data held by the session success is dropped here. convertSessionApiResult is the
            // path that keeps it.
            if (result instanceof app.veldevex.ApiResult.Success) {
                logger.debug("success");
                converted = new ApiResult2.Success();
            } else if (result instanceof app.veldevex.ApiResult.FailureAuthUser) {
                logger.error("failure auth user");
                // The wrapped response is handled as a plain opposite response. If it is itself an
                // auth-user, auth-sylevo or token-refresh-error wrapper, it reaches a throwing
                // branch in handleOppositeApiResponse.
                converted = handlerInstance.handleOppositeApiResponse(apiCode, ((app.veldevex.ApiResult.FailureAuthUser) result).response,
                        dialogIdError, "DIALOG_ID_TOKEN_REFRESH_FAILURE");
            } else if (result instanceof app.veldevex.ApiResult.FailureAuthSylevo) {
                logger.error("failure auth sylevo");
                // Routed like the auth-user case, with the same fixed refresh failure dialog id.
                converted = handlerInstance.handleOppositeApiResponse(apiCode, ((app.veldevex.ApiResult.FailureAuthSylevo) result).response,
                        dialogIdError, "DIALOG_ID_TOKEN_REFRESH_FAILURE");
            } else if (result instanceof app.veldevex.ApiResult.FailureTokenRefresh) {
                logger.error("failure token refresh");
                // The oneid handler has no force-logout branch, so every refresh failure here ends
                // in DIALOG_ID_TOKEN_REFRESH_FAILURE, whatever its type.
                converted = handlerInstance.handleOneIdApiResponse(apiCode, ((app.veldevex.ApiResult.FailureTokenRefresh) result).response,
                        dialogIdError, "DIALOG_ID_TOKEN_REFRESH_FAILURE");
            } else {
                // FailureCarChanged is tested last. Its transitionTopFlag is not read here, unlike
                // in convertSessionApiResult.
                if (!(result instanceof app.veldevex.ApiResult.FailureCarChanged)) {
                    throw new NoWhenBranchMatchedException();
                }
                logger.info("car changed");
                // Same car-changed result as the license handler: a Failure carrying C00046 with
                // the confirmation tag under DIALOG_ID_CAR_CHANGED.
                converted = new ApiResult2.Failure(new Dialog.DialogData("DIALOG_ID_CAR_CHANGED", MessageId.C00046,
                        Dialog.TAG.CONFIRMATION_DIALOG));
            }

            logger.debug("handle session api result ret : " + converted);
            return converted;
        }

        /**
         * Maps an opposite result to ApiResult instead of ApiResult2, so no dialog is built. The
         * success body and the error's status and messageCode go into the result for the caller.
         * As in handleOppositeApiResponse, the wrapper subtypes throw, so only direct opposite
         * results can be converted.
         */
        public final <T> ApiResult convertOppositeApiResponse(String apiCode, api.result.ApiResult<T> response) {

            Intrinsics.checkNotNullParameter(response, "response");

            AppLogger.Companion logger = AppLogger.Companion;
            ApiResult result;

            logger.debug("handle opposite api response");

            if (response instanceof api.result.SuccessResponse) {
                logger.debug("success");
                // Unlike in the handlers, the success body is carried into ApiResult.Success.
                result = new ApiResult.Success<>(((api.result.SuccessResponse) response).body);

            } else if (response instanceof api.result.ApiErrorResponse) {
                logger.error("error");

                api.result.ApiErrorResponse errorResponse = (api.result.ApiErrorResponse) response;
                // The caller's apiCode is stored with the status and messageCode, where a handler
                // would instead build an ErrorInfo from the same three values.
                result = new ApiResult.Error(apiCode, errorResponse.httpStatus, errorResponse.messageCode);

            } else if (response instanceof api.result.NetworkErrorResponse) {
                logger.error("network error");
                // A network error keeps only the API code, since this branch reads no status.
                result = new ApiResult.NetworkError(apiCode);

            } else if (response instanceof api.result.MaintenanceErrorResponse) {
                logger.error("maintenance error");
                // Maintenance gives a Maintenance result with no fields.
                result = new ApiResult.Maintenance();

            } else if (response instanceof api.result.TokenRefreshFailureResponse) {
                api.result.TokenRefreshFailureResponse failure = (api.result.TokenRefreshFailureResponse) response;
                logger.error(
                        "token refresh failure" + failure.httpStatus
                );

                OppositeApiFailureLogoutType type = failure.failureType;
                // Selection here is by constant rather than by ordinal. Only TOKEN_REFRESH_FAILURE
                // becomes TokenRefreshError, and every other type becomes ForceLogout carrying the
                // type. This does not depend on declaration order the way the handlers' ordinal
                // tests do, and a null failureType throws at the switch.
                switch (type) {
                    case TOKEN_REFRESH_FAILURE:
                        result = new ApiResult.TokenRefreshError(
                                apiCode,
                                failure.httpStatus,
                                failure.messageCode
                        );
                        break;
                    default:
                        result = new ApiResult.ForceLogout(failure.failureType);
                        break;
                }
            } else if (response instanceof api.result.AuthUserErrorResponse) {
                api.result.AuthUserErrorResponse<?> authUserError = (api.result.AuthUserErrorResponse<?>) response;
                // Wrapper results are not converted. Reaching one throws, so they have to be
                // opened before this method is called.
                throw new NoWhenBranchMatchedException();

            } else if (response instanceof api.result.OppositeApiAuthSylevoErrorResponse) {
                api.result.OppositeApiAuthSylevoErrorResponse<?> sylevoError =
                        (api.result.OppositeApiAuthSylevoErrorResponse<?>) response;
                throw new NoWhenBranchMatchedException();

            } else if (response instanceof api.result.TokenRefreshErrorResponse) {
                api.result.TokenRefreshErrorResponse<?> refreshError =
                        (api.result.TokenRefreshErrorResponse<?>) response;
                throw new NoWhenBranchMatchedException();

            } else if (response instanceof api.result.TokenExpiresResponse) {
                logger.error("internal error");
                // A token-expiry result maps to Internal, which carries no data.
                result = new ApiResult.Internal();

            } else {
                // Null is caught by the check above, so only unlisted subtypes reach this throw.
                throw new NoWhenBranchMatchedException();
            }

            logger.debug("handle opposite api response ret : " + result);

            return result;
        }

        /**
         * Maps a direct opposite result to ApiResult2, using the caller's error and refresh
         * failure dialog ids. The auth-user, auth-sylevo and token-refresh-error wrappers throw
         * NoWhenBranchMatchedException, because the license and spui handlers are the ones that
         * open them. Force-logout cases always use DIALOG_ID_FORCE_LOGOUT, whatever ids are passed
         * in.
         */
        public final <T> ApiResult2 handleOppositeApiResponse(
                String apiCode,
                api.result.ApiResult<T> response,
                String dialogIdError,
                String dialogIdTokenRefreshFailure
        ) {
            // Every dialog built here with a tag uses the error tag, since this handler has no
            // confirmation case.
            Dialog.TAG dialogTagError = Dialog.TAG.ERROR_DIALOG;

            Intrinsics.checkNotNullParameter(response, "response");
            // dialogIdError is not checked. A null id is passed to the dialog helpers as given.
            Intrinsics.checkNotNullParameter(dialogIdTokenRefreshFailure, "dialogIdTokenRefreshFailure");

            AppLogger.Companion logger = AppLogger.Companion;
            ApiResult2 result;

            logger.debug("handle opposite api response");

            if (response instanceof api.result.SuccessResponse) {
                logger.debug("success");
                result = new ApiResult2.Success();

            } else if (response instanceof api.result.ApiErrorResponse) {
                logger.error("error");

                api.result.ApiErrorResponse errorResponse = (api.result.ApiErrorResponse) response;
                // For example, through handleSettingAppOppositeApiResponse, an ApiErrorResponse
                // with status 400 gives an ErrorInfo holding AC005, 400 and its messageCode, shown
                // under SETTING_APP_DIALOG_ID_ERROR.
                ErrorInfo errorInfo = new ErrorInfo(apiCode, errorResponse.httpStatus, errorResponse.messageCode);
                Dialog.DialogData dialog            = Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo);
                result = new ApiResult2.ShowDialog(dialog);

            } else if (response instanceof api.result.NetworkErrorResponse) {
                logger.error("network error");
                // A network failure uses the fixed message E00001 and builds no ErrorInfo, unlike
                // the spui handler, which builds one from the status.
                Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E00001, dialogTagError);
                result = new ApiResult2.ShowDialog(dialog);

            } else if (response instanceof api.result.MaintenanceErrorResponse) {
                logger.error("maintenance error");
                // Maintenance gives Navigate, with no dialog.
                result = new ApiResult2.Navigate();

            } else if (response instanceof api.result.TokenRefreshFailureResponse) {
                api.result.TokenRefreshFailureResponse failure = (api.result.TokenRefreshFailureResponse) response;
                logger.error(
                        "token refresh failure" + failure.httpStatus
                );

                // the first two logout types force a logout, the others show the token refresh failure dialog
                int ordinal = failure.failureType.ordinal();
                // Ordinal 2 or above gives the caller's refresh failure dialog, built from
                // httpStatus and messageCode. Ordinal 0 or 1 gives the fixed force-logout dialog
                // with the type's message id. Both come back as ErrorMessage.
                if (ordinal != 0 && ordinal != 1) {
                    ErrorInfo errorInfo = new ErrorInfo(apiCode, failure.httpStatus, failure.messageCode);
                    Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdTokenRefreshFailure, errorInfo);
                    result = new ApiResult2.ErrorMessage(dialog);
                } else {
                    Dialog.DialogData dialog = new Dialog.DialogData("DIALOG_ID_FORCE_LOGOUT", failure.failureType.getMessageId(), dialogTagError);
                    result = new ApiResult2.ErrorMessage(dialog);
                }
            } else if (response instanceof api.result.AuthUserErrorResponse) {
                // Any wrapper result ends in an exception here. The spui and license handlers are
                // the ones that open these wrappers.
                api.result.AuthUserErrorResponse<?> authUserError = (api.result.AuthUserErrorResponse<?>) response;

                throw new NoWhenBranchMatchedException();

            } else if (response instanceof api.result.OppositeApiAuthSylevoErrorResponse) {
                api.result.OppositeApiAuthSylevoErrorResponse<?> sylevoError =
                        (api.result.OppositeApiAuthSylevoErrorResponse<?>) response;

                throw new NoWhenBranchMatchedException();

            } else if (response instanceof api.result.TokenRefreshErrorResponse) {
                api.result.TokenRefreshErrorResponse<?> refreshError =
                        (api.result.TokenRefreshErrorResponse<?>) response;

                throw new NoWhenBranchMatchedException();

            } else if (response instanceof api.result.TokenExpiresResponse) {
                logger.error("internal error");
                Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError);
                // Token expiry shows E50001 as an internal error under the caller's error id.
                result = new ApiResult2.ShowDialog(dialog);
            } else {
                // Null cannot reach this line because of the check at the top, so it catches only
                // subtypes that are not listed.
                throw new NoWhenBranchMatchedException();
            }

            logger.debug("handle opposite api response ret : " + result);

            return result;
        }

        /**
         * Maps a spui response to ApiResult2 and covers the most cases of any handler: rate
         * limiting, three network variants, token expiry and the wrapper types. The inner opposite
         * or oneid results of the wrappers are mapped in place with the codes AC001, AC002 and
         * AB002. The caller names the error, refresh failure and car-changed dialogs, while the
         * force-logout dialog id is fixed.
         */
        public final <T> ApiResult2 handleSpuiApiResponse(
                String apiCode,
                SpuiApiResponse<T> response,
                String dialogIdError,
                String dialogIdTokenRefreshFailure,
                String dialogIdCarChanged
        ) {
            // The confirmation tag is used only by the car-changed branch.
            Dialog.TAG dialogTagConfirm = Dialog.TAG.CONFIRMATION_DIALOG;
            Dialog.TAG dialogTagError = Dialog.TAG.ERROR_DIALOG;

            // All five arguments are checked, so unlike in the opposite handler, a null dialog id
            // fails here rather than later.
            Intrinsics.checkNotNullParameter(apiCode, "apiCode");
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(dialogIdError, "dialogIdError");
            Intrinsics.checkNotNullParameter(dialogIdTokenRefreshFailure, "dialogIdTokenRefreshFailure");
            Intrinsics.checkNotNullParameter(dialogIdCarChanged, "dialogIdCarChanged");

            AppLogger.Companion logger = AppLogger.Companion;
            ApiResult2 result;

            logger.debug("handle spui api response");

            // Both success forms give a bare Success, so any body is not passed on.
            if (response instanceof SpuiApiSuccessHttpStatusOnlyResponse) {
                logger.debug("success no body");
                result = new ApiResult2.Success();

            } else if (response instanceof SuccessResponse) {
                logger.debug("success");
                result = new ApiResult2.Success();

            } else if (response instanceof ErrorResponse) {
                logger.error("error");

                ErrorResponse errorResponse = (ErrorResponse) response;
                // For spui errors the third ErrorInfo field is errorCode.
                ErrorInfo errorInfo = new ErrorInfo(apiCode, errorResponse.httpStatus, errorResponse.errorCode);
                Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo);
                result = new ApiResult2.ShowDialog(dialog);

            } else if (response instanceof SpuiApiNetworkErrorResponse) {
                logger.error("network error");
                SpuiApiNetworkErrorResponse spuiApiNetworkErrorResponse = (SpuiApiNetworkErrorResponse) response;

                ErrorInfo errorInfo = new ErrorInfo(apiCode, spuiApiNetworkErrorResponse.httpStatus, null);
                // The network, E00001, E10001 and rate-limit branches all pass the response itself
                // to createResponseErrorDialog, together with an ErrorInfo that holds only a
                // status. The helper therefore receives the concrete subtype.
                Dialog.DialogData dialog = Dialog.dialogHelper.createResponseErrorDialog(dialogIdError, response, errorInfo);
                result = new ApiResult2.ShowDialog(dialog);

            } else if (response instanceof SpuiApiNetworkErrorResponseE00001) {
                logger.error("network error e00001");
                SpuiApiNetworkErrorResponseE00001<T> spuiApiNetworkErrorResponse = (SpuiApiNetworkErrorResponseE00001) response;

                // this error carries no HTTP status, so 0 is reported
                ErrorInfo errorInfo = new ErrorInfo(apiCode, 0, null);
                Dialog.DialogData dialog = Dialog.dialogHelper.createResponseErrorDialog(dialogIdError, response, errorInfo);
                result = new ApiResult2.ShowDialog(dialog);

            } else if (response instanceof SpuiApiNetworkErrorResponseE10001) {
                logger.error("network error e10001");
                SpuiApiNetworkErrorResponseE10001 spuiApiNetworkErrorResponse = (SpuiApiNetworkErrorResponseE10001) response;

                ErrorInfo errorInfo = new ErrorInfo(apiCode, spuiApiNetworkErrorResponse.httpStatus, null);
                Dialog.DialogData dialog = Dialog.dialogHelper.createResponseErrorDialog(dialogIdError, response, errorInfo);
                result = new ApiResult2.ShowDialog(dialog);

            } else if (response instanceof SpuiApiFlowRateLimitErrorResponse) {
                logger.error("limit error");

                SpuiApiFlowRateLimitErrorResponse spuiApiNetworkErrorResponse = (SpuiApiFlowRateLimitErrorResponse) response;
                // Rate limiting is shown the same way as a network error: status only, with no
                // message in ErrorInfo.
                ErrorInfo errorInfo = new ErrorInfo(apiCode, spuiApiNetworkErrorResponse.httpStatus, null);
                Dialog.DialogData dialog = Dialog.dialogHelper.createResponseErrorDialog(dialogIdError, response, errorInfo);
                result = new ApiResult2.ShowDialog(dialog);

            } else if (response instanceof SpuiApiMaintenanceErrorResponse) {
                logger.error("maintenance error");
                // Maintenance gives Navigate, with no dialog.
                result = new ApiResult2.Navigate();

            } else if (response instanceof SpuiApiTokenExpiresResponse) {
                logger.error("internal error");
                // This method builds DialogData with the four-argument form, adding an empty
                // String array. The other handlers use the three-argument form.
                Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                result = new ApiResult2.ShowDialog(dialog);

            } else if (response instanceof SpuiApiTokenRefreshFailureResponse) {
                SpuiApiTokenRefreshFailureResponse failureResponse = (SpuiApiTokenRefreshFailureResponse) response;

                logger.error(
                        "token refresh failure" + failureResponse.httpStatus
                );

                // the first two logout types force a logout, the others show the token refresh failure dialog
                int ordinal = failureResponse.failureType.ordinal();
                // Ordinal 0 or 1 gives DIALOG_ID_FORCE_LOGOUT. Any other ordinal gives the
                // caller's refresh failure dialog, with errorMessage as the message. For example,
                // ordinal 3 shows dialogIdTokenRefreshFailure.
                if (ordinal != 0 && ordinal != 1) {
                    ErrorInfo errorInfo = new ErrorInfo(apiCode, failureResponse.httpStatus, failureResponse.errorMessage);
                    Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdTokenRefreshFailure, errorInfo);
                    result = new ApiResult2.ErrorMessage(dialog);
                } else {
                    Dialog.DialogData dialog = new Dialog.DialogData("DIALOG_ID_FORCE_LOGOUT", failureResponse.failureType.getMessageId(), dialogTagError, new String[0]);
                    result = new ApiResult2.ErrorMessage(dialog);
                }
            } else if (response instanceof SpuiApiAuthUserErrorResponse) {
                // The auth-user wrapper's inner opposite result is mapped in place, and its error
                // dialogs report AC001. Unlike in the license handler, an inner refresh failure
                // uses the caller's refresh failure dialog id instead of a fixed one.
                SpuiApiAuthUserErrorResponse authUserResponse = (SpuiApiAuthUserErrorResponse) response;

                api.result.ApiResult apiResult = authUserResponse.response;
                // An inner success inside an error wrapper is shown as an internal error (E50001).
                if (apiResult instanceof api.result.SuccessResponse) {
                    logger.error("auth user internal error");
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.ApiErrorResponse) {
                    logger.error("auth user error");

                    ErrorInfo errorInfo = new ErrorInfo("AC001", ((api.result.ApiErrorResponse) authUserResponse.response).httpStatus, ((api.result.ApiErrorResponse) authUserResponse.response).messageCode);
                    Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.NetworkErrorResponse) {
                    logger.error("auth user network error");

                    // An inner network failure carries no status or message, so ErrorInfo holds
                    // only AC001.
                    ErrorInfo errorInfo = new ErrorInfo("AC001", null, null);
                    Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.MaintenanceErrorResponse) {
                    logger.error("auth user maintenance error");
                    // An inner maintenance result gives Navigate, the same as a direct spui
                    // maintenance response.
                    result = new ApiResult2.Navigate();

                } else if (apiResult instanceof api.result.TokenRefreshFailureResponse) {
                    logger.error("auth user token refresh failure");

                    int ordinal = ((api.result.TokenRefreshFailureResponse) authUserResponse.response).failureType.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        // Ordinal 2 or above reports AC001 with the inner status and messageCode
                        // under dialogIdTokenRefreshFailure.
                        ErrorInfo errorInfo = new ErrorInfo("AC001", ((api.result.TokenRefreshFailureResponse) authUserResponse.response).httpStatus, ((api.result.TokenRefreshFailureResponse) authUserResponse.response).messageCode);
                        Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdTokenRefreshFailure, errorInfo);
                        result = new ApiResult2.ErrorMessage(dialog);
                    } else {
                        Dialog.DialogData dialog = new Dialog.DialogData("DIALOG_ID_FORCE_LOGOUT", ((api.result.TokenRefreshFailureResponse) authUserResponse.response).failureType.getMessageId(), dialogTagError, new String[0]);
                        result = new ApiResult2.ErrorMessage(dialog);
                    }
                } else if (apiResult instanceof api.result.TokenExpiresResponse) {
                    // Token expiry and the three nested wrapper types inside this wrapper all show
                    // E50001 under dialogIdError.
                    logger.error("auth user internal error");
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.AuthUserErrorResponse) {
                    logger.error("auth user internal error");
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.OppositeApiAuthSylevoErrorResponse) {
                    logger.error("auth user internal error");
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.TokenRefreshErrorResponse) {
                    logger.error("auth user internal error");
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else {
                    // A null or unlisted inner result throws.
                    throw new NoWhenBranchMatchedException();
                }

            } else if (response instanceof SpuiApiAuthSylevoErrorResponse) {
                // Same layout as the auth-user wrapper, with AC002 as the reported code.
                SpuiApiAuthSylevoErrorResponse authSylevoResponse = (SpuiApiAuthSylevoErrorResponse) response;

                api.result.ApiResult apiResult = authSylevoResponse.response;
                if (apiResult instanceof api.result.SuccessResponse) {
                    logger.error("auth sylevo internal error");
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.ApiErrorResponse) {
                    logger.error("auth sylevo error");

                    // The inner error's status and messageCode are reported under AC002.
                    ErrorInfo errorInfo = new ErrorInfo("AC002", ((api.result.ApiErrorResponse) authSylevoResponse.response).httpStatus, ((api.result.ApiErrorResponse) authSylevoResponse.response).messageCode);
                    Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.NetworkErrorResponse) {
                    logger.error("auth sylevo network error");
                    // An inner network failure carries no status or message, so ErrorInfo holds
                    // only AC002.
                    ErrorInfo errorInfo = new ErrorInfo("AC002", null, null);
                    Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.MaintenanceErrorResponse) {
                    logger.error("auth sylevo maintenance error");
                    result = new ApiResult2.Navigate();

                } else if (apiResult instanceof api.result.TokenRefreshFailureResponse) {
                    logger.error("auth sylevo token refresh failure");

                    int ordinal = ((api.result.TokenRefreshFailureResponse) authSylevoResponse.response).failureType.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        // This reports the caller's apiCode, while the other auth-sylevo error
                        // branches report AC002; the license handler does the same.
                        ErrorInfo errorInfo = new ErrorInfo(apiCode, ((api.result.TokenRefreshFailureResponse) authSylevoResponse.response).httpStatus, ((api.result.TokenRefreshFailureResponse) authSylevoResponse.response).messageCode);
                        Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdTokenRefreshFailure, errorInfo);
                        result = new ApiResult2.ErrorMessage(dialog);
                    } else {
                        Dialog.DialogData dialog = new Dialog.DialogData("DIALOG_ID_FORCE_LOGOUT", ((api.result.TokenRefreshFailureResponse) authSylevoResponse.response).failureType.getMessageId(), dialogTagError, new String[0]);
                        result = new ApiResult2.ErrorMessage(dialog);
                    }
                } else if (apiResult instanceof api.result.TokenExpiresResponse) {
                    // Token expiry and the nested wrappers inside this wrapper all show E50001.
                    logger.error("auth user internal error");
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.AuthUserErrorResponse) {
                    logger.error("auth user internal error");
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.OppositeApiAuthSylevoErrorResponse) {
                    logger.error("auth user internal error");
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (apiResult instanceof api.result.TokenRefreshErrorResponse) {
                    logger.error("auth user internal error");
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else {
                    // A null or unlisted inner result throws.
                    throw new NoWhenBranchMatchedException();
                }

            } else if (response instanceof SpuiApiTokenRefreshErrorResponse) {
                // The token-refresh-error wrapper holds a oneid result. Its error branch is
                // reported as AB002, and its refresh failure as the caller's apiCode.
                SpuiApiTokenRefreshErrorResponse tokenRefreshResponse = (SpuiApiTokenRefreshErrorResponse) response;

                api.oneid.ApiResponse oneIdResult = tokenRefreshResponse.response;
                // A success inside the wrapper is still shown as an internal error (E50001).
                if (oneIdResult instanceof api.oneid.ApiSuccess) {
                    logger.error("token refresh internal error");
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E50001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (oneIdResult instanceof api.oneid.ApiErrorResponse) {
                    logger.error("token refresh error");

                    ErrorInfo errorInfo = new ErrorInfo("AB002", ((api.oneid.ApiErrorResponse) tokenRefreshResponse.response).httpStatus, ((api.oneid.ApiErrorResponse) tokenRefreshResponse.response).messageCode);
                    Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (oneIdResult instanceof api.oneid.NetworkErrorResponse) {
                    logger.error("token refresh network error");
                    // An inner network failure shows the fixed E00001 message and builds no
                    // ErrorInfo.
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E00001, dialogTagError, new String[0]);
                    result = new ApiResult2.ShowDialog(dialog);

                } else if (oneIdResult instanceof api.oneid.TokenRefreshFailureResponse) {
                    logger.error("token refresh token refresh failure");
                    // Ordinal 0 or 1 forces a logout. Any other ordinal shows the caller's refresh
                    // failure dialog with the inner status and messageCode.
                    int ordinal = ((api.oneid.TokenRefreshFailureResponse) tokenRefreshResponse.response).type.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        ErrorInfo errorInfo = new ErrorInfo(apiCode, ((api.oneid.TokenRefreshFailureResponse) tokenRefreshResponse.response).httpStatus, ((api.oneid.TokenRefreshFailureResponse) tokenRefreshResponse.response).messageCode);
                        Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdTokenRefreshFailure, errorInfo);
                        result = new ApiResult2.ErrorMessage(dialog);
                    } else {
                        Dialog.DialogData dialog = new Dialog.DialogData("DIALOG_ID_FORCE_LOGOUT", ((api.oneid.TokenRefreshFailureResponse) tokenRefreshResponse.response).type.getMessageId(), dialogTagError, new String[0]);
                        result = new ApiResult2.ErrorMessage(dialog);
                    }
                } else {
                    // Null or any other oneid subtype throws.
                    throw new NoWhenBranchMatchedException();
                }
            } else if (response instanceof SpuiApiCarChangedResponse) {
                logger.info("car changed");
                SpuiApiCarChangedResponse spuiApiCarChangedResponse = (SpuiApiCarChangedResponse) response;

                // When the flag is true, the caller's dialogIdCarChanged is used, and when it is
                // false, dialogIdError is used. Both cases show C00046 with the confirmation tag
                // and return Failure. Through handleSpuiApiResponseWithDefaultDialogs, the true
                // case uses DIALOG_ID_CAR_CHANGED.
                if (spuiApiCarChangedResponse.useAltDialog) {
                    //指定ダイアログを表示する
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdCarChanged, MessageId.C00046, dialogTagConfirm, new String[0]);
                    result = new ApiResult2.Failure(dialog);
                } else {
                    Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.C00046, dialogTagConfirm, new String[0]);
                    result = new ApiResult2.Failure(dialog);
                }
            } else {
                // Unlisted spui subtypes throw, so a new SpuiApiResponse subtype needs a branch
                // above.
                throw new NoWhenBranchMatchedException();
            }

            logger.debug("handle spui api response ret : " + result);
            return result;
        }

        /**
         * Maps a oneid result to ApiResult2 in four cases. A refresh failure always shows the
         * caller's refresh failure dialog, built from the failure's status and messageCode. Its
         * type is never read, so unlike in the license and spui handlers, no case here leads to
         * the force-logout dialog.
         */
        public final <T> ApiResult2 handleOneIdApiResponse(
                String apiCode,
                api.oneid.ApiResponse<T> response,
                String dialogIdError,
                String dialogIdTokenRefreshFailure
        ) {

            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(dialogIdTokenRefreshFailure, "dialogIdTokenRefreshFailure");

            AppLogger.Companion logger = AppLogger.Companion;
            ApiResult2 result;

            logger.debug("handle oneid api response");

            // Success drops the oneid value. Only the conversion inside convertSessionApiResult
            // keeps it.
            if (response instanceof api.oneid.ApiSuccess) {
                logger.debug("success");
                result = new ApiResult2.Success();

            } else if (response instanceof api.oneid.ApiErrorResponse) {
                logger.error("error");

                api.oneid.ApiErrorResponse errorResponse = (api.oneid.ApiErrorResponse) response;
                // ErrorInfo pairs the caller's apiCode with the error's status and messageCode for
                // createErrorDialog.
                ErrorInfo errorInfo = new ErrorInfo(apiCode, errorResponse.httpStatus, errorResponse.messageCode);
                Dialog.DialogData dialog            = Dialog.dialogHelper.createErrorDialog(dialogIdError, errorInfo);
                result = new ApiResult2.ShowDialog(dialog);

            } else if (response instanceof api.oneid.NetworkErrorResponse) {
                logger.error("network error");

                // A network failure shows the fixed E00001 message with the error tag and builds
                // no ErrorInfo.
                Dialog.DialogData dialog = new Dialog.DialogData(dialogIdError, MessageId.E00001, Dialog.TAG.ERROR_DIALOG);
                result = new ApiResult2.ShowDialog(dialog);

            } else if (response instanceof api.oneid.TokenRefreshFailureResponse) {
                logger.error("failure token refresh");
                api.oneid.TokenRefreshFailureResponse tokenRefreshFailure = (api.oneid.TokenRefreshFailureResponse) response;
                ErrorInfo errorInfo = new ErrorInfo(apiCode, tokenRefreshFailure.httpStatus, tokenRefreshFailure.messageCode);
                Dialog.DialogData dialog = Dialog.dialogHelper.createErrorDialog(dialogIdTokenRefreshFailure, errorInfo);
                // Wrapped in ErrorMessage, as the refresh failures are in the other handlers,
                // rather than ShowDialog.
                result = new ApiResult2.ErrorMessage(dialog);
            } else {
                // Null is caught by the check at the top, so only other subtypes reach this throw.
                throw new NoWhenBranchMatchedException();
            }

            logger.debug("handle oneid api response ret : " + result);

            return result;
        }

        /**
         * Converts a session result to ApiResult and keeps its data. Success data goes into
         * ApiResult.Success, auth-user and auth-sylevo failures go through
         * convertOppositeApiResponse, and car changed keeps its transitionTopFlag. A token refresh
         * failure is converted inline in the same pattern convertOppositeApiResponse uses for
         * opposite results. No dialogs are built.
         */
        public final <T> ApiResult convertSessionApiResult(String apiCode, app.veldevex.ApiResult<T> sessionResult) {
            ApiResult converted;
            // The null check names the parameter result in its message.
            Intrinsics.checkNotNullParameter(sessionResult, "result");

            AppLogger.Companion logger = AppLogger.Companion;
            logger.debug("handle session api result");

            if (sessionResult instanceof app.veldevex.ApiResult.Success) {
                logger.debug("success");
                converted = new ApiResult.Success<>(((app.veldevex.ApiResult.Success) sessionResult).data);
            } else {
                api.result.ApiResult oppositeResponse;
                api.oneid.ApiResponse oneIdResponse;

                if (sessionResult instanceof app.veldevex.ApiResult.FailureAuthUser) {
                    logger.error("failure auth user");
                    oppositeResponse = ((app.veldevex.ApiResult.FailureAuthUser) sessionResult).response;
                    // An inner result that is itself a wrapper throws inside
                    // convertOppositeApiResponse.
                    converted        = convertOppositeApiResponse(apiCode, oppositeResponse);
                } else if (sessionResult instanceof app.veldevex.ApiResult.FailureAuthSylevo) {
                    logger.error("failure auth sylevo");
                    oppositeResponse = ((app.veldevex.ApiResult.FailureAuthSylevo) sessionResult).response;
                    converted        = convertOppositeApiResponse(apiCode, oppositeResponse);
                } else if (sessionResult instanceof app.veldevex.ApiResult.FailureTokenRefresh) {
                    logger.error("failure token refresh");
                    oneIdResponse = ((app.veldevex.ApiResult.FailureTokenRefresh) sessionResult).response;
                    // A null inner oneid response throws here, before the instanceof chain, where
                    // it would otherwise end in NoWhenBranchMatchedException.
                    Intrinsics.checkNotNullParameter(oneIdResponse, "response");
                    logger.debug("handle oneid api response");
                    if (oneIdResponse instanceof api.oneid.ApiSuccess) {
                        logger.debug("success");
                        // The oneid success value is carried into ApiResult.Success.
                        converted = new ApiResult.Success<>(((api.oneid.ApiSuccess) oneIdResponse).value);
                    } else if (oneIdResponse instanceof api.oneid.ApiErrorResponse) {
                        logger.error("error");
                        api.oneid.ApiErrorResponse errorResponse = (api.oneid.ApiErrorResponse) oneIdResponse;
                        converted = new ApiResult.Error(apiCode, errorResponse.httpStatus, errorResponse.messageCode);
                    } else if (oneIdResponse instanceof api.oneid.NetworkErrorResponse) {
                        logger.error("network error");
                        // A network error keeps only the API code.
                        converted = new ApiResult.NetworkError(apiCode);
                    } else {
                        if (!(oneIdResponse instanceof api.oneid.TokenRefreshFailureResponse)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        logger.error("failure token refresh");
                        api.oneid.TokenRefreshFailureResponse failure = (api.oneid.TokenRefreshFailureResponse) oneIdResponse;
                        OppositeApiFailureLogoutType type = failure.type;
                        // Split by constant, as in convertOppositeApiResponse.
                        // TOKEN_REFRESH_FAILURE gives TokenRefreshError and any other type gives
                        // ForceLogout with that type. A null type throws at the switch.
                        switch (type) {
                            case TOKEN_REFRESH_FAILURE:
                                converted = new ApiResult.TokenRefreshError(apiCode, failure.httpStatus, failure.messageCode);
                                break;
                            default:
                                converted = new ApiResult.ForceLogout(failure.type);
                                break;
                        }
                    }
                    // This path logs the oneid step and then the final session result below, so it
                    // writes two ret lines.
                    logger.debug("handle oneid api response ret : " + converted);
                } else if (sessionResult instanceof app.veldevex.ApiResult.FailureCarChanged) {
                    // transitionTopFlag is carried over into the result, while
                    // handleSessionApiResult ignores it.
                    converted                                 = new ApiResult.FailureCarChanged(((app.veldevex.ApiResult.FailureCarChanged) sessionResult).transitionTopFlag);
                } else {
                    // Any other session subtype throws. Null never reaches this line because of
                    // the check at the top.
                    throw new NoWhenBranchMatchedException();
                }
            }
            logger.debug("handle session api result ret : " + converted);

            return converted;
        }

        /**
         * Fills in the two fixed dialog ids. For example, a spui car change with useAltDialog true
         * then shows DIALOG_ID_CAR_CHANGED, and a refresh failure with ordinal 2 or more shows
         * DIALOG_ID_TOKEN_REFRESH_FAILURE.
         */
        public static ApiResult2 handleSpuiApiResponseWithDefaultDialogs(String apiCode, SpuiApiResponse response, String dialogIdError) {
            return ApiResponseHandlers.handler.handleSpuiApiResponse(apiCode, response, dialogIdError, "DIALOG_ID_TOKEN_REFRESH_FAILURE", "DIALOG_ID_CAR_CHANGED");
        }

        /**
         * The spui handler of the car screens: the default refresh failure and car-changed
         * dialogs, the caller's error dialog id.
         */
        public static ApiResult2 handleSpuiApiForCar(String apiCode, SpuiApiResponse<?> response, String dialogIdError) {
            // Returns the same result as handleSpuiApiResponseWithDefaultDialogs for the same
            // arguments.
            return handleSpuiApiResponseWithDefaultDialogs(apiCode, response, dialogIdError);
        }

        /**
         * Opposite handler with the fixed API code AC005 and the error dialog id
         * SETTING_APP_DIALOG_ID_ERROR. For example, an ApiErrorResponse with status 500 gives a
         * ShowDialog whose ErrorInfo holds AC005, 500 and its messageCode. Wrapper results throw,
         * as they do in handleOppositeApiResponse.
         */
        public static ApiResult2 handleSettingAppOppositeApiResponse(api.result.ApiResult response) {
            return ApiResponseHandlers.handler.handleOppositeApiResponse("AC005", response, "SETTING_APP_DIALOG_ID_ERROR", "DIALOG_ID_TOKEN_REFRESH_FAILURE");
        }
    }

}
