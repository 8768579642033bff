/*
 * Coroutine body that re-reads the distributing list from the view model's repository and logs it.
 * It then finds the first record whose kind value equals "324" and posts a boolean to the view
 * model's serverSwitchLiveData, which is true only when that record exists and its result value is
 * 1 or 3. Unlike the navigation-button body it has no try block, so a failure while reading the
 * list propagates out of invokeSuspend. TopFragmentObserver's distributing branch launches it on
 * the IO dispatcher.
 */
package app.home.filter;

import java.util.Iterator;
import java.util.List;

import app.base2.ListConcat;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel$refreshDistributing$1", f = "MU00_00_TopViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshDistributingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU00_00_TopViewModel viewModel;

    public RefreshDistributingContinuation(MU00_00_TopViewModel model, Continuation<? super RefreshDistributingContinuation> completion) {
        super(2, (Continuation)completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation continuation = (Continuation)(new RefreshDistributingContinuation(this.viewModel, (Continuation)completion));
        return continuation;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((RefreshDistributingContinuation) (Continuation) this.create(receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final List list = this.viewModel.distributingRepository.getDistributingList();
        // A null list skips logging and posts nothing, so serverSwitchLiveData keeps its previous
        // value.
        if (list != null) {
            MU00_00_TopViewModel model = this.viewModel;
            AppLogger.Logger logger = AppLogger.logger;
            String label = "refresh distributing list : ";
            String message = ListConcat.concat(label, list);
            logger.debug(message);
            Iterator iterator = list.iterator();

            Object item;
            // Stops at the first match, so when several records have kind "324" only the earliest
            // in list order counts; item stays null when none match.
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }

                Object element = iterator.next();
                if (Intrinsics.areEqual(((DATA311_Distributing)element).getKindValue(), "324")) {
                    item = element;
                    break;
                }
            } while(true);

            // The item may be null here, in which case the formatter logs the label followed by
            // "null".
            AppLogger.logger.debug(DistributingFormatter.formatDistributing("refresh distributing item : ", (DATA311_Distributing)item));
            boolean switchFlag = false;
            DATA311_Distributing it = (DATA311_Distributing)item;
            // A missing record leaves itemResult null, which skips the switch and keeps switchFlag
            // false; unboxing happens only after the null check.
            Integer itemResult = it != null ? it.getResultValue() : null;
            if (itemResult != null) {
                // 1 と 3 のときだけ有効にする
                switch(itemResult) {
                    case 1:
                        switchFlag = true;
                        break;
                    case 3:
                        switchFlag = true;
                        break;
                    default:
                        break;
                }
            }

            model.serverSwitchLiveData.postValue(switchFlag);
        }

        return Unit.INSTANCE;
    }
}
