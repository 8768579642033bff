/*
 * Fetches the app configuration from the config site and copies its sections into local database
 * caches, or asks for a restart dialog when it cannot. invokeSuspend reads the stored config URL,
 * makes one blocking Retrofit call, and turns the outcome into a success, HTTP-error or
 * network-error ApiResponse. On success, each config section is built into its own cache object
 * and inserted through its own DAO, one after another. On failure, the view model's isDataReady
 * decides whether a RE_START_ERROR dialog is posted. create and invoke follow the Kotlin coroutine
 * lambda pattern: each builds a fresh instance that shares only the view model.
 */
package app.splash.config;

import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF008_ResponseOneId;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF010_ResponseCommon;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF011_ResponseBatteryConfig;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF013_ResponseGalneDexConfig;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF014_ResponseCallNo;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF018_BriviMexConfig;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF022_ResponseTorsaRelConfig;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF999_ResponseAppConfig;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.DigitalKey;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.DriveRecorder;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.LexusInsuranceInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.MoviLink;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.OptionAgreements;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.OptionAgreementsAircon;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.OptionAgreementsNavi;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.OptionAgreementsOPS;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.PushDisplaySeconds;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.StationSearch;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.ToyotaInsuranceInfo;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import app.api.ApiErrorResponse;
import app.api.ApiNetworkErrorResponse;
import app.api.ApiResponse;
import app.api.ApiSuccessResponse;
import app.api.ConfigSiteClient;

import app.cache2.ConfigDao;
import app.cache2.AbstractOneIdCacheDao;
import app.cache2.ObservableItemDao;

import app.cache3.AppConfigFileListCache;
import app.cache3.AppleMapBaseUrlCache;
import app.cache3.BatteryConfigCache;
import app.cache3.BatteryInfoCache;
import app.cache3.CallNoCache;
import app.cache3.GalneDexCache;
import app.cache3.CommonCache;
import app.cache3.DigitalKeyCache;
import app.cache3.DriveDiagnoseHistoryCache;
import app.cache3.TorsaRelCache;
import app.cache3.DriveRecorderCache;
import app.cache3.GoogleMapBaseUrlCache;
import app.cache3.MapInfoCache;
import app.cache3.MoviLinkCache;
import app.cache3.BelriVioCache;
import app.cache3.JalriTixCache;
import app.cache3.JalriTixHistoryCache;
import app.cache3.MycarPic;
import app.cache3.OneIdCache;
import app.cache3.OptionAgreementsAirconCache;
import app.cache3.OptionAgreementsCache;
import app.cache3.OptionAgreementsNaviCache;
import app.cache3.OptionAgreementsOPSCache;
import app.cache3.PollingIntervals;
import app.cache3.LuxuryBrandInsuranceUrls;
import app.cache3.PushDisplaySecondsCache;
import app.cache3.BriviMexCache;
import app.cache3.BriviMexOperationCache;
import app.cache3.BriviMexReservationCache;
import app.cache3.BriviMexStatusCache;
import app.cache3.RemoteOperationInfoCache;
import app.cache3.MainBrandInsuranceUrls;
import app.cache3.StationSearchCache;

import app.error.ErrorInfo;
import logging.AppLogger;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import retrofit2.Response;

/**
 * アプリ設定取得処理
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel$requestAppConfig$2", f = "MU21_01_SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class RequestAppConfig extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of dataRepository, dialogEvent and the isDataReady check; every copy made by create
    // or invoke shares this same view model.
    public final MU21_01_SplashViewModel viewModel;

    // Arity 2 matches the Function2 contract of invoke(scope, continuation); the continuation is
    // handed to SuspendLambda so the result is delivered to whoever started the coroutine.
    public RequestAppConfig(MU21_01_SplashViewModel viewModel, Continuation<? super RequestAppConfig> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    // The value argument is ignored; a new instance is made for each start, so no per-run state
    // leaks between runs apart from the shared view model.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RequestAppConfig(this.viewModel, (Continuation) continuation);
    }

    // The scope argument is unused. The body is run at once with Unit as the resume value, and
    // invokeSuspend has no suspension points, so this returns the final Boolean directly rather
    // than a suspended marker.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new RequestAppConfig(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Steps are strictly ordered: look up the URL, call the API, classify the response, then
    // either write caches or post a dialog, and finally return whether a restart dialog was
    // requested.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failed Result; when started through invoke
        // the value is Unit, so this passes.
        ResultKt.throwOnFailure(result);
        DataRepository repository = this.viewModel.dataRepository;
        // Takes the first cached entry saved under "appconfig". If none exists, first throws
        // NoSuchElementException here, before any request or log line, and that exception is not
        // caught by the try below.
        String configUrl = ((AppConfigFileListCache) CollectionsKt.first(repository.database.getAppConfigFileDao().findBySaveTo("appconfig"))).configUrl;
        ConfigSiteClient client = repository.configSiteClient;
        // Retrofit's execute is synchronous, so the request below blocks whatever thread runs this
        // body.
        AppLogger.INSTANCE.debug("request app config api");
        ApiResponse apiResponse;
        try {
            // parse maps the raw Response to one ApiResponse subclass; the switch below handles
            // ApiSuccessResponse, ApiErrorResponse and ApiNetworkErrorResponse.
            Response<CONF999_ResponseAppConfig> response = client.service.getAppConfig(configUrl).execute();
            apiResponse = ApiResponse.factory.parse(response);
        } catch (Throwable e) {
            // Any Throwable from execute or parse, such as an I/O or conversion failure, lands
            // here and becomes a network-error response, so the branch logic below handles it like
            // a lost connection.
            AppLogger.INSTANCE.error("request app config api error : " + e.getMessage());
            String message = e.getMessage();
            // getMessage can return null, for example for a bare exception; the "unknown error"
            // text keeps errorMessage non-null for the log line in the network branch.
            apiResponse = new ApiNetworkErrorResponse<>(message == null ? "unknown error" : message, e);
        }
        // true when the restart dialog has been requested
        boolean restartRequired = true;
        // The inserts in this branch run outside the try, one table at a time. An exception thrown
        // by a getter or an insert escapes invokeSuspend, and rows already written by earlier
        // inserts stay in place.
        if (apiResponse instanceof ApiSuccessResponse) {
            CONF999_ResponseAppConfig appConfig = (CONF999_ResponseAppConfig) ((ApiSuccessResponse) apiResponse).body;
            AbstractOneIdCacheDao itemDao2 = repository.database.getItemDao2();
            CONF008_ResponseOneId oneId = appConfig.getOneId();
            // All 13 OneID values are passed by position. Swapping two String arguments still
            // compiles but stores values under the wrong columns, so the order must follow the
            // OneIdCache constructor.
            itemDao2.insert(new OneIdCache[]{new OneIdCache(0, oneId.getOneID().getAuthz(), oneId.getOneID().getToken(), oneId.getOneID().getRefresh(), oneId.getOneID().getRevoke(), oneId.getOneID().getUserinfo(), oneId.getOneID().getReject(), oneId.getOneID().getFederation(), oneId.getOneID().getScope(), oneId.getOneID().getHelpUrl(), oneId.getOneID().getGetUrl(), oneId.getOneID().getReference(), oneId.getOneID().getSylevo(), oneId.getOneID().getDevAuth())});
            // Of the picture section, only the long-side pixel value is kept.
            repository.database.getServiceDao().insert(new BelriVioCache[]{new BelriVioCache(0, new MycarPic(appConfig.getMyCarPic().getMycarPic().getLongside_pixel()))});
            ObservableItemDao observableItemDao = repository.database.getObservableItemDao();
            CONF011_ResponseBatteryConfig battery = appConfig.getBattery();
            // The three battery polling and upload values and the two station-search URLs are
            // nested into a single BatteryConfigCache row.
            BatteryInfoCache batteryInfoCache = new BatteryInfoCache(battery.getBatteryInfo().getPollingCount(), battery.getBatteryInfo().getPollingInterval(), battery.getBatteryInfo().getUploadInterval());
            StationSearch stationSearch = battery.getStationSearch();
            observableItemDao.insert(new BatteryConfigCache[]{new BatteryConfigCache(0, batteryInfoCache, new StationSearchCache(stationSearch.getChargeStationSearchUrl(), stationSearch.getHydrogenStationSearchUrl()))});
            CONF013_ResponseGalneDexConfig galneDex = appConfig.getGalneDex();
            // Map info, remote operation counts and both map base URLs are stored together in one
            // GalneDexCache row.
            repository.database.getItemDao().insertAll(new GalneDexCache[]{new GalneDexCache(0, new MapInfoCache(galneDex.getMapInfo().getZoomLevel(), galneDex.getMapInfo().getBufferSize(), galneDex.getMapInfo().getLocationHorizontalAccuracy()), new RemoteOperationInfoCache(galneDex.getRemoteOperationInfo().getBeepCount(), galneDex.getRemoteOperationInfo().getHazardCount()), new GoogleMapBaseUrlCache(galneDex.getGoogleMapBaseUrl().getMapBaseUrl()), new AppleMapBaseUrlCache(galneDex.getAppleMapBaseUrl().getBaseUrl()))});
            // Only the partner call number has a fallback; the other call numbers and the two
            // immobilizer numbers are passed on as received.
            CONF014_ResponseCallNo callNo = appConfig.getCallNo();
            String partnerCallNo = callNo.getCallNo().getSubaru();
            // When the server omits the partner number, a fixed fallback number is stored in its
            // place, so that column is never null.
            if (partnerCallNo == null) {
                partnerCallNo = "0123456786";
            }
            // The partner number goes in the seventh position, between getLGLink and the
            // selterel numbers.
            repository.database.getOneIdCacheAccess().insert(new CallNoCache[]{new CallNoCache(0, callNo.getCallNo().getTCrown(), callNo.getCallNo().getTGbook(), callNo.getCallNo().getTops(), callNo.getCallNo().getTopsPlus(), callNo.getCallNo().getLDesk(), callNo.getCallNo().getLGLink(), partnerCallNo, callNo.getImmobiCallNo().getImmobiLDesk(), callNo.getImmobiCallNo().getImmobiSecurityDesk())});
            CONF018_BriviMexConfig briviMex = appConfig.getBriviMex();
            // Each of the three values is wrapped in its own small cache object before the three
            // are combined into one row.
            repository.database.getEntryCacheAccess().insert(new BriviMexCache[]{new BriviMexCache(0, new BriviMexOperationCache(briviMex.getBriviMexOperation()), new BriviMexStatusCache(briviMex.getBriviMexStatus()), new BriviMexReservationCache(briviMex.getBriviMexReservation()))});
            // The whole authority section goes into PollingIntervals unchanged.
            repository.database.getSettingDao().insert(new PollingIntervals[]{new PollingIntervals(appConfig.getAuthority())});
            ConfigDao itemDao = repository.database.getConfigDao();
            CONF010_ResponseCommon common = appConfig.getCommon();
            // The common-section values are gathered into locals here and written together in one
            // CommonCache row further down. Nothing from this section is stored until every part
            // of it has been built.
            long waitMs = common.getCommunication().getWait_ms();
            int backgroundAbandonedTimeMinute = common.getExternalParameter().getBackgroundAbandonedTime_minute();
            int corporationLimitFirstReadsNumber = common.getExternalParameter().getCorporationLimitFirstReadsNumber();
            int corporationLimitAdditionalReadsNumber = common.getExternalParameter().getCorporationLimitAdditionalReadsNumber();
            DigitalKey digitalKey = common.getDigitalKey();
            String webSite = digitalKey.getWebSite();
            // Only the web-site link gets a fallback; the visibility flag, scheme and store links
            // are passed on as received.
            DigitalKeyCache digitalKeyCache = new DigitalKeyCache(digitalKey.getButtonVisible(), digitalKey.getStartScheme(), digitalKey.getIOsStore(), digitalKey.getAndroidStore(), webSite == null ? "https://www.automaker.example/digital_key" : webSite);
            DriveRecorder driveRecorder = common.getDriveRecorder();
            DriveRecorderCache driveRecorderCache = new DriveRecorderCache(driveRecorder.getButtonVisible(), driveRecorder.getStartScheme(), driveRecorder.getIOsStore(), driveRecorder.getAndroidStore());
            MoviLink moviLink = common.getMoviLink();
            // If the whole section is missing, the button defaults to visible; if the section is
            // present, the server's flag is used as is.
            boolean moviLinkVisible = moviLink != null ? moviLink.getButtonVisible() : true;
            String moviLinkScheme;
            // Each string falls back on its own. For example, if the section is present but only
            // startScheme is null, the built-in scheme is used while visibility and both store
            // links still come from the server.
            if (moviLink == null || (moviLinkScheme = moviLink.getStartScheme()) == null) {
                moviLinkScheme = "linkapp://mycar";
            }
            String moviLinkIOsStore;
            if (moviLink == null || (moviLinkIOsStore = moviLink.getIOsStore()) == null) {
                moviLinkIOsStore = "https://itunes.apple.com/jp/app/id0000000000?mt=8";
            }
            String moviLinkAndroidStore;
            if (moviLink == null || (moviLinkAndroidStore = moviLink.getAndroidStore()) == null) {
                moviLinkAndroidStore = "https://play.google.com/store/apps/details?id=com.example.linkapp";
            }
            MoviLinkCache moviLinkCache = new MoviLinkCache(moviLinkVisible, moviLinkScheme, moviLinkIOsStore, moviLinkAndroidStore);
            PushDisplaySeconds pushDisplaySeconds = common.getPushDisplaySeconds();
            PushDisplaySecondsCache pushDisplaySecondsCache = new PushDisplaySecondsCache(pushDisplaySeconds.getSecurity(), pushDisplaySeconds.getTransition(), pushDisplaySeconds.getNonTransition());
            // Every option-agreement value below uses the same pattern: the server value if both
            // the section and that field are non-null, otherwise a built-in default. With the
            // whole section missing, all 39 values are defaults, for example prices of 330, 550,
            // 880, 220, 220 and 1100 for the first six products.
            OptionAgreements optionAgreements = common.getOptionAgreements();
            String opsDetailLink;
            if (optionAgreements == null || (opsDetailLink = optionAgreements.getOpsDetailLink()) == null) {
                opsDetailLink = "https://www.automaker.example/connectservice/service/operator_service.html";
            }
            Integer opsPrice;
            // The prices are boxed Integers, so a server null is detected here and replaced by an
            // autoboxed default instead of being stored as null.
            if (optionAgreements == null || (opsPrice = optionAgreements.getOpsPrice()) == null) {
                opsPrice = 330;
            }
            String opsUnit1;
            if (optionAgreements == null || (opsUnit1 = optionAgreements.getOpsUnit1()) == null) {
                opsUnit1 = "円/月(税込)";
            }
            String opsUnit2;
            if (optionAgreements == null || (opsUnit2 = optionAgreements.getOpsUnit2()) == null) {
                opsUnit2 = "月額";
            }
            String opsUnit3;
            if (optionAgreements == null || (opsUnit3 = optionAgreements.getOpsUnit3()) == null) {
                opsUnit3 = "円(税込)";
            }
            Integer ops2Price;
            if (optionAgreements == null || (ops2Price = optionAgreements.getOps2Price()) == null) {
                ops2Price = 550;
            }
            String ops2Unit1;
            if (optionAgreements == null || (ops2Unit1 = optionAgreements.getOps2Unit1()) == null) {
                ops2Unit1 = "円/月(税込)";
            }
            String ops2Unit2;
            if (optionAgreements == null || (ops2Unit2 = optionAgreements.getOps2Unit2()) == null) {
                ops2Unit2 = "月額";
            }
            String ops2Unit3;
            if (optionAgreements == null || (ops2Unit3 = optionAgreements.getOps2Unit3()) == null) {
                ops2Unit3 = "円(税込)";
            }
            String ops2DetailLink;
            if (optionAgreements == null || (ops2DetailLink = optionAgreements.getOps2DetailLink()) == null) {
                ops2DetailLink = "https://www.automaker.example/connectservice/service/operatorservice_plus.html?padid=from_top_service-convenient_operatorservice_plus";
            }
            String naviDetailLink;
            if (optionAgreements == null || (naviDetailLink = optionAgreements.getNaviDetailLink()) == null) {
                naviDetailLink = "http://";
            }
            Integer naviPrice;
            if (optionAgreements == null || (naviPrice = optionAgreements.getNaviPrice()) == null) {
                naviPrice = 880;
            }
            String naviUnit1;
            if (optionAgreements == null || (naviUnit1 = optionAgreements.getNaviUnit1()) == null) {
                naviUnit1 = "円/月(税込)";
            }
            String naviUnit2;
            if (optionAgreements == null || (naviUnit2 = optionAgreements.getNaviUnit2()) == null) {
                naviUnit2 = "月額";
            }
            String naviUnit3;
            if (optionAgreements == null || (naviUnit3 = optionAgreements.getNaviUnit3()) == null) {
                naviUnit3 = "円(税込)";
            }
            String airconDetailLink;
            if (optionAgreements == null || (airconDetailLink = optionAgreements.getAirconDetailLink()) == null) {
                airconDetailLink = "https://www.automaker.example/connectservice/service/remote_start.html";
            }
            String airconDetailLinkStandard;
            // The brand-specific getters feed the Standard and Premium locals; they are separate
            // fields of the same aircon section.
            if (optionAgreements == null || (airconDetailLinkStandard = optionAgreements.getAirconDetailLinkToyota()) == null) {
                airconDetailLinkStandard = "https://www.automaker.example/connectservice/service/remote_start.html?padid=from_app_lp_service_remote_start";
            }
            String airconDetailLinkPremium;
            if (optionAgreements == null || (airconDetailLinkPremium = optionAgreements.getAirconDetailLinkLexus()) == null) {
                airconDetailLinkPremium = "https://www.premium-brand.example/total_care/new_service/remote_ac/";
            }
            Integer airconPrice;
            if (optionAgreements == null || (airconPrice = optionAgreements.getAirconPrice()) == null) {
                airconPrice = 220;
            }
            String airconUnit1;
            if (optionAgreements == null || (airconUnit1 = optionAgreements.getAirconUnit1()) == null) {
                airconUnit1 = "円/月(税込)";
            }
            String airconUnit2;
            if (optionAgreements == null || (airconUnit2 = optionAgreements.getAirconUnit2()) == null) {
                airconUnit2 = "月額";
            }
            String airconUnit3;
            if (optionAgreements == null || (airconUnit3 = optionAgreements.getAirconUnit3()) == null) {
                airconUnit3 = "円(税込)";
            }
            String searchDetailLink;
            if (optionAgreements == null || (searchDetailLink = optionAgreements.getSearchDetailLink()) == null) {
                searchDetailLink = "https://www.automaker.example/connectservice/service/my_car_security.html";
            }
            Integer searchPrice;
            if (optionAgreements == null || (searchPrice = optionAgreements.getSearchPrice()) == null) {
                searchPrice = 220;
            }
            String searchUnit1;
            if (optionAgreements == null || (searchUnit1 = optionAgreements.getSearchUnit1()) == null) {
                searchUnit1 = "円/月(税込)";
            }
            String searchUnit2;
            if (optionAgreements == null || (searchUnit2 = optionAgreements.getSearchUnit2()) == null) {
                searchUnit2 = "月額";
            }
            String searchUnit3;
            if (optionAgreements == null || (searchUnit3 = optionAgreements.getSearchUnit3()) == null) {
                searchUnit3 = "円(税込)";
            }
            String wifiDetailLinkStandard;
            if (optionAgreements == null || (wifiDetailLinkStandard = optionAgreements.getWifiDetailLinkToyota()) == null) {
                wifiDetailLinkStandard = "https://www.automaker.example/connectservice/service/wifi_incar.html?padid=from_top_point_wifi_incar";
            }
            String wifiDetailLinkPremium;
            if (optionAgreements == null || (wifiDetailLinkPremium = optionAgreements.getWifiDetailLinkLexus()) == null) {
                wifiDetailLinkPremium = "https://www.premium-brand.example/total_care/new_service/incar_wi-fi/";
            }
            String wifiDetailLinkPartner;
            // Wi-Fi keeps three separate brand detail links, each with its own fallback, plus one
            // shared price and unit set.
            if (optionAgreements == null || (wifiDetailLinkPartner = optionAgreements.getWifiDetailLinkSubaru()) == null) {
                wifiDetailLinkPartner = "https://www.partner-brand.example/connected/connect/service/wifi_incar.html";
            }
            Integer wifiPrice;
            if (optionAgreements == null || (wifiPrice = optionAgreements.getWifiPrice()) == null) {
                wifiPrice = 1100;
            }
            // The Wi-Fi and charge-station unit defaults use full-width parentheses, unlike the
            // other sections; they are stored exactly as written.
            String wifiUnit1;
            if (optionAgreements == null || (wifiUnit1 = optionAgreements.getWifiUnit1()) == null) {
                wifiUnit1 = "円/月（税込）";
            }
            String wifiUnit2;
            if (optionAgreements == null || (wifiUnit2 = optionAgreements.getWifiUnit2()) == null) {
                wifiUnit2 = "月額";
            }
            String wifiUnit3;
            if (optionAgreements == null || (wifiUnit3 = optionAgreements.getWifiUnit3()) == null) {
                wifiUnit3 = "円（税込）";
            }
            String chargeStationDetailLink;
            if (optionAgreements == null || (chargeStationDetailLink = optionAgreements.getChargeStationDetailLink()) == null) {
                chargeStationDetailLink = "https://www.automaker.example/connectservice/service/wifi_incar.html?padid=from_top_point_wifi_incar";
            }
            Integer chargeStationPrice;
            if (optionAgreements == null || (chargeStationPrice = optionAgreements.getChargeStationPrice()) == null) {
                chargeStationPrice = 999;
            }
            String chargeStationUnit1;
            if (optionAgreements == null || (chargeStationUnit1 = optionAgreements.getChargeStationUnit1()) == null) {
                chargeStationUnit1 = "円/月（税込）";
            }
            String chargeStationUnit2;
            if (optionAgreements == null || (chargeStationUnit2 = optionAgreements.getChargeStationUnit2()) == null) {
                chargeStationUnit2 = "月額";
            }
            String chargeStationUnit3;
            if (optionAgreements == null || (chargeStationUnit3 = optionAgreements.getChargeStationUnit3()) == null) {
                chargeStationUnit3 = "円（税込）";
            }
            // All 39 arguments are positional, and their order is not uniform: the ops detail link
            // comes before its price, but the ops2 detail link comes after its units. New fields
            // must follow the OptionAgreementsCache constructor, not the order of the locals
            // above.
            OptionAgreementsCache optionAgreementsCache = new OptionAgreementsCache(opsDetailLink, opsPrice, opsUnit1, opsUnit2, opsUnit3, ops2Price, ops2Unit1, ops2Unit2, ops2Unit3, ops2DetailLink, naviDetailLink, naviPrice, naviUnit1, naviUnit2, naviUnit3, airconDetailLink, airconDetailLinkStandard, airconDetailLinkPremium, airconPrice, airconUnit1, airconUnit2, airconUnit3, searchDetailLink, searchPrice, searchUnit1, searchUnit2, searchUnit3, wifiDetailLinkStandard, wifiDetailLinkPremium, wifiDetailLinkPartner, wifiPrice, wifiUnit1, wifiUnit2, wifiUnit3, chargeStationDetailLink, chargeStationPrice, chargeStationUnit1, chargeStationUnit2, chargeStationUnit3);
            // The three agreement sections have no null checks or fallbacks. Each passes the same
            // ten fields, in the same order, from title to note.
            OptionAgreementsOPS opsAgreement = common.getOptionAgreementsOPS();
            OptionAgreementsOPSCache opsAgreementCache = new OptionAgreementsOPSCache(opsAgreement.getTitle(), opsAgreement.getIntroduction(), opsAgreement.getOverview(), opsAgreement.getDescription(), opsAgreement.getUnitprice(), opsAgreement.getOptName(), opsAgreement.getDetailsLink(), opsAgreement.getDetailsLinkNote(), opsAgreement.getEntryNote(), opsAgreement.getNote());
            OptionAgreementsNavi naviAgreement = common.getOptionAgreementsNavi();
            OptionAgreementsNaviCache naviAgreementCache = new OptionAgreementsNaviCache(naviAgreement.getTitle(), naviAgreement.getIntroduction(), naviAgreement.getOverview(), naviAgreement.getDescription(), naviAgreement.getUnitprice(), naviAgreement.getOptName(), naviAgreement.getDetailsLink(), naviAgreement.getDetailsLinkNote(), naviAgreement.getEntryNote(), naviAgreement.getNote());
            OptionAgreementsAircon airconAgreement = common.getOptionAgreementsAircon();
            OptionAgreementsAirconCache airconAgreementCache = new OptionAgreementsAirconCache(airconAgreement.getTitle(), airconAgreement.getIntroduction(), airconAgreement.getOverview(), airconAgreement.getDescription(), airconAgreement.getUnitprice(), airconAgreement.getOptName(), airconAgreement.getDetailsLink(), airconAgreement.getDetailsLinkNote(), airconAgreement.getEntryNote(), airconAgreement.getNote());
            // One CommonCache row holds the wait time, the three external parameters and all eight
            // nested caches built above.
            itemDao.insert(new CommonCache[]{new CommonCache(0, waitMs, backgroundAbandonedTimeMinute, corporationLimitFirstReadsNumber, corporationLimitAdditionalReadsNumber, digitalKeyCache, driveRecorderCache, moviLinkCache, pushDisplaySecondsCache, optionAgreementsCache, opsAgreementCache, naviAgreementCache, airconAgreementCache)});
            CONF022_ResponseTorsaRelConfig driveDiagnose = appConfig.getDriveDiagnose();
            ToyotaInsuranceInfo standardInsurance = driveDiagnose.getToyotaInsuranceInfo();
            LexusInsuranceInfo premiumInsurance = driveDiagnose.getLexusInsuranceInfo();
            // Each brand gets five insurance URLs in the same insurer order, and the history month
            // count from the drive-diagnose section is stored alongside them in the same row.
            repository.database.getTorsaRelDao().insert(new TorsaRelCache[]{new TorsaRelCache(0, new MainBrandInsuranceUrls(standardInsurance.getPcSiteUrl(), standardInsurance.getAioiUrl(), standardInsurance.getTokyokaijyoUrl(), standardInsurance.getMitsuisumitomoUrl(), standardInsurance.getSompojapanUrl()), new LuxuryBrandInsuranceUrls(premiumInsurance.getLexusPcSiteUrl(), premiumInsurance.getAioiUrl(), premiumInsurance.getTokyokaijyoUrl(), premiumInsurance.getMitsuisumitomoUrl(), premiumInsurance.getSompojapanUrl()), new DriveDiagnoseHistoryCache(driveDiagnose.getDriveDiagnoseHistory().getNumberOfHistoryMonth()))});
            // Only the number of history months is kept from the JalriTix section.
            repository.database.getJalriTixCacheAccess().insert(new JalriTixCache[]{new JalriTixCache(0, new JalriTixHistoryCache(appConfig.getJalriTix().getJalriTixHistory().getNumberOfHistoryMonth()))});
            AppLogger.INSTANCE.debug("request app config success");
            // Cleared only after every insert has finished; if any write throws, no value is
            // returned at all.
            restartRequired = false;
        } else if (apiResponse instanceof ApiErrorResponse) {
            // The HTTP status is used twice: once in the log line and once inside the ErrorInfo
            // carried by the dialog.
            ApiErrorResponse errorResponse = (ApiErrorResponse) apiResponse;
            AppLogger.INSTANCE.error("request app config error : http status=" + errorResponse.httpStatus);
            // A dialog is posted only when isDataReady reports false. When data is already ready,
            // the failure is only logged, the existing caches are kept, and no restart is
            // requested.
            if (!MU21_01_SplashViewModel.isDataReady(this.viewModel)) {
                this.viewModel.dialogEvent.postValue(Dialog.Companion.create("RE_START_ERROR", new ErrorInfo("AA001", Integer.valueOf(errorResponse.httpStatus), null)));
            } else {
                restartRequired = false;
            }
        } else if (apiResponse instanceof ApiNetworkErrorResponse) {
            // A network error has no HTTP status, so the ErrorInfo below carries the same AA001
            // code with a null status.
            AppLogger.INSTANCE.error("request app config network error : message=" + ((ApiNetworkErrorResponse) apiResponse).errorMessage);
            if (!MU21_01_SplashViewModel.isDataReady(this.viewModel)) {
                this.viewModel.dialogEvent.postValue(Dialog.Companion.create("RE_START_ERROR", new ErrorInfo("AA001", null, null)));
            } else {
                restartRequired = false;
            }
        } else {
            // Any other ApiResponse type is treated as needing no restart and is not logged.
            restartRequired = false;
        }
        // The boxed Boolean is true only when a RE_START_ERROR dialog was posted, that is, on an
        // HTTP or network failure while data was not yet ready.
        return restartRequired;
    }
}
