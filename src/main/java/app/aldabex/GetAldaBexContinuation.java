/*
 * Runs as a coroutine body that loads one day's trips and publishes them to the view model. It
 * reads the trip cache from the view model's repository and keeps the trips whose start falls on
 * the captured date. From those it keeps the trips with trackFlg 1, converts each one to
 * CarLogData and sets the result on aldaBexList. A null or empty result, or any exception, shows
 * the internal-error dialog E50001 instead. create and invoke both build a new instance from the
 * same view model and date.
 */
package app.aldabex;

import app.carlog.CarLogData;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;

import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import app.data.JalriTixTripCache;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_40_AldaBexDetail.MU08_40_AldaBexDetailViewModel$getAldaBex$1", f = "MU08_40_AldaBexDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAldaBexContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AldaBexDetailViewModel viewModel;
   public final LocalDate date;

   // Arity 2 matches the two-argument invoke. The view model and date are captured so that create
   // can copy them into new instances.
   public GetAldaBexContinuation(AldaBexDetailViewModel viewModel, LocalDate date, Continuation<? super GetAldaBexContinuation> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.date = date;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Dialog.TAG errorTag = Dialog.TAG.ERROR_DIALOG;
      // If the resumed result carries a failure, it is rethrown here before any cache work starts.
      ResultKt.throwOnFailure(result);
      try {
         Iterable trips = this.viewModel.dataRepository.getTripCache();
         ArrayList trackTrips = null;
         ArrayList dailyTrips;
         // A null cache stays null through both filters, so it ends at the same error dialog as an
         // empty cache.
         if (trips != null) {
            dailyTrips = new ArrayList<>();
            for (Object trip : trips) {
               JalriTixTripCache data = (JalriTixTripCache)trip;
               boolean sameDay;
               // Trips without a start time never match. Otherwise only the calendar date is
               // compared, so a start at any hour of the requested day matches.
               if (data.getStartLocalDateTime() != null) {
                  LocalDateTime time = data.getStartLocalDateTime();
                  Intrinsics.checkNotNull(time);
                  sameDay = Intrinsics.areEqual(time.toLocalDate(), this.date);
               } else {
                  sameDay = false;
               }
               if (sameDay) {
                  dailyTrips.add(trip);
               }
            }
         } else {
            dailyTrips = null;
         }
         AppLogger.INSTANCE.debug("getAldaBex tripCache=" + dailyTrips);
         if (dailyTrips != null) {
            trackTrips = new ArrayList<>();
            Iterator iterator = dailyTrips.iterator();
            while (iterator.hasNext()) {
               Object trip = iterator.next();
               // only trips with a track (trackFlg 1) belong to the trip track
               if (((JalriTixTripCache)trip).trackFlg == 1) {
                  trackTrips.add(trip);
               }
            }
         }
         AppLogger.INSTANCE.debug("getAldaBex tripTrackCache=" + trackTrips);
         // When this returns early, aldaBexList keeps whatever value it already had.
         if (trackTrips == null || trackTrips.isEmpty()) {
            this.viewModel.showDialog(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, errorTag));
            return Unit.INSTANCE;
         }
         // trackTrips is a Collection here, so collectionSizeOrDefault returns its actual size and
         // the fallback 10 is not used.
         ArrayList<CarLogData> details = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackTrips, 10));
         for (JalriTixTripCache data : (ArrayList<JalriTixTripCache>)trackTrips) {
            // Each cache entry becomes exactly one CarLogData, and the filtered order is kept.
            details.add(new CarLogData(data));
         }
         // This is the only path that changes the list, and it replaces the whole value.
         this.viewModel.getAldaBexList().setValue(details);
      } catch (Exception e) {
         AppLogger.INSTANCE.error(e);
         this.viewModel.showDialog(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, errorTag));
         return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object result, Continuation<?> completion) {
      // The result argument is ignored, and only the captured view model and date carry over.
      return (Continuation)(new GetAldaBexContinuation(this.viewModel, this.date, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 is unused. The body runs immediately on a new instance with Unit as its starting
      // result.
      return new GetAldaBexContinuation(this.viewModel, this.date, (Continuation)p2).invokeSuspend(Unit.INSTANCE);
   }
}
