/*
 * Replaces the contents of the upper limit list adapter with a new list of UpperPercentage items,
 * as a coroutine body built for each update. On every run the adapter is read from the
 * currentSelection field of the fragment's view model rather than kept here, so the current
 * adapter instance receives the items. When that field is null, an uninitialized-property error is
 * raised before anything is cleared.
 */
package app.chargelimit;

import android.widget.ArrayAdapter;

import java.util.List;


import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingFragment;

import logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingFragment$observe$1$1", f = "MU76_18_SelectUpperLimitSettingFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU76_18_SelectUpperLimitSettingFragment fragment;
    // The list is captured once in the constructor and handed on by create, so every run of this
    // instance adds the same items.
    public final List<UpperLimitAdapter.UpperPercentage> items;

    public UpdateListContinuation(MU76_18_SelectUpperLimitSettingFragment selectUpperLimitSettingFragment, List<UpperLimitAdapter.UpperPercentage> list, Continuation<? super UpdateListContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = selectUpperLimitSettingFragment;
        this.items = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The same fragment and list are passed on, so a relaunch shows the same snapshot of
        // items.
        return (Continuation<Unit>) (Continuation) new UpdateListContinuation(this.fragment, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateListContinuation) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MU76_18_SelectUpperLimitSettingFragment selectUpperLimitSettingFragment = this.fragment;
        ArrayAdapter upperLimitAdapter = selectUpperLimitSettingFragment.getUpperLimitViewModel().currentSelection;
        // The adapter must be created before updates arrive. If throwUninitializedPropertyAccessException returns normally, throw null
        // still raises a NullPointerException, so a null adapter is never used.
        if (upperLimitAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectUpperLimitSettingAdapter");
            throw null;
        }
        List<UpperLimitAdapter.UpperPercentage> list = this.items;
        // A null list fails here, before the adapter is touched, so the old contents stay in
        // place.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        AppLogger.Companion.debug("update start. " + list);
        // Clearing before addAll leaves the adapter holding exactly the new list. For example,
        // three old items and two new ones leave two. By default ArrayAdapter notifies its
        // observers on each change.
        upperLimitAdapter.clear();
        upperLimitAdapter.addAll(list);
        return Unit.INSTANCE;
    }
}
