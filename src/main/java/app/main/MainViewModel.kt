/*
 * Holds the main activity's shared screen state and runs the push notification flow for the app.
 * The title, back button, custom view and brand are kept in SavedStateHandle-backed LiveData, and
 * the app bar values are derived from the brand and title. A push notification first passes
 * through setPushNotificationInfo, which stores it in the vehicle DAO and returns its request
 * code. When it is tapped, pushNotificationOnClickBefore resolves the category, sends an analytics
 * event, and either loads the stored record for the repository or parks the click in the pending
 * fields until the top screen is shown. handleCurrentSelectedCarChange then switches the selected
 * car if needed and posts the click to the activity or process LiveData, while
 * pushNotificationOnClickAfterError reports failures.
 */
package app.main

import analytics.AnalyticsEventParameter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.data.LicenseBaseParameter
import app.data.PushNotificationInfo
import livedata.SingleLiveEvent
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC132_ResponseUserInfo
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationLicenseBaseLicenseParameter
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationTscTsp
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import push.AllProcessPushParameter
import timber.log.Timber
import org.threeten.bp.OffsetDateTime

/**
 * メイン画面ViewModel
 */
class MainViewModel(@JvmField val dataRepository: DataRepository, state: SavedStateHandle) : BaseViewModel(state) {

    /**
     * App画面デバッグ用イベント送信
     */
    suspend fun sendAppDebugAnalyticsEvent(type: AnalyticsEventAppDebugType, detail: String?) {
        // The event payload starts as a fresh Bundle on each call, so one debug event never
        // carries keys from an earlier one.
        val bundle = Bundle()
        bundle.putString("app_debug_type", type.code)

        // When detail is null the key is left out of the payload, rather than being sent with a
        // null value.
        if (detail != null) {
            bundle.putString("app_debug_detail", detail)
        }

        // Debug events are tagged with Screen_99_99, the same screen type used by the push
        // notification events below.
        val parameter = AnalyticsEventParameter(ScreenType.Screen_99_99, dataRepository)
        // postValue lets this suspend function be called from a background dispatcher. The first
        // element of the pair is the analytics event name.
        analyticsEvent3.postValue("app_debug" to parameter.getCustomEventParameter(bundle))
    }

    /**
     * トップ画面が表示されたか判定value
     * 初期値：false
     */
    var isTopFragmentDisplayed = false

    /** False once the splash screen has been shown in this process (the splash clears it). */
    var firstLaunch = true

    /**
     * True while a screen change of the login screens is under way; the top screen before login
     * clears it when its view is made.
     */
    var isTransitionInProgress = false

    /**
     * 選択中車両LiveData
     */
    @JvmField
    val currentCarLiveData = dataRepository.getCurrentSelectedCarLiveData()

    /**
     * Backed by the saved-state key "internalBrand", so the brand survives process recreation. It
     * holds null until a brand is set, and brandLiveData maps that null to the fallback brand.
     */
    @JvmField
    val internalBrandLiveData: MutableLiveData<Brand> = state.getLiveData("internalBrand")

    /**
     * ブランドLiveData
     * No selected car (a null brand) gives Toyota, the app's fallback brand (as BrandResources.setBrandState
     * and BrandLiveDataHolder do): the activity picks one of the three brand toolbars from it.
     */
    @JvmField
    val brandLiveData: LiveData<Brand?> = internalBrandLiveData.map { it ?: Brand.Toyota }

    /**
     * 保留中のOS側プッシュ通知リクエストコード.
     */
    @JvmField
    var pendingPushNotificationRequestCode = -1

    /**
     * 保留中のOS側プッシュ通知カテゴリ.
     */
    var pendingPushNotificationCategory: PushNotificationCategory = PushNotificationCategory.UNKNOWN

    /**
     * 保留中のOS側プッシュ通知クリック.
     */
    var pendingPushNotificationClick: Boolean = false

    /**
     * OS側プッシュ通知エラーダイアログ表示中判定.
     */
    var isOsPushNotificationErrorDialog: Boolean = false

    /**
     * OS側プッシュ通知許可エラー画面表示のイベント.
     */
    @JvmField
    val pushNotificationErrorEvent: SingleLiveEvent<MessageId> = SingleLiveEvent()

    /**
     * 車両IDLiveData
     */
    val carRelationIdLiveData = currentCarLiveData.map {
        // No selected car yields null here and in the authority type.
        it?.relationId
    }

    /**
     * 車両権限タイプLiveData
     */
    val carAuthorityTypeLiveData = currentCarLiveData.map {
        // Like the relation id, this maps to null while no car is selected.
        it?.authorityType
    }

    /**
     * タイトルLiveData
     */
    @JvmField
    var titleLiveData: MutableLiveData<String> = state.getLiveData("title")

    /**
     * 戻るボタン表示LiveData
     */
    var backButtonVisibleLiveData: MutableLiveData<Boolean> = state.getLiveData("backButtonVisible", true)

    /**
     * 上へ移動時の戻る押下通知LiveData
     */
    var navigateUpNotifyOnBackPressedLiveData: MutableLiveData<Boolean> =
        state.getLiveData("onnNavigateUpNotifyOnBackPressed", true)

    /**
     * カスタムビューのリソースIDLiveData
     */
    var customViewResIdLiveData: MutableLiveData<Int?> = state.getLiveData("customViewResId", null)

    /**
     * The app bar of the activity (main_activity binding): one toolbar per brand, each shown when
     * its brand is the current one and a title is set (Toyota, Lexus, Oem: the first, second and
     * third toolbar, as MainActivityObserver picks the action bar), again on each new title, and the brand's
     * text colour.
     */
    @JvmField
    val isFooterBarVisible: LiveData<Boolean> = titleLiveData.switchMap { brandLiveData.map { AppBarBrandFunction(this, 6).invoke(it) as Boolean } }
    /**
     * Each value is cast from the result of AppBarBrandFunction, so for that selector it must
     * return a Boolean or the map throws ClassCastException.
     */
    @JvmField
    val isToolbarVisible: LiveData<Boolean> = titleLiveData.switchMap { brandLiveData.map { AppBarBrandFunction(this, 10).invoke(it) as Boolean } }
    @JvmField
    val isToolbarBottomVisible: LiveData<Boolean> = titleLiveData.switchMap { brandLiveData.map { AppBarBrandFunction(this, 13).invoke(it) as Boolean } }
    /**
     * Unlike the three visibility values above it, the text colour follows only the brand: a new
     * title does not recompute it.
     */
    @JvmField
    val textColor: LiveData<Int?> = brandLiveData.map { AppBarBrandFunction(this, 16).invoke(it) as Int? }

    /**
     * The app bar's background colour, the loading image's tint and the progress bar's colour
     * (colour resource ids; null keeps the layout's own). The binding reads them; the code holds
     * no mapping that sets them, so nothing posts them yet.
     */
    @JvmField
    val backgroundColor: MutableLiveData<Int?> = MutableLiveData()
    @JvmField
    val imageColor: MutableLiveData<Int?> = MutableLiveData()
    @JvmField
    val progressColor: MutableLiveData<Int?> = MutableLiveData()

    /**
     * Recomputed only when the brand changes, reading currentCarLiveData's value at that moment. A
     * change to the selected car alone does not update it.
     */
    val selectedCarLiveData = brandLiveData.map {
        // This reads whatever the car LiveData holds at that moment, which is null if it has not
        // emitted yet or no car is selected.
        currentCarLiveData.value
    }

    /**
     * 解析イベント
     */
    val analyticsEvent3: SingleLiveEvent<Pair<String, Bundle>> = SingleLiveEvent()
    /**
     * This carries a list so that several events can be handed over in one delivery;
     * pushNotificationOnClickBefore posts a list with one event.
     */
    val pushAnalyticsEvents: SingleLiveEvent<List<Pair<String, Bundle>>> = SingleLiveEvent()

    /**
     * This is kept apart from analyticsEvent3 and is filled only by
     * sendStartAppFromExternalAnalyticsEvent, with the deep_link_app_open event.
     */
    val deepLinkAnalyticsEvent: SingleLiveEvent<Pair<String, Bundle>> = SingleLiveEvent()
    val externalUriEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * The signed-in user's id for analytics (the account menu and the top screen post it; the
     * activity sets it as the analytics user id).
     */
    @JvmField
    val userIdEvent: SingleLiveEvent<String?> = SingleLiveEvent()

    /**
     * The signed-in user's information on this screen; cleared (null) when the user is signed out.
     */
    val loginInfoLiveData: MutableLiveData<FUNC132_ResponseUserInfo?> = MutableLiveData()

    /**
     * A page to open in the Custom Tabs browser (the login screens, notices, links of the screens
     * post it; the activity holds the Custom Tabs connection).
     */
    @JvmField
    val customTabsEvent: SingleLiveEvent<Uri> = SingleLiveEvent()

    /**
     * 保留中のOS側プッシュ通知のURi
     */
    val pendingPushNotificationClickUri: SingleLiveEvent<Uri> = SingleLiveEvent()

    /**
     * 画面遷移要求用イベント
     */
    val navigateUpEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()

    /**
     * アプリ終了要求Event
     */
    val finishEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * リクエストコードに対応するプッシュ通知情報（ライセンス基盤）を取得します。
     */
    suspend fun getPushNotificationInfoLicenseBase(requestCode: Int): Triple<PushNotificationInfo, LicenseBaseParameter?, *>? {
        Timber.d("getPushNotificationInfoLicenseBase: $requestCode")
        Timber.d("getDATA381PushNotificationInfoLicenseBase: $requestCode")
        // Returns null when no license-base record is stored for the request code. The third
        // element has an unspecified type, and callers in this class read only the first.
        return dataRepository.userDatabase.getVehicleDao().loadLicenseWithRecipients(requestCode)
    }

    /**
     * リクエストコードに対応するプッシュ通知情報（TSC・TSP）を取得します。
     */
    suspend fun getPushNotificationInfoTscTsp(requestCode: Int): Pair<PushNotificationInfo, *>? {
        Timber.d("getPushNotificationInfoTscTsp: $requestCode")
        Timber.d("getDATA381PushNotificationInfoTscTsp: $requestCode")
        // Returns null when no TSC/TSP record matches. pushNotificationOnClickBefore uses only the
        // PushNotificationInfo half of the pair.
        return dataRepository.userDatabase.getVehicleDao().loadTscTspRecord(requestCode)
    }

    /**
     * プッシュ通知情報を保存します。
     *
     * @return 保存したプッシュ通知のリクエストコード（保存対象外の場合は-1）
     */
    fun setPushNotificationInfo(category: PushNotificationCategory, sub: String, data: Any?, isNotified: Boolean): Int {
        Timber.d("setPushNotificationInfo: $category, $data, $isNotified")
        // Storage is chosen by the ordinal of the category's data type, not by name. Ordinal 0 is
        // the TSC/TSP record and 1 is the license-base record, so reordering that enum changes
        // which branch runs.
        val dataTypeOrdinal = category.getDataType().ordinal
        // Other data types are not stored, and the call returns -1. That matches the -1 request
        // code used as "none" in pendingPushNotificationRequestCode and in the reset pair (-1,
        // UNKNOWN).
        if (dataTypeOrdinal != 0 && dataTypeOrdinal != 1) {
            return -1
        }
        // A time is recorded only for notifications that were shown, and it is stored as the
        // ISO-8601 text of OffsetDateTime.
        val notifiedAt = if (isNotified) OffsetDateTime.now() else null
        Timber.d("setDATA381PushNotificationInfo: $category, $sub, $data, $isNotified, $notifiedAt")
        // After the check above only 0 and 1 can reach here, so the else branch is a guard.
        val requestCode = when (category.getDataType().ordinal) {
            0 -> {
                // The cast means data must be a PushNotificationTscTsp whenever the category's
                // data type has ordinal 0, or a ClassCastException is thrown.
                val tscTsp = data as PushNotificationTscTsp
                val writer = dataRepository.userDatabase.getVehicleDao()
                // The hashed internal member id is used when present. The hashed card id stands in
                // when it is null.
                val memberId = tscTsp.hashedInternalMemberId ?: tscTsp.hashedCardId
                // The value returned by the DAO save becomes this method's result and the
                // notification's request code.
                writer.saveTscTspNotification(
                    PushNotificationInfo(0, category.code, memberId, tscTsp.authorityType, isNotified, notifiedAt?.toString()),
                    tscTsp
                )
            }
            1 -> {
                // For ordinal 1, data must be a PushNotificationLicenseBaseLicenseParameter, or
                // the cast throws.
                val parameter = data as PushNotificationLicenseBaseLicenseParameter
                val writer = dataRepository.userDatabase.getVehicleDao()
                // The authority slot is null here, whereas the TSC/TSP branch fills it from the
                // payload. This makes a later tap on a license notification take the
                // blank-authority path in handleCurrentSelectedCarChange.
                writer.saveLicenseNotification(
                    PushNotificationInfo(0, category.code, parameter.hashedRelationId, null, isNotified, notifiedAt?.toString()),
                    parameter
                )
            }
            else -> return -1
        }
        Timber.d("setDATA381PushNotificationInfo: $requestCode")
        // A record that was not shown returns its code without touching the encrypted preferences.
        if (!isNotified) {
            return requestCode
        }
        Timber.d("setDATA381PushNotificationInfo save sub: $sub")
        // Only one sub is kept, so each shown notification overwrites the one stored before it.
        dataRepository.encryptedPrefs.setPushNotificationInfoSub(sub)
        return requestCode
    }

    /**
     * プッシュ通知クリック時処理
     * トップ画面表示済みの場合はプッシュ通知情報を取得して連携し、
     * 未表示の場合はトップ画面表示まで処理を保留します。
     *
     * @param requestCode プッシュ通知のリクエストコード
     * @param message フォアグラウンド通知、OSからのintent、またはプッシュ通知カテゴリ
     * @param isFromActivity プッシュ通知情報と共に連携するフラグ
     */
    fun pushNotificationOnClickBefore(requestCode: Int, message: Any, isFromActivity: Boolean) {
        Timber.d("pushNotificationOnClickBefore: $message, $isFromActivity")
        Timber.d("pushNotificationOnClickBefore isTopFragmentDisplay: $isTopFragmentDisplayed")
        // Stays UNKNOWN when the message is none of the three accepted types.
        var pushNotificationCategory: PushNotificationCategory = PushNotificationCategory.UNKNOWN
        when (message) {
            is AllProcessPushParameter -> {
                Timber.d("pushNotificationOnClickBefore \u30d5\u30a9\u30a2\u30b0\u30e9\u30a6\u30f3\u30c9 \u30c8\u30c3\u30d7\u753b\u9762\u4ee5\u964d: ${message.category} $message")
                pushNotificationCategory = PushNotificationCategory.fromCode(message.category?.code)
            }
            is Intent -> {
                Timber.d("pushNotificationOnClickBefore \u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9: ${message.getStringExtra("category")} $message")
                // The category code for an OS intent comes from its "category" string extra.
                pushNotificationCategory = PushNotificationCategory.fromCode(message.getStringExtra("category"))
            }
            is PushNotificationCategory -> {
                Timber.d("pushNotificationOnClickBefore \u30d5\u30a9\u30a2\u30b0\u30e9\u30a6\u30f3\u30c9\u3000\u30c8\u30c3\u30d7\u753b\u9762\u8868\u793a\u524d\uff1a ${message.code} $message")
                pushNotificationCategory = message
            }
            else -> {
                Timber.e("pushNotificationOnClickBefore Unknown: $pendingPushNotificationCategory")
            }
        }
        val category = pushNotificationCategory
        // An Intent comes from the OS, so its click is reported as "background". The parameter
        // object and a bare category are both reported as "foreground".
        val isFromIntent = message is Intent
        // The open event is sent for every click, whether the click is handled now or deferred.
        viewModelScope.launch(Dispatchers.Default) {
            val bundle = Bundle()
            bundle.putString("push_notification_kind", if (isFromIntent) "background" else "foreground")
            bundle.putString("push_notification_category", category.code)
            val parameter = AnalyticsEventParameter(ScreenType.Screen_99_99, dataRepository)
            pushAnalyticsEvents.postValue(listOf("push_notification_open" to parameter.getCustomEventParameter(bundle)))
        }
        // Before the top screen is shown, the record cannot be handed on yet, so the click is
        // parked instead.
        if (isTopFragmentDisplayed) {
            // Posts true to the inherited loading LiveData before the database lookup starts on
            // Dispatchers.Default.
            loading.postValue(true)
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    // The data type ordinal chooses which table to read. Type 2 has no stored
                    // record, so the repository receives the request code with null info.
                    val pushNotificationInfo: PushNotificationInfo? = when (pushNotificationCategory.getDataType().ordinal) {
                        0 -> getPushNotificationInfoTscTsp(requestCode)?.first
                        1 -> getPushNotificationInfoLicenseBase(requestCode)?.first
                        2 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Timber.d("pushNotificationOnClickBefore pushNotificationInfo: $pushNotificationInfo")
                    // Observers of the repository get the request code, the looked-up record
                    // (possibly null) and isFromActivity, which handleCurrentSelectedCarChange
                    // takes as its arguments.
                    dataRepository.pushNotificationInfoLiveData.postValue(
                        Triple(requestCode, pushNotificationInfo, isFromActivity)
                    )
                } catch (e: Throwable) {
                    // A failed lookup is only logged: nothing is posted to the repository in that
                    // case.
                    Timber.e(e)
                }
            }
        } else {
            // The three pending fields hold a single click. A second click before the top screen
            // is shown overwrites the first.
            pendingPushNotificationClick = true
            pendingPushNotificationRequestCode = requestCode
            pendingPushNotificationCategory = pushNotificationCategory
        }
    }

    /**
     * この関数はプッシュ通知に失敗したときのアプリ内状態/表示状況を設定します。
     *
     * @param [messageId] プッシュ通知エラー時のメッセージID
     */
    fun pushNotificationOnClickAfterError(messageId: MessageId) {
        Timber.e("pushNotificationOnClickAfterError: $messageId, isOsPushNotificationErrorDialog: $isOsPushNotificationErrorDialog")
        // While an error dialog is already shown, no second error event is posted. This method
        // only reads the flag and never sets it.
        if (!isOsPushNotificationErrorDialog) {
            pushNotificationErrorEvent.postValue(messageId)
        }
        //プッシュ通知遷移情報を初期化
        dataRepository.pushNotificationClickFromActivity.postValue(Pair(-1, PushNotificationCategory.UNKNOWN))
    }

    /**
     * 外部アプリ起動イベント送信
     */
    fun sendStartAppFromExternalAnalyticsEvent(uri: Uri, isDynamicLinks: Boolean): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            // The source comes from the callerApp query parameter. If that is missing, it is
            // "DynamicLinks" for dynamic links and an empty string otherwise. For example, a URI
            // with ?callerApp=x gives "x".
            val source = uri.getQueryParameter("callerApp") ?: if(isDynamicLinks) {
                "DynamicLinks"
            } else {
                ""
            }

            // The full URI text, query included, is sent as page_url.
            val pageUrl = uri.toString()

            val bundle = Bundle()
            bundle.putString("source", source)
            bundle.putString("page_url", pageUrl)

            // Deep link opens use Screen_21_01, unlike the push and debug events, which use
            // Screen_99_99.
            val parameter = AnalyticsEventParameter(ScreenType.Screen_21_01, dataRepository)
            deepLinkAnalyticsEvent.postValue("deep_link_app_open" to parameter.getCustomEventParameter(bundle))
        }
    }

    /**
     * プッシュ通知ルート送信イベント送信
     */
    fun sendPushNotificationRouteAnalyticsEvent(category: PushNotificationCategory, routeParameter: String): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            val bundle = Bundle()
            // The kind "none" separates route events from open events, which are sent as
            // "background" or "foreground".
            bundle.putString("push_notification_kind", "none")
            bundle.putString("push_notification_category", category.code)
            bundle.putString("push_notification_route_id", routeParameter)

            val parameter = AnalyticsEventParameter(ScreenType.Screen_99_99, dataRepository)
            analyticsEvent3.postValue("push_notification_route" to parameter.getCustomEventParameter(bundle))
        }
    }

    /**
     * 車両選択状態の更新
     *
     * @param requestCode リクエストコード
     * @param pastPushDataTypeContent 当該コールで対象となるプッシュ通知情報
     * @param isFromActivity true：選択結果をActivity向けに通知 / false：保留側に通知
     */
    fun handleCurrentSelectedCarChange(requestCode: Int, pastPushDataTypeContent: PushNotificationInfo, isFromActivity: Boolean) {
        Timber.d("currentSelectedCarChange: $requestCode, $pastPushDataTypeContent, $isFromActivity")
        // The category is rebuilt from the code stored with the record, not taken from the click
        // itself.
        val category = PushNotificationCategory.fromCode(pastPushDataTypeContent.category)
        val refCarRelationId = pastPushDataTypeContent.relationId
        Timber.d("currentSelectedCarChange: id[$requestCode], category[$category], relationId[$refCarRelationId]")
        // Without a relation id no car switch is tried, and the click is only posted if its
        // category is reportable.
        if (refCarRelationId != null) {
            val currentSelectedCar = dataRepository.getCurrentSelectedCar()
            Timber.d("currentSelectedCarChange DATA-274 relationId : ${currentSelectedCar?.relationId}")
            // A record that names a car while no car is selected is an error (E50007), and no
            // click is posted.
            if (currentSelectedCar == null) {
                pushNotificationOnClickAfterError(MessageId.E50007)
                return
            }
            // When the record's car is already selected, nothing is switched and control falls
            // through to the final post.
            if (currentSelectedCar.relationId != refCarRelationId) {
                var authorityType = pastPushDataTypeContent.authorityType
                Timber.d("currentSelectedCarChange pushNotificationInfo authorityType : $authorityType")
                if (authorityType.isNullOrBlank()) {
                    // An I39 notification with no authority type never switches the car: its click
                    // is posted, if reportable, and the method returns.
                    if (category == PushNotificationCategory.I39) {
                        if (category.isReportable()) {
                            val clickLiveData = if (isFromActivity) {
                                dataRepository.pushNotificationClickFromActivity
                            } else {
                                dataRepository.pushNotificationClickFromProcess
                            }
                            clickLiveData.postValue(Pair(requestCode, category))
                        }
                        return
                    }
                    // A missing authority type is looked up from the car model table by relation
                    // id. If none is found there, E50007 is reported.
                    authorityType = dataRepository.userDatabase.getCarModelInfoDao().findAuthorityType(refCarRelationId)
                    Timber.d("currentSelectedCarChange DATA-266 authorityType : $authorityType")
                    if (authorityType == null) {
                        pushNotificationOnClickAfterError(MessageId.E50007)
                        return
                    }
                }
                // When no flag list exists for the car, the method returns silently, with no error
                // and no click posted.
                val carFlagList = dataRepository.getCarFlagList(refCarRelationId) ?: return
                // For an unregistered car, selectCar and the click post run in order in one
                // coroutine, so the click follows the switch. A registered car is selected on the
                // calling thread.
                if (!carFlagList.isRegistered) {
                    viewModelScope.launch(Dispatchers.Default) {
                        dataRepository.selectCar(carFlagList.serviceName, carFlagList.relationId, authorityType)
                        if (category.isReportable()) {
                            val clickLiveData = if (isFromActivity) {
                                dataRepository.pushNotificationClickFromActivity
                            } else {
                                dataRepository.pushNotificationClickFromProcess
                            }
                            clickLiveData.postValue(Pair(requestCode, category))
                        }
                    }
                    return
                }
                dataRepository.selectCar(carFlagList.serviceName, carFlagList.relationId, authorityType)
                if (!category.isReportable()) {
                    return
                }
            } else if (!category.isReportable()) {
                return
            }
        } else if (!category.isReportable()) {
            return
        }
        // isFromActivity decides the target. For example, a tap routed from the activity with a
        // reportable category posts (requestCode, category) to pushNotificationClickFromActivity,
        // and otherwise the process LiveData receives it.
        val clickLiveData = if (isFromActivity) {
            dataRepository.pushNotificationClickFromActivity
        } else {
            dataRepository.pushNotificationClickFromProcess
        }
        clickLiveData.postValue(Pair(requestCode, category))
    }


    /**
     * This is a static entry point that delegates to the member with the same arguments. Java
     * callers can then write MainViewModel.handleCurrentSelectedCarChange(viewModel, ...).
     */
    companion object {
        /** The static form the Java push pieces call (the compiler's accessor of the member). */
        @JvmStatic
        fun handleCurrentSelectedCarChange(viewModel: MainViewModel, requestCode: Int, pastPushDataTypeContent: PushNotificationInfo, isFromActivity: Boolean) =
            viewModel.handleCurrentSelectedCarChange(requestCode, pastPushDataTypeContent, isFromActivity)
    }

    /** True while a page's graph holds no entries (the yearly graph sets it; its legend shows while it is false). */
    val noInfoShown = MutableLiveData<Boolean>()

    /**
     * Returns true only when the value is exactly true. A LiveData that was never set (null) gives
     * false.
     */
    fun isInfoVisible(): Boolean = noInfoShown.value == true
}

