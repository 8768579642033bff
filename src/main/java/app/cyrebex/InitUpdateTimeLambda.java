/*
 * Runs the view model's initial fill of checkDateText as a coroutine body. It reads the
 * remote-control car type cache and the car state cache from the view model's repository, and only
 * when both hold entries does it look for the first car state entry of type "carstate". A non-null
 * datetime on that entry is handed to formatCheckDate together with the stored context; otherwise
 * the unknown-date string is posted instead.
 */
package app.cyrebex;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.cache.CarStateCache;
import app.cache.RelationInformationData;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateViewModel$initUpdateTime$1", f = "MU71_02_CyreBexStateViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitUpdateTimeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CyreBexStateViewModel viewModel;
    public final Context context;

    // Keeps the view model and context so that invoke and create can rebuild a fresh instance
    // around a new continuation.
    public InitUpdateTimeLambda(CyreBexStateViewModel cyreBexStateViewModel, Context context, Continuation<? super InitUpdateTimeLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = cyreBexStateViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        // A new instance runs the body at once with Unit, so this call finishes synchronously and
        // returns Unit.
        InitUpdateTimeLambda lambda = new InitUpdateTimeLambda(this.viewModel, this.context, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitUpdateTimeLambda(this.viewModel, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CyreBexStateViewModel cyreBexStateViewModel;
        // Rethrows if obj carries a failure result; after that obj is free and is reused as the
        // loop variable below.
        ResultKt.throwOnFailure(obj);
        Collection remoteCacheList = this.viewModel.repository.getRemoteControlCarTypeCache();
        List<RelationInformationData> carCacheList = this.viewModel.repository.getCyreBexCarStateCache();
        // Both lists must be non-null and non-empty; the remote list is only checked for size,
        // never searched.
        if (carCacheList != null && carCacheList.size() != 0 && remoteCacheList != null && remoteCacheList.size() != 0) {
            Iterator<RelationInformationData> it = carCacheList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // No match leaves obj null, which falls through to the unknown-date branch.
                    obj = null;
                    break;
                }
                obj = it.next();
                // Each entry's information is dereferenced without a null check. Example: types
                // ["alarm", "carstate", "carstate"] select the second entry and stop there.
                if (Intrinsics.areEqual(((RelationInformationData) obj).information.type, "carstate")) {
                    break;
                }
            }
            RelationInformationData relationInformationData = (RelationInformationData) obj;
            String datetime = null;
            CarStateCache carStateInfo;
            if (relationInformationData != null && (carStateInfo = relationInformationData.information) != null) {
                datetime = carStateInfo.datetime;
            }
            if (datetime != null) {
                this.viewModel.formatCheckDate(this.context, datetime);
            } else {
                CyreBexStateViewModel cyreBexStateViewModel2 = this.viewModel;
                cyreBexStateViewModel2.checkDateText.postValue(this.context.getString(R.string.md71_remote_confirmation_unknown_date));
            }
        } else {
            cyreBexStateViewModel = this.viewModel;
            cyreBexStateViewModel.checkDateText.postValue(this.context.getString(R.string.md71_remote_confirmation_unknown_date));
        }
        return Unit.INSTANCE;
    }
}
