/*
 * Holds the state of a solar power screen. It loads the selected car's stored solar record and
 * turns it into a date line, cumulative power and EV distance texts, and six monthly chart points.
 * These are exposed as LiveData. loadRenveVex and initBrand start coroutines on the IO dispatcher
 * in the view model scope. The loading coroutine assigns vehicleInfoPlusSolar and then calls the
 * static builders here, which read that field and the context. The texts and the notify state are
 * kept under SavedStateHandle keys. The caller must set context before loading, and onCleared
 * drops it.
 */
package app.push;

import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;
import app.cache.MonthlySolarCumulativePowerGenerationCache;
import app.cache.SolarPowerGenerationInfoCache;
import app.cache.VehicleInformationCache;
import app.cache.VehicleInformationResponseCache;
import app.cache.VehicleRenveVexCache;

import livedata.SingleLiveEvent;

import graph.SolarGraphPoint;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.memory.MessageFormatter;
import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


public final class RenveVexViewModel extends BaseViewModel {

    public final DataRepository dataRepository;

    /**
     * Set from outside. Every string lookup below checks it for null and returns null when it is
     * absent.
     */
    public Context context;

    /**
     * Chart points, one per month, added by loadSolarMonths. The load coroutine checks whether the
     * list is empty to decide if loadedEvent fires after a failure.
     */
    public ArrayList<SolarGraphPoint> monthlyEntries;

    /**
     * Last record read from the repository. When it is null, each builder falls through to its
     * error text.
     */
    public VehicleRenveVexCache vehicleInfoPlusSolar;

    public MutableLiveData<String> bindDate;

    public MutableLiveData<String> solarPowerText;

    public MutableLiveData<String> evTravelableDistanceText;

    /**
     * Plain one-shot signal, not stored in the saved state; it only tells observers that loading
     * has finished.
     */
    public SingleLiveEvent<Unit> loadedEvent;

    public final MutableLiveData<Boolean> pushNotifyState;

    public RenveVexViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        this.dataRepository = dataRepository;
        this.monthlyEntries = new ArrayList<>();
        // The second argument is used only when the handle has no saved value for the key;
        // otherwise the restored value is kept.
        this.bindDate = savedStateHandle.getLiveData("bindDate", "");
        this.solarPowerText = savedStateHandle.getLiveData("bindSolarCumulativePowerGeneration", "");
        this.evTravelableDistanceText = savedStateHandle.getLiveData("bindSolarCumulativeEvTravelableDistance", "");
        this.loadedEvent = new SingleLiveEvent<>();
        this.pushNotifyState = savedStateHandle.getLiveData("pushNotifyState", Boolean.FALSE);
    }

    /**
     * Sets the shared brand from the selected car (its initBrand block, InitBrandLambda) on the IO dispatcher, in
     * this view model's scope.
     */
    public final Job initBrand() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InitBrandLambda(this, null));
    }

    /**
     * Loads the stored solar data of the selected car and posts the date, month points and texts (its callInit
     * block, CallInitLambda) on the IO dispatcher, in this view model's scope. [context] must be set first.
     */
    public final Job loadRenveVex() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new CallInitLambda(this, null));
    }

    /**
     * Builds the "last updated" line from the record's acquisition timestamp, parsed with one
     * resource pattern and formatted with another.
     */
    public static final String buildDateMessage(RenveVexViewModel viewModel) {
        VehicleInformationResponseCache vehicleInformation;
        try {
            VehicleRenveVexCache vehicleRenveVexCache = viewModel.vehicleInfoPlusSolar;
            String str = null;
            // Null-safe walk down record, vehicle information and vehicle info; any missing level
            // gives a null timestamp.
            VehicleInformationCache vehicleInfo = (vehicleRenveVexCache == null || (vehicleInformation = vehicleRenveVexCache.vehicleInformation) == null) ? null : vehicleInformation.vehicleInfo;
            String acquisitionDatetime = vehicleInfo != null ? vehicleInfo.acquisitionDatetime : null;
            Context context = viewModel.context;
            // The acquisition time is given in UTC and shown in Japan time.
            String format = ZonedDateTime.ofLocal(LocalDateTime.parse(acquisitionDatetime, DateTimeFormatter.ofPattern(context != null ? context.getString(R.string.mu76_format_date_yyyymmddTHHmmssZ) : null)), ZoneId.of("UTC"), null).withZoneSameInstant(ZoneId.of("Asia/Tokyo")).format(DateTimeFormatter.ofPattern(viewModel.context != null ? viewModel.context.getString(R.string.mu76_format_date_ja_yyyyMdhhmm) : null));
            Context context2 = viewModel.context;
            if (context2 != null) {
                // The converted time is the single format argument of the date template.
                str = context2.getString(R.string.mu76_06_text_Date, format);
            }
            return str;
        } catch (Exception e) {
            Context context3 = viewModel.context;
            if (context3 != null) {
                return context3.getString(R.string.mu76_06_text_errorDate);
            }
            return null;
        }
    }

    /**
     * Builds the cumulative EV travelable distance text. A missing value or the value -1 counts as
     * no data.
     */
    public static final String buildEvTravelDistanceMessage(RenveVexViewModel viewModel) {
        SolarPowerGenerationInfoCache solarPowerGenerationInfo;
        VehicleInformationResponseCache vehicleInformation;
        try {
            VehicleRenveVexCache vehicleRenveVexCache = viewModel.vehicleInfoPlusSolar;
            Float distance = null;
            VehicleInformationCache vehicleInfo = (vehicleRenveVexCache == null || (vehicleInformation = vehicleRenveVexCache.vehicleInformation) == null) ? null : vehicleInformation.vehicleInfo;
            if (vehicleInfo != null && (solarPowerGenerationInfo = vehicleInfo.solarPowerGenerationInfo) != null) {
                distance = solarPowerGenerationInfo.solarCumulativeEvTravelableDistance;
            }
            // areEqual compares the boxed Float by equals, so a stored -1.0 takes the error path.
            // A value such as 12.5 is passed as the template's argument.
            if (distance == null || Intrinsics.areEqual(distance, -1.0f)) {
                Context context = viewModel.context;
                if (context != null) {
                    return context.getString(R.string.mu76_06_text_errorSolarCumulativeEvTravelAbleDistanceMessage);
                }
                return null;
            }
            Context context2 = viewModel.context;
            if (context2 != null) {
                return context2.getString(R.string.mu76_06_text_SolarCumulativeEvTravelAbleDistanceMessage, distance);
            }
            return null;
        } catch (Exception e) {
            Context context3 = viewModel.context;
            if (context3 != null) {
                return context3.getString(R.string.mu76_06_text_errorSolarCumulativeEvTravelAbleDistanceMessage);
            }
            return null;
        }
    }

    /**
     * Builds the cumulative power generation text in the same way as the distance text. Here an
     * Integer of -1, or null, means no data.
     */
    public static final String buildSolarPowerMessage(RenveVexViewModel viewModel) {
        SolarPowerGenerationInfoCache solarPowerGenerationInfo;
        VehicleInformationResponseCache vehicleInformation;
        try {
            VehicleRenveVexCache vehicleRenveVexCache = viewModel.vehicleInfoPlusSolar;
            Integer num = null;
            VehicleInformationCache vehicleInfo = (vehicleRenveVexCache == null || (vehicleInformation = vehicleRenveVexCache.vehicleInformation) == null) ? null : vehicleInformation.vehicleInfo;
            if (vehicleInfo != null && (solarPowerGenerationInfo = vehicleInfo.solarPowerGenerationInfo) != null) {
                num = solarPowerGenerationInfo.solarCumulativePowerGeneration;
            }
            // For example, 350 is formatted into the value template, while -1 gives the error
            // template.
            if (num == null || num.intValue() == -1) {
                Context context = viewModel.context;
                if (context != null) {
                    return context.getString(R.string.mu76_06_text_errorSolarCumulativePowerGenerationMessage);
                }
                return null;
            }
            Context context2 = viewModel.context;
            if (context2 != null) {
                return context2.getString(R.string.mu76_06_text_SolarCumulativePowerGenerationMessage, num);
            }
            return null;
        } catch (Exception e) {
            Context context3 = viewModel.context;
            if (context3 != null) {
                return context3.getString(R.string.mu76_06_text_errorSolarCumulativePowerGenerationMessage);
            }
            return null;
        }
    }

    /**
     * Appends six month points to monthlyEntries, then copies matching cached monthly values onto
     * them. A non-numeric cached value makes parseFloat throw out of this method.
     */
    public static final void loadSolarMonths(RenveVexViewModel viewModel) {
        Iterable<MonthlySolarCumulativePowerGenerationCache> solarMonth;
        AppLogger.Companion.debug("setSolarMonth start");
        // Adds the last six months in Japan time, oldest first.
        int monthsAgo = 5;
        do {
            // The loop runs with monthsAgo going from 5 down to 0, so the first point added is
            // five months back and the last is the current month.
            String yearMonth = DateTimeFormatter.ofPattern("yyyyMM").format(ZonedDateTime.now(ZoneId.of("JST", ZoneId.SHORT_IDS)).minusMonths(monthsAgo));
            AppLogger.Companion.debug(MessageFormatter.format("setSolarMonth yearMonth:", yearMonth));
            String substring = yearMonth.substring(0, 4);
            String substring2 = yearMonth.substring(4, 6);
            // parseInt drops a leading zero, so month "03" becomes "3". Only cached entries whose
            // month string has that same form match below.
            String valueOf = String.valueOf(Integer.parseInt(substring2));
            ArrayList<SolarGraphPoint> arrayList = viewModel.monthlyEntries;
            if (arrayList != null) {
                arrayList.add(new SolarGraphPoint(substring, valueOf));
            }
            monthsAgo--;
        } while (monthsAgo >= 0);
        VehicleRenveVexCache vehicleRenveVexCache = viewModel.vehicleInfoPlusSolar;
        if (vehicleRenveVexCache == null || (solarMonth = vehicleRenveVexCache.solarMonth) == null) {
            return;
        }
        Iterator<MonthlySolarCumulativePowerGenerationCache> it = solarMonth.iterator();
        while (it.hasNext()) {
            MonthlySolarCumulativePowerGenerationCache next = it.next();
            ArrayList<SolarGraphPoint> arrayList2 = viewModel.monthlyEntries;
            if (arrayList2 != null) {
                for (SolarGraphPoint solarGraphPoint2 : arrayList2) {
                    // Each cached month is compared with all six points by plain string equality.
                    // Cached months outside the window match nothing, and if two entries match the
                    // same point, the later one wins.
                    if (Intrinsics.areEqual(next.year, solarGraphPoint2.year) && Intrinsics.areEqual(next.month, solarGraphPoint2.month)) {
                        solarGraphPoint2.value = Float.parseFloat(next.value);
                    }
                }
            }
        }
    }

    @Override
    public final void onCleared() {
        // Drops the context so it is not held past the view model. Builders called afterwards
        // return null.
        this.context = null;
    }

    /**
     * Normalises an int color through Android's parser; null stays null.
     */
    public final Integer toColor(Integer value) {
        if (value == null) {
            return null;
        }
        // %08x prints the int as eight hex digits in two's complement. For example, 0xFF336699
        // becomes "#ff336699" and -1 becomes "#ffffffff". parseColor reads these as AARRGGBB, so
        // they parse back to the same int.
        String colorString = String.format("#%08x", value);
        try {
            return Integer.valueOf(Color.parseColor(colorString));
        } catch (Exception e) {
            // A parse failure is logged and returns null rather than propagating.
            AppLogger.Companion.error(e);
            return null;
        }
    }
}
