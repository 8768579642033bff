/*
 * Polls the model's temperature-graph state on a background coroutine and redraws the graph while
 * its inputs are present and recent. Each round sleeps, checks for cancellation, and then reads
 * the start time, blower status and level from the model. A null in any of these ends the loop
 * without touching the redraw flag. A stale start time, or the final round, posts false to that
 * flag. Otherwise the graph is updated only for the connect types that the nested table maps to 1,
 * 2 or 3.
 */
package airconditioner.support;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

import kotlin.jvm.functions.Function2;


import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

import logging.AppLogger;

import org.threeten.bp.temporal.ChronoUnit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;


import kotlin.Unit;

import kotlinx.coroutines.JobKt;

// Redraws the temperature graph every 10 seconds, at most 13 times.
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveFragment$observe$10$1", f = "MU75_02_AirConditionerInActiveFragment.kt", l = {}, m = "invokeSuspend")
public final class TemperatureGraphRetryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU75_02_AirConditionerInActiveFragment fragment;

    public TemperatureGraphRetryContinuation(MU75_02_AirConditionerInActiveFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TemperatureGraphRetryContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new TemperatureGraphRetryContinuation(this.fragment, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // There are 13 rounds of 10 seconds, about 130 seconds in all. Thread.sleep blocks the
            // thread rather than suspending, so cancellation is seen only after each pause.
            for (int i = 0; i < 13; i++) {
                AppLogger.Logger logger = AppLogger.ErrorLogger;
                logger.debug("temperatureReGraph10min retryCount " + i);
                Thread.sleep(10000L);
                // Throws CancellationException once the launching job is cancelled, so
                // cancellation ends the loop only after the current pause.
                JobKt.ensureActive(getContext());
                ZonedDateTime lastTime = this.fragment.getModel().getTemperatureGraphStartTime().getValue();
                if (lastTime == null) {
                    return Unit.INSTANCE;
                }
                ZonedDateTime now = ZonedDateTime.ofLocal(LocalDateTime.now(), ZoneId.systemDefault(), null);
                ChronoUnit unit = ChronoUnit.MINUTES;
                // Counts whole minutes, truncated: a start at 10:00 with now at 12:00:59 gives 120
                // and the loop continues, while 12:01 gives 121 and it stops.
                long diffTime = lastTime.until(now, unit);
                logger.debug("temperatureReGraph10min diffTime " + diffTime);
                // Stop once the last update is more than two hours old
                if (diffTime > 120L) {
                    this.fragment.getModel().getTemperatureReGraph10sec().postValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                MU75_02_AirConditionerInActiveModel.BlowerStatus blowerStatus = this.fragment.getModel().getTemperatureGraphBlowerStatus().getValue();
                if (blowerStatus == null) {
                    return Unit.INSTANCE;
                }
                // The start time is read again instead of reusing lastTime, so a value changed
                // between the two reads is the one drawn.
                ZonedDateTime time = this.fragment.getModel().getTemperatureGraphStartTime().getValue();
                if (time == null) {
                    return Unit.INSTANCE;
                }
                Number level = (Integer) this.fragment.getModel().getTemperatureGraphLevel().getValue();
                if (level == null) {
                    return Unit.INSTANCE;
                }
                final int intValue = level.intValue();
                logger.debug("temperatureReGraph10min blower " + blowerStatus);
                logger.debug("temperatureReGraph10min time " + time);
                logger.debug("temperatureReGraph10min level " + intValue);
                TYPE tag = this.fragment.getModel().getEConnectType().getValue();
                int ordinal;
                if (tag == null) {
                    ordinal = -1;
                } else {
                    // A null type gives -1 and unmapped types give 0, so for those the loop keeps
                    // pausing but draws nothing.
                    ordinal = WhenMappings.TYPE_CASES[tag.ordinal()];
                }
                if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                    this.fragment.getModel().updateGraph(blowerStatus, time, intValue);
                }
                // i reaches 12 only in the thirteenth round, so the flag is cleared after the last
                // redraw, just before the loop ends.
                if (i >= 12) {
                    this.fragment.getModel().getTemperatureReGraph10sec().postValue(Boolean.FALSE);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // InterruptedException from the sleep and CancellationException from ensureActive pass
            // through unchanged, without a throws clause.
            throw rethrow$(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is and nothing is
        // ever returned.
        throw (T) thrown;
    }

    // Maps a TYPE ordinal to the case number tested above: ordinal 2 gives 1, ordinal 1 gives 2,
    // ordinal 3 gives 3, and every other ordinal stays 0. The array is sized by TYPE.values(), so
    // TYPE needs at least four constants for this static block to load.
    public static final class WhenMappings {
        public static final int[] TYPE_CASES;

        static {
            int[] is = new int[TYPE.values().length];
            is[2] = 1;
            is[1] = 2;
            is[3] = 3;
            TYPE_CASES = is;
        }
    }
}
