/*
 * Coroutine body that checks the stored hydrogen records for one car and sends the AlroZa loading
 * screen to the record list or to the no-data screen. AlroZaLoadingViewModel.storeAlroZaInfo
 * launches it on the IO dispatcher, passing serviceName and relationId as the two lookup keys. It
 * raises the view model's loading flag, reads the collection from the repository, navigates
 * through the view model's navigation methods, and clears the flag in a finally block. create and
 * invoke each build a new instance with the same four fields, and invoke runs the body at once.
 */
package app.hydrogen2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Collection;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer;

import logging.AppLogger;

import kotlin.ResultKt;

/**
 * 水素記録のキャッシュにデータ登録があるかを確認し、画面遷移
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaLoading.MU16_00_AlroZaLoadingViewModel$getDATA590HydrogenInfoStorage$1", f = "MU16_00_AlroZaLoadingViewModel.kt", l = {}, m = "invokeSuspend")
public final
class HydrogenInfoStorageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlroZaListReferrer referrer;
    public final AlroZaLoadingViewModel viewModel;
    public final String primaryKey;
    public final String secondaryKey;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HydrogenInfoStorageContinuation(referrer, viewModel, primaryKey, secondaryKey, (Continuation) completion);
    }

    public HydrogenInfoStorageContinuation(final AlroZaListReferrer referrer,
                                           final AlroZaLoadingViewModel viewModel,
                                           final String primaryKey,
                                           final String secondaryKey,
                                           final Continuation<? super HydrogenInfoStorageContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.referrer = referrer;
        this.viewModel = viewModel;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public final Object invokeSuspend( final Object $result) {
        ResultKt.throwOnFailure($result);

        try {
            AppLogger.Companion.debug("getDATA590HydrogenInfoStorage start referrer:" + referrer);
            viewModel.loading.postValue(Boolean.TRUE);

            final Collection collection =
                    viewModel.getDataRepository().getHydrogenInfoStorage(primaryKey, secondaryKey);

            AppLogger.Companion.debug("getDATA590HydrogenInfoStorage cache:" + collection);

            // A null result and an empty collection are treated the same and both lead to the
            // no-data screen; one or more entries opens the record list with the referrer.
            boolean hasData = collection != null && !collection.isEmpty();
            if (hasData) {
                viewModel.navigateToRecordList(referrer);
            } else {
                viewModel.navigateToNoData();
            }

        } catch(Exception e) {
            // Only Exception is caught and logged, and no navigation event is posted in that case;
            // an Error is not caught and propagates after the finally block runs.
            AppLogger.Companion.error("getDATA590HydrogenInfoStorage error! " + e);
        }
        finally {
            // Runs on every path, so loading ends FALSE even after a failure; on the success paths
            // the navigation methods have already posted FALSE as well.
            viewModel.loading.postValue(Boolean.FALSE);
            AppLogger.Companion.debug("getDATA590HydrogenInfoStorage end");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        HydrogenInfoStorageContinuation continuation = new HydrogenInfoStorageContinuation(referrer, viewModel, primaryKey, secondaryKey, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
