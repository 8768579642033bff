/*
 * Runs as the suspend body that MapTripObserver launches on the IO dispatcher. It keeps the trips
 * whose start time falls on the trip view model's date, collects their non-null trip IDs, and asks
 * the view model to read those tracks from CSV with the fragment's context. A false result from
 * readTripTracksFromCsv logs an error and shows the E20099 internal-error dialog. The fragment and
 * trip list are held in final fields and handed to every new instance that create makes.
 */
package app.aldabex;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;


import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_40_AldaBexDetail.MU08_40_AldaBexDetailFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import app.carlog.CarLogData;

import app.memory.MessageFormatter;


import app.biometric.LogCollector;

import logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Reads the cached trip tracks of the trips on the selected day.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_40_AldaBexDetail.MU08_40_AldaBexDetailFragment$observe$1$1", f = "MU08_40_AldaBexDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class TripCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public TripCacheContinuation(MU08_40_AldaBexDetailFragment fragment, List<CarLogData> tripList, Continuation<? super TripCacheContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.tripList = tripList;
    }


    @Override

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The yyyyMMdd string is used only in the log line; the filter below compares LocalDate
        // values directly.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.JAPANESE);
        MU08_40_AldaBexDetailFragment fragment = this.fragment;
        String yearMonthDay = fragment.getTripViewModel().date.format(formatter);
        AppLogger.ErrorLogger.debug(MessageFormatter.concat("observe map trip tracks cache yearMonthDay=", yearMonthDay));
        Iterable<CarLogData> trips = this.tripList;
        MU08_40_AldaBexDetailFragment fragment2 = this.fragment;
        List displayTrips = new ArrayList();
        Iterator it = trips.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            CarLogData trip = (CarLogData) element;
            boolean sameDay = false;
            // getLocalDate is called twice on the same start time; a trip whose start time yields
            // null is dropped, and checkNotNull guards the second result.
            if (fragment2.getLocalDate(trip.startTime) != null) {
                LocalDate parseLocalDate = fragment2.getLocalDate(trip.startTime);
                Intrinsics.checkNotNull(parseLocalDate);
                if (Intrinsics.areEqual(parseLocalDate, fragment2.getTripViewModel().date)) {
                    sameDay = true;
                }
            }
            if (sameDay) {
                displayTrips.add(element);
            }
        }
        // The list returned by logAndCollect, called with the display trips in its message and no
        // arguments, is the one the IDs are appended to; trips with a null tripId are skipped, so
        // it can be shorter than displayTrips.
        List tripIdList = LogCollector.logAndCollect(AppLogger.ErrorLogger, "observe map trip tracks cache displayTripCache=" + displayTrips, new Object[0]);
        for (Object trip : displayTrips) {
            String tripId = ((CarLogData) trip).tripId;
            if (tripId != null) {
                tripIdList.add(tripId);
            }
        }
        AppLogger.ErrorLogger.debug("observe map trip tracks cache tripIdList=" + tripIdList);
        // When no trip falls on the date, an empty ID list is still passed on to
        // readTripTracksFromCsv.
        if (!this.fragment.getViewModel33().readTripTracksFromCsv(this.fragment.getContext(), tripIdList)) {
            AppLogger.ErrorLogger.error("observe map trip tracks cache read file error");
            this.fragment.getViewModel33().showDialog(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E20099, Dialog.TAG.ERROR_DIALOG));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // create returns a new instance carrying the same fragment and trip list, and its body
        // runs at once with Unit as the result value.
        return ((TripCacheContinuation) (Continuation) create(coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {

        return (Continuation<Unit>) (Continuation) new TripCacheContinuation(this.fragment, this.tripList, (Continuation) continuation);
    }

    public final MU08_40_AldaBexDetailFragment fragment;
    public final List<CarLogData> tripList;
}
