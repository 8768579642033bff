/*
 * Runs one Kotlin suspend lambda for the view model. It reads the config endpoint address from the
 * app-config file table and fetches the URL set over Retrofit. The reply is wrapped in an
 * ApiResponse. On success, each section of the response body is copied into cache objects, with
 * many null fields replaced by built-in defaults, and one UrlCache is inserted through the
 * repository database. On an HTTP or network failure it posts a restart error dialog through the
 * view model, but only when the repository reports no stored URL config. The returned boolean
 * tells the caller whether that dialog was posted.
 */
package app.splash.config;

import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF015_ResponseUrl;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.Contract;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.DealerMessage;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.FunctionProposal;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.Gate;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.Inquiry;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.InquiryApp;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.Lep;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.MaintenanceNote;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.NewOneIdAuth;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.Notice;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.Rules;
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.UserProfile;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import retrofit2.Response;

import app.cache2.AbstractFontDao;

import app.cache3.AppConfigFileListCache;
import app.cache3.ContractCache;
import app.cache3.DealerMessageUrls;
import app.cache3.FunctionProposalUrl;
import app.cache3.GateUrls;
import app.cache3.InquiryAppCache;
import app.cache3.InquiryCache;
import app.cache3.ExperienceSiteCache;
import app.cache3.MaintenanceNoteUrls;
import app.cache3.NewOneIdAuthUrls;
import app.cache3.NoticeCache;
import app.cache3.RulesCache;
import app.cache3.UrlCache;
import app.cache3.UserProfileUrls;

import app.api.ApiErrorResponse;
import app.api.ApiNetworkErrorResponse;
import app.api.ApiResponse;
import app.api.ApiSuccessResponse;
import app.api.ConfigSiteClient;

import app.error.ErrorInfo;

import logging.AppLogger;

import kotlin.collections.CollectionsKt;

/**
 * The empty l array lists no suspension points, so invokeSuspend never suspends and finishes its
 * whole body in a single call.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel$requestUrlConfig$2", f = "MU21_01_SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class RequestUrlConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Copied into every fresh instance made by create and invoke; it supplies dataRepository for
    // the fetch and cache checks, and dialogEvent for the error dialog.
    public final MU21_01_SplashViewModel viewModel;

    public RequestUrlConfigCoroutine(MU21_01_SplashViewModel mU21_01_SplashViewModel, Continuation<? super RequestUrlConfigCoroutine> continuation) {
        // The arity 2 given to SuspendLambda matches invoke's two arguments, the scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.viewModel = mU21_01_SplashViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance bound to the same view model and the given continuation; the scope
        // argument obj is not kept because the body never reads it.
        return (Continuation<Unit>) (Continuation) new RequestUrlConfigCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // Only the second argument is used; the coroutine scope is ignored.
        Continuation continuation = (Continuation) obj;
        // Each invoke starts from a new instance instead of reusing this one, and invokeSuspend
        // receives Unit as its initial result.
        return new RequestUrlConfigCoroutine(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Fetches the URL config, stores it in the cache on success and returns whether a restart error dialog was shown.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure Result; on a normal start obj is
        // Unit and nothing happens.
        ResultKt.throwOnFailure(obj);
        DataRepository repository = this.viewModel.dataRepository;
        // Kotlin's first() throws NoSuchElementException when no row is saved under the key url,
        // so that table must be filled before this runs; if several rows match, only the first
        // row's configUrl is used.
        String url = ((AppConfigFileListCache) CollectionsKt.first(repository.database.getAppConfigFileDao().findBySaveTo("url"))).configUrl;
        ConfigSiteClient remoteDataSource = repository.configSiteClient;
        AppLogger.Companion.debug("request help url api");
        // Assigned in both the try and the catch, so it always holds a value before the type
        // checks below.
        ApiResponse result;
        try {
            // execute() is synchronous: it blocks the running thread until a response arrives or
            // the call fails, and nothing here switches threads.
            Response<CONF015_ResponseUrl> response = remoteDataSource.service.getUrl(url).execute();
            ApiResponse.ResponseFactory companion = ApiResponse.factory;
            // parse turns the Retrofit Response into one of the ApiResponse kinds tested below,
            // and the body of a success is read later.
            result = companion.parse(response);
        } catch (Throwable e) {
            // Catching Throwable folds any failure from the request or from parse into a
            // network-error result, so nothing thrown in this block leaves the method.
            AppLogger.Companion.error("request help url error : " + e.getMessage());
            String message = e.getMessage();
            // getMessage can return null, for example for an exception built without a message;
            // the fixed text keeps errorMessage non-null for the log and the result.
            String errorMessage = message == null ? "unknown error" : message;
            result = new ApiNetworkErrorResponse<>(errorMessage, e);
        }
        // Only a success result leads to the cache write; every other kind reaches the error
        // branch near the end.
        boolean isSuccess = result instanceof ApiSuccessResponse;
        // Stays false unless an error branch posts the dialog, so a success and a failure with an
        // existing cache both return false.
        boolean dialogShown = false;
        // These locals are declared ahead of the success branch and assigned only inside it; none
        // is read when isSuccess is false.
        AbstractFontDao urlCacheDao;
        UrlCache[] urlCacheArr;
        Contract contract;
        String t21ContractUrl;
        String t19ContractUrl;
        String l21ContractUrl;
        String l19ContractUrl;
        String oemContractUrl;
        String registerTConnectWebUrl;
        String optionContract21Url;
        String optionContract19Url;
        String tOption21ContractUrl;
        String lOption21ContractUrl;
        String tOption19ContractUrl;
        String lOption19ContractUrl;
        String oOptionContractUrl;
        String tSupportAddress21ContractUrl;
        String lSupportAddress21ContractUrl;
        String oSupportAddress21ContractUrl;
        ContractCache contractCache;
        Notice notice;
        String noticeUrl;
        String noticeSheetUrl;
        String noticeSsoURL;
        String toyotaNoticeUrl;
        String toyotaNoticeSheetUrl;
        String toyotaNoticeSsoUrl;
        String lexusNoticeUrl;
        String lexusNoticeSheetUrl;
        String lexusNoticeSsoUrl;
        String subaruNoticeURL;
        String subaruNoticeSheetURL;
        String subaruNoticeSsoURL;
        NoticeCache noticeCache;
        Inquiry inquiry;
        String inquiryURL;
        InquiryCache inquiryCache;
        InquiryApp inquiryApp;
        String inquiryAppURL;
        String inquiryAppURLLexus;
        String inquiryAppURLOem;
        InquiryAppCache inquiryAppCache;
        Rules rules;
        String rulesGLinkUrl;
        String rulesGLinkLiteUrl;
        String rulesGSecurityUrl;
        String rulesTConnectUrl;
        String rulesZennoViaUrl;
        String rulesRemoteStartUrl;
        String rulesBriviMexUrl;
        String privacyTconnectUrl;
        String privacyGLinkUrl;
        String rulesOemUrl;
        String privacyOemUrl;
        String rulesOemRemoteStartUrl;
        RulesCache rulesCache;
        MaintenanceNote maintenanceNote;
        MaintenanceNoteUrls maintenanceNoteCache;
        FunctionProposal functionProposal;
        Gate gate;
        DealerMessage dealerMessage;
        NewOneIdAuth newOneIdAuth;
        Lep lep;
        UserProfile userProfile;
        if (isSuccess) {
            // The DAO returned by getAbstractFontDao is the one whose insert receives the UrlCache
            // array built below.
            urlCacheDao = repository.database.getAbstractFontDao();
            // A one-element array because insert takes an array; slot 0 is filled only after every
            // section has been built.
            urlCacheArr = new UrlCache[1];
            // The cast holds because a success from this endpoint carries a CONF015_ResponseUrl
            // body.
            CONF015_ResponseUrl body = (CONF015_ResponseUrl) ((ApiSuccessResponse) result).body;
            // Missing entries fall back to built-in defaults
            contract = body.getContract();
            // contract, notice, inquiry, inquiryApp and rules are dereferenced without a null
            // check, so the body must contain these five sections. Here the first four contract
            // URLs pass through unchanged, and null is allowed.
            t21ContractUrl = contract.getT21ContractUrl();
            t19ContractUrl = contract.getT19ContractUrl();
            l21ContractUrl = contract.getL21ContractUrl();
            l19ContractUrl = contract.getL19ContractUrl();
            oemContractUrl = contract.getOemContractUrl();
            // Relative defaults like this one are stored exactly as written, placeholder included;
            // nothing in this method substitutes {r} or adds a host.
            if (oemContractUrl == null) {
                oemContractUrl = "/tcmypage/common/Members/TopPage/UserTop.aspx?r={r}";
            }
            registerTConnectWebUrl = contract.getRegisterTConnectWebUrl();
            if (registerTConnectWebUrl == null) {
                registerTConnectWebUrl = "https://telematics.example/webregist_tsc/";
            }
            // Both optionContract URLs have no default, so ContractCache may hold null for them.
            optionContract21Url = contract.getOptionContract21Url();
            optionContract19Url = contract.getOptionContract19Url();
            tOption21ContractUrl = contract.getTOption21ContractUrl();
            // Of the per-brand option defaults, the 21-suffixed ones carry the {r} placeholder and
            // the 19-suffixed ones have none.
            if (tOption21ContractUrl == null) {
                tOption21ContractUrl = "https://brand-one.example/member/mypage/owner/garage/detail?r={r}#contract";
            }
            lOption21ContractUrl = contract.getLOption21ContractUrl();
            if (lOption21ContractUrl == null) {
                lOption21ContractUrl = "https://brand-two.example/member/mypage/owner/garage/detail?r={r}#contract";
            }
            tOption19ContractUrl = contract.getTOption19ContractUrl();
            if (tOption19ContractUrl == null) {
                tOption19ContractUrl = "https://telematics.example/tcmypage/Login.aspx";
            }
            lOption19ContractUrl = contract.getLOption19ContractUrl();
            if (lOption19ContractUrl == null) {
                lOption19ContractUrl = "https://portal.brand-two.example/LoginTop.aspx";
            }
            oOptionContractUrl = contract.getOOptionContractUrl();
            if (oOptionContractUrl == null) {
                oOptionContractUrl = "/tcmypage/common/Members/ContractAndPayment/Contract/Change_ContractPlan.aspx?r={r}";
            }
            // The first two support-address URLs pass through as returned; only the third gets a
            // default.
            tSupportAddress21ContractUrl = contract.getTSupportAddress21ContractUrl();
            lSupportAddress21ContractUrl = contract.getLSupportAddress21ContractUrl();
            oSupportAddress21ContractUrl = contract.getOSupportAddress21ContractUrl();
            if (oSupportAddress21ContractUrl == null) {
                oSupportAddress21ContractUrl = "/tcmypage/common/Members/Notice/Notice.aspx?r={r}";
            }
            // Argument order must match ContractCache's constructor. All sixteen are Strings, so a
            // swap would still compile and store URLs under the wrong fields.
            contractCache = new ContractCache(t21ContractUrl, t19ContractUrl, l21ContractUrl, l19ContractUrl, oemContractUrl, registerTConnectWebUrl, optionContract21Url, optionContract19Url, tOption21ContractUrl, lOption21ContractUrl, tOption19ContractUrl, lOption19ContractUrl, oOptionContractUrl, tSupportAddress21ContractUrl, lSupportAddress21ContractUrl, oSupportAddress21ContractUrl);
            notice = body.getNotice();
            // The three generic notice fields default to the empty string rather than an address,
            // so an absent value reaches NoticeCache as empty, never null.
            noticeUrl = notice.getNoticeUrl();
            if (noticeUrl == null) {
                noticeUrl = "";
            }
            noticeSheetUrl = notice.getNoticeSheetUrl();
            if (noticeSheetUrl == null) {
                noticeSheetUrl = "";
            }
            noticeSsoURL = notice.getNoticeSsoURL();
            if (noticeSsoURL == null) {
                noticeSsoURL = "";
            }
            // Each of the brand-specific notice fields falls back to its own default, so none of
            // these nine values reaches NoticeCache as null.
            toyotaNoticeUrl = notice.getToyotaNoticeUrl();
            if (toyotaNoticeUrl == null) {
                toyotaNoticeUrl = "https://brand-one.example/member/mypage/owner/news";
            }
            toyotaNoticeSheetUrl = notice.getToyotaNoticeSheetUrl();
            if (toyotaNoticeSheetUrl == null) {
                toyotaNoticeSheetUrl = "https://brand-one.example/member/mypage/owner/news/detail";
            }
            toyotaNoticeSsoUrl = notice.getToyotaNoticeSsoUrl();
            if (toyotaNoticeSsoUrl == null) {
                toyotaNoticeSsoUrl = "https://brand-one.example/member/gate/login";
            }
            lexusNoticeUrl = notice.getLexusNoticeUrl();
            if (lexusNoticeUrl == null) {
                lexusNoticeUrl = "https://brand-two.example/member/mypage/owner/news";
            }
            lexusNoticeSheetUrl = notice.getLexusNoticeSheetUrl();
            if (lexusNoticeSheetUrl == null) {
                lexusNoticeSheetUrl = "https://brand-two.example/member/mypage/owner/news/detail";
            }
            lexusNoticeSsoUrl = notice.getLexusNoticeSsoUrl();
            if (lexusNoticeSsoUrl == null) {
                lexusNoticeSsoUrl = "https://brand-two.example/member/gate/login";
            }
            // The last brand's list and detail defaults are relative paths, while its SSO default
            // below is an absolute address.
            subaruNoticeURL = notice.getSubaruNoticeURL();
            if (subaruNoticeURL == null) {
                subaruNoticeURL = "/tcmypage/common/Members/News/NewsList.aspx";
            }
            subaruNoticeSheetURL = notice.getSubaruNoticeSheetURL();
            if (subaruNoticeSheetURL == null) {
                subaruNoticeSheetURL = "/tcmypage/common/Members/News/NewsDetail.aspx";
            }
            subaruNoticeSsoURL = notice.getSubaruNoticeSsoURL();
            if (subaruNoticeSsoURL == null) {
                subaruNoticeSsoURL = "https://telematics.example/tcmypage/common/Login.aspx";
            }
            // Twelve String arguments in the order they were read; a swap would compile without
            // error, as with ContractCache.
            noticeCache = new NoticeCache(noticeUrl, noticeSheetUrl, noticeSsoURL, toyotaNoticeUrl, toyotaNoticeSheetUrl, toyotaNoticeSsoUrl, lexusNoticeUrl, lexusNoticeSheetUrl, lexusNoticeSsoUrl, subaruNoticeURL, subaruNoticeSheetURL, subaruNoticeSsoURL);
            inquiry = body.getInquiry();
            inquiryURL = inquiry.getInquiryURL();
            // InquiryCache takes the URL as returned, null included, because it has no default.
            inquiryCache = new InquiryCache(inquiryURL);
            inquiryApp = body.getInquiryApp();
            inquiryAppURL = inquiryApp.getInquiryAppURL();
            inquiryAppURLLexus = inquiryApp.getInquiryAppURLLexus();
            // Only the third inquiry-app URL has a default; the first two pass through as
            // returned, null included.
            inquiryAppURLOem = inquiryApp.getInquiryAppURLOem();
            if (inquiryAppURLOem == null) {
                inquiryAppURLOem = "https://faq.brand-one.example/category/show/62?site_domain=default";
            }
            inquiryAppCache = new InquiryAppCache(inquiryAppURL, inquiryAppURLLexus, inquiryAppURLOem);
            rules = body.getRules();
            // The first six rules URLs pass through unchanged, null included, and the remaining
            // six each have a default.
            rulesGLinkUrl = rules.getRulesGLinkUrl();
            rulesGLinkLiteUrl = rules.getRulesGLinkLiteUrl();
            rulesGSecurityUrl = rules.getRulesGSecurityUrl();
            rulesTConnectUrl = rules.getRulesTConnectUrl();
            rulesZennoViaUrl = rules.getRulesZennoViaUrl();
            rulesRemoteStartUrl = rules.getRulesRemoteStartUrl();
            rulesBriviMexUrl = rules.getRulesBriviMexUrl();
            if (rulesBriviMexUrl == null) {
                rulesBriviMexUrl = "https://brand-two.example/total_care/service_kiyaku/rules_remote.pdf";
            }
            privacyTconnectUrl = rules.getPrivacyTconnectUrl();
            if (privacyTconnectUrl == null) {
                privacyTconnectUrl = "https://brand-one.example/pages/contents/telematicsservice/contents/pdf/privacy.pdf";
            }
            privacyGLinkUrl = rules.getPrivacyGLinkUrl();
            if (privacyGLinkUrl == null) {
                privacyGLinkUrl = "https://brand-two.example/total_care/service_kiyaku/privacy.pdf";
            }
            rulesOemUrl = rules.getRulesOemUrl();
            if (rulesOemUrl == null) {
                rulesOemUrl = "https://telematics.example/webregist_common/tcterms/pdf/rules_telematics.pdf";
            }
            privacyOemUrl = rules.getPrivacyOemUrl();
            if (privacyOemUrl == null) {
                privacyOemUrl = "https://telematics.example/webregist_common/tcterms/pdf/privacy.pdf";
            }
            rulesOemRemoteStartUrl = rules.getRulesOemRemoteStartUrl();
            if (rulesOemRemoteStartUrl == null) {
                rulesOemRemoteStartUrl = "https://brand-one.example/pages/contents/telematicsservice/contents/pdf/rules_zennovia.pdf";
            }
            // Twelve String arguments again, whose order must match RulesCache's constructor.
            rulesCache = new RulesCache(rulesGLinkUrl, rulesGLinkLiteUrl, rulesGSecurityUrl, rulesTConnectUrl, rulesZennoViaUrl, rulesRemoteStartUrl, rulesBriviMexUrl, privacyTconnectUrl, privacyGLinkUrl, rulesOemUrl, privacyOemUrl, rulesOemRemoteStartUrl);
            maintenanceNote = body.getMaintenanceNote();
            // A missing maintenanceNote section leaves all three URLs null; unlike the optional
            // sections that follow, none of these has a default.
            maintenanceNoteCache = new MaintenanceNoteUrls(maintenanceNote != null ? maintenanceNote.getToyotaMaintenanceNoteUrl() : null, maintenanceNote != null ? maintenanceNote.getToyotaPurchaseSupportUrl() : null, maintenanceNote != null ? maintenanceNote.getLexusPurchaseServiceUrl() : null);
            functionProposal = body.getFunctionProposal();
            // From here each optional section is read null-safely. If the section object is
            // absent, every field falls to its default; for example, a body with no gate entry
            // yields GateUrls built from both default login addresses.
            String functionProposalUrl = functionProposal != null ? functionProposal.getFunctionProposalUrl() : null;
            if (functionProposalUrl == null) {
                functionProposalUrl = "https://fup.telematics.example/fup_top";
            }
            // The 2-suffixed locals hold the cache objects, while the unsuffixed ones still hold
            // the response sections they were read from.
            FunctionProposalUrl functionProposal2 = new FunctionProposalUrl(functionProposalUrl);
            gate = body.getGate();
            String toyotaGateUrl = gate != null ? gate.getToyotaGateUrl() : null;
            if (toyotaGateUrl == null) {
                toyotaGateUrl = "https://brand-one.example/member/gate/login";
            }
            String lexusGateUrl = gate != null ? gate.getLexusGateUrl() : null;
            if (lexusGateUrl == null) {
                lexusGateUrl = "https://brand-two.example/member/gate/login";
            }
            GateUrls gate2 = new GateUrls(toyotaGateUrl, lexusGateUrl);
            dealerMessage = body.getDealerMessage();
            String toyotaDealerMessageUrl = dealerMessage != null ? dealerMessage.getToyotaDealerMessageUrl() : null;
            if (toyotaDealerMessageUrl == null) {
                toyotaDealerMessageUrl = "https://brand-one.example/member/mypage/message";
            }
            String lexusDealerMessageUrl = dealerMessage != null ? dealerMessage.getLexusDealerMessageUrl() : null;
            if (lexusDealerMessageUrl == null) {
                lexusDealerMessageUrl = "https://brand-two.example/member/mypage/message";
            }
            DealerMessageUrls dealerMessage2 = new DealerMessageUrls(toyotaDealerMessageUrl, lexusDealerMessageUrl);
            newOneIdAuth = body.getNewOneIdAuth();
            String toyotaDomainUrl = newOneIdAuth != null ? newOneIdAuth.getToyotaDomainUrl() : null;
            if (toyotaDomainUrl == null) {
                // The domain default is an absolute address, while the three path defaults below
                // are relative; NewOneIdAuthUrls stores them as four separate values.
                toyotaDomainUrl = "https://telematics.example/tcmypage/LoginProcess/Sso/NewOneIdAuth.aspx";
            }
            String toyotaContractPath = newOneIdAuth != null ? newOneIdAuth.getToyotaContractPath() : null;
            if (toyotaContractPath == null) {
                toyotaContractPath = "/tcmypage/Members/ContractAndPayment/Contract/ContractPlan.aspx";
            }
            String toyotaNoticePath = newOneIdAuth != null ? newOneIdAuth.getToyotaNoticePath() : null;
            if (toyotaNoticePath == null) {
                toyotaNoticePath = "/tcmypage/Members/Notice/Notice.aspx";
            }
            String toyotaRegistDealerPath = newOneIdAuth != null ? newOneIdAuth.getToyotaRegistDealerPath() : null;
            if (toyotaRegistDealerPath == null) {
                toyotaRegistDealerPath = "/tcmypage/Members/ContractAndPayment/RegistrationDealer/RegistrationDealer.aspx";
            }
            NewOneIdAuthUrls newOneIdAuth2 = new NewOneIdAuthUrls(toyotaDomainUrl, toyotaContractPath, toyotaNoticePath, toyotaRegistDealerPath);
            lep = body.getLep();
            String experienceSite = lep != null ? lep.getExperienceSite() : null;
            if (experienceSite == null) {
                experienceSite = "https://brand-two.example/models/bev/experience/";
            }
            String lexusChargeStation = lep != null ? lep.getLexusChargeStation() : null;
            if (lexusChargeStation == null) {
                lexusChargeStation = "https://brand-two.example/models/bev/charging_station/";
            }
            ExperienceSiteCache lep2 = new ExperienceSiteCache(experienceSite, lexusChargeStation);
            userProfile = body.getUserProfile();
            // The six profile URLs come in brand pairs (caution, setting, version check), and
            // UserProfileUrls receives them in that same order.
            String driveRecorderCautionToyota = userProfile != null ? userProfile.getDriveRecorderCautionToyota() : null;
            if (driveRecorderCautionToyota == null) {
                driveRecorderCautionToyota = "https://brand-one.example/pages/contents/safety/scene/scenes/pdf/driverecorder_230531.pdf";
            }
            String driveRecorderCautionLexus = userProfile != null ? userProfile.getDriveRecorderCautionLexus() : null;
            if (driveRecorderCautionLexus == null) {
                driveRecorderCautionLexus = "https://brand-two.example/news/info/pdf/driverecorder_230531.pdf";
            }
            String driveRecorderSettingToyota = userProfile != null ? userProfile.getDriveRecorderSettingToyota() : null;
            if (driveRecorderSettingToyota == null) {
                driveRecorderSettingToyota = "https://brand-one.example/pages/contents/safety/scene/scenes/pdf/driverecorder_230726.pdf";
            }
            String driveRecorderSettingLexus = userProfile != null ? userProfile.getDriveRecorderSettingLexus() : null;
            if (driveRecorderSettingLexus == null) {
                driveRecorderSettingLexus = "https://brand-two.example/news/info/pdf/driverecorder_230925.pdf";
            }
            String softwareVersionCheckToyota = userProfile != null ? userProfile.getSoftwareVersionCheckToyota() : null;
            if (softwareVersionCheckToyota == null) {
                softwareVersionCheckToyota = "https://brand-one.example/dop/navi/update/software/";
            }
            String softwareVersionCheckLexus = userProfile != null ? userProfile.getSoftwareVersionCheckLexus() : null;
            if (softwareVersionCheckLexus == null) {
                softwareVersionCheckLexus = "https://brand-two.example/total_care/maintenance/update/";
            }
            UserProfileUrls userProfile2 = new UserProfileUrls(driveRecorderCautionToyota, driveRecorderCautionLexus, driveRecorderSettingToyota, driveRecorderSettingLexus, softwareVersionCheckToyota, softwareVersionCheckLexus);
            // The first UrlCache argument is the literal 0 on every run; the twelve section
            // objects follow in a fixed order matching the constructor.
            urlCacheArr[0] = new UrlCache(0, contractCache, noticeCache, inquiryCache, inquiryAppCache, rulesCache, maintenanceNoteCache, functionProposal2, gate2, dealerMessage2, newOneIdAuth2, lep2, userProfile2);
            // The insert happens only after every section has been built, so an exception while
            // reading the body leaves the database unchanged by this run.
            urlCacheDao.insert(urlCacheArr);
        }
        // A result of some other ApiResponse kind matches neither inner test, so it is not logged
        // and leaves dialogShown false.
        if (!isSuccess) {
            if (result instanceof ApiErrorResponse) {
                ApiErrorResponse httpError = (ApiErrorResponse) result;
                // httpStatus is read from the error result for the log and for ErrorInfo below.
                AppLogger.Companion.error("request url config error : http status=" + httpError.httpStatus);
                // Checked only after a failed fetch: when a config from an earlier run is already
                // stored, the error is just logged and false is returned.
                if (!this.viewModel.dataRepository.hasUrlConfigCache()) {
                    // The HTTP status is boxed into ErrorInfo, so a 503 reply yields the fixed
                    // code paired with 503; the network path below passes null there instead.
                    ErrorInfo errorInfo = new ErrorInfo("AA001", new Integer(httpError.httpStatus), null);
                    // Both error paths build the same RE_START_ERROR dialog; they differ only in
                    // the status inside ErrorInfo.
                    this.viewModel.dialogEvent.postValue(Dialog.dialogHelper.create("RE_START_ERROR", errorInfo));
                    dialogShown = true;
                }
            } else if (result instanceof ApiNetworkErrorResponse) {
                // The logged message is the exception text captured in the catch above, or its
                // fixed fallback when that text was null.
                AppLogger.Companion.error("request url config network error : message=" + ((ApiNetworkErrorResponse) result).errorMessage);
                if (!this.viewModel.dataRepository.hasUrlConfigCache()) {
                    ErrorInfo errorInfo = new ErrorInfo("AA001", null, null);
                    this.viewModel.dialogEvent.postValue(Dialog.dialogHelper.create("RE_START_ERROR", errorInfo));
                    dialogShown = true;
                }
            }
        } else {
            // Logged only after the insert has returned without throwing.
            AppLogger.Companion.debug("request url config success");
        }
        // The boolean is autoboxed to fit the Object return type; it is true only when a dialog
        // was posted during this call.
        return dialogShown;
    }
}
