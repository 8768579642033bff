package app.midaro;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_10_TorsaRelSafeReport.MU09_10_TorsaRelSafeReportFragment;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_10_TorsaRelSafeReport.MU09_10_TorsaRelSafeReportFragment$observe$3$1",
        f = "MU09_10_TorsaRelSafeReportFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class OpenUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $it;
    public final MU09_10_TorsaRelSafeReportFragment this$0;

    public OpenUriCoroutine(Uri uri, MU09_10_TorsaRelSafeReportFragment mU09_10_TorsaRelSafeReportFragment, Continuation<? super OpenUriCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$it = uri;
        this.this$0 = mU09_10_TorsaRelSafeReportFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenUriCoroutine(this.$it, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Uri uri;
        MU09_10_TorsaRelSafeReportFragment fragment;
        // The body runs inline here; the new instance is not used.
        new OpenUriCoroutine(uri = this.$it, fragment = this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // startActivity throws ActivityNotFoundException when no app handles the Uri. Nothing here
        // catches it.
        fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Launched from the fragment, so the fragment must still be attached when this runs.
        this.this$0.startActivity(new Intent("android.intent.action.VIEW", this.$it));
        return Unit.INSTANCE;
    }
}
