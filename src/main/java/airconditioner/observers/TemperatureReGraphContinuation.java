/*
 * Background poll that keeps redrawing the temperature graph while the fragment's model holds a
 * graph start time. Each pass sleeps ten seconds, checks that the coroutine is still active, and
 * measures the minutes elapsed since the start time. While that stays at or under 120, it redraws
 * from the model's stored blower status, start time and level, if the air-conditioner type
 * qualifies. The temperatureReGraph10sec flag is posted false in three cases: the start time is
 * gone, more than 120 minutes have passed, or the final pass completes its redraw step.
 * Thread.sleep blocks whichever thread runs this.
 */
package airconditioner.observers;

import java.util.Objects;

import logging.AppLogger;
import app.memory.IndexedKeys;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvFragment$observe$9$1", f = "MU75_02_AirConditionerInActive18phvFragment.kt", l = {}, m = "invokeSuspend")
public final class TemperatureReGraphContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MU75_02_AirConditionerInActive18phvFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int retryCount;

            ResultKt.throwOnFailure(result);

            // retryCount runs 0 through 12, so there are at most 13 passes of ten seconds each,
            // roughly 130 seconds of polling.
            for (retryCount = 0; retryCount < 13; ++retryCount) {
                AppLogger.Logger logger = AppLogger.ErrorLogger;
                logger.debug(IndexedKeys.concat("temperatureReGraph10min retryCount ", retryCount));
                // The sleep comes before any check, so the first redraw happens about ten seconds
                // after launch. ensureActive then throws if the job was cancelled during the
                // sleep, which ends the loop.
                Thread.sleep(10000L);
                JobKt.ensureActive(getContext());

                MU75_02_AirConditionerInActive18phvFragment frag = this.fragment;
                int v = MU75_02_AirConditionerInActive18phvFragment.DEFAULT_VALUE;

                // The stored start time is read here; a missing value clears the flag and ends
                // polling.
                Temporal startTime = (ZonedDateTime) frag.getModel().getTemperatureGraphStartTime().getValue();
                if (startTime == null) {
                    this.fragment.getModel().getTemperatureReGraph10sec().postValue(Boolean.FALSE);
                    break;
                }
                // The current time is taken in the system default zone. For minute units, until
                // measures between instants, so the zone of the stored start time does not change
                // the elapsed count.
                LocalDateTime now = LocalDateTime.now();
                ZoneId zone = ZoneId.systemDefault();
                ZonedDateTime nowDateTime = ZonedDateTime.ofLocal(now, zone, null);
                ChronoUnit minutes = ChronoUnit.MINUTES;
                Objects.requireNonNull(minutes);
                // Partial minutes are truncated. A start 125 minutes ago gives 125 and takes the
                // else branch. A start 120 minutes 59 seconds ago still gives 120 and is redrawn.
                long diffTime = startTime.until(nowDateTime, minutes);

                MU75_02_AirConditionerInActive18phvFragment frag2 = this.fragment;
                AppLogger.ErrorLogger.debug("temperatureReGraph10min diffTime " + diffTime);

                if (diffTime <= 120L) {
                    // A null in any of the three graph values stops polling without posting false,
                    // leaving the flag as it was.
                    MU75_02_AirConditionerInActive18phvModel.BlowerStatus blower = frag2.getModel().getTemperatureGraphBlowerStatus().getValue();
                    if (blower == null) {
                        break;
                    }

                    // The start time is read again, and this second value, not startTime, is what
                    // gets drawn.
                    ZonedDateTime time = frag2.getModel().getTemperatureGraphStartTime().getValue();
                    if (time == null) {
                        break;
                    }

                    Integer levelObj = frag2.getModel().getTemperatureGraphLevel().getValue();
                    if (levelObj == null) {
                        break;
                    }
                    int level = levelObj.intValue();

                    AppLogger.Logger l2 = AppLogger.ErrorLogger;
                    l2.debug("temperatureReGraph10min blower " + blower);
                    l2.debug("temperatureReGraph10min time " + time);
                    l2.debug("temperatureReGraph10min level " + level);

                    AirConditionerSetting18phv setting = frag2.getModel().airConSetting.getValue();
                    // A missing setting gives a null type, which skips the redraw but does not
                    // stop polling.
                    TYPE type = (setting == null) ? null : setting.getAirConType();

                    // only the TYPE constant with ordinal 4 redraws the graph
                    boolean isRegraphType = (type != null) && (type.ordinal() == 4);

                    if (isRegraphType) {
                        frag2.getModel().setTemperatureGraph(blower, time, level);
                    }

                    // 12 is the last value retryCount takes under the loop bound of 13, so the
                    // flag is posted false on the final pass, after that pass's redraw.
                    int limit = 12;
                    if (retryCount >= limit) {
                        this.fragment.getModel().getTemperatureReGraph10sec().postValue(Boolean.FALSE);
                    }
                } else {
                    // Over 120 minutes since the start, so the flag is cleared and polling stops
                    // at once.
                    this.fragment.getModel().getTemperatureReGraph10sec().postValue(Boolean.FALSE);
                    break;
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions such as InterruptedException from the sleep, and the cancellation
            // from ensureActive, pass through unchanged.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation typed = (Continuation) continuation;
        TemperatureReGraphContinuation cont = new TemperatureReGraphContinuation(this.fragment, typed);
        Unit unit = Unit.INSTANCE;
        // The body runs directly with Unit, so the whole loop, sleeps included, executes inside
        // this call.
        return cont.invokeSuspend(unit);
    }

    public TemperatureReGraphContinuation(MU75_02_AirConditionerInActive18phvFragment fragment, Continuation<? super TemperatureReGraphContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TemperatureReGraphContinuation(this.fragment, (Continuation) continuation);
    }

    // rethrows checked exceptions (e.g. from Thread.sleep) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
