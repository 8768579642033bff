/*
 * Handles LiveData updates from MainActivity's view model with one of seven branches chosen by
 * caseId: received pushes, tapped saved pushes, background-check completion, brand changes,
 * back-button visibility, analytics event batches and the analytics user id. Both push branches
 * read the push fields, compare the push's sub with the sub saved in the data repository, and on a
 * match start a record coroutine in the view model's scope on the default dispatcher. On the
 * OS-intent path, an empty or mismatched sub posts an error id instead. Every branch works through
 * the held activity.
 */
package app.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;
import app.memory.MessageFormatter;
import app.memory.StringConcat5;
import app.memory.UiHelper;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import app.notify.DebugLogger;
import kotlinx.coroutines.Dispatchers;
import helpers.CollectionHelpers;
import kotlin.collections.CollectionsKt;
import android.text.TextUtils;
import kotlin.jvm.internal.Ref;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import logging.AppLogger;
import androidx.collection.SimpleArrayMap;
import app.brand.resources.LogMessageFormatter;
import app.brand.resources.MessageBuilder;
import com.google.firebase.messaging.RemoteMessage;
import kotlin.NoWhenBranchMatchedException;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationDataType;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationLicenseBaseLicenseParameter;
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationTscTsp;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each case casts the delivered value to a different type, so an instance must observe a LiveData
 * whose value type matches its caseId, or the cast throws ClassCastException.
 */
public final class MainActivityObserver implements Observer {
    /**
     * Values 0 to 5 pick a numbered case; any other value goes to the default branch, which sets
     * the analytics user id.
     */
    public final int caseId;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * Each branch first checks that the activity reference is non-null with checkNotNullParameter,
     * which throws if it is null; the same activity is then used for the view model, bindings and
     * analytics.
     */
    @Override
    public final void onChanged(Object value) {
        switch (caseId) {
            case 0: {
                // Every push field is read from getData() cast to SimpleArrayMap, and getOrDefault
                // with null returns null for any absent key, so missing entries flow on as nulls.
                RemoteMessage event = (RemoteMessage) value;
                int defaultZero = MainActivity.defaultZero;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppLogger.Logger log = AppLogger.log;
                log.debug("observe pushReceivedEvent: " + event);
                log.debug(LogMessageFormatter.format("observe pushReceivedEven isTopFragmentDisplay: ", this.activity.getViewModel().isTopFragmentDisplayed()));
                // The category is decoded from the 'category' entry; its later getCode() and
                // getDataType() calls sit inside try blocks, so an exception there is logged and
                // the handler moves on.
                PushNotificationCategory category = PushNotificationCategory.Companion.fromCode((String) ((SimpleArrayMap) event.getData()).getOrDefault("category", null));
                String sub = (String) ((SimpleArrayMap) event.getData()).getOrDefault("sub", null);
                RemoteMessage.Notification notification = event.getNotification();
                String title = notification != null ? notification.getTitle() : null;
                RemoteMessage.Notification notification2 = event.getNotification();
                String body = notification2 != null ? notification2.getBody() : null;
                Map<String, String> data = event.getData();
                log.debug(StringConcat5.concat("message notification : ", title, ", ", body, ", ").append(data).toString());
                log.debug("message data category : " + (((SimpleArrayMap) event.getData()).getOrDefault("category", null)));
                String parameter = (String) ((SimpleArrayMap) event.getData()).getOrDefault("parameter", null);
                // The per-field debug dump appears only when a 'parameter' entry exists; the
                // license lines below likewise need a 'licenseParameter' entry.
                if (parameter != null) {
                    log.debug("message data parameter : " + CollectionsKt.listOf(new String[]{parameter}));
                    log.debug("message data parameter : " + (((SimpleArrayMap) event.getData()).getOrDefault("parameter", null)));
                    log.debug("message data sub : " + (((SimpleArrayMap) event.getData()).getOrDefault("sub", null)));
                    log.debug("message data hashedInternalMemberId : " + (((SimpleArrayMap) event.getData()).getOrDefault("hashedInternalMemberId", null)));
                    log.debug("message data authorityType : " + (((SimpleArrayMap) event.getData()).getOrDefault("authorityType", null)));
                    log.debug("message data brandType : " + (((SimpleArrayMap) event.getData()).getOrDefault("brandType", null)));
                    log.debug("message data vehicleName : " + (((SimpleArrayMap) event.getData()).getOrDefault("vehicleName", null)));
                }
                if ((String) ((SimpleArrayMap) event.getData()).getOrDefault("licenseParameter", null) != null) {
                    log.debug("message data licenseParameter : " + (((SimpleArrayMap) event.getData()).getOrDefault("licenseParameter", null)));
                    log.debug("message data sub : " + (((SimpleArrayMap) event.getData()).getOrDefault("sub", null)));
                }
                String savedSub;
                // If the saved sub cannot be read, the event is dropped after logging, because the
                // sub comparison that gates recording needs this value.
                try {
                    savedSub = this.activity.getViewModel().dataRepository.savedUserSub();
                    log.debug("DATA-010 sub : " + savedSub);
                } catch (Throwable throwable) {
                    AppLogger.log.error(throwable, "DATA-010 sub error.");
                    return;
                }
                // Ref holders let the coroutine launched below see values assigned inside the try
                // blocks; if building the TscTsp object throws, element stays null and processing
                // continues.
                Ref.ObjectRef tscTspRef = new Ref.ObjectRef<>();
                try {
                    String parameterValue = (String) ((SimpleArrayMap) event.getData()).getOrDefault("parameter", null);
                    PushNotificationTscTsp pushNotificationTscTsp;
                    if (parameterValue != null) {
                        String subValue;
                        // A missing 'sub' becomes an empty string in this object, while the other
                        // optional fields stay null; parseParameters turns the raw 'parameter'
                        // string into the list the object stores.
                        pushNotificationTscTsp = new PushNotificationTscTsp(category.getCode(), CollectionHelpers.parseParameters(parameterValue),
                                (subValue = (String) ((SimpleArrayMap) event.getData()).getOrDefault("sub", null)) == null ? "" : subValue,
                                (String) ((SimpleArrayMap) event.getData()).getOrDefault("hashedInternalMemberId", null),
                                (String) ((SimpleArrayMap) event.getData()).getOrDefault("hashedCardId", null),
                                (String) ((SimpleArrayMap) event.getData()).getOrDefault("authorityType", null),
                                (String) ((SimpleArrayMap) event.getData()).getOrDefault("brandType", null),
                                (String) ((SimpleArrayMap) event.getData()).getOrDefault("vehicleName", null));
                    } else {
                        pushNotificationTscTsp = null;
                    }
                    tscTspRef.element = pushNotificationTscTsp;
                    log.debug(new StringBuilder().append("message data tscTcp ").append(category).append(" : ").append(pushNotificationTscTsp).toString());
                } catch (Throwable throwable2) {
                    AppLogger.log.error(throwable2, "message data tscTcp error.");
                }
                Ref.ObjectRef licenseParameterRef = new Ref.ObjectRef<>();
                licenseParameterRef.element = new Moshi.Builder();
                try {
                    String licenseParameter = (String) ((SimpleArrayMap) event.getData()).getOrDefault("licenseParameter", null);
                    if (licenseParameter != null) {
                        PushNotificationDataType dataType = category.getDataType();
                        // Only data types that the switch map sends to 1 get their license JSON
                        // decoded; any other type just logs the category and leaves the holder as
                        // it was.
                        switch (MainActivity.WhenMappings.pushNotificationDataTypeSwitchMap[dataType.ordinal()]) {
                            case 1: {
                                Moshi.Builder builder = new Moshi.Builder();
                                // KotlinJsonAdapterFactory lets Moshi build the adapter by
                                // reflection over the Kotlin class; the decoded object, or null
                                // for JSON null, is stored in the holder and logged.
                                builder.add(new KotlinJsonAdapterFactory());
                                Object parsed = licenseParameterRef.element = builder.build()
                                        .adapter(PushNotificationLicenseBaseLicenseParameter.class)
                                        .fromJson(licenseParameter);
                                AppLogger.log.debug("message data licenseParameter " + category + " : " + parsed);
                                break;
                            }
                            default:
                                AppLogger.log.debug("message data licenseParameter " + category);
                                break;
                        }
                    }
                } catch (Throwable throwable) {
                    // A malformed license JSON only logs here; the sub comparison below still
                    // runs, and recording can still start.
                    AppLogger.log.error(throwable, "message data licenseParameter error.");
                }
                // Recording runs only when the saved sub equals the push's 'sub';
                // Intrinsics.areEqual treats two nulls as equal, so a push without 'sub' still
                // proceeds when the saved value is also null.
                if (!Intrinsics.areEqual(savedSub, sub)) {
                    AppLogger.log.warn("sub is a mismatch.");
                } else {
                    // The record job runs in the scope from UiHelper.getViewModelScope on the
                    // default dispatcher, off the main thread that delivers LiveData updates, and
                    // it receives the category, the raw event, the sub and both holders.
                    BuildersKt.launch(UiHelper.getViewModelScope(this.activity.getViewModel()), Dispatchers.getDefault(),
                            CoroutineStart.DEFAULT, new ObserveNotificationRecordContinuation(category, event, this.activity, sub, tscTspRef, licenseParameterRef, null));
                }
                return;
            }
            case 1: {
                Pair pair = (Pair) value;
                int defaultZero = MainActivity.defaultZero;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppLogger.log.debug(LogMessage.describe("observe pushSavedAndTapEvent: ", pair));
                // The first element must be a Number, whose int value is used, and the second an
                // Intent; other types make these casts throw.
                int savedId = ((Number) pair.getFirst()).intValue();
                Intent savedIntent = (Intent) pair.getSecond();
                this.activity.getViewModel().pushNotificationOnClickBefore(savedId, savedIntent, false);
                return;
            }
            case 2: {
                Boolean completed = (Boolean) value;
                int defaultZero = MainActivity.defaultZero;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppLogger.Logger log = AppLogger.log;
                // Work continues only when DebugLogger.log returns true for this value and the top
                // fragment is displayed; otherwise the pending OS notification stays stored for a
                // later event.
                if (DebugLogger.log(AppLogger.log, MessageBuilder.build("observe checkBackgroundCompleteEvent: ", completed),
                        new Object[0], completed, "it") && this.activity.getViewModel().isTopFragmentDisplayed()) {
                    // pendingOsNotification pairs a string key with an Intent; both parts are read
                    // from the same repository field, and either may be absent.
                    Pair pending = this.activity.getViewModel().dataRepository.pendingOsNotification;
                    String pendingKey = pending != null ? (String) pending.getFirst() : null;
                    Pair pending2 = this.activity.getViewModel().dataRepository.pendingOsNotification;
                    Intent intent = pending2 != null ? (Intent) pending2.getSecond() : null;
                    log.debug("observe checkBackgroundCompleteEvent intent: " + intent);
                    if (intent != null) {
                        // Only the Intent is cleared and the key is kept, so this pending intent
                        // is handled once even if the event fires again.
                        this.activity.getViewModel().dataRepository.pendingOsNotification = new Pair<>(pendingKey, null);
                        // An intent without extras carries no push fields, so it is consumed
                        // without further action.
                        if (intent.getExtras() != null) {
                            // Set by any failure while handling the pending push intent.
                            Throwable error;
                            // Each failure below sets error and breaks out of this labeled block,
                            // so one error log covers parse, read and dispatch failures; the
                            // successful paths return from inside the block.
                            handling: {
                                PushNotificationCategory category;
                                String pushSub;
                                Object payload;
                                try {
                                    category = PushNotificationCategory.Companion.fromCode(intent.getStringExtra("category"));
                                    log.debug("observe checkBackgroundCompleteEvent category: " + category);
                                    pushSub = intent.getStringExtra("sub");
                                    log.debug("observe checkBackgroundCompleteEvent sub: " + pushSub);
                                    // Ordinal 0 builds a TscTsp payload from the 'parameter'
                                    // extra, ordinal 1 decodes the 'licenseParameter' JSON, and
                                    // any other data type carries a null payload. For example, a
                                    // category whose data type has ordinal 2 skips parsing and
                                    // reaches the sub checks with a null payload.
                                    int ordinal = category.getDataType().ordinal();
                                    if (ordinal != 0) {
                                        PushNotificationLicenseBaseLicenseParameter licenseParameter;
                                        if (ordinal != 1) {
                                            licenseParameter = null;
                                        } else {
                                            log.debug("observe checkBackgroundCompleteEvent licenseParameter: "
                                                    + intent.getStringExtra("licenseParameter"));
                                            String licenseParameterJson = intent.getStringExtra("licenseParameter");
                                            if (licenseParameterJson != null) {
                                                Moshi.Builder builder = new Moshi.Builder();
                                                builder.add(new KotlinJsonAdapterFactory());
                                                licenseParameter = builder.build()
                                                        .adapter(PushNotificationLicenseBaseLicenseParameter.class)
                                                        .fromJson(licenseParameterJson);
                                            } else {
                                                licenseParameter = null;
                                            }
                                            log.debug("observe checkBackgroundCompleteEvent licenseParameter "
                                                    + category + " : " + licenseParameter);
                                        }
                                        payload = licenseParameter;
                                    } else {
                                        String parameterJson = intent.getStringExtra("parameter");
                                        // A missing 'parameter' extra is parsed as an empty string
                                        // rather than null, so the TscTsp object is still built
                                        // and only the 'sub' field falls back to an empty string
                                        // as well.
                                        List parameters = CollectionHelpers.parseParameters(parameterJson == null ? "" : parameterJson);
                                        log.debug("observe checkBackgroundCompleteEvent parameter: " + parameters);
                                        String subExtra;
                                        PushNotificationTscTsp pushNotificationTscTsp;
                                        pushNotificationTscTsp = new PushNotificationTscTsp(category.getCode(), parameters,
                                                (subExtra = intent.getStringExtra("sub")) == null ? "" : subExtra,
                                                intent.getStringExtra("hashedInternalMemberId"),
                                                intent.getStringExtra("hashedCardId"),
                                                intent.getStringExtra("authorityType"),
                                                intent.getStringExtra("brandType"),
                                                intent.getStringExtra("vehicleName"));
                                        payload = pushNotificationTscTsp;
                                    }
                                } catch (Throwable throwable) {
                                    error = throwable;
                                    break handling;
                                }
                                String savedSub;
                                try {
                                    savedSub = this.activity.getViewModel().dataRepository.savedUserSub();
                                    log.debug("DATA-010 sub : " + savedSub);
                                } catch (Throwable throwable) {
                                    // If the saved sub cannot be read, the handler ends after its
                                    // own log; only a failure of that logging call falls through
                                    // to the shared error log.
                                    try {
                                        AppLogger.log.error(throwable, "DATA-010 sub error.");
                                        return;
                                    } catch (Throwable throwable2) {
                                        error = throwable2;
                                        break handling;
                                    }
                                }
                                try {
                                    MutableLiveData messageChannel;
                                    MessageId id;
                                    // The checks run in a fixed order with distinct routes and
                                    // message ids. An empty saved sub gives R002 and E60001, an
                                    // empty push sub gives R003 and E60002, differing subs give
                                    // R001 and E50006, and equal subs start the record job
                                    // instead.
                                    if (TextUtils.isEmpty(savedSub)) {
                                        log.warn("saved sub is empty.");
                                        // When the view model reports that the OS push error
                                        // dialog is active, each error branch returns without
                                        // sending analytics or posting, so nothing further is
                                        // emitted for this push.
                                        if (this.activity.getViewModel().isOsPushNotificationErrorDialog()) {
                                            return;
                                        }
                                        this.activity.getViewModel().sendPushNotificationRouteAnalyticsEvent(category, "R002");
                                        messageChannel = this.activity.getViewModel().pushNotificationErrorEvent;
                                        id = MessageId.E60001;
                                    } else {
                                        int pushSubEmpty;
                                        // pushSubEmpty is 1 for a null or empty push sub and 0
                                        // otherwise; it only chooses between the empty-sub error
                                        // and the comparison branch.
                                        if (pushSub != null && !TextUtils.isEmpty(pushSub)) {
                                            pushSubEmpty = 0;
                                        } else {
                                            pushSubEmpty = 1;
                                        }
                                        if (pushSubEmpty != 0) {
                                            log.warn("push notification sub is empty.");
                                            if (this.activity.getViewModel().isOsPushNotificationErrorDialog()) {
                                                return;
                                            }
                                            this.activity.getViewModel().sendPushNotificationRouteAnalyticsEvent(category, "R003");
                                            messageChannel = this.activity.getViewModel().pushNotificationErrorEvent;
                                            id = MessageId.E60002;
                                        } else {
                                            if (Intrinsics.areEqual(savedSub, pushSub)) {
                                                // Depending on the data type, the job receives the
                                                // parsed payload as a TscTsp object, a license
                                                // parameter or null, together with the original
                                                // intent.
                                                BuildersKt.launch(UiHelper.getViewModelScope(this.activity.getViewModel()),
                                                        Dispatchers.getDefault(),
                                                        CoroutineStart.DEFAULT, new PushRecordJob(category, intent, this.activity, pushSub, payload, null));
                                                return;
                                            }
                                            log.warn("sub is a mismatch.");
                                            if (this.activity.getViewModel().isOsPushNotificationErrorDialog()) {
                                                return;
                                            }
                                            this.activity.getViewModel().sendPushNotificationRouteAnalyticsEvent(category, "R001");
                                            messageChannel = this.activity.getViewModel().pushNotificationErrorEvent;
                                            id = MessageId.E50006;
                                        }
                                    }
                                    // postValue hands the id to the error event's observers on the
                                    // main thread, later than a direct setValue would; all three
                                    // error branches share this line.
                                    messageChannel.postValue(id);
                                    return;
                                } catch (Throwable throwable) {
                                    error = throwable;
                                }
                            }
                            AppLogger.log.error(error, "osPushNotificationSaveEvent error.");
                        }
                    }
                }
                return;
            }
            case 3: {
                Brand brand = (Brand) value;
                int defaultZero = MainActivity.defaultZero;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                int brandCase;
                // A null brand or one that the mapping does not cover reaches
                // NoWhenBranchMatchedException, because exactly three toolbars exist.
                if (brand == null) {
                    brandCase = -1;
                } else {
                    brandCase = MainActivity.WhenMappings.brandSwitchMap[brand.ordinal()];
                }
                MaterialToolbar toolbar;
                // Mapped value 1 selects footerBar, 2 selects toolbar and 3 selects toolbarBottom
                // as the support action bar.
                if (brandCase != 1) {
                    if (brandCase != 2) {
                        if (brandCase != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        toolbar = this.activity.getBinding().toolbarBottom;
                    } else {
                        toolbar = this.activity.getBinding().toolbar;
                    }
                } else {
                    toolbar = this.activity.getBinding().footerBar;
                }
                // setSupportActionBar makes this toolbar the activity's action bar, so later
                // getSupportActionBar calls, such as in case 4, act on it.
                this.activity.setSupportActionBar(toolbar);
                return;
            }
            case 4: {
                Boolean visible = (Boolean) value;
                int defaultZero = MainActivity.defaultZero;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppLogger.log.debug(MessageBuilder.build("is back button visible : ", visible));
                // The up button is changed only when an action bar has been set, for example by
                // case 3; with none set, only the icon logic below runs, and it finds no bar
                // either.
                ActionBar supportActionBar = activity.getSupportActionBar();
                if (supportActionBar != null) {
                    // This throws if the LiveData delivered null, before the Boolean is unboxed
                    // for the setter.
                    Intrinsics.checkNotNullExpressionValue(visible, "visible");
                    supportActionBar.setDisplayHomeAsUpEnabled(visible);
                }
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                // The brand is read from brandLiveData at this moment. Mapping 1 and 3 keep the
                // toyota arrow, 2 switches to the lexus arrow, and a null or unmapped brand leaves
                // icon null, so the indicator is not changed.
                if (visible) {
                    Brand brand = (Brand) activity.getViewModel().brandLiveData.getValue();
                    int brandCase;
                    if (brand == null) {
                        brandCase = -1;
                    } else {
                        brandCase = MainActivity.WhenMappings.brandSwitchMap[brand.ordinal()];
                    }
                    int iconRes = R.drawable.ic_system_arrow_back_toyota;
                    Number icon;
                    if (brandCase != 1) {
                        if (brandCase != 2) {
                            if (brandCase != 3) {
                                icon = null;
                            } else {
                                icon = iconRes;
                            }
                        } else {
                            iconRes = R.drawable.ic_system_arrow_back_lexus;
                            icon = iconRes;
                        }
                    } else {
                        icon = iconRes;
                    }
                    if (icon != null) {
                        int iconId = icon.intValue();
                        ActionBar supportActionBar2 = activity.getSupportActionBar();
                        if (supportActionBar2 != null) {
                            supportActionBar2.setHomeAsUpIndicator(iconId);
                        }
                    }
                }
                return;
            }
            case 5: {
                // Each element must be a Pair of an event-name String and a Bundle of params, or
                // the casts in the loop throw.
                Iterable list = (List) value;
                int defaultZero = MainActivity.defaultZero;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "list");
                for (Pair pair : (Iterable<Pair>) list) {
                    AppLogger.log.debug(LogTextBuilder.concat("send analytics event : event=", pair.getFirst(), ", param=", pair.getSecond()));
                    // This pass writes shortened strings back into the caller's own Bundle under
                    // the same keys. For example, a 130-character value is replaced by its first
                    // 100 characters, while a value of exactly 100 is left as it is.
                    Iterable keys = ((Bundle) pair.getSecond()).keySet();
                    Intrinsics.checkNotNullExpressionValue(keys, "pair.getSecond().keySet()");
                    // Cut string params down to 100 characters.
                    for (String key : (Iterable<String>) keys) {
                        Object item = ((Bundle) pair.getSecond()).get(key);
                        String text;
                        if (item instanceof String) {
                            text = (String) item;
                        } else {
                            text = null;
                        }
                        if (text != null && text.length() > 100) {
                            String substring = text.substring(0, 100);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            ((Bundle) pair.getSecond()).putString(key, substring);
                            AppLogger.log.debug("change analytics param : " + key + "=" + substring);
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = this.activity.analytics;
                    // analytics must be assigned by the activity before any event arrives;
                    // otherwise throwUninitializedPropertyAccessException throws, and the
                    // following throw is never reached.
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    String eventName = (String) pair.getFirst();
                    // Params are copied into a fresh Bundle keeping only String, Long, Double and
                    // nested Bundle values; any other type, such as Integer or Boolean, is left
                    // out of the logged event.
                    Bundle bundle = new Bundle();
                    Iterable paramKeys = ((Bundle) pair.getSecond()).keySet();
                    Intrinsics.checkNotNullExpressionValue(paramKeys, "pair.getSecond().keySet()");
                    for (String key : (Iterable<String>) paramKeys) {
                        Object item = ((Bundle) pair.getSecond()).get(key);
                        if (item instanceof String) {
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            String stringValue = (String) item;
                            Intrinsics.checkNotNullParameter(stringValue, "value");
                            bundle.putString(key, stringValue);
                            continue;
                        }
                        if (item instanceof Long) {
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            bundle.putLong(key, ((Number) item).longValue());
                            continue;
                        }
                        if (item instanceof Double) {
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            bundle.putDouble(key, ((Number) item).doubleValue());
                            continue;
                        }
                        if (item instanceof Bundle) {
                            Intrinsics.checkNotNullExpressionValue(key, "key");
                            Bundle bundleValue = (Bundle) item;
                            Intrinsics.checkNotNullParameter(bundleValue, "value");
                            bundle.putBundle(key, bundleValue);
                        }
                    }
                    // One logEvent call is made per pair, after both passes over its params, so
                    // events are sent in list order.
                    firebaseAnalytics.logEvent(eventName, bundle);
                }
                return;
            }
            default: {
                String userId = (String) value;
                int defaultZero = MainActivity.defaultZero;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The delivered string goes to setUserId unchanged, with only the activity check
                // run first.
                AppLogger.log.debug(MessageFormatter.format("set user id analytics event : userId=", userId));
                FirebaseAnalytics firebaseAnalytics2 = this.activity.analytics;
                if (firebaseAnalytics2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics2.setUserId(userId);
                return;
            }
        }
    }
}
