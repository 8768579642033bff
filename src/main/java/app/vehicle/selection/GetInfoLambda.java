/*
 * Builds the display vehicle list for the given fragment inside a coroutine body, wrapped in start
 * and end debug log lines. invoke creates a fresh instance bound to the caller's continuation and
 * runs the body at once. Since nothing in the body suspends, it completes synchronously and
 * returns Unit.
 */
package app.vehicle.selection;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import logging.AppLogger;

import app.base2.ExceptionConcat;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection.MU11_01_DisplayVehicleSelectionViewModel$getInfo$1", f = "MU11_01_DisplayVehicleSelectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetInfoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment fragment;
    public final DisplayVehicleSelectionViewModel viewModel;

    public GetInfoLambda(DisplayVehicleSelectionViewModel displayVehicleSelectionViewModel, Fragment fragment, Continuation<? super GetInfoLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = displayVehicleSelectionViewModel;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance for each start keeps the view model and fragment but ignores the input
        // object.
        return (Continuation<Unit>) (Continuation) new GetInfoLambda(this.viewModel, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GetInfoLambda lambda = new GetInfoLambda(this.viewModel, this.fragment, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before doing any work.
        ResultKt.throwOnFailure(obj);
        AppLogger.ErrorLogger.d("getInfo start");
        try {
            DisplayVehicleSelectionViewModel.createDisplayVehicleList(this.viewModel, this.fragment);
        } catch (Exception e) {
            // Exceptions are logged with a getInfo prefix and swallowed, so the end line is still
            // logged. An Error is not caught and skips the end line.
            AppLogger.ErrorLogger.e(ExceptionConcat.concat("getInfo ", e));
        }
        AppLogger.ErrorLogger.d("getInfo end");
        return Unit.INSTANCE;
    }
}
