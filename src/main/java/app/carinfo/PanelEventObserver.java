/*
 * Turns LiveData emissions from the view models of RallaLorFragment into updates of that
 * fragment's panels, view models and adapter. Each instance holds only an observerId and the
 * fragment. onChanged switches on the id to one of fifteen branches and casts the value to the
 * type that branch expects. A branch then refreshes one panel or all of them, sets fields on a
 * view model, or launches a coroutine in a view-model scope on the main dispatcher. The two
 * heavier branches save a push notification read from an Intent and clear the selected state of
 * badge items across the adapter's panels. Nothing is stored between calls, so each emission is
 * handled on its own.
 */
package app.carinfo;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.base2.BaseFragment;
import app.base2.ListConcat;
import app.brand.resources.LogMessageFormatter;
import app.brand.resources.MessageBuilder;
import app.cache.UserProfileVehicleCache;
import app.cache3.BatteryConfigCache;
import app.cache3.StationSearchCache;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.lexus.electrified.LexusElectrifiedViewModel;
import app.lexus.electrified.SetDistributingLambda;
import logging.AppLogger;
import app.main.LogMessage;
import app.marketplace.MarketPlacePanelViewModel;
import app.marketplace.SetDistributingJob;
import app.memory.UiHelper;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import app.panel.PanelData;
import helpers.CollectionHelpers;
import app.profile.panel.UserProfilePanelViewModel;
import app.remote.start.RemoteStartPanelViewModel;
import app.remote.start.SetDistributingContinuation;
import app.report.panel.ReportVisibilityViewModel;
import app.report.panel.SetDistributingCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import station.StationSearchViewModel;
import ui.item.ItemData;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.MU00_00_PanelListAdapter;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.ItemType;
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationLicenseBaseLicenseParameter;
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationTscTsp;
import kotlinx.coroutines.CoroutineStart;

/**
 * One Observer is shared by many sources of RallaLorFragment. observerId picks the branch, and
 * each branch casts obj to the type its source emits: Pair, List, Boolean, Intent or
 * UserProfileVehicleCache. Registering an id on a source of another type fails with
 * ClassCastException on the first emission.
 */
public final class PanelEventObserver implements Observer {

    // Selects which of the fragment's observed events this instance handles
    public final int observerId;
    /**
     * Every branch reaches the fragment's view models, adapter or resources through this
     * reference, and the observer keeps the fragment alive for as long as the observer itself is
     * held.
     */
    public final RallaLorFragment fragment;

    /**
     * Neither argument is checked. A null fragment fails only when a value arrives, and an id
     * outside 0 to 13 goes to the default branch, which treats the value as a Boolean.
     */
    public PanelEventObserver(RallaLorFragment rallaLorFragment, int i) {
        this.observerId = i;
        this.fragment = rallaLorFragment;
    }

    /**
     * LiveData calls this on the main thread, which is what lets the branches call setValue on
     * view-model fields directly. Each branch ends in return, so one emission runs exactly one
     * branch. Branch 13 is the only one that never reads the value, so any type works there, null
     * included.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.observerId) {
            case 0: {
                // The Pair is handed unchanged to the main view model's analyticsEvent, so
                // observers of that field get the same object. A null value is forwarded as null.
                Pair pair2 = (Pair) obj;
                RallaLorFragment fragment = this.fragment;
                fragment.getMainViewModel().analyticsEvent.setValue(pair2);
                return;
            }
            case 1: {
                // Elements must be PanelType values, and each is passed to refreshPanel in list
                // order. A duplicate therefore causes two calls for the same panel, and an empty
                // list does nothing beyond the log line. A null list throws by the time iterator()
                // is called.
                List list = (List) obj;
                RallaLorFragment fragment = this.fragment;
                AppLogger.ErrorLogger.debug(ListConcat.concat("refresh target panel event : ", list));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // refreshPanel is the fragment's single-panel redraw, which branches 5, 6, 9
                    // and 10 and the default branch also use.
                    fragment.refreshPanel((PanelType) it.next());
                }
                return;
            }
            case 2: {
                RallaLorFragment fragment2 = this.fragment;
                // Maps the cache to a flag: any non-null cache means hasUserProfile becomes TRUE,
                // and null means FALSE.
                UserProfileVehicleCache userProfileVehicleCache = (UserProfileVehicleCache) obj;
                AppLogger.ErrorLogger.debug("change getUserProfileResponseCache event : " + userProfileVehicleCache);
                UserProfilePanelViewModel appointmentViewModel = fragment2.getAppointmentViewModel();
                if (userProfileVehicleCache != null) {
                    Boolean bool = Boolean.TRUE;
                    // Intrinsics.areEqual tolerates null, so the early return happens only when
                    // the flag already equals the target. For example, a flag of TRUE plus a new
                    // non-null cache returns without a write. A flag that is still unset (null)
                    // plus a non-null cache is set to TRUE. As a result, observers of
                    // hasUserProfile see a write only when the flag actually changes.
                    if (Intrinsics.areEqual(appointmentViewModel.hasUserProfile.getValue(), bool)) {
                        return;
                    }
                    fragment2.getAppointmentViewModel().hasUserProfile.setValue(bool);
                    return;
                } else if (Intrinsics.areEqual(appointmentViewModel.hasUserProfile.getValue(), Boolean.FALSE)) {
                    return;
                } else {
                    // Reached when the cache is null and the flag is either TRUE or still unset.
                    fragment2.getAppointmentViewModel().hasUserProfile.setValue(Boolean.FALSE);
                    return;
                }
            }
            case 3: {
                RallaLorFragment fragment3 = this.fragment;
                // The Boolean is only written to the log. True, false and null all lead to the
                // same refreshAllPanels, so the value has no effect on what gets refreshed.
                Boolean bool2 = (Boolean) obj;
                AppLogger.ErrorLogger.debug(MessageBuilder.build("change registerDriverWithSylevoPanelVisible event : ", bool2));
                fragment3.refreshAllPanels();
                return;
            }
            case 4: {
                RallaLorFragment fragment4 = this.fragment;
                List list2 = (List) obj;
                AppLogger.ErrorLogger.debug(ListConcat.concat("observeBatteryConfig : ", list2));
                StationSearchViewModel notificationViewModel = fragment4.getNotificationViewModel();
                // Only the first battery config is used. firstOrNull gives null for an empty list,
                // and that ends the same way as a config without stationSearch.
                BatteryConfigCache batteryConfigCache = (BatteryConfigCache) CollectionsKt.firstOrNull(list2);
                // Fails with NullPointerException when getNotificationViewModel returns null,
                // before any flag or URL is touched.
                Objects.requireNonNull(notificationViewModel);
                // unit2 acts as a marker. It is set only after both URLs are stored and both
                // panels are shown, and if it stays null the hide path below runs.
                Unit unit2 = null;
                if (batteryConfigCache != null) {
                    StationSearchCache stationSearchCache = batteryConfigCache.stationSearch;
                    if (stationSearchCache != null) {
                        // Each URL is stored just before its own visibility flag turns TRUE. An
                        // observer of chargePanelVisible therefore already finds the new charge
                        // URL, while the hydrogen URL is replaced one step later.
                        notificationViewModel.chargeStationSearchUrl = Uri.parse(stationSearchCache.chargeStationSearchUrl);
                        notificationViewModel.chargePanelVisible.setValue(Boolean.TRUE);
                        notificationViewModel.hydrogenStationSearchUrl = Uri.parse(stationSearchCache.hydrogenStationSearchUrl);
                        notificationViewModel.hydrogenPanelVisible.setValue(Boolean.TRUE);
                        unit2 = Unit.INSTANCE;
                    }
                }
                // Reached for an empty list, a null first element, or a config without
                // stationSearch. Both panels are hidden, but any URLs stored by an earlier
                // emission stay in the view model.
                if (unit2 == null) {
                    notificationViewModel.chargePanelVisible.setValue(Boolean.FALSE);
                    notificationViewModel.hydrogenPanelVisible.setValue(Boolean.FALSE);
                    return;
                }
                return;
            }
            case 5: {
                RallaLorFragment fragment5 = this.fragment;
                Boolean bool3 = (Boolean) obj;
                // Any emission, whatever its Boolean, redraws only the
                // SecurityNotificationRemoteCheck panel. The value goes to the log and nowhere
                // else.
                AppLogger.ErrorLogger.debug(MessageBuilder.build("observe viewModelPanelTorveTia ", bool3));
                fragment5.refreshPanel(PanelType.SecurityNotificationRemoteCheck);
                return;
            }
            case 6: {
                RallaLorFragment fragment6 = this.fragment;
                Boolean bool4 = (Boolean) obj;
                // Same pattern for the RemoteServiceShare panel: the value is logged, and the
                // panel is refreshed even when the value is false or null.
                AppLogger.ErrorLogger.debug(MessageBuilder.build("observe viewModelPanelRemoteStart visibleRemoteShare ", bool4));
                fragment6.refreshPanel(PanelType.RemoteServiceShare);
                return;
            }
            case 7: {
                Pair pair22 = (Pair) obj;
                RallaLorFragment fragment7 = this.fragment;
                AppLogger.ErrorLogger.debug(LogMessage.describe("show external browser event : ", pair22));
                // The browser work runs in ObserveWebViewTask, launched in the scope that
                // UiHelper.getViewModelScope gives for the main view model. Dispatchers.Main
                // dispatches rather than running inline, so the task starts only after onChanged
                // returns. Its lifetime follows that scope, not this observer.
                BuildersKt.launch(UiHelper.getViewModelScope(fragment7.getMainViewModel()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ObserveWebViewTask(pair22, fragment7, null));
                return;
            }
            case 8: {
                BaseFragment baseFragment = this.fragment;
                Boolean bool5 = (Boolean) obj;
                AppLogger.ErrorLogger.debug(MessageBuilder.build("loading event : ", bool5));
                // Sets loading to the emitted value as is, null included, on the view model that
                // getViewModel returns.
                baseFragment.getViewModel().loading.setValue(bool5);
                return;
            }
            case 9: {
                RallaLorFragment fragment8 = this.fragment;
                Boolean bool6 = (Boolean) obj;
                // Refreshes only the HydrogenStationSearch panel. Unlike branch 4, it does not
                // touch hydrogenPanelVisible or the stored hydrogen URL.
                AppLogger.ErrorLogger.debug(MessageBuilder.build("observe viewModelPanelRemoteStart visibleHydrogenStation ", bool6));
                fragment8.refreshPanel(PanelType.HydrogenStationSearch);
                return;
            }
            case 10: {
                RallaLorFragment fragment9 = this.fragment;
                Boolean bool7 = (Boolean) obj;
                // Refreshes only the Report panel on every emission. The Boolean is logged but
                // decides nothing.
                AppLogger.ErrorLogger.debug(MessageBuilder.build("observe viewModelPanelReport visibleReport ", bool7));
                fragment9.refreshPanel(PanelType.Report);
                return;
            }
            case 11: {
                RallaLorFragment fragment10 = this.fragment;
                // The cast sits outside the try, so a value that is not an Intent throws out of
                // onChanged instead of being logged like the failures below.
                Intent intent = (Intent) obj;
                AppLogger.ErrorLogger.debug("observe osPushNotificationSaveEvent: " + intent);
                // Everything from here to the launch is guarded. A null intent, a missing sub
                // extra, or license JSON that Moshi cannot read all end in the catch, and no save
                // is started for that notification.
                try {
                    // A category string with no match gives UNKNOWN, whose data type builds no
                    // payload (the save then stores nothing and returns -1).
                    PushNotificationCategory find = PushNotificationCategory.Companion.fromCode(intent.getStringExtra("category"));
                    AppLogger.ErrorLogger.debug("osPushNotificationSaveEvent category: " + find);
                    String stringExtra = intent.getStringExtra("sub");
                    // sub is required for every category. When the extra is missing, checkNotNull
                    // throws, control jumps to the catch, and the notification is dropped.
                    Intrinsics.checkNotNull(stringExtra);
                    AppLogger.ErrorLogger.debug("osPushNotificationSaveEvent sub: " + stringExtra);
                    // payload stays null unless one of the two branches below builds it, and the
                    // save coroutine receives it either way.
                    Object payload = null;
                    // The ordinal of the category's data type decides how the payload is built.
                    // Ordinal 0 builds a PushNotificationTscTsp from flat extras, ordinal 1 parses
                    // the licenseParameter JSON, and any other ordinal leaves payload null.
                    int ordinal = find.getDataType().ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            AppLogger.ErrorLogger.debug("osPushNotificationSaveEvent licenseParameter: " + intent.getStringExtra("licenseParameter"));
                            AppLogger.ErrorLogger.debug("osPushNotificationSaveEvent sub: " + intent.getStringExtra("sub"));
                            // Without a licenseParameter extra nothing is parsed and payload stays
                            // null. The save still goes ahead with that null.
                            String stringExtra2 = intent.getStringExtra("licenseParameter");
                            if (stringExtra2 != null) {
                                // A Moshi instance carrying KotlinJsonAdapterFactory is built for each
                                // notification. JSON that cannot be read as
                                // PushNotificationLicenseBaseLicenseParameter throws into the
                                // catch below.
                                Moshi.Builder builder = new Moshi.Builder();
                                builder.add(new KotlinJsonAdapterFactory());
                                // The cast only narrows the declared type. payload is typed Object
                                // so that either payload class can go to the same save call.
                                payload = (PushNotificationLicenseBaseLicenseParameter) builder.build().adapter(PushNotificationLicenseBaseLicenseParameter.class).fromJson(stringExtra2);
                            }
                            // Runs only for data-type ordinal 1, and logs even when payload is
                            // still null.
                            AppLogger.ErrorLogger.debug("osPushNotificationSaveEvent licenseParameter " + find + " : " + payload);
                        }
                    } else {
                        String stringExtra3 = intent.getStringExtra("parameter");
                        // A missing parameter extra is replaced by an empty string first, so
                        // parseParameters is never called with null.
                        List parseParameterList = CollectionHelpers.parseParameters(stringExtra3 == null ? "" : stringExtra3);
                        AppLogger.ErrorLogger.debug("osPushNotificationSaveEvent parameter: " + parseParameterList);
                        String stringExtra4 = intent.getStringExtra("sub");
                        // The stored code comes from the matched category via getCode, not from
                        // the raw category extra. sub falls back to an empty string, while the
                        // five remaining extras are passed as read and may be null.
                        payload = new PushNotificationTscTsp(find.getCode(), parseParameterList, stringExtra4 == null ? "" : stringExtra4, intent.getStringExtra("hashedInternalMemberId"), intent.getStringExtra("hashedCardId"), intent.getStringExtra("authorityType"), intent.getStringExtra("brandType"), intent.getStringExtra("vehicleName"));
                    }
                    // The save is done by PushNotificationRecordContinuation in the main view
                    // model's scope, which receives the category, sub, payload and the original
                    // intent. It starts after onChanged returns, so an exception thrown while
                    // saving is not caught by the catch below.
                    BuildersKt.launch(UiHelper.getViewModelScope(fragment10.getMainViewModel()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PushNotificationRecordContinuation(fragment10, find, stringExtra, payload, intent, null));
                } catch (Throwable th) {
                    // The failure is logged as an error and swallowed. onChanged returns normally
                    // and later notifications are still handled.
                    AppLogger.ErrorLogger.error(th, "osPushNotificationSaveEvent error.");
                }
                return;
            }
            case 12: {
                RallaLorFragment fragment11 = this.fragment;
                List list3 = (List) obj;
                AppLogger.ErrorLogger.debug(ListConcat.concat("observeDistributing : ", list3));
                // Only null skips the work. An empty list still starts all five updates, because
                // the list's contents are read only for the log line.
                if (list3 != null) {
                    RemoteStartPanelViewModel screenState = fragment11.getScreenState();
                    // Each of the five view models gets its own coroutine in its own scope, queued
                    // on the main dispatcher in this order. None of them runs until onChanged
                    // returns, and cancelling one scope does not stop the others.
                    BuildersKt.launch(UiHelper.getViewModelScope(screenState), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetDistributingContinuation(screenState, null));
                    ReportVisibilityViewModel inquiryViewModel = fragment11.getInquiryViewModel();
                    BuildersKt.launch(UiHelper.getViewModelScope(inquiryViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetDistributingCoroutine(inquiryViewModel, null));
                    RallaLorViewModel mainViewModel2 = fragment11.getMainViewModel();
                    BuildersKt.launch(UiHelper.getViewModelScope(mainViewModel2), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetDistributingOpsTask(mainViewModel2, null));
                    MarketPlacePanelViewModel webViewModel = fragment11.getWebViewModel();
                    BuildersKt.launch(UiHelper.getViewModelScope(webViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetDistributingJob(webViewModel, null));
                    LexusElectrifiedViewModel chargeViewModel = fragment11.getChargeViewModel();
                    BuildersKt.launch(UiHelper.getViewModelScope(chargeViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetDistributingLambda(chargeViewModel, null));
                }
                return;
            }
            case 13: {
                // Every panel is redrawn first and badge selection is reset afterwards. If
                // hasSylevo holds no value yet, only the full redraw happens.
                RallaLorFragment fragment12 = this.fragment;
                AppLogger.ErrorLogger.debug("change refresh panel event");
                fragment12.refreshAllPanels();
                AppLogger.ErrorLogger.debug("refresh list badge");
                // hasSylevo is read once, after the full refresh, and this single value governs
                // every panel in the loop below.
                Boolean value = fragment12.getMainViewModel().hasSylevo.getValue();
                if (value != null) {
                    boolean booleanValue = value;
                    AppLogger.ErrorLogger.debug(LogMessageFormatter.format("hasSylevo : ", booleanValue));
                    // adapter must be assigned before this event arrives. A null adapter
                    // throws here rather than skipping the badge reset.
                    MU00_00_PanelListAdapter mU00_00_PanelListAdapter = fragment12.adapter;
                    if (mU00_00_PanelListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Each element of the adapter's item list is visited in order. The loop's cast
                    // assumes every element is a PanelData.
                    ArrayList items = mU00_00_PanelListAdapter.getItems();
                    ArrayList panelResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    // Clear the selected state of each panel's badge items and redraw the panel
                    for (PanelData panelData : (ArrayList<PanelData>) items) {
                        Object panelResult;
                        // Panels are chosen by PanelType ordinal, so reordering or inserting
                        // PanelType constants changes which panels get their badges reset.
                        // Ordinals 17 and 30 are reset whatever hasSylevo holds. The other listed
                        // ordinals are reset only when it is true, and unlisted panels are left
                        // alone.
                        switch (panelData.type.ordinal()) {
                            // Panel ordinal 9, when hasSylevo is true: items whose ItemType
                            // ordinal is 1 to 8 get selectedState false, and every other item
                            // keeps its state.
                            case 9:
                                if (booleanValue) {
                                    Iterable<ItemData> itemList = panelData.itemList;
                                    if (itemList != null) {
                                        // A null item list is skipped and an empty one loops zero
                                        // times, so in both cases this panel is not redrawn here.
                                        ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                        for (ItemData itemData : itemList) {
                                            Boolean selected;
                                            switch (itemData.type.ordinal()) {
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                case 5:
                                                case 6:
                                                case 7:
                                                case 8:
                                                    selected = Boolean.FALSE;
                                                    break;
                                                default:
                                                    selected = null;
                                                    break;
                                            }
                                            // selected is null for types this panel does not
                                            // reset, so only the listed types are written, and
                                            // only ever with false. Nothing in this loop sets a
                                            // badge to true.
                                            if (selected != null) {
                                                boolean selectedValue = selected;
                                                itemData.selectedState.setValue(selectedValue);
                                            }
                                            // The adapter is re-read and re-checked for every
                                            // item, and refreshPanel runs once per item whether or
                                            // not that item changed. A panel with three items is
                                            // redrawn three times.
                                            MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                            if (itemAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            itemAdapter.refreshPanel(panelData);
                                            itemResults.add(Unit.INSTANCE);
                                        }
                                    }
                                }
                                panelResult = Unit.INSTANCE;
                                break;
                            // Panel ordinal 10: only items of ItemType ordinals 38, 39 and 40 are
                            // cleared, again only when hasSylevo is true.
                            case 10:
                                if (booleanValue) {
                                    Iterable<ItemData> itemList = panelData.itemList;
                                    if (itemList != null) {
                                        ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                        for (ItemData itemData : itemList) {
                                            Boolean selected;
                                            switch (itemData.type.ordinal()) {
                                                case 38:
                                                case 39:
                                                case 40:
                                                    selected = Boolean.FALSE;
                                                    break;
                                                default:
                                                    selected = null;
                                                    break;
                                            }
                                            if (selected != null) {
                                                boolean selectedValue = selected;
                                                itemData.selectedState.setValue(selectedValue);
                                            }
                                            MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                            if (itemAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            itemAdapter.refreshPanel(panelData);
                                            itemResults.add(Unit.INSTANCE);
                                        }
                                    }
                                }
                                panelResult = Unit.INSTANCE;
                                break;
                            // Panel ordinal 11 clears ItemType ordinals 9 through 12, under the
                            // same hasSylevo condition.
                            case 11:
                                if (booleanValue) {
                                    Iterable<ItemData> itemList = panelData.itemList;
                                    if (itemList != null) {
                                        ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                        for (ItemData itemData : itemList) {
                                            Boolean selected;
                                            switch (itemData.type.ordinal()) {
                                                case 9:
                                                case 10:
                                                case 11:
                                                case 12:
                                                    selected = Boolean.FALSE;
                                                    break;
                                                default:
                                                    selected = null;
                                                    break;
                                            }
                                            if (selected != null) {
                                                boolean selectedValue = selected;
                                                itemData.selectedState.setValue(selectedValue);
                                            }
                                            MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                            if (itemAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            itemAdapter.refreshPanel(panelData);
                                            itemResults.add(Unit.INSTANCE);
                                        }
                                    }
                                }
                                panelResult = Unit.INSTANCE;
                                break;
                            // Panel ordinal 12 clears only items whose mapped value is 16, and
                            // only when hasSylevo is true.
                            case 12:
                                if (booleanValue) {
                                    Iterable<ItemData> itemList = panelData.itemList;
                                    if (itemList != null) {
                                        ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                        for (ItemData itemData : itemList) {
                                            ItemType itemType = itemData.type;
                                            Boolean selected;
                                            // This switch looks up RallaLorFragment.SwitchMaps
                                            // by the item type's ordinal, so the case label is the
                                            // mapped value, not the ItemType ordinal itself. The
                                            // same holds for the panel cases 13, 14, 27, 28, 29
                                            // and 30.
                                            switch (RallaLorFragment.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$notification$PushNotificationDataType[itemType.ordinal()]) {
                                                case 16:
                                                    selected = Boolean.FALSE;
                                                    break;
                                                default:
                                                    selected = null;
                                                    break;
                                            }
                                            if (selected != null) {
                                                boolean selectedValue = selected;
                                                itemData.selectedState.setValue(selectedValue);
                                            }
                                            MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                            if (itemAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            itemAdapter.refreshPanel(panelData);
                                            itemResults.add(Unit.INSTANCE);
                                        }
                                    }
                                }
                                panelResult = Unit.INSTANCE;
                                break;
                            // Panel ordinal 13 clears items whose mapped value is 20.
                            case 13:
                                if (booleanValue) {
                                    Iterable<ItemData> itemList = panelData.itemList;
                                    if (itemList != null) {
                                        ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                        for (ItemData itemData : itemList) {
                                            ItemType itemType = itemData.type;
                                            Boolean selected;
                                            switch (RallaLorFragment.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$notification$PushNotificationDataType[itemType.ordinal()]) {
                                                case 20:
                                                    selected = Boolean.FALSE;
                                                    break;
                                                default:
                                                    selected = null;
                                                    break;
                                            }
                                            if (selected != null) {
                                                boolean selectedValue = selected;
                                                itemData.selectedState.setValue(selectedValue);
                                            }
                                            MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                            if (itemAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            itemAdapter.refreshPanel(panelData);
                                            itemResults.add(Unit.INSTANCE);
                                        }
                                    }
                                }
                                panelResult = Unit.INSTANCE;
                                break;
                            // Panel ordinal 14 clears items whose mapped value is 21.
                            case 14:
                                if (booleanValue) {
                                    Iterable<ItemData> itemList = panelData.itemList;
                                    if (itemList != null) {
                                        ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                        for (ItemData itemData : itemList) {
                                            ItemType itemType = itemData.type;
                                            Boolean selected;
                                            switch (RallaLorFragment.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$notification$PushNotificationDataType[itemType.ordinal()]) {
                                                case 21:
                                                    selected = Boolean.FALSE;
                                                    break;
                                                default:
                                                    selected = null;
                                                    break;
                                            }
                                            if (selected != null) {
                                                boolean selectedValue = selected;
                                                itemData.selectedState.setValue(selectedValue);
                                            }
                                            MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                            if (itemAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            itemAdapter.refreshPanel(panelData);
                                            itemResults.add(Unit.INSTANCE);
                                        }
                                    }
                                }
                                panelResult = Unit.INSTANCE;
                                break;
                            // Panel ordinal 15 tests raw ItemType ordinals with an if instead of a
                            // switch, and clears ordinals 19 and 20.
                            case 15:
                                if (booleanValue) {
                                    Iterable<ItemData> itemList = panelData.itemList;
                                    if (itemList != null) {
                                        ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                        for (ItemData itemData : itemList) {
                                            int itemOrdinal = itemData.type.ordinal();
                                            Boolean selected;
                                            // Example: an item of ordinal 20 makes the condition
                                            // false and gets false, while one of ordinal 21 gets
                                            // null and keeps its state.
                                            if (itemOrdinal != 19 && itemOrdinal != 20) {
                                                selected = null;
                                            } else {
                                                selected = Boolean.FALSE;
                                            }
                                            if (selected != null) {
                                                boolean selectedValue = selected;
                                                itemData.selectedState.setValue(selectedValue);
                                            }
                                            MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                            if (itemAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            itemAdapter.refreshPanel(panelData);
                                            itemResults.add(Unit.INSTANCE);
                                        }
                                    }
                                }
                                panelResult = Unit.INSTANCE;
                                break;
                            // Unlike most panel cases, this one does not check hasSylevo, so its
                            // items are reset even when hasSylevo is false.
                            case 17: {
                                Iterable<ItemData> itemList = panelData.itemList;
                                if (itemList != null) {
                                    ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                    for (ItemData itemData : itemList) {
                                        // Clears items of ItemType ordinals 22 and 23. As with
                                        // panel 15, these are raw ordinals, not mapped values.
                                        int itemOrdinal = itemData.type.ordinal();
                                        Boolean selected;
                                        if (itemOrdinal != 22 && itemOrdinal != 23) {
                                            selected = null;
                                        } else {
                                            selected = Boolean.FALSE;
                                        }
                                        if (selected != null) {
                                            boolean selectedValue = selected;
                                            itemData.selectedState.setValue(selectedValue);
                                        }
                                        MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                        if (itemAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                        itemAdapter.refreshPanel(panelData);
                                        itemResults.add(Unit.INSTANCE);
                                    }
                                    panelResult = itemResults;
                                } else {
                                    panelResult = null;
                                }
                                break;
                            }
                            // Panel ordinal 27, with hasSylevo true, clears items whose mapped
                            // value is 17.
                            case 27:
                                if (booleanValue) {
                                    Iterable<ItemData> itemList = panelData.itemList;
                                    if (itemList != null) {
                                        ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                        for (ItemData itemData : itemList) {
                                            ItemType itemType = itemData.type;
                                            Boolean selected;
                                            switch (RallaLorFragment.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$notification$PushNotificationDataType[itemType.ordinal()]) {
                                                case 17:
                                                    selected = Boolean.FALSE;
                                                    break;
                                                default:
                                                    selected = null;
                                                    break;
                                            }
                                            if (selected != null) {
                                                boolean selectedValue = selected;
                                                itemData.selectedState.setValue(selectedValue);
                                            }
                                            MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                            if (itemAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            itemAdapter.refreshPanel(panelData);
                                            itemResults.add(Unit.INSTANCE);
                                        }
                                    }
                                }
                                panelResult = Unit.INSTANCE;
                                break;
                            // Panel ordinal 28 clears items whose mapped value is 18.
                            case 28:
                                if (booleanValue) {
                                    Iterable<ItemData> itemList = panelData.itemList;
                                    if (itemList != null) {
                                        ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                        for (ItemData itemData : itemList) {
                                            ItemType itemType = itemData.type;
                                            Boolean selected;
                                            switch (RallaLorFragment.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$notification$PushNotificationDataType[itemType.ordinal()]) {
                                                case 18:
                                                    selected = Boolean.FALSE;
                                                    break;
                                                default:
                                                    selected = null;
                                                    break;
                                            }
                                            if (selected != null) {
                                                boolean selectedValue = selected;
                                                itemData.selectedState.setValue(selectedValue);
                                            }
                                            MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                            if (itemAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            itemAdapter.refreshPanel(panelData);
                                            itemResults.add(Unit.INSTANCE);
                                        }
                                    }
                                }
                                panelResult = Unit.INSTANCE;
                                break;
                            // Panel ordinal 29 clears items whose mapped value is 19.
                            case 29:
                                if (booleanValue) {
                                    Iterable<ItemData> itemList = panelData.itemList;
                                    if (itemList != null) {
                                        ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                        for (ItemData itemData : itemList) {
                                            ItemType itemType = itemData.type;
                                            Boolean selected;
                                            switch (RallaLorFragment.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$notification$PushNotificationDataType[itemType.ordinal()]) {
                                                case 19:
                                                    selected = Boolean.FALSE;
                                                    break;
                                                default:
                                                    selected = null;
                                                    break;
                                            }
                                            if (selected != null) {
                                                boolean selectedValue = selected;
                                                itemData.selectedState.setValue(selectedValue);
                                            }
                                            MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                            if (itemAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            itemAdapter.refreshPanel(panelData);
                                            itemResults.add(Unit.INSTANCE);
                                        }
                                    }
                                }
                                panelResult = Unit.INSTANCE;
                                break;
                            // This panel is also reset without checking hasSylevo.
                            case 30: {
                                Iterable<ItemData> itemList = panelData.itemList;
                                if (itemList != null) {
                                    ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                    for (ItemData itemData : itemList) {
                                        ItemType itemType = itemData.type;
                                        Boolean selected;
                                        // Only items whose mapped value is 26 are cleared in this
                                        // panel.
                                        switch (RallaLorFragment.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$notification$PushNotificationDataType[itemType.ordinal()]) {
                                            case 26:
                                                selected = Boolean.FALSE;
                                                break;
                                            default:
                                                selected = null;
                                                break;
                                        }
                                        if (selected != null) {
                                            boolean selectedValue = selected;
                                            itemData.selectedState.setValue(selectedValue);
                                        }
                                        MU00_00_PanelListAdapter itemAdapter = fragment12.adapter;
                                        if (itemAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                        itemAdapter.refreshPanel(panelData);
                                        itemResults.add(Unit.INSTANCE);
                                    }
                                    panelResult = itemResults;
                                } else {
                                    panelResult = null;
                                }
                                break;
                            }
                            // Panels of any other ordinal, among them 0 to 8, 16 and 18 to 26, are
                            // neither changed nor redrawn by this loop.
                            default:
                                panelResult = Unit.INSTANCE;
                                break;
                        }
                        panelResults.add(panelResult);
                    }
                }
                return;
            }
            // Every id other than 0 through 13 lands here and is handled as the network-error
            // event.
            default: {
                RallaLorFragment fragment13 = this.fragment;
                Boolean bool8 = (Boolean) obj;
                AppLogger.ErrorLogger.debug(MessageBuilder.build("change is show network error message : ", bool8));
                // The message is placed in dataStore before the refresh, so the
                // NetworkErrorMessage panel is redrawn with it in place. getString throws
                // IllegalStateException if the fragment has no context at that moment. The
                // Boolean, false included, stops neither step.
                fragment13.getErrorMessageViewModel().dataStore.setValue(fragment13.getString(R.string.mu00_00_network_error));
                fragment13.refreshPanel(PanelType.NetworkErrorMessage);
                return;
            }
        }
    }
}
