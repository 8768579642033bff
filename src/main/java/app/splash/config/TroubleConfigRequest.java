/*
 * Fetches the trouble-case list from the config site and caches one TroubleCache row per entry,
 * reporting failures the same way as the help URL request. The request URL comes from the
 * app-config-file row saved under "troubleCase". If that row or its URL is missing, nothing is
 * requested. A success maps each Trouble to a TroubleCache and inserts them as one list. An HTTP
 * or network error posts a restart-error dialog only for a user who is not logged in, and the
 * Boolean result is true only when that dialog was posted.
 */
package app.splash.config;

import java.util.ArrayList;


import app.api.ApiErrorResponse;
import app.api.ApiNetworkErrorResponse;
import app.api.ApiResponse;
import app.api.ApiSuccessResponse;
import app.api.ConfigSiteClient;
import app.cache3.AppConfigFileListCache;
import app.cache3.TroubleCache;
import app.error.ErrorInfo;
import logging.AppLogger;
import app.memory.IndexedKeys;
import app.memory.MessageFormatter;




import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF019_ResponseTrouble;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.Trouble;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;
import kotlin.ResultKt;



@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel$requestTroubleConfig$2", f = "MU21_01_SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class TroubleConfigRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU21_01_SplashViewModel viewModel;

    public TroubleConfigRequest(MU21_01_SplashViewModel viewModel, Continuation<? super TroubleConfigRequest> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TroubleConfigRequest(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new TroubleConfigRequest(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String configUrl;
        Object result;
        boolean z = false;
        ResultKt.throwOnFailure(obj);
        DataRepository dataRepository = this.viewModel.dataRepository;
        // firstOrNull makes a missing row harmless. configUrl and result stay null, none of the
        // three branches below matches, and so nothing is logged, stored or shown, and false is
        // returned.
        AppConfigFileListCache dataOrNull = (AppConfigFileListCache) CollectionsKt.firstOrNull(dataRepository.database.getAppConfigFileDao().findBySaveTo("troubleCase"));
        if (dataOrNull != null) {
            configUrl = dataOrNull.configUrl;
        } else {
            configUrl = null;
        }
        if (configUrl != null) {
            ConfigSiteClient configSiteClient = dataRepository.configSiteClient;
            AppLogger.logger.info("request trouble api");
            try {
                // execute runs the HTTP call synchronously. Any Throwable from it or from parse
                // becomes an ApiNetworkErrorResponse, with "unknown error" replacing a null
                // message.
                Response<CONF019_ResponseTrouble> response = configSiteClient.service.getTrouble(configUrl).execute();
                ApiResponse.ResponseFactory responseFactory = ApiResponse.factory;
                result = responseFactory.parse(response);
            } catch (Throwable th) {
                AppLogger.logger.error(MessageFormatter.format("request trouble api error : ", th.getMessage()));
                String message = th.getMessage();
                result = new ApiNetworkErrorResponse<>(message == null ? "unknown error" : message, th);
            }
        } else {
            result = null;
        }
        if (result instanceof ApiSuccessResponse) {
            Object body = ((ApiSuccessResponse) result).body;
            Iterable<Trouble> trouble_case_list = ((CONF019_ResponseTrouble) body).getTrouble_case_list();
            // collectionSizeOrDefault uses the size as the initial capacity when the Iterable is a
            // Collection, and 10 otherwise. It is only a sizing hint.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(trouble_case_list, 10));
            for (Trouble trouble : trouble_case_list) {
                // Six fields are copied by position, so their order must match the TroubleCache
                // constructor. Swapping two would store values under the wrong fields.
                arrayList.add(new TroubleCache(trouble.getUserType(), trouble.getMenuNo(), trouble.getItemName(),
                        trouble.getUrl(), trouble.getLaunchExternalApplication(),
                        trouble.getRemoteMainteTransCallbackUrl()));
            }
            // The whole list is inserted in one call, even when the response list is empty. The
            // insert is outside the try, so a database exception propagates out of the coroutine.
            dataRepository.database.getTroubleDao().insert(arrayList);
        }
        if (result instanceof ApiSuccessResponse) {
            AppLogger.logger.info("request trouble config success");
        } else if (result instanceof ApiErrorResponse) {
            AppLogger.Logger logger = AppLogger.logger;
            int httpStatus = ((ApiErrorResponse) result).httpStatus;
            logger.error(IndexedKeys.format("request trouble config error : http status=", httpStatus));
            // As in the help URL request, a logged-in user gets only the log entry and a false
            // result.
            if (!this.viewModel.dataRepository.isLoggedIn()) {
                this.viewModel.dialogEvent.postValue(Dialog.dialogHelper.create("RE_START_ERROR", new ErrorInfo("AA001", Integer.valueOf(httpStatus), null)));
                z = true;
            }
        } else if (result instanceof ApiNetworkErrorResponse) {
            AppLogger.logger.error(MessageFormatter.format("request trouble config network error : message=", ((ApiNetworkErrorResponse) result).errorMessage));
            if (!this.viewModel.dataRepository.isLoggedIn()) {
                this.viewModel.dialogEvent.postValue(Dialog.dialogHelper.create("RE_START_ERROR", new ErrorInfo("AA001", null, null)));
                z = true;
            }
        }
        // false on success, on any error while logged in, and when no URL was found. true only
        // after a dialog was posted.
        return Boolean.valueOf(z);
    }
}
