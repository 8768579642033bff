/*
 * Coroutine body run when the navigation button is tapped. It reads the distributing list from the
 * view model's repository, takes the first record whose kind value equals "324", and posts one of
 * two navigation actions to the view model's navigateEvent, chosen by that record's result value.
 * create and invoke follow the SuspendLambda pattern: they build a fresh instance bound to the
 * same view model and run invokeSuspend with Unit. Any Throwable raised inside the try block is
 * logged and swallowed, and the body then returns Unit.
 */
package app.home.filter;

import androidx.navigation.ActionOnlyNavDirections;

import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel$clickNaviButton$1", f = "MU00_00_TopViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickNaviButtonContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU00_00_TopViewModel viewModel;

    public ClickNaviButtonContinuation(MU00_00_TopViewModel model, Continuation<? super ClickNaviButtonContinuation> completion) {
        super(2, (Continuation)completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance, so the body keeps no state between runs beyond the
        // shared view model.
        Continuation continuation = (Continuation)(new ClickNaviButtonContinuation(this.viewModel, (Continuation)completion));
        return continuation;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ClickNaviButtonContinuation) (Continuation) this.create(receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure; this sits before the try block, so
        // such a failure is not logged here.
        ResultKt.throwOnFailure(result);

        try {
            final List list = this.viewModel.distributingRepository.getDistributingList();
            // A null list ends the body without posting any navigation event.
            if (list != null) {
                MU00_00_TopViewModel model = this.viewModel;
                Iterator iterator = list.iterator();

                Object element  = null;
                while(true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Object it = iterator.next();
                    if (Intrinsics.areEqual(((DATA311_Distributing)it).getKindValue(), "324")) {
                        element = it;
                        break;
                    }
                }

                final DATA311_Distributing item = (DATA311_Distributing)element;
                AppLogger.Logger logger = AppLogger.logger;
                String message = "clickNaviButton: navigation result=" + (item != null ? item.getResultValue() : null);
                logger.debug(message);

                boolean isResultOne;
                // A missing record, or any result other than 1, counts as not 1. For example,
                // result 3 or no matching record posts the first action below, while result 1
                // posts the second.
                if (item != null && item.getResultValue() == 1) {
                    isResultOne = true;
                } else {
                    isResultOne = false;
                }

                if (!isResultOne) {
                    model.navigateEvent.postValue(new ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_md99_navi_landing_page_nav));
                } else {
                    model.navigateEvent.postValue(new ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_md02_nav_nav));
                }
            }
        } catch (Throwable e) {
            AppLogger.logger.error(e);
        }

        return Unit.INSTANCE;
    }
}
