/*
 * Coroutine body that reads the cached safe-driving and eco-driving report results from the view
 * model's repository and decides what the footer tab screen shows first. When both caches are
 * present it selects tab 0 with both target months, and when only the eco cache is present it
 * selects tab 1 with a null safe month. When neither is present it navigates to the start of the
 * diagnosis, and when only the safe cache is present it raises an error dialog. It reports results
 * only through the view model's LiveData fields with postValue, which may be called off the main
 * thread, and invoke runs the body immediately on a new instance.
 */
package app.brinolor;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.TorsaRelEcoReportCache;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.MU09_CompleteTorsaRelParam;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA401_TorsaRel_SafeReportCache;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

/**
 * 安全運転診断結果、エコ運転診断結果のキャッシュを取得し、表示内容を設定します。
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_00_FooterTabFragment.MU09_00_FooterTabViewModel$getTorsaRelReportCache$1", f = "MU09_00_FooterTabViewModel.kt", l = {}, m = "invokeSuspend")
public final
class TorsaRelReportCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FooterTabViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TorsaRelReportCacheContinuation(viewModel, (Continuation) completion);
    }

    public TorsaRelReportCacheContinuation(final FooterTabViewModel viewModel, final Continuation<? super TorsaRelReportCacheContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // throwOnFailure rethrows when the resumed result is a failure, so the body below runs
        // only on a successful resume.
        ResultKt.throwOnFailure($result);

        // 1. 安全運転診断結果とエコ運転診断結果のキャッシュを取得します。
        final DATA401_TorsaRel_SafeReportCache torsaRelSafeReportCache = viewModel.dataRepository.getTorsaRelSafeReportCache();
        AppLogger.Companion.debug("getTorsaRelSafeReportCache " + torsaRelSafeReportCache);

        final TorsaRelEcoReportCache torsaRelEcoReportCache = viewModel.dataRepository.getTorsaRelEcoReportCache();
        AppLogger.Companion.debug("getTorsaRelEcoReportCache " + torsaRelEcoReportCache);

        //
        // 2. 取得した2つの診断結果が両方存在している場合
        //
        if (torsaRelSafeReportCache != null && torsaRelEcoReportCache != null) {
            // 2-1. 取得した2つのデータの対象月をLiveData viewModel.displayMonth にセットします。
            viewModel.displayMonth.postValue(new Pair<>(torsaRelSafeReportCache.getTargetMonth(), torsaRelEcoReportCache.targetMonth));
            // 2-2. LiveData viewModel.currentItem に初めに表示するタブ（安全運転診断）を指定する値をセットします。
            viewModel.currentItem.postValue(new Pair<>(0, (Boolean) Boolean.FALSE));

        } else if (torsaRelEcoReportCache != null) {
            // 3. エコ運転のみ存在している場合、エコ運転診断の対象月をセットします。
            viewModel.displayMonth.postValue(new Pair<>(null, torsaRelEcoReportCache.targetMonth));
            // LiveData viewModel.currentItem に初めに表示するタブ（エコ運転診断）を指定する値をセットします。
            viewModel.currentItem.postValue(new Pair<>(1, (Boolean) Boolean.FALSE));

        } else if (torsaRelSafeReportCache == null) {
            // どちらも存在しない場合は運転診断開始へ遷移します。
            viewModel.navigateEvent.postValue(new TorsaRelCompleteDirections(MU09_CompleteTorsaRelParam.StartTorsaRel));
        } else {
            // 安全運転のみ存在している場合はエラーダイアログを表示します。
            final MutableLiveData dialogEvent = viewModel.dialogEvent;
            // The safe cache by itself does not set a month or a tab; this case posts dialog data
            // instead, with message E20086 and the confirmation dialog tag.
            final Dialog.DialogData dialogData = new Dialog.DialogData("ERROR_SAFE_DIAGNOSIS_API", MessageId.E20086, Dialog.TAG.CONFIRMATION_DIALOG);
            dialogEvent.postValue(dialogData);
        }
        // Posted after every one of the four branches, including the navigation and dialog cases;
        // there is no try block, so if a repository read throws, nothing is posted, this flag
        // included.
        viewModel.reportCacheLoaded.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        TorsaRelReportCacheContinuation continuation = new TorsaRelReportCacheContinuation(viewModel, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
