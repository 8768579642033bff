/*
 * Fills the tutorial view model's page list with the ids stored in the local id-list table, as the
 * body of startTutorial, and skips the tutorial when there are none. The list is cleared first,
 * then refilled with the ids sorted by IntComparator, one Integer each. Log lines mark the start,
 * the end and the empty case.
 */
package app.tutorial;

import logging.AppLogger;
import app.repository.async.IntComparator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_Tutorial.mu37_01_Tutorial.MU37_01_TutorialViewModel$startTutorial$1", f = "MU37_01_TutorialViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartTutorialJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TutorialViewModel viewModel;

    public StartTutorialJob(TutorialViewModel viewModel, Continuation<? super StartTutorialJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartTutorialJob(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartTutorialJob) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AppLogger.errorLogger.log("startTutorial start");
        // Clearing first keeps a second run from appending duplicates to pages already loaded.
        this.viewModel.pageEvent.clear();
        // The DAO query runs inside this job, on whatever dispatcher launched it.
        Iterable iterable = CollectionsKt.sortedWith(this.viewModel.dataRepository.database.getIdListDao().getIds(), new IntComparator<>());
        for (Number intValue : (Iterable<Number>) iterable) {
            // Each Number is narrowed to int and boxed, so pageEvent holds Integer values.
            this.viewModel.pageEvent.add(new Integer(intValue.intValue()));
        }
        // An empty table means no pages, so tutorialSkip is called instead of showing any; the end
        // line is still logged.
        if (this.viewModel.pageEvent.size() == 0) {
            AppLogger.errorLogger.log("tutorialImage nothing");
            this.viewModel.tutorialSkip();
        }
        AppLogger.errorLogger.log("startTutorial end");
        return Unit.INSTANCE;
    }
}
