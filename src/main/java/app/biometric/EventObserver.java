/*
 * Routes every LiveData change to one of several screen handlers, chosen by the eventType fixed at
 * construction, with target holding the fragment or view model that handler acts on. The handled
 * cases re-register a selected-car observer on a driver name panel, rebuild a looping marketplace
 * pager, start a dealer service coroutine, move a footer tab pager, refresh trip-log visibility
 * and draw a yearly combined bar and line chart. Any other eventType matches no case, so the
 * change is ignored. Only the case 3 handler reads or writes the instance's own mutable state.
 * Every throwable from a handler leaves onChanged unwrapped, through the generic rethrow helper at
 * the bottom.
 */
package app.biometric;

import app.memory.UiHelper;
import app.memory.MessageFormatter;
import app.notify.DebugLogger;
import app.brand.resources.AppendHelper.MessageBuilder;
import app.di.BrandResources;
import app.main.ObjectConcat;
import app.main.LogMessage;
import app.main.LogTextBuilder;
import app.data.CurrentSelectedCar;
import app.base2.BaseFragment;
import app.base2.ExceptionConcat;
import kotlin.Unit;
import kotlin.Pair;
import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import app.carinfo.RallaLorFragment;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.components.Legend;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.dealer.DealerServiceCoroutine;
import app.dealer.DealerServiceViewModel;
import app.torsarel.pastsafe.TorsaRelPastSafeReportViewModel;
import app.torsarel.pastsafe.PastSafeReportNextCoroutine;
import logging.AppLogger;
import app.jalritix.stop.StopJalriTixViewModel;
import app.marketplace.MarketPlacePanelAdapter;
import app.marketplace.MarketPlacePanelFragment;
import app.marketplace.OffsetPageTransformer;
import app.navigation.guide.NavigationControlGuideViewModel;
import app.navigation.guide.ExternalSiteCoroutine;
import app.profile.ChangeUserProfileNameViewModel;
import app.profile.panel.DriverNamePanelFragment;
import app.qrfragment.QrCodeResultHandler;
import kotlin.reflect.KProperty;
import app.telnevel.TelneVelPanelFragment;
import app.userprofile.registration.UserProfileNameViewModel;
import app.ui.binding.AlbumPagerBinding;
import app.ui.binding.BarcodeScanBinding;
import app.ui.binding.Mu0800FooterTabFragmentBinding;
import app.ui.binding.TopScreenBinding2;
import kotlin.jvm.internal.Intrinsics;
import brand.StopTorsaRelViewModel;
import carimage.CarImagePanelFragment;
import carimage.CarImageViewModel;
import carimage.SetTranImageButtonSuspend;
import kotlin.collections.CollectionsKt;
import ui.verification.VerificationCodeViewModel;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.biometric.JGgdZ_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.base.camera.CameraPermissionViewModel;
import jp.co.melneren.mytoyotaplus.product.common.func.func013_qrcodereader.Func013_QrCodeReaderFragment;
import jp.co.melneren.mytoyotaplus.product.common.func.func028_webview.Func028_WebViewFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_04_RegistrationUserProfileName.MU01_04_RegistrationUserProfileNameFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_06_EnterVerificationCode.MU01_06_EnterVerificationCodeFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_19_ChangeUserProfileName.MU01_19_ChangeUserProfileNameFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_20_NavigationControlGuide.MU01_20_NavigationControlGuideFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo.MU05_02_NormeToFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_03_TermsAgreement.MU07_03_TermsAgreementFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_04_EnterVerificationCode.MU07_04_EnterVerificationCodeFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_23_ConfirmationRequest.MU07_23_ConfirmationRequestFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_27_LicenseRankChange.MU07_27_LicenceRankChangeFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.MU08_00_FooterTabFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_01_JalriTixTop.MU08_01_JalriTixTopFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_03_StopJalriTix.MU08_03_StopJalriTixFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_32_YearlyGraph.MU08_32_YearlyGraphFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_04_StopTorsaRel.MU09_04_StopTorsaRelFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_11_TorsaRelPastSafeReport.MU09_11_TorsaRelPastSafeReportFragment;
import kotlinx.coroutines.CoroutineStart;

/**
 * One instance serves one LiveData source; the same class is built with different eventType values
 * for different screens, so target must be of the type that the chosen case casts it to.
 */
public final class EventObserver implements Observer {
    /**
     * Selects the switch branch in onChanged; only 3, 8, 9, 21, 22 and 24 do anything, and every
     * other value returns without touching target.
     */
    public final int eventType;
    /**
     * Cast inside each case to the type that case expects; a mismatch throws ClassCastException,
     * which onChanged passes on unwrapped through rethrow.
     */
    public final Object target;
    /**
     * Starts null and is only touched by case 3, which keeps here the observer it last registered
     * so that it can remove that same observer on the next car change.
     */
    private Observer currentCarObserver;

    /**
     * Keeps both arguments as they are; nothing is checked here, so a wrong target type only shows
     * up on the first change delivered.
     */
    public EventObserver(Object obj, int i) {
        this.eventType = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            boolean z = true;
            switch (eventType) {
                // case 0 (BiometricFragment authResult observer) moved to app/biometric/BiometricObserver (0)
                // case 1 (Func013 permissionStatus observer) moved to func013_qrcodereader/QrCodeReaderObserver (2)
                // case 2 (func028 reloadPageEvent observer) moved to func028_webview/WebViewPageObserver (1)
                case 3:
                    // Case 3: payload is the newly selected car, and target is the driver name
                    // panel that owns the view model with currentCar.
                    DriverNamePanelFragment driverNamePanelFragment = (DriverNamePanelFragment) target;
                    CurrentSelectedCar currentSelectedCar = (CurrentSelectedCar) obj;
                    KProperty<Object>[] driverNameProperties = DriverNamePanelFragment.propertyDelegates;
                    AppLogger.logger.debug(ObjectConcat.concat("change currentSelectedCar event :", currentSelectedCar));
                    // Each car change replaces the previous observer of currentCar. It is tied to this
                    // fragment's lifecycle and carries the car from this event.
                    if (currentCarObserver != null) {
                        driverNamePanelFragment.getViewModel().currentCar.removeObserver(currentCarObserver);
                    }
                    // The new observer is created with the car from this event, so every later
                    // currentCar emission is handled against the car selected at this point until
                    // the next change replaces it.
                    currentCarObserver = new JGgdZ_2(currentSelectedCar, driverNamePanelFragment, 2);
                    // Passing the fragment as LifecycleOwner makes LiveData hold the observer only
                    // while the fragment is active and drop it when the fragment is destroyed.
                    driverNamePanelFragment.getViewModel().currentCar.observe(driverNamePanelFragment, currentCarObserver);
                    return;
                // case 4 (car-image panel selected-car observer) moved to carimage/CurrentCarObserver
                // case 5 (related-services panel URL observer) moved to app/telnevel/RelatedServiceObserver
                // case 6 (MU00_01_71 car-state list observer) moved to app/garraren/CarStateListObserver
                // case 7 (MU00_01_71 remote-confirm panel state-list observer) moved to app/torvetia/CarStateWarningObserver
                case 8:
                    // Case 8: payload is the sorted list of marketplace items to show in the
                    // panel's ViewPager2.
                    MarketPlacePanelFragment marketPlacePanelFragment = (MarketPlacePanelFragment) target;
                    ArrayList arrayList = (ArrayList) obj;
                    int initialPosition = MarketPlacePanelFragment.INITIAL_POSITION;
                    AppLogger.logger.debug("observe displaySortList : " + arrayList);
                    // Compares by equals against the adapter's stored items; for two or more
                    // entries those stored items include the two wrap-around copies added below,
                    // so they differ in size from the incoming list.
                    if (!Intrinsics.areEqual(marketPlacePanelFragment.getViewModel().getAdapter().items, arrayList)) {
                        MarketPlacePanelAdapter adapter = marketPlacePanelFragment.getViewModel().getAdapter();
                        AppLogger.logger.debug("setList start " + arrayList);
                        // Clearing first means the adapter ends up holding only the items of this
                        // event, never leftovers from an earlier list.
                        adapter.items.clear();
                        // Example: [A, B, C] becomes [C, A, B, C, A]; a single [A] stays [A], and
                        // an empty list leaves the adapter empty.
                        if (arrayList.size() >= 2) {
                            // Surround the list with its last and first items so the pager can loop
                            adapter.items.add(CollectionsKt.last(arrayList));
                            adapter.items.addAll(arrayList);
                            adapter.items.add(CollectionsKt.first(arrayList));
                        } else {
                            adapter.items.addAll(arrayList);
                        }
                        // Full refresh, since every position may have changed after the list was
                        // rebuilt.
                        adapter.notifyDataSetChanged();
                        Context context2 = marketPlacePanelFragment.getContext();
                        Resources resources;
                        // The 20f and 16f defaults are used only when the fragment has no context,
                        // for example when it is not attached; otherwise the dimension resources
                        // give the values in pixels.
                        float dimension = (context2 == null || (resources = context2.getResources()) == null) ? 20.0f : resources.getDimension(R.dimen.mu99_01_market_place_margin);
                        Context context3 = marketPlacePanelFragment.getContext();
                        Resources resources2;
                        float dimension2 = (context3 == null || (resources2 = context3.getResources()) == null) ? 16.0f : resources2.getDimension(R.dimen.mu99_01_market_place_offset);
                        // Space the page transformer needs per page: one margin plus the offset on
                        // both sides, so the defaults give 2 × 16 + 20 = 52.
                        float f = 2 * dimension2 + dimension;
                        AlbumPagerBinding albumPagerBinding = marketPlacePanelFragment.binding;
                        Intrinsics.checkNotNull(albumPagerBinding);
                        ViewPager2 viewPager2 = albumPagerBinding.contentPager;
                        // With N ≥ 2 items, N − 1 neighbours stay laid out, e.g. 3 items keep 2
                        // offscreen pages; for 0 or 1 item, -1 is the ViewPager2 default limit
                        // constant.
                        viewPager2.setOffscreenPageLimit(arrayList.size() >= 2 ? arrayList.size() - 1 : -1);
                        viewPager2.setPageTransformer(new OffsetPageTransformer(f));
                        // Setting the adapter again makes the pager start from its first position,
                        // which is why the current item is set afterwards.
                        viewPager2.setAdapter(marketPlacePanelFragment.getViewModel().getAdapter());
                        ViewPager2.OnPageChangeCallback onPageChangeCallback = marketPlacePanelFragment.pageChangeListener;
                        // Removing the listener before maybe adding it again keeps it from being
                        // registered twice when this event fires repeatedly; a list of fewer than
                        // two items leaves it off.
                        viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback);
                        if (arrayList.size() >= 2) {
                            // Index 1 is the first real item, because index 0 holds the copy of
                            // the last one; false jumps there with no scroll animation.
                            viewPager2.setCurrentItem(1, false);
                            viewPager2.registerOnPageChangeCallback(marketPlacePanelFragment.pageChangeListener);
                        }
                    }
                    return;
                case 9:
                    // Case 9: target is the dealer service view model, and the car payload is only
                    // logged; the reload itself does not take it.
                    DealerServiceViewModel dealerServiceViewModel = (DealerServiceViewModel) target;
                    CurrentSelectedCar currentSelectedCar3 = (CurrentSelectedCar) obj;
                    KProperty<Object>[] carInfoProperties = RallaLorFragment.bindingProperties;
                    AppLogger.logger.debug(ObjectConcat.concat("change current selected car event : ", currentSelectedCar3));
                    // Every car change starts a new coroutine on the main dispatcher in the view
                    // model's scope, so the work runs on the UI thread and is tied to that scope's
                    // lifetime.
                    BuildersKt.launch(UiHelper.getViewModelScope(dealerServiceViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DealerServiceCoroutine(dealerServiceViewModel, null));
                    return;
                // case 10 (MU01_04 userProfileNameMap observer) moved to MU01_04_RegistrationUserProfileNameFragment.initialize
                // case 11 (MU01_06 pinCodeFlow observer) moved to mu01_06_EnterVerificationCode/EnterVerificationCodeObserver (0)
                // case 12 (MU01_19 profileNameFlow observer) moved to MU01_19_ChangeUserProfileNameFragment.initialize
                // case 13 (MU01_20 openUrlEvent observer) moved to mu01_20_NavigationControlGuide/NavigationControlGuideUrlObserver
                // case 14 (MU01_22 selectedDriver observer) moved to mu01_22_DriverList/DriverListObserver (1)
                // case 15 (MU02_00_NavFragment's analytics event) stands in that screen's initialize().
                // case 16 (MU05_02 analytics event observer) moved to mu05_02_NormeTo/NormeToObserver (1)
                // case 17 (MU07_03 analyticsEvent observer) moved into MU07_03_TermsAgreementFragment
                // case 18 (MU07_04 QR link observer) moved to mu07_04_EnterVerificationCode/EnterVerificationCodeObserver (2)
                // case 19 (MU07_23 analytics observer) moved to mu07_23_ConfirmationRequest/ConfirmationRequestObserver (2)
                // case 20 (MU07_27 change button observer) moved to mu07_27_LicenseRankChange/LicenceRankChangeObserver (1)
                case 21:
                    // Case 21: payload is a Pair whose first value is the page index and whose
                    // second tells the pager whether to animate, e.g. (2, true) scrolls smoothly
                    // to page 2.
                    MU08_00_FooterTabFragment mU08_00_FooterTabFragment = (MU08_00_FooterTabFragment) target;
                    Pair pair25 = (Pair) obj;
                    KProperty<Object>[] carLogTabProperties = MU08_00_FooterTabFragment.delegatedProperties;
                    AppLogger.logger.debug(LogMessage.describe("setCurrentItem ", pair25));
                    ((Mu0800FooterTabFragmentBinding) mU08_00_FooterTabFragment.bindingDelegate.getValue(mU08_00_FooterTabFragment, MU08_00_FooterTabFragment.delegatedProperties[0])).viewPager.setCurrentItem(((Number) pair25.getFirst()).intValue(), (Boolean) pair25.getSecond());
                    // Stored after the pager has moved, so the fragment's own record of the tab
                    // matches the index sent in the pair.
                    mU08_00_FooterTabFragment.currentItem = ((Number) pair25.getFirst()).intValue();
                    return;
                case 22:
                    MU08_01_JalriTixTopFragment mU08_01_JalriTixTopFragment = (MU08_01_JalriTixTopFragment) target;
                    // Case 22: the list of visibility flags is only logged; the view model
                    // recomputes visibility from its own state.
                    List list3 = (List) obj;
                    int carLogTopIndex = MU08_01_JalriTixTopFragment.DEFAULT_INDEX;
                    AppLogger.logger.debug("change observeJalriTixDataVisibleFlag event : " + list3);
                    mU08_01_JalriTixTopFragment.getJalriTixViewModel().refreshVisibility();
                    return;
                // case 23 (MU08_03 checkBoxStatus observer) moved to mu08_03_StopJalriTix/StopJalriTixObserver
                case 24:
                    // Case 24: payload is a draw request flag; the chart data, colors and
                    // visibility flags are all read from the yearly graph view model at this
                    // point, not from the event.
                    MU08_32_YearlyGraphFragment mU08_32_YearlyGraphFragment = (MU08_32_YearlyGraphFragment) target;
                    Boolean bool4 = (Boolean) obj;
                    KProperty<Object>[] yearlyGraphProperties = MU08_32_YearlyGraphFragment.propertyDelegates;
                    // Only an explicit TRUE starts drawing; false and null emissions return
                    // without touching the chart.
                    if (bool4 != null && Intrinsics.areEqual(bool4, Boolean.TRUE)) {
                        AppLogger.logger.debug("createGraphEvent observe");
                        List<CarLogData> value5 = mU08_32_YearlyGraphFragment.getYearlyGraphViewModel().yearlyGraphData.getValue();
                        // If the graph data has not been set yet, nothing is drawn and the chart
                        // is left as it was.
                        if (value5 != null) {
                            AppLogger.logger.debug("createGraphEvent observe graphDrawing=" + mU08_32_YearlyGraphFragment.hasLoaded + " yearlyGraphData=" + value5);
                            if (!value5.isEmpty()) {
                                // hasLoaded is true only while a draw runs and is put back to
                                // false in the finally block, whether the draw ends normally, by a
                                // labelled break or by an exception.
                                if (!mU08_32_YearlyGraphFragment.hasLoaded) {
                                    mU08_32_YearlyGraphFragment.hasLoaded = true;
                                    try {
                                    AppLogger.logger.debug("createGraph start " + value5);
                                    Context requireContext = mU08_32_YearlyGraphFragment.requireContext();
                                    BrandResources instance = BrandResources.instance;
                                    // BrandResources must be initialised before this chart is
                                    // drawn; if it is not, the exception runs the finally block
                                    // and then leaves through rethrow.
                                    if (instance == null) {
                                        throw new RuntimeException("should be initialize");
                                    }
                                    // Brand colors win; each text color falls back to its color
                                    // resource when parsing gives null.
                                    Integer parseColor = mU08_32_YearlyGraphFragment.parseColor(instance.getTextPrimaryColor());
                                    int color;
                                    if (parseColor != null) {
                                        color = parseColor;
                                    } else {
                                        color = ContextCompat.getColor(requireContext, R.color.text_primary);
                                    }
                                    Integer parseColor2 = mU08_32_YearlyGraphFragment.parseColor(instance.getTextSecondaryColor());
                                    int color2;
                                    if (parseColor2 != null) {
                                        color2 = parseColor2;
                                    } else {
                                        color2 = ContextCompat.getColor(requireContext, R.color.text_secondary);
                                    }
                                    Integer value6 = mU08_32_YearlyGraphFragment.getYearlyGraphViewModel().lineColor.getValue();
                                    Integer parseColor3;
                                    int color3;
                                    // lineColor holds a color resource id; when it is unset or
                                    // cannot be turned into a color, the series color falls back
                                    // to the secondary text color.
                                    if (value6 != null && (parseColor3 = mU08_32_YearlyGraphFragment.parseColor(requireContext.getColor(value6))) != null) {
                                        color3 = parseColor3;
                                    } else {
                                        color3 = ContextCompat.getColor(requireContext, R.color.text_secondary);
                                    }
                                    JalriTixVisibleFlags value7 = mU08_32_YearlyGraphFragment.getYearlyGraphViewModel().visibleFlags.getValue();
                                    // Labelled block: both paths that finish drawing break out of
                                    // it, so the data reset at the end runs only when the flags
                                    // are null or all three are false.
                                    createGraph:
                                    {
                                        if (value7 != null) {
                                            boolean z2 = value7.distanceVisible;
                                            // At least one of distance, duration or average fuel
                                            // cost must be visible for a chart to be built.
                                            if (z2 || value7.durationVisible || value7.averageFuelCostVisible) {
                                                AppLogger.logger.debug("createGraph jalriTixDataVisibleFlag distanceVisible " + z2 + " durationVisible " + value7.durationVisible + " averageFuelCostVisible " + value7.averageFuelCostVisible);
                                                Long l2;
                                                Float maxXAxis;
                                                // The left axis scale comes from distance when
                                                // distance is shown, otherwise from duration; null
                                                // entries are skipped, e.g. distances [120, null,
                                                // 340] give a maximum of 340f.
                                                if (value7.distanceVisible) {
                                                    ArrayList arrayList2 = new ArrayList();
                                                    for (CarLogData carLogData : value5) {
                                                        Long distance = carLogData.distance;
                                                        if (distance != null) {
                                                            arrayList2.add(distance);
                                                        }
                                                    }
                                                    l2 = (Long) CollectionsKt.maxOrNull(arrayList2);
                                                    // With no non-null values the maximum stays null,
                                                    // and the axis setup below falls back to 1.0f.
                                                    if (l2 == null) {
                                                        maxXAxis = null;
                                                    } else {
                                                        maxXAxis = (float) l2.longValue();
                                                    }
                                                } else {
                                                    ArrayList arrayList3 = new ArrayList();
                                                    for (CarLogData carLogData2 : value5) {
                                                        Long duration = carLogData2.duration;
                                                        if (duration != null) {
                                                            arrayList3.add(duration);
                                                        }
                                                    }
                                                    l2 = (Long) CollectionsKt.maxOrNull(arrayList3);
                                                    if (l2 == null) {
                                                        maxXAxis = null;
                                                    } else {
                                                        maxXAxis = (float) l2.longValue();
                                                    }
                                                }
                                                // The list returned by the log call is then filled
                                                // with each non-null average fuel cost, and its
                                                // maximum scales the right axis.
                                                ArrayList arrayList4 = LogCollector.logAndCollect(AppLogger.logger, "createGraph maxXAxis " + maxXAxis, new Object[0]);
                                                for (CarLogData carLogData3 : value5) {
                                                    Float averageFuelCost = carLogData3.averageFuelCost;
                                                    if (averageFuelCost != null) {
                                                        arrayList4.add(averageFuelCost);
                                                    }
                                                }
                                                Float f2 = (Float) CollectionsKt.maxOrNull(arrayList4);
                                                AppLogger.logger.debug("createGraph maxAveFuelCost " + f2);
                                                CombinedChart combinedChart = mU08_32_YearlyGraphFragment.getBinding().chart;
                                                Legend legend = combinedChart.getLegend();
                                                // Drops any legend entries set by an earlier draw;
                                                // the custom entries for this draw are set again
                                                // just before the data.
                                                legend.resetCustom();
                                                legend.setTextColor(color);
                                                combinedChart.setDescription(null);
                                                combinedChart.setScaleEnabled(false);
                                                combinedChart.setPinchZoom(false);
                                                // With scaling, pinch zoom, touch and markers off,
                                                // the chart only displays and never reacts to
                                                // gestures.
                                                combinedChart.setTouchEnabled(false);
                                                combinedChart.setDrawMarkers(false);
                                                XAxis xAxis = combinedChart.getXAxis();
                                                xAxis.setTextColor(color2);
                                                // The range 0.5 to 12.5 gives each integer position
                                                // from 1 to 12 half a unit of room on either side,
                                                // so bars at the ends are not clipped.
                                                xAxis.setAxisMinimum(0.5f);
                                                xAxis.setAxisMaximum(12.5f);
                                                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                                xAxis.setDrawGridLines(false);
                                                YAxis axisLeft = combinedChart.getAxisLeft();
                                                axisLeft.setTextColor(color2);
                                                axisLeft.setAxisMinimum(0.0f);
                                                // The fragment turns the largest distance or
                                                // duration into the top of the left axis; 1.0f is
                                                // passed when there were no values at all.
                                                axisLeft.setAxisMaximum(mU08_32_YearlyGraphFragment.getYAxisMaximum(maxXAxis != null ? maxXAxis.floatValue() : 1.0f));
                                                // Granularity 1 keeps the five labels from showing
                                                // steps smaller than one unit.
                                                axisLeft.setGranularity(1f);
                                                axisLeft.setLabelCount(5);
                                                axisLeft.setDrawGridLines(false);
                                                YAxis axisRight = combinedChart.getAxisRight();
                                                axisRight.setTextColor(color2);
                                                axisRight.setAxisMinimum(0.0f);
                                                // Same scaling for the right axis, driven by the
                                                // largest average fuel cost, or 1.0f when none is
                                                // present.
                                                axisRight.setAxisMaximum(mU08_32_YearlyGraphFragment.getYAxisMaximum(f2 != null ? f2.floatValue() : 1.0f));
                                                axisRight.setGranularity(1f);
                                                axisRight.setLabelCount(5);
                                                axisRight.setDrawGridLines(false);
                                                if (!value7.averageFuelCostVisible) {
                                                    // With fuel cost hidden, the right axis is switched
                                                    // off and the view model flag is set to TRUE, which
                                                    // screen code observing it can react to.
                                                    axisRight.setEnabled(false);
                                                    mU08_32_YearlyGraphFragment.getYearlyGraphViewModel().averageFuelCostVisibleFlag.setValue(Boolean.TRUE);
                                                }
                                                // Errors while building legend or data are only
                                                // logged; both outcomes break out of the labelled
                                                // block, so the graph data is not reset on failure.
                                                try {
                                                    ArrayList<LegendEntry> buildLegendEntries = mU08_32_YearlyGraphFragment.buildLegendEntries(value7, color3);
                                                    mU08_32_YearlyGraphFragment.getBinding().chart.getLegend().setCustom(buildLegendEntries);
                                                    CombinedData combinedData = new CombinedData();
                                                    // The line series is added only when fuel cost is
                                                    // visible; bars are always added and chart distance
                                                    // or duration depending on the distance flag.
                                                    if (value7.averageFuelCostVisible) {
                                                        combinedData.setData(mU08_32_YearlyGraphFragment.generateLineData(value5, color3));
                                                    }
                                                    BarData generateBarData = mU08_32_YearlyGraphFragment.generateBarData(value5, color3, value7.distanceVisible);
                                                    // Bar width is a fraction of one x unit, so 0.4
                                                    // leaves 0.6 of free space between neighbouring
                                                    // positions.
                                                    generateBarData.setBarWidth(0.4f);
                                                    combinedData.setData(generateBarData);
                                                    BarData barData = combinedData.getBarData();
                                                    LineData lineData = combinedData.getLineData();
                                                    AppLogger.logger.debug("createGraph barData " + barData + " lineData " + lineData);
                                                    mU08_32_YearlyGraphFragment.getBinding().chart.setData(combinedData);
                                                    // Forces a redraw so the new data and axis settings
                                                    // appear at once.
                                                    mU08_32_YearlyGraphFragment.getBinding().chart.invalidate();
                                                    break createGraph;
                                                } catch (Throwable th) {
                                                    AppLogger.logger.debug(ErrorDescriptions.describeError("createGraph error ", th));
                                                    break createGraph;
                                                }
                                            }
                                        }
                                        // Reached only when the flags are null or all false: the
                                        // graph data is replaced with an empty list and no chart
                                        // is drawn.
                                        mU08_32_YearlyGraphFragment.getYearlyGraphViewModel().yearlyGraphData.setValue(new ArrayList<>());
                                        AppLogger.logger.debug("createGraph jalriTixDataVisibleFlag null or all false");
                                    }
                                    } finally {
                                        // Runs on every exit from the draw, including exceptions,
                                        // so the next TRUE event can start a new draw.
                                        mU08_32_YearlyGraphFragment.hasLoaded = false;
                                    }
                                }
                            } else {
                                CombinedChart combinedChart2 = mU08_32_YearlyGraphFragment.getBinding().chart;
                                // An empty data list removes whatever the chart last showed
                                // instead of drawing an empty graph.
                                combinedChart2.clear();
                            }
                        }
                    }
                    return;
                // case 25 (MU08_40 tripTrackInfoList observer) moved to mu08_40_AldaBexDetail/TripTrackInfoObserver
                // case 26 (MU09_00 currentItem observer) moved to mu09_00_FooterTabFragment/TorsaRelFooterObserver
                // case 27 (MU09_04 checkBoxStatus observer) moved to mu09_04_StopTorsaRel/StopTorsaRelObserver
                // case 28 (MU09_10 showExternalBrowserEvent observer) moved to mu09_10_TorsaRelSafeReport/SafeReportObserver (2)
                // default case (MU09_11 nextMonth observer) moved to mu09_11_TorsaRelPastSafeReport/PastSafeNextMonthObserver
            }
        } catch (Throwable th2) {
            // The rethrow call never returns; the surrounding throw only lets the compiler see
            // that this path ends.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time; the caller lets T
        // be inferred as RuntimeException, which lets checked exceptions through without a throws
        // clause.
        throw (T) thrown;
    }
}
