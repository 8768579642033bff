/*
 * Runs the related URL step of a splash screen view model as a coroutine body: the URL saved under
 * "relatedUrl" is read from the app config file cache, fetched synchronously through the config
 * site client, and the outcome reduced to one ApiResponse. On success, the response's related
 * services, privacy policy and terms of service sections are copied into one RelateUrlCache entry.
 * Related services URLs that are missing get fallback values. An HTTP or network failure posts a
 * restart error dialog only when the repository reports no related URL config yet, and the boxed
 * Boolean result says whether that happened.
 */
package app.splash.config;


import java.util.Objects;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.AppTermsOfService;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF016_ResponseRelateUrl;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.PrivacyPolicy;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.RelatedServices;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.ResultKt;

import app.api.ApiErrorResponse;
import app.api.ApiNetworkErrorResponse;
import app.api.ApiResponse;
import app.api.ApiSuccessResponse;
import app.api.ConfigSiteClient;
import app.cache3.AppConfigFileListCache;
import app.cache3.AppTermsOfServiceUrl;
import app.cache3.PrivacyPolicyUrl;
import app.cache3.RelatedServicesUrls;
import app.cache3.RelateUrlCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.cache2.CarDataSource;
import retrofit2.Response;
import app.memory.IndexedKeys;
import app.memory.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.error.ErrorInfo;

import logging.AppLogger;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel$requestRelateUrlConfig$2", f = "MU21_01_SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class RelateUrlConfigRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // Gives access to the repository, its database and client, and to the dialog event LiveData
    // used on fatal failures.
    public final MU21_01_SplashViewModel viewModel;

    // Fetches the related URL config, caches it on success and returns whether a restart error dialog was posted.
    @Override
    public final Object invokeSuspend(Object result) {
        // Holds either the parsed response or the substitute network error; it is cast to
        // ApiResponse once one of the two paths has assigned it.
        Object obj;
        // The seven URL holders are given either the server value or a fallback in the success
        // branch.
        String relatedServicesUrlA;
        String toyotaRelatedServicesUrlI;
        String toyotaRelatedServicesUrlA;
        String lexusRelatedServicesUrlI;
        String lexusRelatedServicesUrlA;
        String subaruRelatedServicesUrlI;
        String subaruRelatedServicesUrlA;
        // Rethrows if the coroutine was resumed with a failed result; on a normal start the
        // argument is Unit.
        ResultKt.throwOnFailure(result);
        DataRepository dataRepository = this.viewModel.dataRepository;
        // first throws on an empty list, and the lookup sits outside the try, so a missing
        // "relatedUrl" row ends the method with that exception instead of producing a network
        // error result.
        String relateUrl = ((AppConfigFileListCache) CollectionsKt.first(dataRepository.database.getAppConfigFileDao().findBySaveTo("relatedUrl"))).configUrl;
        ConfigSiteClient configSiteClient = dataRepository.configSiteClient;
        Objects.requireNonNull(configSiteClient);
        Intrinsics.checkNotNullParameter(relateUrl, "url");
        AppLogger.INSTANCE.debug("request relate url api");
        try {
            // Blocks the current thread until the response arrives; nothing in this body suspends.
            Response<CONF016_ResponseRelateUrl> response = configSiteClient.service.getRelateUrl(relateUrl).execute();
            Intrinsics.checkNotNullExpressionValue(response, "response");
            ApiResponse parsed = ApiResponse.factory.parse(response);
            obj = parsed;
        } catch (Throwable cause) {
            AppLogger.INSTANCE.error(MessageFormatter.concat("request relate url error : ", cause.getMessage()));
            String str = cause.getMessage();
            if (str == null) {
                str = "unknown error";
            }
            ApiResponse networkError = new ApiNetworkErrorResponse(str, cause);
            obj = networkError;
        }
        ApiResponse apiResponse = (ApiResponse) obj;
        if (apiResponse instanceof ApiSuccessResponse) {
            CarDataSource relateUrlDao = dataRepository.database.getCarDataSource();
            RelateUrlCache[] relateUrlCaches = new RelateUrlCache[1];
            // The body and each of its three sections are null-checked, so a missing section
            // throws before anything is inserted.
            CONF016_ResponseRelateUrl it = (CONF016_ResponseRelateUrl) ((ApiSuccessResponse) apiResponse).body;
            Intrinsics.checkNotNullParameter(it, "response");
            RelatedServices relatedServices = it.getRelatedServices();
            Intrinsics.checkNotNullParameter(relatedServices, "response");
            String str2 = relatedServices.getRelatedServicesUrl_i();
            // The two general URLs fall back to an empty string, while each brand-specific _i/_a
            // URL below falls back to its own fixed static page, so none of the eight fields is
            // stored as null.
            String relatedServicesUrlI = str2 == null ? "" : str2;
            String str3 = relatedServices.getRelatedServicesUrl_a();
            if (str3 == null) {
                relatedServicesUrlA = "";
            } else {
                relatedServicesUrlA = str3;
            }
            // For example, a null value here stores the fixed page, while a non-null value from
            // the server is stored unchanged.
            String str4 = relatedServices.getToyotaRelatedServicesUrl_i();
            if (str4 == null) {
                toyotaRelatedServicesUrlI = "https://static.example/service/link_brand_a_ios.html";
            } else {
                toyotaRelatedServicesUrlI = str4;
            }
            String str5 = relatedServices.getToyotaRelatedServicesUrl_a();
            if (str5 == null) {
                toyotaRelatedServicesUrlA = "https://static.example/service/link_brand_a_android.html";
            } else {
                toyotaRelatedServicesUrlA = str5;
            }
            String str6 = relatedServices.getLexusRelatedServicesUrl_i();
            if (str6 == null) {
                lexusRelatedServicesUrlI = "https://static.example/service/link_brand_b_ios.html";
            } else {
                lexusRelatedServicesUrlI = str6;
            }
            String str7 = relatedServices.getLexusRelatedServicesUrl_a();
            if (str7 == null) {
                lexusRelatedServicesUrlA = "https://static.example/service/link_brand_b_android.html";
            } else {
                lexusRelatedServicesUrlA = str7;
            }
            String str8 = relatedServices.getSubaruRelatedServicesUrl_i();
            if (str8 == null) {
                subaruRelatedServicesUrlI = "https://static.example/service/link_brand_c_ios.html";
            } else {
                subaruRelatedServicesUrlI = str8;
            }
            String str9 = relatedServices.getSubaruRelatedServicesUrl_a();
            if (str9 == null) {
                subaruRelatedServicesUrlA = "https://static.example/service/link_brand_c_android.html";
            } else {
                subaruRelatedServicesUrlA = str9;
            }
            RelatedServicesUrls relatedServices2 = new RelatedServicesUrls(relatedServicesUrlI, relatedServicesUrlA, toyotaRelatedServicesUrlI, toyotaRelatedServicesUrlA, lexusRelatedServicesUrlI, lexusRelatedServicesUrlA, subaruRelatedServicesUrlI, subaruRelatedServicesUrlA);
            PrivacyPolicy it2 = it.getPrivacyPolicy();
            Intrinsics.checkNotNullParameter(it2, "response");
            // The privacy policy and terms URLs get no fallback and are passed on exactly as
            // received.
            String it3 = it2.getPrivacyPolicyUrl();
            PrivacyPolicyUrl privacyPolicy2 = new PrivacyPolicyUrl(it3);
            AppTermsOfService it4 = it.getAppTermsOfService();
            Intrinsics.checkNotNullParameter(it4, "response");
            String it5 = it4.getAppTermsOfServiceUrl();
            AppTermsOfServiceUrl appTermsOfService2 = new AppTermsOfServiceUrl(it5);
            // Key 0 is fixed, so all three parts are stored together as the single cached entry in
            // one insert.
            relateUrlCaches[0] = new RelateUrlCache(0, relatedServices2, privacyPolicy2, appTermsOfService2);
            relateUrlDao.insert(relateUrlCaches);
        }
        // A success returns false, because the caller needs no dialog.
        if (apiResponse instanceof ApiSuccessResponse) {
            AppLogger.INSTANCE.debug("request relate uri config success");
            return false;
        } else if (apiResponse instanceof ApiErrorResponse) {
            ApiErrorResponse errorResponse = (ApiErrorResponse) apiResponse;
            AppLogger.INSTANCE.error(IndexedKeys.concat("request relate uri config error : http status=", errorResponse.httpStatus));
            // The same rule as the mail config step applies: a 404 with nothing cached gives
            // ErrorInfo with status 404, posts the dialog and returns true, while a 404 with a
            // cached config only logs and returns false.
            if (!this.viewModel.dataRepository.hasRelateUrlConfig()) {
                ErrorInfo errInfo = new ErrorInfo("AA001", new Integer(errorResponse.httpStatus), null);
                MutableLiveData dialogEvent = this.viewModel.dialogEvent;
                dialogEvent.postValue(Dialog.DialogFactory.create("RE_START_ERROR", errInfo));
                return true;
            }
            return false;
        } else if (apiResponse instanceof ApiNetworkErrorResponse) {
            AppLogger.INSTANCE.error(MessageFormatter.concat("request relate uri config network error : message=", ((ApiNetworkErrorResponse) apiResponse).errorMessage));
            if (!this.viewModel.dataRepository.hasRelateUrlConfig()) {
                // A network failure has no HTTP status, so the status slot is null.
                ErrorInfo errInfo2 = new ErrorInfo("AA001", null, null);
                MutableLiveData dialogEvent2 = this.viewModel.dialogEvent;
                // postValue hands the dialog to observers on the main thread, which allows this
                // call from a background thread.
                dialogEvent2.postValue(Dialog.DialogFactory.create("RE_START_ERROR", errInfo2));
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh instance with the given continuation, so state from earlier runs is not
        // shared.
        return new RelateUrlConfigRequest(this.viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches the (scope, continuation) shape of Function2.
    public RelateUrlConfigRequest(MU21_01_SplashViewModel viewModel, Continuation<? super RelateUrlConfigRequest> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds the instance that the coroutine machinery resumes; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new RelateUrlConfigRequest(this.viewModel, (Continuation) completion);
    }
}
