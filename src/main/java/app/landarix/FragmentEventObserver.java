/*
 * Routes LiveData values to one of several fragment screens, picking the work by the integer id
 * given at construction and casting the stored fragment to the screen type that id expects. Each
 * branch reads the pushed value, then either updates the screen's views directly or posts
 * navigation and loading values back into that screen's view model. One branch builds a six-month
 * list and a combined bar and line chart from monthly records. Another picks battery, plug,
 * connector and fuel images from the view model's BatteryInfo, using brand resources. The rest
 * forward or reset single values. The id and the fragment are fixed per instance, so one instance
 * serves exactly one screen.
 */
package app.landarix;

import about.app.use.AboutAppUseViewModel;
import about.app.use.SendBrowserAnalyticsEventContinuation;
import app.airconcompletion.CompletionReservedArgs;
import app.airconcompletion.ReturnToSetting;
import app.airconloading.NavigateToNextDisplay;
import app.airconloading.NavigateToSetting;
import app.airconloading.BraviBexLoadingArgs;
import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import app.base2.ListConcat;
import app.battery.BatteryInfo;
import app.carselect.CarSelectAdapter;
import app.carselect.CarSelectViewModel;
import app.data.UserInfo;
import app.databinding.BatteryFragmentBinding;
import app.di.BrandResources;
import app.graphsort.GraphOrderComparator;
import app.graphsort.ListOrderComparator;
import app.hydrogengraph.MonthlyHydrogenData;
import app.alroza.AlroZaViewModel;
import app.alroza.NavigateToNoRecord;
import app.alroza.NavigateToRegist;
import app.alroza.ObserveDataEventHandlerContinuation;
import app.notify.DebugLogger;


import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd12_OneIdMemberInfo.md12_OneIdMemberInfo.mu12_03_LandaRix.MU12_03_LandaRixFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectData;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.MU16_00_AlroZaFooterTabFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_01_AlroZaList.MU16_01_AlroZaListFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_04_AlroZaGraph.MU16_04_AlroZaGraphFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md23_Login.mu23_04_AboutAppUse.MU23_04_AboutAppUseFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_Tutorial.mu37_01_Tutorial.MU37_01_TutorialFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation.MU73_08_ConfirmPinInfomationFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_BraviBexLoading.MU75_00_BraviBexLoadingFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_13_BraviBexCompletionReserved.MU75_13_BraviBexCompletionReservedFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.MU76_01_BatteryState;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_DisplayStatus;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_PlugStateIconImage;

import org.threeten.bp.format.DateTimeFormatter;


import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import timber.log.Timber;


/**
 * Implements the raw androidx Observer, so onChanged receives an untyped Object and each branch
 * casts it to the type its screen pushes (List, Uri, Boolean or AirConditionerEnable); passing the
 * wrong type for an id fails with a ClassCastException at the cast.
 */
public final class FragmentEventObserver implements Observer {

    /**
     * Chooses the branch in onChanged; only 6, 9, 10, 16, 20 and 23 do anything, and any other
     * value makes every notification a no-op.
     */
    public final int eventId;
    /**
     * Held for the life of this observer and cast on every notification, so it must be an instance
     * of the screen type that matches eventId.
     */
    public final BaseFragment fragment;

    /**
     * Ids 0 to 28 had their own branches and any other id the default branch (the MU913 sample); the branches whose screens have
     * their own observers now (see the "moved" lines in onChanged) are gone, and such an id does nothing here.
     */
    public FragmentEventObserver(BaseFragment baseFragment, int i) {
        // Stored without any check; a mismatched id and fragment only shows up later as a cast
        // failure inside onChanged.
        this.eventId = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int eventId = this.eventId;
        // There is no default branch, so ids without a case fall out of the switch and the value
        // is dropped silently.
        switch (eventId) {
            // case 0 (MU12_03 user info observer) moved to app/landarix/LandaRixObserver (0)

            // case 1 (MU13_06 phone error text observer) moved to mu13_06_ContactCarShop/ContactCarShopFormObserver (0)

            // case 2 (MU13_07 reply error text observer) moved to mu13_07_ReplyMessageForm/ReplyMessageFormObserver (0)
            // case 3 (MU13_11 ownedDisplayList observer) moved to mu13_11_DisplayCarSelect/CarSelectListObserver (0)

            case 6: {
                // Requires the fragment for id 6 to be the footer-tab fragment; the class static
                // read on the next lines has no effect on the result.
                MU16_00_AlroZaFooterTabFragment recordFragment = (MU16_00_AlroZaFooterTabFragment) fragment;
                List dataList = (List) obj;

                KProperty<Object>[] delegatedProperties = MU16_00_AlroZaFooterTabFragment.delegatedProperties;

                Intrinsics.checkNotNullParameter(recordFragment, "this$0");
                // A null list is ignored entirely, so neither navigation nor loading is triggered
                // until a non-null list arrives.
                if (dataList != null) {
                    Timber.Forest.d(ListConcat.concat("Observer observeDATA590HydrogenInfo data ", dataList));
                    // An empty list sends the screen to the no-record destination instead of
                    // starting the data handler.
                    if (dataList.isEmpty()) {
                        recordFragment.getViewModel().navigationEvent.postValue(new NavigateToNoRecord());
                    } else {
                        // The handler continuation runs in the view model's scope on the IO
                        // dispatcher, so it is cancelled with the view model and does not block
                        // the main thread delivering this notification.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(recordFragment.getViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ObserveDataEventHandlerContinuation(recordFragment, null));
                    }
                }
                return;
            }

            // case 7 (MU16_01 addAlroZaEvent observer) moved to app/alroza/TransDetailObserver

            // case 8 (MU16_03 isLoading observer) moved to mu16_03_ElvaRen/ElvaRenDatePickerObserver

            case 9: {
                // For id 9 the value is a list of MonthlyHydrogenData, and the fragment must be
                // the graph fragment whose view model, binding and chart helpers are used below.
                MU16_04_AlroZaGraphFragment graphFragment = (MU16_04_AlroZaGraphFragment) fragment;
                List monthlyEstimatedValuesList = (List) obj;

                KProperty<Object>[] bindingProperties = MU16_04_AlroZaGraphFragment.bindingProperties;

                Intrinsics.checkNotNullParameter(graphFragment, "this$0");
                Timber.Forest.d(ListConcat.concat("Observer displayMonthList start ", monthlyEstimatedValuesList));
                // The graph window ends at the first day of the current month by default; later
                // steps may move it forward but never back.
                LocalDate endDate = LocalDate.now().withDayOfMonth(1);
                ArrayList localDateSet = new ArrayList<>();
                if (monthlyEstimatedValuesList != null && !monthlyEstimatedValuesList.isEmpty()) {
                    // Hand-rolled max-by: it walks the list once and keeps the record whose month
                    // string compares greatest.
                    Iterator iterator = monthlyEstimatedValuesList.iterator();
                    Object maxElem;
                    if (!iterator.hasNext()) {
                        maxElem = null;
                    } else {
                        maxElem = iterator.next();
                        if (iterator.hasNext()) {
                            String maxMonth = ((MonthlyHydrogenData) maxElem).month;
                            do {
                                Object next = iterator.next();
                                String month = ((MonthlyHydrogenData) next).month;
                                // String comparison orders months in time only when every month
                                // uses the same fixed-width year-then-month digits, since the year
                                // digits come first and decide the order.
                                if (maxMonth.compareTo(month) < 0) {
                                    maxElem = next;
                                    maxMonth = month;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    MonthlyHydrogenData latestData = (MonthlyHydrogenData) maxElem;
                    LocalDate latestDate;
                    if (latestData != null) {
                        latestDate = latestData.toLocalDate();
                    } else {
                        latestDate = null;
                    }
                    // The window end moves forward only when the newest record is after the
                    // current month; a newest record in the past leaves the end at the current
                    // month.
                    if (latestDate != null && latestDate.compareTo(endDate) > 0) {
                        endDate = latestDate;
                    }
                    // Five months back plus the end month gives six monthly slots, both ends
                    // inclusive; for an end at month M the window covers M-5 through M.
                    LocalDate startDate = endDate.minusMonths(5L);
                    ArrayList displayList = new ArrayList<>();
                    Iterator rangeIterator = monthlyEstimatedValuesList.iterator();
                    while (rangeIterator.hasNext()) {
                        Object next = rangeIterator.next();
                        LocalDate date = ((MonthlyHydrogenData) next).toLocalDate();
                        Intrinsics.checkNotNullParameter(date, "value");
                        // Both bounds are inclusive, so records on the start or end month are kept
                        // and anything outside the six months is left out of the list view.
                        if (date.compareTo(startDate) >= 0 && date.compareTo(endDate) <= 0) {
                            displayList.add(next);
                        }
                    }
                    // The list view gets only in-window records in ListOrderComparator order,
                    // while the chart data below is built separately, one slot per month.
                    List sortedList = CollectionsKt.sortedWith(displayList, new ListOrderComparator<>());
                    graphFragment.getGraphViewModel().getListAdapter().update(sortedList);
                    Timber.Forest.d(ListConcat.concat("Observer displayMonthList listAdapter.update ", sortedList));
                    // Advances one month per pass from the window start to the end, always six
                    // passes, so localDateSet ends up with exactly six entries.
                    for (; startDate.compareTo(endDate) <= 0; startDate = startDate.plusMonths(1L)) {
                        String calcMonth = DateTimeFormatter.ofPattern("yyyyMM").format(startDate);
                        ArrayList monthRecords = new ArrayList<>();
                        Iterator monthIterator = monthlyEstimatedValuesList.iterator();
                        while (monthIterator.hasNext()) {
                            Object next = monthIterator.next();
                            // A record matches a slot only when its month string equals the yyyyMM
                            // text exactly; a month stored in any other form never matches and
                            // that slot stays empty.
                            if (Intrinsics.areEqual(((MonthlyHydrogenData) next).month, calcMonth)) {
                                monthRecords.add(next);
                            }
                        }
                        // Months with no record get a placeholder whose two values are null, so
                        // the chart keeps six x positions even when data is sparse.
                        if (monthRecords.isEmpty()) {
                            Intrinsics.checkNotNullExpressionValue(calcMonth, "calcMonth");
                            localDateSet.add(new MonthlyHydrogenData(calcMonth, null, null));
                        } else {
                            // When several records share a month, only the first in list order is
                            // used and the rest are ignored for the chart.
                            MonthlyHydrogenData first = (MonthlyHydrogenData) CollectionsKt.first(monthRecords);
                            Intrinsics.checkNotNullParameter(first, "data");
                            String month = first.month;
                            Float monthAverageFuelMileage = first.monthAverageFuelMileage;
                            Float monthAverageFuelConsumption = first.monthAverageFuelConsumption;
                            // A new object is built holding just the month and the two averages,
                            // so the chart list does not share instances with the incoming list.
                            localDateSet.add(new MonthlyHydrogenData(month, monthAverageFuelMileage, monthAverageFuelConsumption));
                        }
                    }
                } else {
                    // With no monthly values, the window end is taken from the AlroZa record list
                    // held by the record view model instead.
                    Iterable alroZaList = (List<MD16_AlroZaData>) ((AlroZaViewModel) graphFragment.recordViewModel
                            .getValue()).alroZaList.getValue();
                    LocalDateTime alroZaDateTime;
                    // A null AlroZa list leaves the record date unset, so the window stays on the
                    // current month.
                    if (alroZaList != null) {
                        Iterator iterator = alroZaList.iterator();
                        Object maxElem;
                        if (!iterator.hasNext()) {
                            maxElem = null;
                        } else {
                            maxElem = iterator.next();
                            if (iterator.hasNext()) {
                                // This search compares a 1 or 0 flag for "has a date time" rather
                                // than the date itself, so it yields the first record with a
                                // non-null date time, or the first record when none has one.
                                LocalDateTime firstDateTime = ((MD16_AlroZaData) maxElem)
                                        .getAlroZaDateTime();
                                int maxValue = (firstDateTime != null
                                        ? Integer.valueOf(firstDateTime.toLocalDate().getYear()) : null) != null ? 1 : 0;
                                do {
                                    Object next = iterator.next();
                                    LocalDateTime dateTime = ((MD16_AlroZaData) next)
                                            .getAlroZaDateTime();
                                    int currentValue;
                                    if ((dateTime != null ? Integer.valueOf(dateTime.toLocalDate().getYear()) : null) != null) {
                                        currentValue = 1;
                                    } else {
                                        currentValue = 0;
                                    }
                                    if (maxValue < currentValue) {
                                        maxElem = next;
                                        maxValue = currentValue;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        MD16_AlroZaData data = (MD16_AlroZaData) maxElem;
                        if (data != null) {
                            alroZaDateTime = data.getAlroZaDateTime();
                        } else {
                            alroZaDateTime = null;
                        }
                    } else {
                        alroZaDateTime = null;
                    }
                    LocalDate recordDate;
                    // The record date is used only when its year is later than the window end's
                    // year; otherwise, and when there is no date time, it falls back to the
                    // current-month end.
                    if (alroZaDateTime == null || (recordDate = alroZaDateTime.toLocalDate()).getYear() <= endDate.getYear()) {
                        recordDate = endDate;
                    }
                    // Moves the window end forward to the record date only when that date is after
                    // it.
                    if (recordDate.compareTo(endDate) > 0) {
                        endDate = recordDate;
                    }
                    // Clears the list view so records from an earlier non-empty update are not
                    // left on screen.
                    graphFragment.getGraphViewModel().getListAdapter().update(new ArrayList<>());
                    // Fills the same six-month window with empty placeholders, so the chart still
                    // draws six labelled but empty slots.
                    for (LocalDate startDate = endDate.minusMonths(5L); startDate.compareTo(endDate) <= 0; startDate = startDate.plusMonths(1L)) {
                        String calcMonth = DateTimeFormatter.ofPattern("yyyyMM").format(startDate);
                        Intrinsics.checkNotNullExpressionValue(calcMonth, "calcMonth");
                        localDateSet.add(new MonthlyHydrogenData(calcMonth, null, null));
                    }
                }

                // Both branches end here; GraphOrderComparator fixes the left-to-right order that
                // the x-axis labels and chart entries rely on.
                List monthData = CollectionsKt.sortedWith(localDateSet, new GraphOrderComparator<>());
                Timber.Forest l = Timber.Forest;
                // Everything below runs inside try, so any failure while building the chart is
                // logged and the chart keeps whatever it showed before.
                try {
                    l.d("createGraph start monthData " + monthData);
                    // An empty list returns early; the finally block below still logs the end.
                    if (monthData.isEmpty()) {
                        return;
                    }
                    // Values for the bars, lines and axis maxima come from clampValues, while the
                    // x-axis labels are taken from the unclamped monthData.
                    List<MonthlyHydrogenData> clampedData = graphFragment.clampValues(monthData);
                    BrandResources brandRes = BrandResources.instance;
                    // A missing BrandResources instance throws here, but the catch below swallows
                    // it, so the chart is simply not drawn.
                    if (brandRes == null) {
                        throw new RuntimeException("should be initialize");
                    }
                    Context context = graphFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // A brand colour that resolveColor cannot give falls back to the app's primary
                    // text colour resource; the secondary colour below does the same with its own
                    // resource.
                    Integer primary = graphFragment.resolveColor(brandRes != null ? Integer.valueOf(brandRes.getTextPrimaryColor()) : null);
                    int primaryColor;
                    if (primary != null) {
                        primaryColor = primary;
                    } else {
                        primaryColor = ContextCompat.getColor(context, R.color.text_primary);
                    }
                    Integer secondary = graphFragment.resolveColor(brandRes != null ? Integer.valueOf(brandRes.getTextSecondaryColor()) : null);
                    int secondaryColor;
                    if (secondary != null) {
                        secondaryColor = secondary;
                    } else {
                        secondaryColor = ContextCompat.getColor(context, R.color.text_secondary);
                    }
                    // Only non-null mileage values are collected, so placeholder months add
                    // nothing to the maximum.
                    ArrayList<Float> mileageValuesList = new ArrayList<>();
                    for (MonthlyHydrogenData it : clampedData) {
                        Float monthAverageFuelMileage = it.monthAverageFuelMileage;
                        if (monthAverageFuelMileage != null) {
                            mileageValuesList.add(monthAverageFuelMileage);
                        }
                    }
                    // maxOrNull gives null when no month has a value, and the left axis then uses
                    // 1.0 as its input maximum.
                    Float maxMileage = CollectionsKt.maxOrNull(mileageValuesList);
                    Timber.Forest.d("createGraph maxXAxis " + maxMileage);
                    ArrayList<Float> fuelConsumptionValues = new ArrayList<>();
                    for (MonthlyHydrogenData it : clampedData) {
                        Float monthAverageFuelConsumption = it.monthAverageFuelConsumption;
                        if (monthAverageFuelConsumption != null) {
                            fuelConsumptionValues.add(monthAverageFuelConsumption);
                        }
                    }
                    // The same null rule applies to the consumption maximum used for the right
                    // axis.
                    Float maxAveFuelCost = CollectionsKt.maxOrNull(fuelConsumptionValues);
                    Timber.Forest.d("createGraph maxAveFuelCost " + maxAveFuelCost);
                    CombinedChart chart = graphFragment.getBinding().combinedChart;
                    // Only the bottom gets extra space, which keeps room under the axis for the
                    // month labels.
                    chart.setExtraLeftOffset(0.0F);
                    chart.setExtraTopOffset(0.0F);
                    chart.setExtraRightOffset(0.0F);
                    chart.setExtraBottomOffset(10.0F);
                    Legend legend = chart.getLegend();
                    // Clears any custom legend from a previous draw before the new entries are set
                    // further down.
                    legend.resetCustom();
                    legend.setTextColor(primaryColor);
                    chart.setDescription(null);
                    chart.setScaleEnabled(false);
                    chart.setPinchZoom(false);
                    // Touch, scaling, pinch zoom and markers are all off, so the chart is
                    // display-only.
                    chart.setTouchEnabled(false);
                    chart.setDrawMarkers(false);
                    XAxis xAxis = chart.getXAxis();
                    xAxis.setTextColor(secondaryColor);
                    // An x range of 0.5 to 6.5 puts six slots centred on 1 through 6, matching the
                    // six monthly entries.
                    xAxis.setAxisMinimum(0.5F);
                    xAxis.setAxisMaximum(6.5F);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setDrawGridLines(false);
                    // A dummy label sits at index 0 so that x value 1 maps to the first month's
                    // label; IndexAxisValueFormatter looks labels up by rounded x value, so
                    // without it every label would shift one slot.
                    List labels = CollectionsKt.mutableListOf(new String[]{"dummy"});
                    // Gives the label list a starting capacity of the month count, or 10 when the
                    // size is not known.
                    int capacity = CollectionsKt.collectionSizeOrDefault(monthData, 10);
                    ArrayList monthLabels = new ArrayList<>(capacity);
                    Iterator labelIterator = monthData.iterator();
                    while (labelIterator.hasNext()) {
                        monthLabels.add(((MonthlyHydrogenData) labelIterator.next()).getAxisLabel());
                    }
                    labels.addAll(monthLabels);
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
                    YAxis axisLeft = chart.getAxisLeft();
                    axisLeft.setTextColor(secondaryColor);
                    axisLeft.setAxisMinimum(0.0F);
                    // Both y axes start at zero; the top is whatever computeYAxisMaximum returns
                    // for the largest clamped value, or for 1.0 when there is none.
                    axisLeft.setAxisMaximum(graphFragment.computeYAxisMaximum(maxMileage != null ? maxMileage.floatValue() : 1.0F));
                    // Granularity 1 keeps the five left-axis labels on whole-number steps.
                    axisLeft.setGranularity(1f);
                    axisLeft.setLabelCount(5);
                    axisLeft.setDrawGridLines(false);
                    YAxis axisRight = chart.getAxisRight();
                    axisRight.setTextColor(secondaryColor);
                    axisRight.setAxisMinimum(0.0F);
                    // The right axis is scaled on its own maximum, so mileage and consumption each
                    // fill the chart height independently.
                    axisRight.setAxisMaximum(graphFragment.computeYAxisMaximum(maxAveFuelCost != null ? maxAveFuelCost.floatValue() : 1.0F));
                    axisRight.setGranularity(1f);
                    axisRight.setLabelCount(5);
                    axisRight.setDrawGridLines(false);
                    ArrayList<LegendEntry> legendEntries = graphFragment.createLegendEntries();
                    // Sets the custom legend on the chart taken again from the binding, which is
                    // the same chart configured above.
                    graphFragment.getBinding().combinedChart.getLegend().setCustom(legendEntries);
                    CombinedData combinedData = new CombinedData();
                    // Line data and bar data are built from the same clamped list with different
                    // colour resources; CombinedData keeps one of each type, so calling setData
                    // twice stores both.
                    combinedData.setData(graphFragment.generateLineData(clampedData,
                            ContextCompat.getColor(context, R.color.toyota_sp_daylight_light)));
                    BarData frontBarData = graphFragment.generateBarData(clampedData,
                            ContextCompat.getColor(context, R.color.toyota_sp_daylight_ultra_light));
                    // A bar width of 0.1 x units keeps each bar narrow within its slot of width 1.
                    frontBarData.setBarWidth(0.1F);
                    combinedData.setData(frontBarData);
                    BarData barData = combinedData.getBarData();
                    LineData lineData = combinedData.getLineData();
                    Timber.Forest.d("createGraph barData " + barData + " lineData " + lineData);
                    // Installing the data and then calling invalidate forces a redraw with the new
                    // axes, legend and entries.
                    graphFragment.getBinding().combinedChart.setData(combinedData);
                    graphFragment.getBinding().combinedChart.invalidate();
                } catch (Throwable err) {
                    // Catches Throwable, not just Exception, so even errors are logged and not
                    // rethrown to the LiveData dispatch.
                    Timber.Forest.d("createGraph error " + err);
                } finally {
                    Timber.Forest.d("createGraph end");
                }
                return;
            }

            case 10: {
                // For id 10 the value is a Uri, and the fragment must be the splash fragment.
                MU21_01_SplashFragment splashFragment = (MU21_01_SplashFragment) fragment;
                Uri uri = (Uri) obj;

                int defaultValue = MU21_01_SplashFragment.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                Timber.Forest.d("custom tabs event : " + uri);
                // Forwards the Uri unchanged to the shared view model, null included; postValue
                // hands it to the main thread, and if several posts happen before it runs, only
                // the last one is delivered.
                splashFragment.getSharedViewModel().customTabsEvent.postValue(uri);
                return;
            }

            // case 11 (MU22_01 cached message observer) moved to mu22_01_MessageBeforeLogin/MessageBeforeLoginObserver
            // case 12 (MU23_01 errorDialogEvent observer) moved to mu23_01_TopBeforeLogin/ErrorDialogObserver
            // case 13 (MU23_04 federation page observer) moved to mu23_04_AboutAppUse/AboutAppUseBrowserObserver

            // case 14 (MU33_01 troubleList observer) moved to md33_Trouble/TroubleListObserver

            // case 15 (MU36_01 maintenance config observer) moved to mu36_01_Maintenance/MaintenanceConfigObserver

            case 16: {
                // For id 16 the value is a Boolean, and the fragment must be the tutorial
                // fragment.
                MU37_01_TutorialFragment tutorialFragment = (MU37_01_TutorialFragment) fragment;
                Boolean valid = (Boolean) obj;

                int defaultIndex = MU37_01_TutorialFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                // areEqual treats null as not TRUE, so null and FALSE both do nothing.
                if (Intrinsics.areEqual(valid, Boolean.TRUE)) {
                    Timber.Forest.d("onNextButtonClickEvent");
                    // The page advances first, then FALSE is posted to nextButtonClickEvent; if
                    // this observer is attached to that same LiveData, the FALSE comes back here
                    // and is ignored by the TRUE check.
                    tutorialFragment.getViewModel().moveToNextPage(true);
                    tutorialFragment.getViewModel().nextButtonClickEvent.postValue(Boolean.FALSE);
                }
                return;
            }

            // case 17 (MU71_08 analytics observer) moved to mu71_08_AlertNotification/AlertAnalyticsObserver

            // case 18 (MU73_03 timerList observer) moved to mu73_03_ReserveScheduleList/ReserveScheduleListObserver

            case 20:
                // For id 20 the fragment must be the loading fragment and the value an
                // AirConditionerEnable.
                onAirConditionerEnable(obj);
                return;

            // case 21 (MU75_03 18phv airConValue observer) moved inline into MU75_03_AirConditionerSetting18phvFragment (names as its defroster observers)

            // case 22 (MU75_13 reserved-completion button observer) moved to mu75_13_BraviBexCompletionReserved/CompletionReservedObserver

            case 23:
                // For id 23 the fragment must be the battery fragment and the value the Boolean
                // handed to onShowBatteryImage.
                onShowBatteryImage(obj);
                return;

            // case 19 (MU73_08 external browser observer) moved into MU73_08_ConfirmPinInfomationFragment
            // case 24 (MU76_04 pushReceivedEvent observer) moved to mu76_04_ZalraLio/ZalraLioItemPushObserver
            // case 25 (MU76_04 18phv pushReceivedEvent observer) moved to mu76_04_ChargeReserve18Phv/ZalraLio18PhvPushObserver
            // case 26 (MU76_06 push observer) moved to mu76_06_RenveVex/RenveVexPushObserver
            // case 28 (MU76_18 selected list observer) moved to md76_18_SelectUpperLimitSetting/SelectedListObserver

            // case 27 (MU76_10 startTime observer) moved into MU76_10_TimerSettingFragment (showTimePicker(1, ...))

            // default (id 29, MU913 bitmap observer) moved to mu913_sample/ShowBitmapImageObserver
        }
    }

    /**
     * Picks the screen after loading once the air-conditioner enable value arrives. A null value
     * does nothing. When the screen was opened for a reservation and the stored next-display flag
     * is set, it posts NavigateToNextDisplay. Otherwise it posts NavigateToSetting, carrying the
     * reservation flag from the args.
     */
    private final void onAirConditionerEnable(Object obj) {
        MU75_00_BraviBexLoadingFragment loadingFragment = (MU75_00_BraviBexLoadingFragment) fragment;
        AirConditionerEnable enable = (AirConditionerEnable) obj;
        int defaultIndex = MU75_00_BraviBexLoadingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(loadingFragment, "this$0");
        if (enable != null) {
            // Reads a boolean from the repository's encrypted preferences, with false as the
            // default when the key was never written.
            boolean nextDisplay = loadingFragment.getViewModel().getDataRepository().encryptedPrefs.encryptedPrefs
                    .getBoolean("KEY_REMOTE_AIR_CON_NEXT_DISPLAY", false);
            // Both conditions are needed; a reservation without the stored flag, or the flag
            // without a reservation, goes to the setting branch.
            if (((BraviBexLoadingArgs) loadingFragment.args.getValue()).isReservation && nextDisplay) {
                TYPE type = loadingFragment.getViewModel().modeType.getValue();
                // Without a current mode type neither loading nor navigation is posted, so the
                // loading state stays as it was.
                if (type != null) {
                    // Loading is turned off before the navigation event is posted, and both go
                    // through postValue, so they reach observers in that order on the main thread.
                    loadingFragment.getViewModel().loading.postValue(Boolean.FALSE);
                    loadingFragment.getViewModel().navigationEvent.postValue(new NavigateToNextDisplay(type, enable, null));
                }
            } else {
                TYPE type = loadingFragment.getViewModel().modeType.getValue();
                if (type != null) {
                    loadingFragment.getViewModel().loading.postValue(Boolean.FALSE);
                    MutableLiveData navigationEvent = loadingFragment.getViewModel().navigationEvent;
                    // Passes the reservation flag on, so the setting screen knows which mode it
                    // was opened in.
                    boolean isReservation = ((BraviBexLoadingArgs) loadingFragment.args.getValue()).isReservation;
                    navigationEvent.postValue(new NavigateToSetting(type, enable, isReservation));
                }
            }
        }
    }

    /**
     * Posts a ReturnToSetting event built from the completion screen's navigation args, with the
     * mode type and enable value taken from the args; the pushed value is never read.
     */
    private final void onReservedCompletion(Object obj) {
        MU75_13_BraviBexCompletionReservedFragment completionFragment = (MU75_13_BraviBexCompletionReservedFragment) fragment;
        Boolean value = (Boolean) obj;
        int defaultIndex = MU75_13_BraviBexCompletionReservedFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(completionFragment, "this$0");
        MutableLiveData navigationEvent = completionFragment.getViewModel().navigationEvent;
        TYPE modeType = ((CompletionReservedArgs) completionFragment.args.getValue()).modeType;
        AirConditionerEnable enable = ((CompletionReservedArgs) completionFragment.args.getValue()).enable;
        // The Kotlin null checks throw if the args carry a null mode type or enable value, so
        // nothing is posted in that case.
        Intrinsics.checkNotNullParameter(modeType, "modeType");
        Intrinsics.checkNotNullParameter(enable, "enable");
        navigationEvent.postValue(new ReturnToSetting(modeType, enable, null));
    }

    /**
     * Refreshes the battery screen's images from the view model's BatteryInfo: the main battery
     * image, the plug state icon, the connector and connector-lock icons, and, in the
     * external-feeding state, the fuel gauge. The pushed Boolean chooses plug-in hybrid charge
     * images over plain charge images. The binding must exist when this runs, since every
     * Intrinsics.checkNotNull on it throws otherwise.
     */
    private final void onShowBatteryImage(Object obj) {
        MU76_01_BatteryFragment batteryFragment = (MU76_01_BatteryFragment) fragment;
        Boolean isPhvValue = (Boolean) obj;
        int defaultIndex = MU76_01_BatteryFragment.DEFAULT_INDEX;
        // This local starts as Show and is used as the Show value for the connector check, then
        // reassigned for the lock icon further down, so the connector comparison must stay before
        // that reassignment.
        MU76_01_DisplayStatus lockStatus = MU76_01_DisplayStatus.Show;
        MU76_01_BatteryState inExternalFeeding = MU76_01_BatteryState.InExternalFeeding;
        Intrinsics.checkNotNullParameter(batteryFragment, "this$0");
        Timber.Forest l = Timber.Forest;
        l.d("showBitmapImageEvent.observe\u691c\u51fa");
        // The boolean returned here decides whether the plug-in hybrid charge set is used in place
        // of the plain charge set.
        boolean isPhv = DebugLogger.logAndUnbox(l,
                "\u753b\u9762\u306e\u753b\u50cf\u306e\u8868\u793a\u3092\u66f4\u65b0 call showBatteryImage()",
                new Object[0], isPhvValue, "isPhv");
        l.d("showBatteryImage() ----- START -----");
        BrandResources brandRes = BrandResources.instance;
        // Unlike the graph branch, this throw is outside any try, so a missing BrandResources
        // instance propagates out of the observer.
        if (brandRes == null) {
            throw new RuntimeException("should be initialize");
        }
        // Each image table holds 21 entries indexed by imageIndex 0 to 20; the brand checks choose
        // one of two sets, the first when both checks are false.
        Integer[] supplyImages = !brandRes.isToyota() && !brandRes.isToyotaFamily()
                ? new Integer[]{R.drawable.battery_supply_000_004_lexus,
                R.drawable.battery_supply_005_009_lexus,
                R.drawable.battery_supply_010_014_lexus,
                R.drawable.battery_supply_015_019_lexus,
                R.drawable.battery_supply_020_024_lexus,
                R.drawable.battery_supply_025_029_lexus,
                R.drawable.battery_supply_030_034_lexus,
                R.drawable.battery_supply_035_039_lexus,
                R.drawable.battery_supply_040_044_lexus,
                R.drawable.battery_supply_045_049_lexus,
                R.drawable.battery_supply_050_054_lexus,
                R.drawable.battery_supply_055_059_lexus,
                R.drawable.battery_supply_060_064_lexus,
                R.drawable.battery_supply_065_069_lexus,
                R.drawable.battery_supply_070_074_lexus,
                R.drawable.battery_supply_075_079_lexus,
                R.drawable.battery_supply_080_084_lexus,
                R.drawable.battery_supply_085_089_lexus,
                R.drawable.battery_supply_090_094_lexus,
                R.drawable.battery_supply_095_099_lexus,
                R.drawable.battery_supply_100_lexus}
                : new Integer[]{R.drawable.battery_supply_000_004_toyota,
                R.drawable.battery_supply_005_009_toyota,
                R.drawable.battery_supply_010_014_toyota,
                R.drawable.battery_supply_015_019_toyota,
                R.drawable.battery_supply_020_024_toyota,
                R.drawable.battery_supply_025_029_toyota,
                R.drawable.battery_supply_030_034_toyota,
                R.drawable.battery_supply_035_039_toyota,
                R.drawable.battery_supply_040_044_toyota,
                R.drawable.battery_supply_045_049_toyota,
                R.drawable.battery_supply_050_054_toyota,
                R.drawable.battery_supply_055_059_toyota,
                R.drawable.battery_supply_060_064_toyota,
                R.drawable.battery_supply_065_069_toyota,
                R.drawable.battery_supply_070_074_toyota,
                R.drawable.battery_supply_075_079_toyota,
                R.drawable.battery_supply_080_084_toyota,
                R.drawable.battery_supply_085_089_toyota,
                R.drawable.battery_supply_090_094_toyota,
                R.drawable.battery_supply_095_099_toyota,
                R.drawable.battery_supply_100_toyota};
        // The plain charge table, also 21 entries, is chosen by the same brand checks.
        Integer[] chargeImages = !brandRes.isToyota() && !brandRes.isToyotaFamily()
                ? new Integer[]{R.drawable.battery_charge_000_004_lexus,
                R.drawable.battery_charge_005_009_lexus,
                R.drawable.battery_charge_010_014_lexus,
                R.drawable.battery_charge_015_019_lexus,
                R.drawable.battery_charge_020_024_lexus,
                R.drawable.battery_charge_025_029_lexus,
                R.drawable.battery_charge_030_034_lexus,
                R.drawable.battery_charge_035_039_lexus,
                R.drawable.battery_charge_040_044_lexus,
                R.drawable.battery_charge_045_049_lexus,
                R.drawable.battery_charge_050_054_lexus,
                R.drawable.battery_charge_055_059_lexus,
                R.drawable.battery_charge_060_064_lexus,
                R.drawable.battery_charge_065_069_lexus,
                R.drawable.battery_charge_070_074_lexus,
                R.drawable.battery_charge_075_079_lexus,
                R.drawable.battery_charge_080_084_lexus,
                R.drawable.battery_charge_085_089_lexus,
                R.drawable.battery_charge_090_094_lexus,
                R.drawable.battery_charge_095_099_lexus,
                R.drawable.battery_charge_100_lexus}
                : new Integer[]{R.drawable.battery_charge_000_004_toyota,
                R.drawable.battery_charge_005_009_toyota,
                R.drawable.battery_charge_010_014_toyota,
                R.drawable.battery_charge_015_019_toyota,
                R.drawable.battery_charge_020_024_toyota,
                R.drawable.battery_charge_025_029_toyota,
                R.drawable.battery_charge_030_034_toyota,
                R.drawable.battery_charge_035_039_toyota,
                R.drawable.battery_charge_040_044_toyota,
                R.drawable.battery_charge_045_049_toyota,
                R.drawable.battery_charge_050_054_toyota,
                R.drawable.battery_charge_055_059_toyota,
                R.drawable.battery_charge_060_064_toyota,
                R.drawable.battery_charge_065_069_toyota,
                R.drawable.battery_charge_070_074_toyota,
                R.drawable.battery_charge_075_079_toyota,
                R.drawable.battery_charge_080_084_toyota,
                R.drawable.battery_charge_085_089_toyota,
                R.drawable.battery_charge_090_094_toyota,
                R.drawable.battery_charge_095_099_toyota,
                R.drawable.battery_charge_100_toyota};
        // The plug-in hybrid charge table, 21 entries, is used when isPhv is true and the car is
        // not feeding externally.
        Integer[] phvChargeImages = !brandRes.isToyota() && !brandRes.isToyotaFamily()
                ? new Integer[]{R.drawable.battery_charge_phv_000_004_lexus,
                R.drawable.battery_charge_phv_005_009_lexus,
                R.drawable.battery_charge_phv_010_014_lexus,
                R.drawable.battery_charge_phv_015_019_lexus,
                R.drawable.battery_charge_phv_020_024_lexus,
                R.drawable.battery_charge_phv_025_029_lexus,
                R.drawable.battery_charge_phv_030_034_lexus,
                R.drawable.battery_charge_phv_035_039_lexus,
                R.drawable.battery_charge_phv_040_044_lexus,
                R.drawable.battery_charge_phv_045_049_lexus,
                R.drawable.battery_charge_phv_050_054_lexus,
                R.drawable.battery_charge_phv_055_059_lexus,
                R.drawable.battery_charge_phv_060_064_lexus,
                R.drawable.battery_charge_phv_065_069_lexus,
                R.drawable.battery_charge_phv_070_074_lexus,
                R.drawable.battery_charge_phv_075_079_lexus,
                R.drawable.battery_charge_phv_080_084_lexus,
                R.drawable.battery_charge_phv_085_089_lexus,
                R.drawable.battery_charge_phv_090_094_lexus,
                R.drawable.battery_charge_phv_095_099_lexus,
                R.drawable.battery_charge_phv_100_lexus}
                : new Integer[]{R.drawable.battery_charge_phv_000_004_toyota,
                R.drawable.battery_charge_phv_005_009_toyota,
                R.drawable.battery_charge_phv_010_014_toyota,
                R.drawable.battery_charge_phv_015_019_toyota,
                R.drawable.battery_charge_phv_020_024_toyota,
                R.drawable.battery_charge_phv_025_029_toyota,
                R.drawable.battery_charge_phv_030_034_toyota,
                R.drawable.battery_charge_phv_035_039_toyota,
                R.drawable.battery_charge_phv_040_044_toyota,
                R.drawable.battery_charge_phv_045_049_toyota,
                R.drawable.battery_charge_phv_050_054_toyota,
                R.drawable.battery_charge_phv_055_059_toyota,
                R.drawable.battery_charge_phv_060_064_toyota,
                R.drawable.battery_charge_phv_065_069_toyota,
                R.drawable.battery_charge_phv_070_074_toyota,
                R.drawable.battery_charge_phv_075_079_toyota,
                R.drawable.battery_charge_phv_080_084_toyota,
                R.drawable.battery_charge_phv_085_089_toyota,
                R.drawable.battery_charge_phv_090_094_toyota,
                R.drawable.battery_charge_phv_095_099_toyota,
                R.drawable.battery_charge_phv_100_toyota};
        int errorImage;
        // The error image is brand-specific and is shown whenever the level cannot be mapped or
        // setting an image fails.
        if (!brandRes.isToyota() && !brandRes.isToyotaFamily()) {
            errorImage = R.drawable.battery_error_lexus;
        } else {
            errorImage = R.drawable.battery_error_toyota;
        }
        Number remainingLevel = batteryFragment.getViewModel().getBatteryInfo().remainingLevel;
        int imageIndex;
        // Maps the remaining level onto 21 buckets of four to six values each; for example level
        // 50 falls in 49 to 54 and gives index 10, level 100 gives 20, and null, negatives or
        // anything above 100 give -1, which selects the error image.
        if (remainingLevel != null) {
            int level = remainingLevel.intValue();
            if (level >= 0 && level < 4) {
                imageIndex = 0;
            } else if (4 <= level && level < 9) {
                imageIndex = 1;
            } else if (9 <= level && level < 13) {
                imageIndex = 2;
            } else if (13 <= level && level < 17) {
                imageIndex = 3;
            } else if (17 <= level && level < 21) {
                imageIndex = 4;
            } else if (21 <= level && level < 26) {
                imageIndex = 5;
            } else if (26 <= level && level < 31) {
                imageIndex = 6;
            } else if (31 <= level && level < 37) {
                imageIndex = 7;
            } else if (37 <= level && level < 43) {
                imageIndex = 8;
            } else if (43 <= level && level < 49) {
                imageIndex = 9;
            } else if (49 <= level && level < 55) {
                imageIndex = 10;
            } else if (55 <= level && level < 60) {
                imageIndex = 11;
            } else if (60 <= level && level < 65) {
                imageIndex = 12;
            } else if (65 <= level && level < 70) {
                imageIndex = 13;
            } else if (70 <= level && level < 75) {
                imageIndex = 14;
            } else if (75 <= level && level < 80) {
                imageIndex = 15;
            } else if (80 <= level && level < 85) {
                imageIndex = 16;
            } else if (85 <= level && level < 89) {
                imageIndex = 17;
            } else if (89 <= level && level < 93) {
                imageIndex = 18;
            } else if (93 <= level && level < 97) {
                imageIndex = 19;
            } else if (97 <= level && level < 101) {
                imageIndex = 20;
            } else {
                imageIndex = -1;
            }
        } else {
            imageIndex = -1;
        }
        l.d("showBatteryImage() ----- \u96fb\u6c60\u753b\u50cf -----");
        MU76_01_BatteryState batteryState = batteryFragment.getViewModel().getBatteryInfo().getBatteryState();
        try {
            // The external-feeding state always uses the supply images, whatever isPhv says; isPhv
            // only matters for the other states.
            if (batteryState == inExternalFeeding) {
                if (imageIndex == -1) {
                    BatteryFragmentBinding binding = batteryFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.batteryImage.setImageResource(errorImage);
                } else {
                    BatteryFragmentBinding binding = batteryFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    AppCompatImageView batteryImage = binding.batteryImage;
                    batteryImage.setImageResource(supplyImages[imageIndex]);
                }
            } else if (isPhv) {
                if (imageIndex == -1) {
                    BatteryFragmentBinding binding = batteryFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.batteryImage.setImageResource(errorImage);
                } else {
                    BatteryFragmentBinding binding = batteryFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    AppCompatImageView batteryImage = binding.batteryImage;
                    batteryImage.setImageResource(phvChargeImages[imageIndex]);
                }
            } else if (imageIndex == -1) {
                BatteryFragmentBinding binding = batteryFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.batteryImage.setImageResource(errorImage);
            } else {
                BatteryFragmentBinding binding = batteryFragment.binding;
                Intrinsics.checkNotNull(binding);
                AppCompatImageView batteryImage = binding.batteryImage;
                batteryImage.setImageResource(chargeImages[imageIndex]);
            }
        } catch (Exception e) {
            BatteryFragmentBinding binding = batteryFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.batteryImage.setImageResource(errorImage);
        }
        Timber.Forest sectionLog = Timber.Forest;
        sectionLog.d("showBatteryImage() ----- \u96fb\u6c60\u753b\u50cf\u306e\u4e0b\u306e\u753b\u50cf -----");
        BatteryFragmentBinding plugBinding = batteryFragment.binding;
        Intrinsics.checkNotNull(plugBinding);
        // The plug icon is made visible (View.VISIBLE) first and may be hidden again below when no
        // icon applies.
        plugBinding.plugStateIcon.setVisibility(0);
        BatteryInfo plugInfo = batteryFragment.getViewModel().getBatteryInfo();
        MU76_01_PlugStateIconImage plugImage = MU76_01_PlugStateIconImage.None;
        // Plug status 36 selects Clock, 40 or 56 selects Thunder, 72 or 73 selects LightBulb, and
        // null or any other value keeps None.
        Integer plugStatus = plugInfo.plugStatus;
        if (plugStatus != null) {
            int status = plugStatus;
            if (status != 36) {
                if (status != 40 && status != 56) {
                    if (status == 72 || status == 73) {
                        plugImage = MU76_01_PlugStateIconImage.LightBulb;
                    }
                } else {
                    plugImage = MU76_01_PlugStateIconImage.Thunder;
                }
            } else {
                plugImage = MU76_01_PlugStateIconImage.Clock;
            }
        }
        // The icon is chosen by the enum's declaration order: ordinal 0 uses plug icon 02, ordinal
        // 1 icon 03, ordinal 2 icon 01, and any other ordinal hides the icon, so reordering
        // MU76_01_PlugStateIconImage changes the result.
        int plugOrdinal = plugImage.ordinal();
        if (plugOrdinal != 0) {
            if (plugOrdinal != 1) {
                if (plugOrdinal != 2) {
                    BatteryFragmentBinding binding = batteryFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // 4 is View.INVISIBLE, so the icon keeps its layout space while hidden.
                    binding.plugStateIcon.setVisibility(4);
                } else {
                    BatteryFragmentBinding binding = batteryFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    AppCompatImageView plugStateIcon = binding.plugStateIcon;
                    // A null brand icon falls back to the app's own drawable; icons 03 and 02
                    // follow the same rule.
                    Integer icon = brandRes.getPlugIcon01();
                    int iconRes;
                    if (icon == null) {
                        iconRes = R.drawable.battely_icon01_toyota;
                    } else {
                        iconRes = icon;
                    }
                    plugStateIcon.setImageResource(iconRes);
                }
            } else {
                BatteryFragmentBinding binding = batteryFragment.binding;
                Intrinsics.checkNotNull(binding);
                AppCompatImageView plugStateIcon = binding.plugStateIcon;
                Integer icon = brandRes.getPlugIcon03();
                int iconRes;
                if (icon == null) {
                    iconRes = R.drawable.battely_icon03_toyota;
                } else {
                    iconRes = icon;
                }
                plugStateIcon.setImageResource(iconRes);
            }
        } else {
            BatteryFragmentBinding binding = batteryFragment.binding;
            Intrinsics.checkNotNull(binding);
            AppCompatImageView plugStateIcon = binding.plugStateIcon;
            Integer icon = brandRes.getPlugIcon02();
            int iconRes;
            if (icon == null) {
                iconRes = R.drawable.battely_icon02_toyota;
            } else {
                iconRes = icon;
            }
            plugStateIcon.setImageResource(iconRes);
        }
        sectionLog.d("showBatteryImage() ----- \u30b3\u30cd\u30af\u30bf\u30a2\u30a4\u30b3\u30f3 -----");
        BatteryFragmentBinding connectorBinding = batteryFragment.binding;
        Intrinsics.checkNotNull(connectorBinding);
        // The connector layout is always made visible; only the tint below changes with the
        // status.
        connectorBinding.connectorIconLayout.setVisibility(0);
        BatteryInfo connectorInfo = batteryFragment.getViewModel().getBatteryInfo();
        MU76_01_DisplayStatus disable = MU76_01_DisplayStatus.Disable;
        Integer connectorStatus = connectorInfo.connectorStatus;
        MU76_01_DisplayStatus connectorDisplayStatus;
        // Connector status 4 through 8 counts as shown and gets the enabled tint; any other value
        // or null gets the disabled tint.
        if (connectorStatus != null) {
            switch (connectorStatus) {
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    connectorDisplayStatus = lockStatus;
                    break;
                default:
                    connectorDisplayStatus = disable;
                    break;
            }
        } else {
            connectorDisplayStatus = disable;
        }
        ImageView connectorIcon;
        ColorStateList connectorTint;
        if (connectorDisplayStatus == lockStatus) {
            BatteryFragmentBinding binding = batteryFragment.binding;
            Intrinsics.checkNotNull(binding);
            connectorIcon = binding.connectorIcon;
            connectorTint = brandRes.getEnabledTint();
        } else {
            BatteryFragmentBinding binding = batteryFragment.binding;
            Intrinsics.checkNotNull(binding);
            connectorIcon = binding.connectorIcon;
            connectorTint = brandRes.getDisabledTint();
        }
        connectorIcon.setImageTintList(connectorTint);
        sectionLog.d("showBatteryImage() ----- \u30b3\u30cd\u30af\u30bf\u30ed\u30c3\u30af\u30a2\u30a4\u30b3\u30f3 -----");
        BatteryFragmentBinding lockBinding = batteryFragment.binding;
        Intrinsics.checkNotNull(lockBinding);
        lockBinding.connectorLockIcon.setVisibility(0);
        // For the lock icon, status 4 and 6 become Hide, 5 and 7 keep Show, and 8, other values or
        // null become Disable, so 8 is enabled for the connector but not for the lock.
        Integer lockConnectorStatus = batteryFragment.getViewModel().getBatteryInfo().connectorStatus;
        if (lockConnectorStatus != null) {
            int status = lockConnectorStatus;
            if (status != 4) {
                if (status != 5) {
                    if (status != 6) {
                        if (status != 7) {
                            lockStatus = disable;
                        }
                    } else {
                        lockStatus = MU76_01_DisplayStatus.Hide;
                    }
                }
            } else {
                lockStatus = MU76_01_DisplayStatus.Hide;
            }
        } else {
            lockStatus = disable;
        }
        // The lock icon is handled by ordinal too: 0 gets the enabled tint, 1 the disabled tint, 2
        // is removed with View.GONE, and any other ordinal is left unchanged.
        int lockOrdinal = lockStatus.ordinal();
        if (lockOrdinal != 0) {
            if (lockOrdinal != 1) {
                if (lockOrdinal == 2) {
                    BatteryFragmentBinding binding = batteryFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.connectorLockIcon.setVisibility(8);
                }
            } else {
                BatteryFragmentBinding binding = batteryFragment.binding;
                Intrinsics.checkNotNull(binding);
                ImageView lockIcon = binding.connectorLockIcon;
                ColorStateList lockTint = brandRes.getDisabledTint();
                lockIcon.setImageTintList(lockTint);
            }
        } else {
            BatteryFragmentBinding binding = batteryFragment.binding;
            Intrinsics.checkNotNull(binding);
            ImageView lockIcon = binding.connectorLockIcon;
            ColorStateList lockTint = brandRes.getEnabledTint();
            lockIcon.setImageTintList(lockTint);
        }
        // The fuel tables hold 11 entries, one per tenth of the gauge plus a full image.
        Integer[] fuelImages;
        if (!brandRes.isToyota() && !brandRes.isToyotaFamily()) {
            fuelImages = new Integer[]{R.drawable.ic_driving_monitor_fuel_000_009_lexus,
                    R.drawable.ic_driving_monitor_fuel_010_019_lexus, R.drawable.ic_driving_monitor_fuel_020_029_lexus,
                    R.drawable.ic_driving_monitor_fuel_030_039_lexus, R.drawable.ic_driving_monitor_fuel_040_049_lexus,
                    R.drawable.ic_driving_monitor_fuel_050_059_lexus, R.drawable.ic_driving_monitor_fuel_060_069_lexus,
                    R.drawable.ic_driving_monitor_fuel_070_079_lexus, R.drawable.ic_driving_monitor_fuel_080_089_lexus,
                    R.drawable.ic_driving_monitor_fuel_090_099_lexus, R.drawable.ic_driving_monitor_fuel_100_lexus};
        } else {
            fuelImages = new Integer[]{R.drawable.ic_driving_monitor_fuel_000_009_toyota,
                    R.drawable.ic_driving_monitor_fuel_010_019_toyota,
                    R.drawable.ic_driving_monitor_fuel_020_029_toyota,
                    R.drawable.ic_driving_monitor_fuel_030_039_toyota,
                    R.drawable.ic_driving_monitor_fuel_040_049_toyota,
                    R.drawable.ic_driving_monitor_fuel_050_059_toyota,
                    R.drawable.ic_driving_monitor_fuel_060_069_toyota,
                    R.drawable.ic_driving_monitor_fuel_070_079_toyota,
                    R.drawable.ic_driving_monitor_fuel_080_089_toyota,
                    R.drawable.ic_driving_monitor_fuel_090_099_toyota, R.drawable.ic_driving_monitor_fuel_100_toyota};
        }
        BatteryInfo fuelInfo = batteryFragment.getViewModel().getBatteryInfo();
        Integer fuelLevel = fuelInfo.fuelLevel;
        // A null or -1 fuel level counts as 0, and the level is divided by 10 (the table length
        // minus one) with integer division; for example 57 gives index 5 and 100 gives 10.
        int fuelIndex = (fuelLevel != null && fuelLevel.intValue() != -1 ? fuelInfo.fuelLevel.intValue() : 0) / (fuelImages.length - 1);
        sectionLog.d("showBatteryImage() ----- \u71c3\u6599\u6b8b\u91cf -----");
        // The fuel image is only updated in the external-feeding state; in other states it keeps
        // whatever was set before.
        if (batteryFragment.getViewModel().getBatteryInfo().getBatteryState() == inExternalFeeding) {
            try {
                BatteryFragmentBinding binding = batteryFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.fuelRemainingImage.setImageResource(fuelImages[fuelIndex]);
            } catch (Exception e) {
                BatteryFragmentBinding binding = batteryFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.fuelRemainingImage.setImageResource(fuelImages[0]);
            }
        }
        Timber.Forest.d("showBatteryImage() ----- END -----");
    }

}
