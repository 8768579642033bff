/*
 * Coroutine body that loads the stored solar record for the currently selected car and pushes
 * formatted results into a RenveVexViewModel. On success it posts the update date, the cumulative
 * generation text and the EV distance text, fills the monthly graph and fires the event channel.
 * With no car or no record it posts only the error texts. On an exception it posts the error
 * texts, fills six empty graph points and fires the event. Every update uses postValue, so the
 * body may run off the main thread, and since it has no suspension points one invokeSuspend call
 * runs it to the end.
 */
package app.renvevex.push;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.CurrentSelectedCar;
import app.data.Econnect18SolarInfo;
import kotlin.jvm.functions.Function2;
import graph.SolarGraphPoint;
import logging.AppLogger;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;

@DebugMetadata(c = "com.example.carapp.product.unique.pd70_RemoteService.md76_PowerCharge.md76_06_RenveVex.mu76_06_SolarHistory18Phv.MU76_06_SolarHistory18PhvViewModel$callInit680A$1", f = "MU76_06_SolarHistory18PhvViewModel.kt", l = {}, m = "invokeSuspend")
public final class SolarInitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Target whose repository, LiveData fields and graph list the body reads and writes.
    public final RenveVexViewModel viewModel;
    // Used only to resolve string resources.
    public final Context $context;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine is resumed with a failure result instead of going on.
        ResultKt.throwOnFailure(obj);
        RenveVexViewModel renveVexViewModel = this.viewModel;
        Context context = this.$context;
        try {
            CurrentSelectedCar currentCar = renveVexViewModel.dataRepository.getCurrentSelectedCar();
            Object obj2 = null;
            // Without a selected car the record stays null and the error branch below runs.
            Econnect18SolarInfo econnect18SolarInfo = currentCar != null ? renveVexViewModel.dataRepository.carDatabase.imageQueryDao().findImage(currentCar.serviceName, currentCar.relationId) : null;
            AppLogger.errorLogger.debug("callInit680A resSolarInfo:" + econnect18SolarInfo);
            if (econnect18SolarInfo != null) {
                renveVexViewModel.updateDate.postValue(RenveVexViewModel.formatUpdateDate(renveVexViewModel, context, econnect18SolarInfo));
                MutableLiveData liveDataObserverBinding = renveVexViewModel.solarPowerGeneration;
                // Throws before any formatting if the model reference is null.
                Objects.requireNonNull(renveVexViewModel);
                try {
                    Object[] objArr = new Object[1];
                    String totalPowerGenerationValue = econnect18SolarInfo.totalPowerGenerationValue;
                    // The total must be a whole number: a decimal text such as "12.5" throws and
                    // selects the error message, while a null total is passed to the format as
                    // null.
                    objArr[0] = totalPowerGenerationValue == null ? null : Integer.valueOf(Integer.parseInt(totalPowerGenerationValue));
                    obj2 = context.getString(R.string.mu76_06_text_SolarCumulativePowerGenerationMessage, objArr);
                } catch (Exception unused) {
                    obj2 = context.getString(R.string.mu76_06_text_errorSolarCumulativePowerGenerationMessage);
                }
                Intrinsics.checkNotNullExpressionValue(obj2, "try {\n        val solarC\u2026rGenerationMessage)\n    }");
                liveDataObserverBinding.postValue(obj2);
                MutableLiveData liveDataObserverBinding3 = renveVexViewModel.solarEvDistance;
                Objects.requireNonNull(renveVexViewModel);
                try {
                    Object[] objArr2 = new Object[1];
                    String totalEVDistance = econnect18SolarInfo.totalEVDistance;
                    // Unlike the total above, the distance is parsed as a float, so decimal text
                    // is accepted here.
                    objArr2[0] = totalEVDistance != null ? Float.valueOf(Float.parseFloat(totalEVDistance)) : null;
                    obj2 = context.getString(R.string.mu76_06_text_SolarCumulativeEvTravelAbleDistanceMessage, objArr2);
                } catch (Exception unused2) {
                    obj2 = context.getString(R.string.mu76_06_text_errorSolarCumulativeEvTravelAbleDistanceMessage);
                }
                Intrinsics.checkNotNullExpressionValue(obj2, "try {\n        val solarC\u2026bleDistanceMessage)\n    }");
                liveDataObserverBinding3.postValue(obj2);
                // Graph filling catches its own exceptions, so a bad month value does not stop the
                // event below.
                RenveVexViewModel.setSolarMonthGraphData(renveVexViewModel);
                // Posted after the graph is built so observers read a filled graphPoints list.
                renveVexViewModel.eventChannel.postValue(Unit.INSTANCE);
            } else {
                // In this branch the graph is not filled and no event is posted, so observers
                // waiting on eventChannel are not notified.
                renveVexViewModel.updateDate.postValue(context.getString(R.string.mu76_06_text_errorDate));
                renveVexViewModel.solarPowerGeneration.postValue(context.getString(R.string.mu76_06_text_errorSolarCumulativePowerGenerationMessage));
                renveVexViewModel.solarEvDistance.postValue(context.getString(R.string.mu76_06_text_errorSolarCumulativeEvTravelAbleDistanceMessage));
            }
        } catch (Exception e) {
            // Reached when something outside the inner try blocks fails, such as a repository or
            // database call or a string resource lookup.
            AppLogger.errorLogger.error(e);
            renveVexViewModel.updateDate.postValue(context.getString(R.string.mu76_06_text_errorDate));
            renveVexViewModel.solarPowerGeneration.postValue(context.getString(R.string.mu76_06_text_errorSolarCumulativePowerGenerationMessage));
            renveVexViewModel.solarEvDistance.postValue(context.getString(R.string.mu76_06_text_errorSolarCumulativeEvTravelAbleDistanceMessage));
            // Fill the graph with empty points for the last six months
            int i = 5;
            // Uses the same six-step countdown as the view model: i runs from 5 down to 0 and
            // appends points without values, from the oldest month to the current one.
            while (true) {
                int i2 = i - 1;
                try {
                    String formatMonthAgo = renveVexViewModel.formatMonthAgo(i);
                    String substring = formatMonthAgo.substring(0, 4);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String substring2 = formatMonthAgo.substring(4, 6);
                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String valueOf = String.valueOf(Integer.parseInt(substring2));
                    ArrayList<SolarGraphPoint> arrayList = renveVexViewModel.graphPoints;
                    if (arrayList != null) {
                        arrayList.add(new SolarGraphPoint(substring, valueOf));
                    }
                    // The event fires only once the sixth point has been added; if a step throws,
                    // the loop ends without posting it.
                    if (i2 < 0) {
                        renveVexViewModel.eventChannel.postValue(Unit.INSTANCE);
                        break;
                    }
                    i = i2;
                } catch (Exception e2) {
                    AppLogger.errorLogger.error(e2);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance bound to the same model and context, runs its body at once and
        // returns Unit.
        return ((SolarInitCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not kept; only the model and context carry over to the new
        // instance.
        return (Continuation<Unit>) (Continuation) new SolarInitCoroutine(this.viewModel, this.$context, (Continuation) continuation);
    }

    public SolarInitCoroutine(RenveVexViewModel renveVexViewModel, Context context, Continuation<? super SolarInitCoroutine> continuation) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, (Continuation) continuation);
        this.viewModel = renveVexViewModel;
        this.$context = context;
    }
}
