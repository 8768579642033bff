/*
 * Coroutine body that rebuilds the state screen from cached data. For the selected car it takes
 * the first car state entry of type "carstate", the remote-control items whose category is
 * "RMTCTRL_ITEM", and the remote cancel cache for the car's service name and relation id. When the
 * car state entry has data and the item list exists, it updates the decision operation date, posts
 * the entry's datetime to decisionDateText and posts the list built by makeCacheItemList. Failures
 * inside the body are logged and swallowed rather than rethrown.
 */
package app.cyrebex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cache.CyreBexRemoteCancelCache;
import app.cache.RelationInformationData;
import app.cache.RemoteControlGetCarTypeItemCache;

import app.data.CurrentSelectedCar;

import app.biometric.ErrorDescriptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateViewModel$refreshCacheData$1", f = "MU71_02_CyreBexStateViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshCacheDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CyreBexStateViewModel viewModel;

    public RefreshCacheDataLambda(CyreBexStateViewModel cyreBexStateViewModel, Continuation<? super RefreshCacheDataLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = cyreBexStateViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        // Unlike the sibling lambdas, this returns the body's own result, which is Unit on every
        // normal path.
        return new RefreshCacheDataLambda(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshCacheDataLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.repository.getCurrentSelectedCar();
            // With no selected car nothing is posted, and the screen keeps its current values.
            if (currentSelectedCar == null) {
                return Unit.INSTANCE;
            }
            List<RelationInformationData> carCacheList = this.viewModel.repository.getCyreBexCarStateCache();
            AppLogger.INSTANCE.debug("refreshCacheData carCacheData " + carCacheList);
            RelationInformationData relationInformationData = null;
            // A null cache list leaves relationInformationData null, which later skips every
            // update.
            if (carCacheList != null) {
                Iterator<RelationInformationData> it = carCacheList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((RelationInformationData) next).information.type, "carstate")) {
                        relationInformationData = (RelationInformationData) next;
                        break;
                    }
                }
            }
            AppLogger.INSTANCE.debug("refreshCacheData informationList " + relationInformationData);
            Iterable remoteCacheList = this.viewModel.repository.getRemoteControlCarTypeCache();
            AppLogger.INSTANCE.debug("refreshCacheData remoteCacheData " + remoteCacheList);
            if (remoteCacheList != null) {
                // Filtering yields a new list; an empty result is still non-null and still allows
                // the update below.
                arrayList = new ArrayList();
                for (Object obj2 : remoteCacheList) {
                    if (Intrinsics.areEqual(((RemoteControlGetCarTypeItemCache) obj2).category, "RMTCTRL_ITEM")) {
                        arrayList.add(obj2);
                    }
                }
            } else {
                arrayList = null;
            }
            AppLogger.INSTANCE.debug("refreshCacheData rmtControlItem " + arrayList);
            CyreBexRemoteCancelCache remoteCancelCache = this.viewModel.repository.getRemoteCancelCache(currentSelectedCar.serviceName, currentSelectedCar.relationId);
            // Requires the carstate entry's data, not just the entry; the remote cancel cache is
            // not checked here and is passed on as returned.
            if ((relationInformationData != null ? relationInformationData.data : null) != null && arrayList != null) {
                // The decision date is set before anything is posted, and the value from getDcmGen
                // for the same car joins the cached data, items and cancel cache when the list is
                // built.
                this.viewModel.setDecisionOperationDate(relationInformationData, remoteCancelCache);
                this.viewModel.decisionDateText.postValue(relationInformationData.information.datetime);
                this.viewModel.remoteConfirmationList.postValue(this.viewModel.makeCacheItemList(relationInformationData.data, arrayList, remoteCancelCache, this.viewModel.repository.getDcmGen(currentSelectedCar.serviceName, currentSelectedCar.relationId)));
            }
        } catch (Throwable th) {
            // Errors end the refresh without any user-facing message; only the log records them.
            AppLogger.INSTANCE.error(ErrorDescriptions.describeError("refreshCacheData error ", th));
        }
        return Unit.INSTANCE;
    }
}
