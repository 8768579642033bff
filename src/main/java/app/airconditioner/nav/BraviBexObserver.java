/*
 * Computes two flags for the selected car and passes them, with the stored TYPE, to the remote
 * view model's setDescriptionMessage. The body reads the current car from the top view model's
 * repository twice. The first read asks whether the car is a PHV, and the second fetches its
 * ZendeVio distributing record; each result is logged. With no current car, both flags are false.
 * If the fragment has no context, no message is set. Both invoke and create build a fresh instance
 * over the same fragment and type.
 */
package app.airconditioner.nav;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import airconditioner2.AirConditionerDescriptionModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.data.CurrentSelectedCar;
import app.home.filter.DistributingFormatter;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop.MU75_01_BraviBexTopFragment;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

import logging.AppLogger;

import kotlin.ResultKt;

import app.brand.resources.LogMessageFormatter;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop.MU75_01_BraviBexTopFragment$observe$1$1", f = "MU75_01_BraviBexTopFragment.kt", l = {}, m = "invokeSuspend")
public final class BraviBexObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose top and remote view models the body reads; it is captured at construction and
    // reused by invoke and create.
    public final MU75_01_BraviBexTopFragment $fragment;
    // Description type handed unchanged to setDescriptionMessage.
    public final TYPE $type;

    @Override
    public Object invokeSuspend(Object obj) {
        boolean z;
        boolean z3;
        ResultKt.throwOnFailure(obj);
        // Touches the fragment's static field; the value itself is not used
        int i = MU75_01_BraviBexTopFragment.DEFAULT_INDEX;
        // PHV flag: the repository is asked only when a current car is selected, using that car's
        // service name and relation id; with no car the flag stays false.
        BraviBexTopModel topViewModel = this.$fragment.getTopViewModel();
        CurrentSelectedCar currentCar = topViewModel.repository.getCurrentSelectedCar();
        if (currentCar != null) {
            z = topViewModel.repository.isPhv(currentCar.serviceName, currentCar.relationId);
        } else {
            z = false;
        }
        AppLogger.INSTANCE.debug(LogMessageFormatter.concat("funcIsPhv return ", z));
        // Reads the current car a second time for the selterel flag; with no car that flag is
        // false.
        BraviBexTopModel topViewModel2 = this.$fragment.getTopViewModel();
        CurrentSelectedCar currentCar2 = topViewModel2.repository.getCurrentSelectedCar();
        if (currentCar2 != null) {
            DATA311_Distributing distributing = topViewModel2.repository.getDistributing(currentCar2.serviceName, currentCar2.relationId,
                    DATA311_Distributing.DistributingKind.ZendeVio);
            AppLogger.INSTANCE.debug(DistributingFormatter.formatDistributing("funcIsSelterel distributing ", distributing));
            // The selterel flag is true only when a ZendeVio record exists and its
            // result is Available. A null record counts as not available.
            if ((distributing != null ? distributing.getResult() : null) == DATA311_Distributing.DistributingResult.Available) {
                z3 = true;
            } else {
                z3 = false;
            }
        } else {
            z3 = false;
        }
        AppLogger.INSTANCE.debug(LogMessageFormatter.concat("funcIsSelterel return ", z3));
        AirConditionerDescriptionModel remoteViewModel = this.$fragment.getRemoteViewModel();
        // Without an attached context no message is set and the body ends with Unit, after both
        // flags have already been computed and logged.
        Context requireContext = this.$fragment.getContext();
        if (requireContext == null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        TYPE type = this.$type;
        Intrinsics.checkNotNullExpressionValue(type, "type");
        // Example: a PHV car with an Available ZendeVio record passes z=true and z3=true along
        // with the type.
        remoteViewModel.setDescriptionMessage(requireContext, type, z, z3);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        BraviBexObserver observer = new BraviBexObserver(this.$fragment, this.$type, continuation);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    // The continuation goes to SuspendLambda with arity 2, matching the two arguments of invoke.
    public BraviBexObserver(MU75_01_BraviBexTopFragment mU75_01_BraviBexTopFragment, TYPE type, Continuation<? super BraviBexObserver> difFrequencyDetectionStrategy) {
        super(2, (Continuation) difFrequencyDetectionStrategy);
        this.$fragment = mU75_01_BraviBexTopFragment;
        this.$type = type;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BraviBexObserver(this.$fragment, this.$type, (Continuation) continuation);
    }
}
