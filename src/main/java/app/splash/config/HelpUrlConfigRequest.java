/*
 * Fetches the help URL configuration from the config site and caches it in the local database,
 * reporting failures through the view model. The URL to request comes from the app-config-file row
 * saved under "help". The call runs synchronously inside the coroutine body, and its result is
 * turned into an ApiResponse. On success the response's three HelpUrl groups are packed into one
 * HelpUrlConfigCache record, with per-field defaults filling gaps in the group from getOemHelpUrl.
 * On an HTTP or network error a restart-error dialog event is posted only for a user who is not
 * logged in, and the Boolean result tells the caller whether that happened.
 */
package app.splash.config;


import app.api.ApiErrorResponse;
import app.api.ApiNetworkErrorResponse;
import app.api.ApiResponse;
import app.api.ApiSuccessResponse;
import app.cache2.AbstractRecordDao;
import app.cache3.AppConfigFileListCache;
import app.cache3.HelpUrlCache;
import app.cache3.HelpUrlConfigCache;
import app.error.ErrorInfo;
import logging.AppLogger;
import app.memory.IndexedKeys;
import app.memory.MessageFormatter;




import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF009_ResponseHelpUrl;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.HelpUrl;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;
import kotlin.ResultKt;



/**
 * A coroutine body with no suspension points. invoke builds a fresh instance and runs
 * invokeSuspend to completion on the calling thread, so the blocking network call and the database
 * write both happen on whatever thread the coroutine was dispatched to.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel$requestHelpUrlConfig$2", f = "MU21_01_SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class HelpUrlConfigRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies dataRepository for the database and the config-site client, and dialogEvent for
    // error dialogs. Every copy made in create or invoke refers to the same view model.
    public final MU21_01_SplashViewModel viewModel;

    public HelpUrlConfigRequest(MU21_01_SplashViewModel viewModel, Continuation<? super HelpUrlConfigRequest> continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored. Each launch gets a new instance that carries only the
        // same view model.
        return (Continuation<Unit>) (Continuation) new HelpUrlConfigRequest(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit as the resume value, which passes throwOnFailure. The
        // returned Boolean becomes the coroutine's result.
        return new HelpUrlConfigRequest(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Fetches the help URL config and stores it as one HelpUrlConfigCache record on success. Returns
    // true only when a restart-error dialog was posted.
    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResponse apiResponse;
        // Rethrows if the coroutine was resumed with a failure. With the Unit passed by invoke, it
        // does nothing.
        ResultKt.throwOnFailure(obj);
        DataRepository dataRepository = this.viewModel.dataRepository;
        // first throws NoSuchElementException when no row is saved under "help", so that row must
        // exist before this runs. TroubleConfigRequest uses firstOrNull and skips the request
        // instead.
        String configUrl = ((AppConfigFileListCache) CollectionsKt.first(dataRepository.database.getAppConfigFileDao().findBySaveTo("help"))).configUrl;
        AppLogger.Logger logger = AppLogger.logger;
        boolean showedDialog = false;
        logger.info("request help url api");
        try {
            // execute performs the HTTP call synchronously. Any exception from it or from parse
            // lands in the catch below.
            Response<CONF009_ResponseHelpUrl> execute = dataRepository.configSiteClient.service.getHelpUrl(configUrl).execute();
            ApiResponse.ResponseFactory responseFactory = ApiResponse.factory;
            // The factory maps the raw Response to an ApiResponse subtype. Only the success, error
            // and network-error subtypes are handled below. Any other subtype gives no write, no
            // log line, no dialog and a false result.
            apiResponse = responseFactory.parse(execute);
        } catch (Throwable th) {
            // Catching Throwable turns every failure, runtime errors included, into a
            // network-error response instead of failing the coroutine. A null message is stored as
            // "unknown error".
            AppLogger.logger.error(MessageFormatter.format("request help url error : ", th.getMessage()));
            if (th.getMessage() == null) {
                apiResponse = new ApiNetworkErrorResponse("unknown error", th);
            } else {
                apiResponse = new ApiNetworkErrorResponse(th.getMessage(), th);
            }
        }
        // Computed once and tested twice: first to store the data, then to pick the log line. As a
        // result, the success log is written only after the insert has returned.
        boolean z = apiResponse instanceof ApiSuccessResponse;
        if (z) {
            // The database write is outside the try. An exception from it propagates out of the
            // coroutine rather than becoming an ApiNetworkErrorResponse.
            AbstractRecordDao helpUrlDao = dataRepository.database.getAbstractRecordDao();
            HelpUrl toyotaHelpUrl = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getToyotaHelpUrl();
            // The first two HelpUrl groups go straight into the single-argument HelpUrlCache
            // constructor with no defaults, so whatever the response holds for them is passed on
            // as is.
            HelpUrlCache helpUrlCache = new HelpUrlCache(toyotaHelpUrl);
            HelpUrl lexusHelpUrl = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getLexusHelpUrl();
            HelpUrlCache helpUrlCache2 = new HelpUrlCache(lexusHelpUrl);
            // Each OEM help URL falls back to a built-in default when the response leaves it out
            HelpUrl oemHelpUrl = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            // getOemHelpUrl is read again for every field. When the whole group is null, each of
            // the 22 fields takes its default. Example: if the group is present but helpTop is
            // null, only helpTop gets the default and the other fields keep their response values.
            // An empty string is not null, so it is kept.
            String helpTop = oemHelpUrl == null ? null : oemHelpUrl.getHelpTop();
            String str = "https://dev.help.example/21mm/help/help_oem.html?app=oemsp";
            if (helpTop == null) {
                helpTop = str;
            }
            HelpUrl oemHelpUrl2 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String noticeHelp = oemHelpUrl2 == null ? null : oemHelpUrl2.getNoticeHelp();
            String str2 = "https://dev.help.example/21mm/help/01_o.html?app=oemsp";
            if (noticeHelp == null) {
                noticeHelp = str2;
            }
            HelpUrl oemHelpUrl3 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String profileHelp = oemHelpUrl3 == null ? null : oemHelpUrl3.getProfileHelp();
            String str3 = "https://dev.help.example/21mm/help/02_o.html?app=oemsp";
            if (profileHelp == null) {
                profileHelp = str3;
            }
            HelpUrl oemHelpUrl4 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String securityHelp = oemHelpUrl4 == null ? null : oemHelpUrl4.getSecurityHelp();
            String str4 = "https://dev.help.example/21mm/help/03_o.html?app=oemsp";
            if (securityHelp == null) {
                securityHelp = str4;
            }
            HelpUrl oemHelpUrl5 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String securityPositionHelp = oemHelpUrl5 == null ? null : oemHelpUrl5.getSecurityPositionHelp();
            String str5 = "https://dev.help.example/21mm/help/04_o.html?app=oemsp";
            if (securityPositionHelp == null) {
                securityPositionHelp = str5;
            }
            HelpUrl oemHelpUrl6 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String galnedexHelp = oemHelpUrl6 == null ? null : oemHelpUrl6.getGalnedexHelp();
            String str6 = "https://dev.help.example/21mm/help/05_o.html?app=oemsp";
            if (galnedexHelp == null) {
                galnedexHelp = str6;
            }
            HelpUrl oemHelpUrl7 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String selterelHelp = oemHelpUrl7 == null ? null : oemHelpUrl7.getSelterelHelp();
            String str7 = "https://dev.help.example/21mm/help/06_o.html?app=oemsp";
            if (selterelHelp == null) {
                selterelHelp = str7;
            }
            HelpUrl oemHelpUrl8 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String selterelTimerHelp = oemHelpUrl8 == null ? null : oemHelpUrl8.getSelterelTimerHelp();
            // Several defaults repeat one another. This one equals selterelHelp's default, so
            // the two fields can end up with the same URL.
            String str8 = "https://dev.help.example/21mm/help/06_o.html?app=oemsp";
            if (selterelTimerHelp == null) {
                selterelTimerHelp = str8;
            }
            HelpUrl oemHelpUrl9 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String healthCheckHelp = oemHelpUrl9 == null ? null : oemHelpUrl9.getHealthCheckHelp();
            String str9 = "https://dev.help.example/21mm/help/07_o.html?app=oemsp";
            if (healthCheckHelp == null) {
                healthCheckHelp = str9;
            }
            HelpUrl oemHelpUrl10 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String airconHelp = oemHelpUrl10 == null ? null : oemHelpUrl10.getAirconHelp();
            String str10 = "https://dev.help.example/21mm/help/08-01_o.html?app=oemsp";
            if (airconHelp == null) {
                airconHelp = str10;
            }
            HelpUrl oemHelpUrl11 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String airconConventionalHelp = oemHelpUrl11 == null ? null : oemHelpUrl11.getAirconConventionalHelp();
            String str11 = "https://dev.help.example/21mm/help/08-04_o.html?app=oemsp";
            if (airconConventionalHelp == null) {
                airconConventionalHelp = str11;
            }
            HelpUrl oemHelpUrl12 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String airconConventionalIntegrateHelp = oemHelpUrl12 == null ? null : oemHelpUrl12.getAirconConventionalIntegrateHelp();
            String str12 = "https://dev.help.example/21mm/help/08-03_o.html?app=oemsp";
            if (airconConventionalIntegrateHelp == null) {
                airconConventionalIntegrateHelp = str12;
            }
            HelpUrl oemHelpUrl13 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String airconEConnectHelp = oemHelpUrl13 == null ? null : oemHelpUrl13.getAirconEConnectHelp();
            String str13 = "https://dev.help.example/21mm/help/08-02_o.html?app=oemsp";
            if (airconEConnectHelp == null) {
                airconEConnectHelp = str13;
            }
            HelpUrl oemHelpUrl14 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String airconEConnectIntegrateHelp = oemHelpUrl14 == null ? null : oemHelpUrl14.getAirconEConnectIntegrateHelp();
            String str14 = "https://dev.help.example/21mm/help/08-01_o.html?app=oemsp";
            if (airconEConnectIntegrateHelp == null) {
                airconEConnectIntegrateHelp = str14;
            }
            HelpUrl oemHelpUrl15 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String aircon18PHVHelp = oemHelpUrl15 == null ? null : oemHelpUrl15.getAircon18PHVHelp();
            String str15 = "https://help.example/21mm/help/08-05_t.html?app=21mmsp";
            if (aircon18PHVHelp == null) {
                aircon18PHVHelp = str15;
            }
            HelpUrl oemHelpUrl16 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String batteryHelp = oemHelpUrl16 == null ? null : oemHelpUrl16.getBatteryHelp();
            String str16 = "https://dev.help.example/21mm/help/09_o.html?app=oemsp";
            if (batteryHelp == null) {
                batteryHelp = str16;
            }
            HelpUrl oemHelpUrl17 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String authorityGrantHelp = oemHelpUrl17 == null ? null : oemHelpUrl17.getAuthorityGrantHelp();
            String str17 = "https://dev.help.example/21mm/help/02_o.html?app=oemsp";
            if (authorityGrantHelp == null) {
                authorityGrantHelp = str17;
            }
            HelpUrl oemHelpUrl18 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String authorityReceiptHelp = oemHelpUrl18 == null ? null : oemHelpUrl18.getAuthorityReceiptHelp();
            String str18 = "https://dev.help.example/21mm/help/02_o.html?app=oemsp";
            if (authorityReceiptHelp == null) {
                authorityReceiptHelp = str18;
            }
            HelpUrl oemHelpUrl19 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String remomentenHelp = oemHelpUrl19 == null ? null : oemHelpUrl19.getRemomentenHelp();
            String str19 = "https://dev.help.example/21mm/help/11_o.html?app=oemsp";
            if (remomentenHelp == null) {
                remomentenHelp = str19;
            }
            HelpUrl oemHelpUrl20 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String appSettingHelp = oemHelpUrl20 == null ? null : oemHelpUrl20.getAppSettingHelp();
            String str20 = "https://dev.help.example/21mm/help/12_o.html?app=oemsp";
            if (appSettingHelp == null) {
                appSettingHelp = str20;
            }
            HelpUrl oemHelpUrl21 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String driveDiagnoseHelp = oemHelpUrl21 == null ? null : oemHelpUrl21.getDriveDiagnoseHelp();
            String str21 = "https://dev.help.example/21mm/help/01_o.html?app=oemsp";
            if (driveDiagnoseHelp == null) {
                driveDiagnoseHelp = str21;
            }
            HelpUrl oemHelpUrl22 = ((CONF009_ResponseHelpUrl) ((ApiSuccessResponse) apiResponse).body).getOemHelpUrl();
            String jalriTixHelp = oemHelpUrl22 == null ? null : oemHelpUrl22.getJalriTixHelp();
            String str22 = "https://dev.help.example/21mm/help/02_o.html?app=oemsp";
            // Same rule with the test inverted: the default is replaced only when the response
            // value is non-null. The outcome is the same as for the other fields.
            if (jalriTixHelp != null) {
                str22 = jalriTixHelp;
            }
            // A single HelpUrlConfigCache record is written per success. The 22 strings are passed by
            // position, so their order must match the HelpUrlCache constructor. Swapping two of
            // them still compiles but stores URLs under the wrong fields.
            helpUrlDao.insert(new HelpUrlConfigCache[]{new HelpUrlConfigCache(0, helpUrlCache, helpUrlCache2, new HelpUrlCache(helpTop, noticeHelp, profileHelp, securityHelp, securityPositionHelp, galnedexHelp, selterelHelp, selterelTimerHelp, healthCheckHelp, airconHelp, airconConventionalHelp, airconConventionalIntegrateHelp, airconEConnectHelp, airconEConnectIntegrateHelp, aircon18PHVHelp, batteryHelp, authorityGrantHelp, authorityReceiptHelp, remomentenHelp, appSettingHelp, driveDiagnoseHelp, str22))});
        }
        if (z) {
            // No dialog is needed on success, so showedDialog stays false.
            AppLogger.logger.info("request help url config success");
        } else if (apiResponse instanceof ApiErrorResponse) {
            int httpStatus = ((ApiErrorResponse) apiResponse).httpStatus;
            AppLogger.logger.error(IndexedKeys.format("request help url config error : http status=", httpStatus));
            // A logged-in user gets only the log entry and a false result. The dialog is shown
            // only before login.
            if (!this.viewModel.dataRepository.isLoggedIn()) {
                // The ErrorInfo carries code AA001 and the HTTP status. The network branch below
                // passes null for the status because there is none.
                this.viewModel.dialogEvent.postValue(Dialog.dialogHelper.create("RE_START_ERROR", new ErrorInfo("AA001", Integer.valueOf(httpStatus), null)));
                showedDialog = true;
            }
        } else if (apiResponse instanceof ApiNetworkErrorResponse) {
            AppLogger.logger.error(MessageFormatter.format("request help url config network error : message=", ((ApiNetworkErrorResponse) apiResponse).errorMessage));
            if (!this.viewModel.dataRepository.isLoggedIn()) {
                this.viewModel.dialogEvent.postValue(Dialog.dialogHelper.create("RE_START_ERROR", new ErrorInfo("AA001", null, null)));
                showedDialog = true;
            }
        }
        // false on success, on any error while logged in, and on an unhandled response subtype.
        // true only after one of the two postValue calls.
        return Boolean.valueOf(showedDialog);
    }
}
