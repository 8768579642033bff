/*
 * Refreshes the notice list when a push notification arrives for a relation id. It reads the
 * stored notice list text for that relation from the repository's notice DAO and stops if nothing
 * is stored. Otherwise it normalises the raw mail count from the push payload for logging. It then
 * hands the stored list to the view model's updateNoticeList together with the fragment and the
 * relation id. The body has no suspension point and runs to the end in one call.
 */
package app.dorrator;

import androidx.fragment.app.Fragment;

import java.util.Objects;
import java.util.regex.Pattern;

import logging.AppLogger;
import app.memory.MessageFormatter;
import kotlin.text.StringsKt;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList.MU13_13_NoticeListViewModel$pushNotifyLoad$1", f = "MU13_13_NoticeListViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class PushNotifyLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DorraTorNoticeListViewModel this$0;
    // These are captured arguments, and create and invoke pass every one of them into each new
    // instance.
    public final String $relationId;
    public final String $input;
    public final Fragment $fragment;

    public PushNotifyLoadCoroutine(DorraTorNoticeListViewModel dorraTorNoticeListViewModel, String str, String str2, Fragment fragment, Continuation<? super PushNotifyLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = dorraTorNoticeListViewModel;
        this.$relationId = str;
        this.$input = str2;
        this.$fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PushNotifyLoadCoroutine(this.this$0, this.$relationId, this.$input, this.$fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Starts a fresh instance and returns whatever its body returns, which is Unit unless the
        // body throws.
        return new PushNotifyLoadCoroutine(this.this$0, this.$relationId, this.$input, this.$fragment, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any repository access.
        ResultKt.throwOnFailure(obj);
        DataRepository dataRepository = this.this$0.dataRepository;
        String relationId = this.$relationId;
        Objects.requireNonNull(dataRepository);
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        String noticeList = dataRepository.database.noticeDao().getNoticeList(relationId);
        // With no stored list for this relation id there is nothing to update, and the push input
        // is not parsed at all.
        if (noticeList == null) {
            return Unit.INSTANCE;
        }
        // strip brackets and quotes from the raw mail count
        String str = this.$input;
        Pattern pattern = Pattern.compile("\\]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Intrinsics.checkNotNullParameter(str, "input");
        // For example, an input of ["3"] first loses its closing bracket, then its opening one,
        // giving "3", and the quote removal below leaves 3.
        String strReplaceAll = pattern.matcher(str).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
        Pattern pattern2 = Pattern.compile("\\[");
        Intrinsics.checkNotNullExpressionValue(pattern2, "compile(pattern)");
        String strReplaceAll2 = pattern2.matcher(strReplaceAll).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll2, "nativePattern.matcher(in…).replaceAll(replacement)");
        // false makes the quote replacement case-sensitive, which has no effect on a quote
        // character.
        String mailCount = StringsKt.replace(strReplaceAll2, "\"", "", false);
        AppLogger.ErrorLogger.debug(MessageFormatter.format("pushNotifyLoad mailCnt=", mailCount));
        this.this$0.updateNoticeList(this.$fragment, noticeList, this.$relationId);
        return Unit.INSTANCE;
    }
}
