/*
 * Builds the display data for a solar charging history screen: three text values and a flag kept
 * in saved state, a list of monthly graph points, and a one-shot event that tells observers the
 * data is ready. The coroutine in the same package reads the stored solar record, passes this
 * model to formatUpdateDate and setSolarMonthGraphData, and then posts the event.
 * setSolarMonthGraphData depends on formatMonthAgo returning six-character year-month keys. Both
 * it and the coroutine append to the shared graphPoints list. toColor is a separate helper that
 * turns a packed colour int into a platform colour.
 */
package app.renvevex.push;

import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import charge.ChargeViewModelBase;
import kotlin.jvm.internal.Intrinsics;
import app.data.CurrentSelectedCar;
import app.data.Econnect18SolarInfo;
import app.data.MonthlyVehicleData;
import graph.SolarGraphPoint;
import livedata.SingleLiveEvent;
import logging.AppLogger;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import org.threeten.bp.format.DateTimeFormatter;

public final class RenveVexViewModel extends ChargeViewModelBase {
    /**
     * Each text value is a LiveData backed by a SavedStateHandle key and starts as an empty
     * string, so the last shown value comes back with the saved state.
     */
    public MutableLiveData<String> updateDate;
    public MutableLiveData<String> solarPowerGeneration;
    public MutableLiveData<String> solarEvDistance;
    /**
     * Fired after the graph points are filled so the screen can redraw the chart; it carries no
     * data.
     */
    public SingleLiveEvent<Unit> eventChannel = new SingleLiveEvent<>();
    /**
     * Saved-state flag under its own key, false until something sets it.
     */
    public final MutableLiveData<Boolean> pushNotifyEnabled;

    /**
     * Filled oldest month first; the code here only appends points and never removes them.
     */
    public ArrayList<SolarGraphPoint> graphPoints = new ArrayList<>();

    public RenveVexViewModel(final DataRepository dataRepository,
                            final SavedStateHandle state) {
        super(dataRepository, state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        // getLiveData returns the stored value when the key already exists and uses the default
        // only when it does not.
        this.updateDate = state.getLiveData("bindDate", "");
        this.solarPowerGeneration =
                state.getLiveData("bindSolarCumulativePowerGeneration", "");
        this.solarEvDistance =
                state.getLiveData(
                        "bindSolarCumulativeEvTraversableDistance",
                        "");
        this.pushNotifyEnabled = state.getLiveData("pushNotifyState", Boolean.FALSE);
    }

    /**
     * Returns the localized update-date line for a solar record, or the localized error text when
     * the stored time is absent or not in the expected form; the view model argument is not used.
     */
    public static final String formatUpdateDate(RenveVexViewModel renveVexViewModel, Context context, Econnect18SolarInfo solarInformation) {
        String updateDateText;
        try {
            // The update time is stored in UTC and shown in Japan time
            DateTimeFormatter parser = DateTimeFormatter.ofPattern("yyyy MM dd 'T'HH:mm:ss");
            // The input must match the year, month, day and time pattern exactly, with single
            // spaces and a literal T; any parse failure, or a null dateTime, falls to the catch
            // block.
            ZonedDateTime updateDateTime = ZonedDateTime.ofLocal(LocalDateTime.parse(solarInformation.dateTime, parser), ZoneId.of("UTC"), null)
                    .withZoneSameInstant(ZoneId.of("Asia/Tokyo"));
            // The display pattern comes from a string resource, so the date layout is set per
            // locale, and the formatted date is then inserted into the update-date message.
            updateDateText = context.getString(R.string.mu73_01_text_update_date,
                    DateTimeFormatter.ofPattern(context.getString(R.string.mu76_format_date_ja_yyyyMdhhmm))
                            .format(updateDateTime));
        } catch (Exception e) {
            updateDateText = context.getString(R.string.mu76_06_text_errorDate);
        }
        return updateDateText;
    }

    /**
     * Builds six graph points for the current month and the five before it, then copies each
     * month's stored power generation into the matching point; any exception is logged and leaves
     * whatever points were already added.
     */
    public static final void setSolarMonthGraphData(RenveVexViewModel renveVexViewModel) {
        try {
            // 値算出
            int index = 5;
            // Holds the yyyyMM keys in the same oldest-first order; they are used below to look up
            // each month's database row.
            ArrayList arrayList = new ArrayList();
            // index runs 5, 4, 3, 2, 1, 0: after index 0 is handled, i becomes -1 and the loop
            // stops, which gives six months.
            while (true) {
                int i = index - 1;
                String targetMonthAgoString = renveVexViewModel.formatMonthAgo(index);
                String yearString = targetMonthAgoString.substring(0, 4);
                Intrinsics.checkNotNullExpressionValue(yearString, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String monthString = targetMonthAgoString.substring(4, 6);
                Intrinsics.checkNotNullExpressionValue(monthString, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // Parsing and then printing drops the leading zero, so month "03" is stored as
                // "3"; the lookup below builds its key the same way so the two match.
                String valueOf = String.valueOf(Integer.parseInt(monthString));
                arrayList.add(targetMonthAgoString);
                ArrayList<SolarGraphPoint> points = renveVexViewModel.graphPoints;
                if (points != null) {
                    points.add(new SolarGraphPoint(yearString, valueOf));
                }
                if (i < 0) {
                    break;
                }
                index = i;
            }
            // 各月データ取得
            CurrentSelectedCar currentCar = renveVexViewModel.dataRepository.getCurrentSelectedCar();
            // With no selected car the list stays null, and every point keeps the value it was
            // constructed with.
            List<MonthlyVehicleData> monthlyInfoList = currentCar != null ? renveVexViewModel.dataRepository.carDatabase.scheduleDao().findBetween(currentCar.serviceName, currentCar.relationId) : null;
            AppLogger.errorLogger.debug("setSolarMonthGraphData monthlyInformationList:" + monthlyInfoList);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                Object obj = null;
                MonthlyVehicleData monthlyVehicleData = null;
                if (monthlyInfoList != null) {
                    Iterator it2 = monthlyInfoList.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        // Takes the first row whose targetMonth equals the key; later rows for the
                        // same month are ignored.
                        if (Intrinsics.areEqual(((MonthlyVehicleData) next).targetMonth, str)) {
                            obj = next;
                            break;
                        }
                    }
                    monthlyVehicleData = (MonthlyVehicleData) obj;
                }
                if (monthlyVehicleData != null) {
                    AppLogger.errorLogger.debug("setSolarMonthGraphData monthlyInfo:" + monthlyVehicleData);
                    String substring = monthlyVehicleData.targetMonth.substring(0, 4);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String substring2 = monthlyVehicleData.targetMonth.substring(4, 6);
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String valueOf2 = String.valueOf(Integer.parseInt(substring2));
                    ArrayList<SolarGraphPoint> points2 = renveVexViewModel.graphPoints;
                    SolarGraphPoint solarGraphPoint = null;
                    if (points2 != null) {
                        Iterator<SolarGraphPoint> it3 = points2.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            SolarGraphPoint next2 = it3.next();
                            // Finds the point by year and unpadded month, the same key form used
                            // when the points were built.
                            if (Intrinsics.areEqual(next2.year, substring) && Intrinsics.areEqual(next2.month, valueOf2)) {
                                solarGraphPoint = next2;
                                break;
                            }
                        }
                    }
                    if (solarGraphPoint != null) {
                        String powerGenerationValue = monthlyVehicleData.powerGenerationValue;
                        // A missing value counts as 0; a non-numeric value throws and ends the
                        // whole fill, so later months stay unset.
                        solarGraphPoint.value = powerGenerationValue != null ? Float.parseFloat(powerGenerationValue) : 0.0f;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.errorLogger.error(e);
        }
    }

    /**
     * Returns the year and month that lie monthAgo months before now in Japan time, as six digits
     * in yyyyMM form; 0 gives the current month.
     */
    public final String formatMonthAgo(int monthAgo) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMM");
        // The short id JST resolves through SHORT_IDS to Asia/Tokyo; minusMonths clamps the day to
        // the end of a shorter month, which does not change the year-month output.
        String format = ZonedDateTime.now(ZoneId.of("JST", ZoneId.SHORT_IDS)).minusMonths(monthAgo).format(formatter);
        Intrinsics.checkNotNullExpressionValue(format, "monthAgo.format(formatter)");
        return format;
    }

    /**
     * Turns a packed ARGB int into a colour int by converting it to a hex colour string and
     * parsing that back; returns null for null input or when parsing fails.
     */
    public final Integer toColor(Integer col) {
        if (col == null) {
            return null;
        }
        // Eight hex digits keep the alpha byte, and a negative int prints in its unsigned form, so
        // 0xFFFF0000 becomes "#ffff0000", which is opaque red.
        String colorCodeWithSharp = String.format("#%08x", col);
        Integer valueOf = null;
        try {
            valueOf = Color.parseColor(colorCodeWithSharp);
        } catch (Exception error) {
            AppLogger.errorLogger.error(error);
        }
        return valueOf;
    }

}
