/*
 * Listens to two kinds of LiveData. The kind field picks the branch. Kind 0 takes a list, reads
 * the footer's start and end dates and starts an IO coroutine on the fragment's lifecycle scope.
 * Any other kind takes a Boolean event and builds a combined bar and line chart from the view
 * model's lorroLinData. While a chart is being built, the fragment's distanceVisible field is set
 * true and acts as a busy flag, so events that arrive during a build are dropped. The left axis is
 * scaled by the largest distance or duration, and the right axis by the largest average fuel cost.
 */
package app.lorrolin;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.base2.ListConcat;
import app.biometric.ErrorDescriptions;
import app.biometric.LogCollector;
import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.components.Legend;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.di.BrandResources;
import logging.AppLogger;
import androidx.core.content.ContextCompat;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * A single class serves two sources whose values have different types, so kind must match the
 * source it is attached to or the cast in onChanged throws ClassCastException.
 */
public final class CreateGraphObserver implements Observer {
    public final int kind;
    public final LorroLinFragment owner;


    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a List. Any other kind expects a Boolean.
        switch (kind) {
            case 0:
                List list22 = (List) obj;
                LorroLinFragment owner = this.owner;
                KProperty[] delegattedProps = LorroLinFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null list is ignored with no logging and no reload.
                if (list22 != null) {
                    AppLogger.logger.log(ListConcat.concat("observeDATA502JalriTixDayCache data ", list22));
                    LocalDate sharedStartDate = owner.getFooterViewModel().getStartDate();
                    LocalDate sharedEndDate = owner.getFooterViewModel().getEndDate();
                    AppLogger.logger.log("observeDATA502JalriTixDayCache " + sharedStartDate + " \uff5e " + sharedEndDate);
                    // The reload needs both footer dates. If either is null, nothing is launched.
                    // A job on lifecycleScope is cancelled when the fragment's lifecycle is
                    // destroyed.
                    if (sharedStartDate != null && sharedEndDate != null) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ObserveLorroLinContinuation(owner, sharedStartDate, sharedEndDate, null));
                    }
                }
                break;
            default:
                LorroLinFragment micBunkoyoWrapper = this.owner;
                Boolean bool = (Boolean) obj;
                KProperty<Object>[] kPropertyArr = LorroLinFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(micBunkoyoWrapper, "this$0");
                // Only TRUE triggers a draw. FALSE and null do nothing, so the event can be reset
                // to false without a redraw.
                if (bool != null && Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    AppLogger.Logger logger = AppLogger.logger;
                    logger.log("createGraphEvent observe");
                    List list = micBunkoyoWrapper.getLorroLinViewModel().lorroLinData.getValue();
                    // A null chart data value does nothing at all, not even clearing the chart.
                    if (list != null) {
                        logger.log("createGraphEvent observe graphDrawing=" + micBunkoyoWrapper.distanceVisible + " lorroLinData=" + list);
                        if (!list.isEmpty()) {
                            // If distanceVisible is already true, a build is in progress and this
                            // event is skipped with only the log line above.
                            if (!micBunkoyoWrapper.distanceVisible) {
                                micBunkoyoWrapper.distanceVisible = true;
                                logger.log(ListConcat.concat("createGraph start ", list));


                                Context requireContext = micBunkoyoWrapper.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                BrandResources instance = BrandResources.instance;
                                // BrandResources must be initialised before the first draw.
                                // Otherwise the RuntimeException leaves onChanged, because this
                                // check sits outside the try block further down.
                                if (instance == null) {
                                    throw new RuntimeException("should be initialize");
                                } else {
                                    // A brand colour that yields null falls back to the app's
                                    // text_primary resource colour. The text secondary colour
                                    // below follows the same rule.
                                    Integer parseColorOrNull = micBunkoyoWrapper.getInstance(instance.getTextPrimaryColor());
                                    int intValue;
                                    if (parseColorOrNull != null) {
                                        intValue = parseColorOrNull.intValue();
                                    } else {
                                        intValue = ContextCompat.getColor(requireContext, R.color.text_primary);
                                    }
                                    Integer parseColorOrNull2 = micBunkoyoWrapper.getInstance(instance.getTextSecondaryColor());
                                    int intValue2;
                                    if (parseColorOrNull2 != null) {
                                        intValue2 = parseColorOrNull2.intValue();
                                    } else {
                                        intValue2 = ContextCompat.getColor(requireContext, R.color.text_secondary);
                                    }
                                    // lineColorRes holds a colour resource id that is resolved
                                    // through the context first. This reuses parseColorOrNull as a
                                    // scratch variable. A null id or a null conversion falls back
                                    // to text_secondary.
                                    Integer num = (Integer) micBunkoyoWrapper.getLorroLinViewModel().lineColorRes.getValue();
                                    int intValue3;
                                    if (num != null && (parseColorOrNull = micBunkoyoWrapper.getInstance(requireContext.getColor(num.intValue()))) != null) {
                                        intValue3 = parseColorOrNull.intValue();
                                    } else {
                                        intValue3 = ContextCompat.getColor(requireContext, R.color.text_secondary);
                                    }
                                    JalriTixVisibleFlags jalriTixVisibleFlags = (JalriTixVisibleFlags) micBunkoyoWrapper.getLorroLinViewModel().jalriTixFlags.getValue();
                                    Boolean valueOf = jalriTixVisibleFlags != null ? Boolean.valueOf(jalriTixVisibleFlags.distanceVisible) : null;
                                    Boolean valueOf2 = jalriTixVisibleFlags != null ? Boolean.valueOf(jalriTixVisibleFlags.durationVisible) : null;
                                    Boolean valueOf3 = jalriTixVisibleFlags != null ? Boolean.valueOf(jalriTixVisibleFlags.averageFuelCostVisible) : null;
                                    logger.log("createGraph jalriTixDataVisibleFlag distanceVisible " + valueOf + " durationVisible " + valueOf2 + " averageFuelCostVisible " + valueOf3);
                                    // With null flags the chart is left untouched, but the busy
                                    // flag is still cleared afterwards.
                                    if (jalriTixVisibleFlags != null) {
                                        Float floatMax = null;
                                        // The left-axis maximum comes from distance when distance
                                        // is visible and from duration otherwise. Null entries are
                                        // skipped, for example distances 12, null and 40 give 40f.
                                        // If every entry is null, floatMax stays null and the axis
                                        // later uses 1.0f.
                                        if (jalriTixVisibleFlags.distanceVisible) {
                                            ArrayList arrayList = new ArrayList();
                                            Iterator iter = list.iterator();
                                            while (iter.hasNext()) {
                                                Long l = ((CarLogData) iter.next()).distance;
                                                if (l != null) {
                                                    arrayList.add(l);
                                                }
                                            }

                                            Long l2 = (Long) CollectionsKt.maxOrNull((Iterable<Long>) arrayList);
                                            if (l2 != null) {
                                                floatMax = Float.valueOf((float) l2.longValue());
                                            }
                                        } else {
                                            ArrayList arrayList = new ArrayList();
                                            Iterator iter = list.iterator();
                                            while (iter.hasNext()) {
                                                Long l = ((CarLogData) iter.next()).duration;
                                                if (l != null) {
                                                    arrayList.add(l);
                                                }
                                            }
                                            Long l2 = (Long) CollectionsKt.maxOrNull((Iterable<Long>) arrayList);
                                            if (l2 != null) {
                                                floatMax = Float.valueOf((float) l2.longValue());
                                            }

                                        }

                                        // The list returned by logAndCollect is then filled with
                                        // every non-null averageFuelCost, and its maximum sizes
                                        // the right axis.
                                        ArrayList arrayList = LogCollector.logAndCollect(AppLogger.logger, "createGraph maxXAxis " + floatMax, new Object[0]);
                                        Iterator it3 = list.iterator();
                                        while (it3.hasNext()) {
                                            Float f = ((CarLogData) it3.next()).averageFuelCost;
                                            if (f != null) {
                                                arrayList.add(f);
                                            }
                                        }
                                        Float maxFloat = CollectionsKt.maxOrNull((Iterable<Float>) arrayList);
                                        AppLogger.logger.log("createGraph maxAveFuelCost " + maxFloat);


                                        final CombinedChart combinedChart = micBunkoyoWrapper.getBinding2().chart;


                                        // Custom legend entries from an earlier draw are cleared
                                        // here before the new ones are set inside the try block.
                                        Legend legend = combinedChart.getLegend();
                                        legend.resetCustom();
                                        legend.setTextColor(intValue);


                                        // The chart is static: it has no description and no zoom,
                                        // touch or markers.
                                        combinedChart.setDescription(null);
                                        combinedChart.setScaleEnabled(false);
                                        combinedChart.setPinchZoom(false);
                                        combinedChart.setTouchEnabled(false);
                                        combinedChart.setDrawMarkers(false);


                                        XAxis xAxis = combinedChart.getXAxis();
                                        xAxis.setTextColor(intValue2);
                                        // Bars sit at day positions 1 to N, so the x range runs
                                        // from 0.5 to N + 0.5. For example, an end date of 30
                                        // April gives 0.5 to 30.5. A null end date uses 31, giving
                                        // 31.5. The int day is widened to float in the ternary.
                                        xAxis.setAxisMinimum(0.5f);


                                        LocalDate endDate = micBunkoyoWrapper.getFooterViewModel().getEndDate();
                                        xAxis.setAxisMaximum((endDate != null ? endDate.getDayOfMonth() : 31.0f) + 0.5f);
                                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                        xAxis.setDrawGridLines(false);


                                        YAxis axisLeft = combinedChart.getAxisLeft();
                                        axisLeft.setTextColor(intValue2);
                                        axisLeft.setAxisMinimum(0.0f);
                                        // getYAxisMaximum receives floatMax, or 1.0f when there is
                                        // no data, so the axis always has a positive range to work
                                        // from.
                                        axisLeft.setAxisMaximum(micBunkoyoWrapper.getYAxisMaximum(floatMax != null ? floatMax.floatValue() : 1.0f));
                                        // Granularity 1 keeps the five labels on whole-number
                                        // steps.
                                        axisLeft.setGranularity(1f);
                                        axisLeft.setLabelCount(5);
                                        axisLeft.setDrawGridLines(false);


                                        YAxis axisRight = combinedChart.getAxisRight();
                                        axisRight.setTextColor(intValue2);
                                        axisRight.setAxisMinimum(0.0f);
                                        axisRight.setAxisMaximum(micBunkoyoWrapper.getYAxisMaximum(maxFloat != null ? maxFloat.floatValue() : 1.0f));
                                        axisRight.setGranularity(1f);
                                        axisRight.setLabelCount(5);
                                        axisRight.setDrawGridLines(false);


                                        // When average fuel cost is hidden, the right axis is
                                        // disabled and the view model's right-side empty label is
                                        // shown.
                                        if (!jalriTixVisibleFlags.averageFuelCostVisible) {
                                            axisRight.setEnabled(false);
                                            micBunkoyoWrapper.getLorroLinViewModel().graphRightNothingVisible.setValue(Boolean.TRUE);
                                        } else {
                                            axisRight.setEnabled(true);
                                            micBunkoyoWrapper.getLorroLinViewModel().graphRightNothingVisible.setValue(Boolean.FALSE);
                                        }

                                        // Any failure while building or setting the data is only
                                        // logged. "createGraph end" is still logged and the busy
                                        // flag is still cleared.
                                        try {
                                            ArrayList<LegendEntry> createLegendEntries = micBunkoyoWrapper.createLegendEntries(intValue3, jalriTixVisibleFlags);
                                            micBunkoyoWrapper.getBinding2().chart.getLegend().setCustom(createLegendEntries);
                                            CombinedData combinedData = new CombinedData();
                                            // The line data set is added only when average fuel
                                            // cost is shown. Bar data is always added, and the
                                            // distanceVisible flag is passed through to the bar
                                            // builder.
                                            if (jalriTixVisibleFlags.averageFuelCostVisible) {
                                                combinedData.setData(
                                                        micBunkoyoWrapper.generateLineData(list, intValue3)
                                                );
                                            }
                                            BarData generateBarData = micBunkoyoWrapper.generateBarData(list, intValue3, jalriTixVisibleFlags.distanceVisible);
                                            // A bar width of 0.4 is in x units, so each bar takes
                                            // 40% of the one-unit spacing between days.
                                            generateBarData.setBarWidth(0.4f);
                                            combinedData.setData(generateBarData);
                                            BarData barData = combinedData.getBarData();
                                            LineData lineData = combinedData.getLineData();
                                            AppLogger.logger.log("createGraph barData " + barData + " lineData " + lineData);
                                            micBunkoyoWrapper.getBinding2().chart.setData(combinedData);

                                            // invalidate forces a redraw with the new data.
                                            micBunkoyoWrapper.getBinding2().chart.invalidate();

                                        } catch (Throwable e) {
                                            AppLogger.logger.log(ErrorDescriptions.describeError("createGraph error ", e));
                                        }
                                        AppLogger.logger.log("createGraph end");
                                    }
                                    // Clearing the flag here, whether or not a chart was built,
                                    // lets the next TRUE event draw again.
                                    micBunkoyoWrapper.distanceVisible = false;
                                }
                            }
                        } else {
                            // Empty data clears the chart's data and redraws, leaving no stale
                            // bars from a previous month.
                            CombinedChart combinedChart = micBunkoyoWrapper.getBinding2().chart;
                            combinedChart.clear();
                            combinedChart.invalidate();

                        }
                    }
                }
        }


    }

    /**
     * kind selects the onChanged branch. Pass 0 for the day-cache list source and any other value
     * for the Boolean create-graph event.
     */
    public CreateGraphObserver(LorroLinFragment lorroLinFragment, int i) {
        this.kind = i;
        this.owner = lorroLinFragment;
    }
}
