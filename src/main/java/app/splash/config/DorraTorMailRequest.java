/*
 * Runs one step of a splash screen view model as a coroutine body: it reads the URL saved under
 * "dorraTorMail", fetches that config synchronously through the config site client, and reduces
 * the outcome to one ApiResponse. A success is copied into a DorraTorMailCache entry and stored.
 * An HTTP or network failure posts a restart error dialog on the view model's dialogEvent only
 * when the repository still holds no such config. The boxed Boolean result tells the caller
 * whether that dialog was posted, and invoke and create each build a fresh instance bound to the
 * same view model.
 */
package app.splash.config;


import java.util.Objects;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF021_ResponseDorraTorMail;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.DorraTorShopRegister;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.ResultKt;

import app.api.ApiErrorResponse;
import app.api.ApiNetworkErrorResponse;
import app.api.ApiResponse;
import app.api.ApiSuccessResponse;
import app.api.ConfigSiteClient;
import app.cache3.AppConfigFileListCache;
import app.cache3.DorraTorMailCache;
import app.cache3.DorraTorShopRegisterCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.cache2.ProfileDao;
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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel$requestDorraTorMailConfig$2", f = "MU21_01_SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class DorraTorMailRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // Gives access to the repository, and so to the cache that decides whether a failure is fatal,
    // and to the dialog event LiveData.
    public final MU21_01_SplashViewModel viewModel;

    // Fetches the remote maintenance mail config, caches it on success and returns whether a restart error dialog was posted.
    @Override
    public final Object invokeSuspend(Object result) {
        ApiResponse response2;
        // Rethrows if the coroutine was resumed with a failed result; on a normal start the
        // argument is Unit and nothing happens.
        ResultKt.throwOnFailure(result);
        DataRepository dataRepository = this.viewModel.dataRepository;
        // The URL is read from the first row under key "dorraTorMail" before the try. A
        // failure in this lookup leaves the method instead of becoming ApiNetworkErrorResponse.
        String dorraTorMailUrl = ((AppConfigFileListCache) CollectionsKt.first(dataRepository.database.getAppConfigFileDao().findBySaveTo("dorraTorMail"))).configUrl;
        ConfigSiteClient configSiteClient = dataRepository.configSiteClient;
        // Throws NullPointerException before any logging or request if the repository has no
        // client.
        Objects.requireNonNull(configSiteClient);
        Intrinsics.checkNotNullParameter(dorraTorMailUrl, "url");
        AppLogger.INSTANCE.debug("request remote maintenance mail api");
        try {
            // execute() blocks the calling thread until the HTTP exchange finishes; the body has
            // no suspension point, so it runs in one pass.
            Response<CONF021_ResponseDorraTorMail> response = configSiteClient.service.getDorraTorMail(dorraTorMailUrl).execute();
            Intrinsics.checkNotNullExpressionValue(response, "response");
            ApiResponse parsed = ApiResponse.factory.parse(response);
            response2 = parsed;
        } catch (Throwable cause) {
            AppLogger.INSTANCE.error(MessageFormatter.concat("request remote maintenance mail api error : ", cause.getMessage()));
            String str = cause.getMessage();
            if (str == null) {
                str = "unknown error";
            }
            response2 = new ApiNetworkErrorResponse(str, cause);
        }
        ApiResponse apiResponse = response2;
        // Only success overwrites the cache. After a failure, the config that
        // hasDorraTorMailConfig checks below is unchanged.
        if (apiResponse instanceof ApiSuccessResponse) {
            ProfileDao dorraTorMailDao = dataRepository.database.getProfileDao();
            DorraTorMailCache[] dorraTorMailCaches = new DorraTorMailCache[1];
            // The body and its register section are both null-checked, so a missing section throws
            // here and nothing is stored.
            CONF021_ResponseDorraTorMail it = (CONF021_ResponseDorraTorMail) ((ApiSuccessResponse) apiResponse).body;
            Intrinsics.checkNotNullParameter(it, "response");
            DorraTorShopRegister it2 = it.getDorraTorShopRegister();
            Intrinsics.checkNotNullParameter(it2, "response");
            String it3 = it2.getToyotaUrl();
            String it4 = it2.getToyota19Url();
            String it5 = it2.getLexusUrl();
            String it6 = it2.getLexus19Url();
            DorraTorShopRegisterCache dorraTorShopRegisterCache = new DorraTorShopRegisterCache(it3, it4, it5, it6);
            // Key 0 is fixed, so this config is kept as a single cached entry.
            dorraTorMailCaches[0] = new DorraTorMailCache(0, dorraTorShopRegisterCache);
            dorraTorMailDao.insert(dorraTorMailCaches);
        }
        if (apiResponse instanceof ApiSuccessResponse) {
            AppLogger.INSTANCE.debug("request remote maintenance mail success");
            return false;
        } else if (apiResponse instanceof ApiErrorResponse) {
            ApiErrorResponse errorResponse = (ApiErrorResponse) apiResponse;
            AppLogger.INSTANCE.error(IndexedKeys.concat("request remote maintenance mail error : http status=", errorResponse.httpStatus));
            // A failure is fatal only with nothing cached: a 503 on an empty cache posts the
            // dialog and returns true, while a 503 after an earlier success only logs and returns
            // false.
            if (!this.viewModel.dataRepository.hasDorraTorMailConfig()) {
                // The HTTP status is boxed into the error info; the network branch passes null
                // because no status exists there.
                ErrorInfo errInfo = new ErrorInfo("AA001", new Integer(errorResponse.httpStatus), null);
                MutableLiveData dialogEvent = this.viewModel.dialogEvent;
                // postValue delivers the dialog to observers on the main thread, so it can be
                // called from whatever thread runs this body.
                dialogEvent.postValue(Dialog.DialogFactory.create("RE_START_ERROR", errInfo));
                return true;
            }
            return false;
        } else if (apiResponse instanceof ApiNetworkErrorResponse) {
            AppLogger.INSTANCE.error(MessageFormatter.concat("request remote maintenance mail network error : message=", ((ApiNetworkErrorResponse) apiResponse).errorMessage));
            if (!this.viewModel.dataRepository.hasDorraTorMailConfig()) {
                ErrorInfo errInfo2 = new ErrorInfo("AA001", null, null);
                MutableLiveData dialogEvent2 = this.viewModel.dialogEvent;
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
        // Takes the scope and continuation and runs a fresh instance, so each run's state stays
        // separate from this one.
        return new DorraTorMailRequest(this.viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches the (scope, continuation) shape of Function2.
    public DorraTorMailRequest(MU21_01_SplashViewModel viewModel, Continuation<? super DorraTorMailRequest> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds the instance that the coroutine machinery resumes; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new DorraTorMailRequest(this.viewModel, (Continuation) completion);
    }
}
