/*
 * Routes values from several LiveData streams to MainActivity and its MainViewModel, using one
 * observer instance per stream whose eventType decides how the incoming value is cast and handled.
 * Car changes update the stored brand, and push events and push clicks are handed to coroutines
 * launched in the view model scope on the main dispatcher. Error message ids become push dialog
 * events, and a layout id installs a brand-tinted custom toolbar. Any other event type is sent to
 * Firebase Analytics after its parameters are trimmed and filtered. Each branch reads the view
 * model through getViewModel when the value arrives.
 */
package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.data.CurrentSelectedCar;
import app.data.PushNotificationInfo;
import app.di.BrandResources;
import logging.AppLogger;
import com.google.firebase.messaging.RemoteMessage;
import app.memory.StringConcat2;
import app.memory.UiHelper;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.PushNotificationDialog;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.Triple;

import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implemented as a raw Observer, so onChanged receives a plain Object and each branch casts it to
 * the payload type its event type expects.
 */
public final class MainEventObserver implements Observer {

    // Metoda, která se spustí při události, pro kterou je MainEventObserver vytvořen
    @Override
    public final void onChanged(Object obj) {
        // The lambdas in the push branches capture this local together with the view model.
        MainActivity mainActivity = activity;


        // eventType is fixed in the constructor. Values 0 to 5 have their own branches, and every
        // other value, including negatives, falls into the analytics branch. A payload of the
        // wrong type throws ClassCastException.
        switch (this.eventType) {

            // 1️⃣ Změna vybraného auta
            case 0: {
                // A null car is allowed here, because both brand reads below fall back to null.
                final CurrentSelectedCar currentSelectedCar = (CurrentSelectedCar) obj;

                int defaultZero = MainActivity.defaultZero;
                AppLogger.logger.debug(
                    ObjectConcat.concat(
                        "change current selected car event : ", currentSelectedCar
                    )
                );

                // Uložit značku vybraného auta do globální paměti
                BrandResources.Companion brand = BrandResources.companion;
                // Stores the brand of the event's car in the BrandResources companion, or null
                // when there is no car.
                brand.setBrandState(
                    currentSelectedCar != null ? currentSelectedCar.getBrand() : null
                );

                MainViewModel viewModel = mainActivity.getViewModel();
                // značka se bere z aktuálně vybraného auta ve viewModelu
                CurrentSelectedCar currentCar = viewModel.currentCarLiveData.getValue();
                ((MutableLiveData) viewModel.internalBrandLiveData).setValue(currentCar != null ? currentCar.getBrand() : null);
                break;
            }

            // 2️⃣ Push událost (pushSavedEvent)
            case 1: {
                // The payload pairs a numeric id with the received push message.
                final Pair pair2 = (Pair) obj;

                int intValue = MainActivity.defaultZero;
                AppLogger.logger.debug(LogMessage.describe("observe pushSavedEvent: ", pair2));

                // The first element must be a Number and the second the push (RemoteMessage), or the casts
                // throw.
                final int intValue2 = ((Number) pair2.getFirst()).intValue();
                final RemoteMessage pushTokenInfo = (RemoteMessage) pair2.getSecond();
                MainViewModel viewModel = mainActivity.getViewModel();
                // launch returns at once, and the display coroutine runs later on Main within the
                // view model's scope. It receives the activity, the message and the id.
                BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> PushDisplayInfoContinuationKt.PushDisplayInfoContinuation(mainActivity, pushTokenInfo, intValue2, (Continuation) continuation));
                break;
            }

            // 3️⃣ Push notifikace
            case 2: {
                // The payload is a Triple of the notification id, the stored push info (which may
                // be null) and a flag. The flag decides which LiveData case 14 posts to and is
                // passed on to every job.
                final Triple anonymousClass = (Triple) obj;

                int intValue = MainActivity.defaultZero;

                AppLogger.Logger logger = AppLogger.logger;
                logger.debug("observe acquiredPushNotificationEvent: " + anonymousClass);

                final int intValue6 = ((Number) anonymousClass.getFirst()).intValue();
                final PushNotificationInfo pushInfoData = (PushNotificationInfo) anonymousClass.getSecond();
                // Unboxing throws NullPointerException if the third element is null.
                final boolean booleanValue = ((Boolean) anonymousClass.getThird()).booleanValue();

                MainViewModel viewModel = mainActivity.getViewModel();
                // Without push info, the only effect is clearing the loading state. No category
                // job runs and no old push info is deleted.
                if (pushInfoData == null) {
                    viewModel.loading.setValue(Boolean.FALSE);
                } else {
                    // logika MainViewModel.pushNotificationOnClickAfter
                    Objects.requireNonNull(viewModel);
                    logger.debug("pushNotificationOnClickAfter: " + intValue6 + ", " + pushInfoData + ", " + booleanValue);

                    // The category is resolved from the raw code stored in the push info.
                    PushNotificationCategory category = PushNotificationCategory.Companion.fromCode(pushInfoData.category);
                    String relationId = pushInfoData.relationId;
                    // A missing relation id becomes an empty string, so the relation-based jobs
                    // and the log line below always receive a non-null value.
                    if (relationId == null) relationId = "";

                    logger.debug(
                        StringConcat2.concat(
                            new StringBuilder().append("pushNotificationOnClickAfter: id[").append(intValue6)
                            .append("], category[").append(category)
                            .append("], relationId["),
                            relationId,
                            "]"
                        )
                    );

                    // Routing is by enum ordinal, so it depends on the declaration order in
                    // PushNotificationCategory. Inserting or reordering constants there sends
                    // categories to different jobs. Ordinal 6 and any ordinal above 29 reach
                    // default. After the switch, deleteOldPushInfo is launched for the same id
                    // whichever case ran, and it does not wait for the category coroutine.
                    switch (category.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            // Ordinals 0 to 3 use a job that receives no relation id.
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushNotificationOnClickAfter1Continuation(viewModel, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        case 4:
                        case 5:
                            // Ordinals 4 and 5 first check the distributing record for the
                            // relation id. If that record is not Available, the job reports an
                            // error instead of continuing.
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushDistributionCheck(viewModel, relationId, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        case 7:
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushNotificationOnClickAfter3Continuation(viewModel, relationId, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        case 8:
                        case 9:
                            // This and the later relation-based cases pass the normalised relation
                            // id along with the id, push info, flag and category.
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushClickBriviMexJob(viewModel, relationId, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        case 10:
                        case 11:
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushNotificationOnClickAfter5Continuation(viewModel, relationId, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        case 12:
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushNotificationOnClickContinuation(viewModel, relationId, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        case 13:
                            // This job receives only the id, category and flag, with no push info
                            // and no relation id.
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, (scope, continuation) -> PushNotificationClickContinuationKt.PushNotificationClickContinuation(viewModel, intValue6, category, booleanValue, (Continuation) continuation));
                            break;

                        case 14:
                            // No coroutine is started here. When the category is not reportable,
                            // nothing is posted and the loading state is left as it was. A false
                            // flag posts to pushNotificationClickFromProcess, and a true flag
                            // posts to pushNotificationClickFromActivity.
                            if (category.isReportable()) {
                                DataRepository dataRepository2 = viewModel.dataRepository;
                                if (!booleanValue) {
                                    dataRepository2.pushNotificationClickFromProcess.setValue(new Pair<>(intValue6, category));
                                } else {
                                    dataRepository2.pushNotificationClickFromActivity.setValue(new Pair<>(intValue6, category));
                                }
                            }
                            break;

                        case 15:
                        case 24:
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushNotificationOnClickAfter13Continuation(viewModel, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        case 16:
                        case 17:
                        case 19:
                        case 20:
                        case 21:
                        case 27:
                        case 28:
                        case 29:
                            // Eight ordinals share this one job. Ordinal 18 falls between them but
                            // goes to its own case below.
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushNotificationOnClickAfter12Continuation(viewModel, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        case 18:
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushClickTorsaRelJob(viewModel, relationId, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        case 22:
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushClickChargeLimitJob(viewModel, relationId, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        case 23:
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushClickChargeJob(viewModel, relationId, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        case 25:
                        case 26:
                            BuildersKt.launch(
                                UiHelper.getViewModelScope(viewModel),
                                Dispatchers.getMain(),
                                CoroutineStart.DEFAULT, new PushNotificationOnClickAfter11Continuation(viewModel, relationId, intValue6, pushInfoData, booleanValue, category, null));
                            break;

                        default:
                            // Clears loading here because no category job will finish the click
                            // handling.
                            viewModel.loading.setValue(Boolean.FALSE);
                            break;
                    }

                    // nakonec se vždy spustí DeleteOldPushInfoCoroutine
                    BuildersKt.launch(
                        UiHelper.getViewModelScope(viewModel),
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT, (scope, continuation) -> DeleteOldPushInfoKt.deleteOldPushInfo(viewModel, intValue6, (Continuation) continuation));
                }
                break;
            }


            // 4️⃣ Zpracování PushTokenInfo
            case 3: {
                // Push messages are handed straight to the activity-level handler coroutine, with
                // no logging or checks first.
                final RemoteMessage currentPushTokenInfo = (RemoteMessage) obj;

                int intValue = MainActivity.defaultZero;
                MainViewModel viewModel = mainActivity.getViewModel();
                BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> PushReceivedObserverKt.handlePushReceived(mainActivity, currentPushTokenInfo, (Continuation) continuation));
                break;
            }

            // 5️⃣ Chybová zpráva / push dialog událost
            case 4: {
                final MessageId messageId =  (MessageId) obj;

                int intValue = MainActivity.defaultZero;
                AppLogger.logger.debug("observe pushShowErrorEvent : " + messageId);
                // A null message id is logged but shows no dialog.
                if (messageId != null) {
                    MainViewModel viewModel = mainActivity.getViewModel();
                    // Wrapping the id in DialogData lets the dialog observer build the error
                    // dialog from it.
                    viewModel.pushDialogEvent.setValue(new PushNotificationDialog.DialogData(messageId));
                }
                break;
            }

            // 6️⃣ Vlastní toolbar
            case 5: {
                // The payload is a layout resource id for a custom toolbar, and it may be null.
                final Integer bessFucntion2 = (Integer) obj;

                int intValue = MainActivity.defaultZero;
                AppLogger.logger.debug("custom view resource ID : " + bessFucntion2);
                final ActionBar supportActionBar = mainActivity.getSupportActionBar();
                // Nothing happens without an action bar or without an id.
                if (supportActionBar != null && bessFucntion2 != null) {

                    // Only this one toolbar layout is handled. Any other id is logged and ignored.
                    if (bessFucntion2.intValue() == R.layout.func028_toolbar) {

                        // inflate toolbar layout
                        View inflate = LayoutInflater.from(mainActivity.getBaseContext()).inflate(bessFucntion2.intValue(), null);


                        // The layout is inflated with a null parent, so its root layout params are
                        // not applied. That is why ActionBar.LayoutParams are supplied when the
                        // view is installed further down.
                        if (inflate != null) {
                            // Toyota, Lexus and Oem each get their own white fill. Any other
                            // brand, or a null brand, keeps the layout's own background.
                            Brand value11 = (Brand) mainActivity.getViewModel().brandLiveData.getValue();
                            Number resourceId = null;
                            // podle značky nastaví barvu pozadí
                            if (value11 != Brand.Toyota) {
                                if (value11 != Brand.Lexus) {
                                    if (value11 == Brand.Oem) {
                                        resourceId = R.color.oem_fill_white;
                                    }
                                } else {
                                    resourceId = R.color.lexus_fill_white;
                                }
                            } else {
                                resourceId = R.color.toyota_fill_white;
                            }
                            if (resourceId != null) {
                                inflate.setBackgroundResource(resourceId.intValue());
                            }
                        }

                        // The title is read once from titleLiveData. Later title changes are not
                        // pushed into this view.
                        final TextView r2 = (TextView) inflate.findViewById(R.id.customToolbarTitle);

                        // Nastavuje titulek v toolbaru
                        if (r2 != null) {
                            r2.setText(mainActivity.getViewModel().titleLiveData.getValue());
                            // The text colour follows the same brand mapping as the background. An
                            // unmatched or null brand keeps the layout's text colour.
                            Brand value2 = (Brand) mainActivity.getViewModel().brandLiveData.getValue();
                            Number resourceId2 = null;
                            if (value2 != Brand.Toyota) {
                                if (value2 != Brand.Lexus) {
                                    if (value2 == Brand.Oem) {
                                        resourceId2 = R.color.oem_text_primary;
                                    }
                                } else {
                                    resourceId2 = R.color.lexus_text_primary;
                                }
                            } else {
                                resourceId2 = R.color.toyota_text_primary;
                            }
                            if (resourceId2 != null) {
                                r2.setTextColor(ContextCompat.getColor(r2.getContext(), resourceId2.intValue()));
                            }
                        }

                        final ImageView imageView = (ImageView) inflate.findViewById(R.id.customToolbarHomeAsUp);

                        if (imageView != null) {

                            // Nastavení click listeneru tlačítka zpět
                            imageView.setOnClickListener(new CustomToolbarBackListener(mainActivity));

                            // Oem reuses the Toyota back arrow. Any other brand, or a null brand,
                            // keeps the image set in the layout.
                            Brand value3 = (Brand) mainActivity.getViewModel().brandLiveData.getValue();
                            Integer resourceId3 = null;
                            if (value3 != Brand.Toyota) {
                                if (value3 == Brand.Lexus) {
                                    resourceId3 = R.drawable.ic_system_arrow_back_lexus;
                                } else if (value3 == Brand.Oem) {
                                    resourceId3 = R.drawable.ic_system_arrow_back_toyota;
                                }
                            } else {
                                resourceId3 = R.drawable.ic_system_arrow_back_toyota;
                            }
                            if (resourceId3 != null) {
                                imageView.setImageResource(resourceId3.intValue());
                            }
                        }

                        // skryj default header
                        mainActivity.getBinding().footerText.setVisibility(View.GONE);
                        mainActivity.getBinding().titleText.setVisibility(View.GONE);
                        mainActivity.getBinding().subtitleText.setVisibility(View.GONE);

                        //schová defaultní toolbar
                        final ActionBar supportActionBar2 = mainActivity.getSupportActionBar();
                        // The bar is hidden before the custom view is swapped in and shown again
                        // straight after.
                        if (supportActionBar2 != null) {
                            supportActionBar2.hide();
                        }

                        // vyplní ActionBar vlastním viewem
                        final ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
                        // MATCH_PARENT in both directions makes the custom view fill the whole
                        // bar.
                        supportActionBar.setCustomView(inflate, layoutParams);
                        supportActionBar.show();
                    }
                }
                break;
            }

            // 7️⃣ Analytika - Firebase
            default: {
                // The payload pairs an event name, which must be a String, with a Bundle of
                // parameters.
                final Pair pairAnalyticsEvent = (Pair) obj;

                int intValue = MainActivity.defaultZero;
                AppLogger.logger.debug(
                    LogTextBuilder.concat(
                        "send start app from external analytics event : event=",
                        pairAnalyticsEvent.getFirst(),
                        ", param=",
                        pairAnalyticsEvent.getSecond()
                    )
                );

                // limituje textové parametry na 100 znaků
                for (final String next : ((Bundle) pairAnalyticsEvent.getSecond()).keySet()) {
                    // Only String values are trimmed, and they are written back into the caller's
                    // Bundle. A 130-character value becomes its first 100 characters, while a
                    // value of exactly 100 characters is left unchanged.
                    final Object value4 = ((Bundle) pairAnalyticsEvent.getSecond()).get(next);

                    String stringValue = null;
                    if (value4 instanceof String) {
                        stringValue = (String) value4;
                    }
                    if (stringValue != null) {
                        if (stringValue.length() > 100) {
                            final String substring = stringValue.substring(0, 100);
                            ((Bundle) pairAnalyticsEvent.getSecond()).putString(next, substring);
                            AppLogger.logger.debug("change analytics param : " + next + "=" + substring);
                        }
                    }
                }


                // The event is rebuilt in a new Bundle that keeps only String, Long, Double and
                // nested Bundle values.
                final FirebaseAnalytics analytics = mainActivity.analytics;
                final String s = (String) pairAnalyticsEvent.getFirst();
                final Bundle bundle = new Bundle();
                for (final String next2 : ((Bundle) pairAnalyticsEvent.getSecond()).keySet()) {
                    final Object value5 = ((Bundle) pairAnalyticsEvent.getSecond()).get(next2);
                    if (value5 instanceof String) {
                        final String s2 = (String) value5;
                        bundle.putString(next2, s2);
                    }
                    else {
                        // Other value types are silently dropped. For example, an Integer 5 is not
                        // a Long, so it is not sent.
                        if (value5 instanceof Long) {
                            final long longValue = ((Number) value5).longValue();
                            bundle.putLong(next2, longValue);
                        }
                        else {
                            if (value5 instanceof Double) {
                                final double doubleValue = ((Number) value5).doubleValue();
                                bundle.putDouble(next2, doubleValue);
                            }
                            else if (value5 instanceof Bundle) {
                                final Bundle bundle2 = (Bundle) value5;
                                bundle.putBundle(next2, bundle2);
                            }
                        }
                    }
                }


                // The event name is the pair's first element, and the parameters are the filtered
                // copy, not the original Bundle.
                analytics.logEvent(s, bundle);
                break;
            }
        }
    }



    /**
     * The activity whose view model, binding, action bar and analytics instance every branch uses.
     */
    public final MainActivity activity;
    /**
     * Selects the branch in onChanged and must match the payload type of the stream this observer
     * is attached to.
     */
    public final int eventType;

    public MainEventObserver(
                      final MainActivity activity, final int eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }
}
