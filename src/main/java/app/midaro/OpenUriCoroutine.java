/*
 * Opens a Uri in whichever app handles a VIEW intent, starting it from the fragment held in
 * this$0. The Uri and the fragment are captured at construction, and create copies both into each
 * new instance. invoke performs the same steps as invokeSuspend directly instead of calling it.
 * When no app handles the Uri, nothing is opened and nothing is reported; no other exception is
 * caught.
 */
package app.midaro;

import android.content.ActivityNotFoundException;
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
    // Link to open; it becomes the data of the VIEW Intent.
    public final Uri $it;
    // Fragment.startActivity throws when the fragment is not attached to an activity, and that
    // exception is not caught here.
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
        // Unit never carries a failure, so this check always passes.
        ResultKt.throwOnFailure(unit);
        // startActivity throws ActivityNotFoundException when no app handles the Uri. It is caught
        // and the Uri is not opened.
        try {
            fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException e) {
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Same action as in invoke; a change to one must be made to the other.
            this.this$0.startActivity(new Intent("android.intent.action.VIEW", this.$it));
        } catch (ActivityNotFoundException e) {
        }
        return Unit.INSTANCE;
    }
}
