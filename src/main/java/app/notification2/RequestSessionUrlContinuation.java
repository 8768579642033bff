/*
 * Holds the state that NotificationTopViewModel.requestSessionUrl keeps across its suspension
 * point. That state is the step label, the value it is resumed with, and fields for a view model,
 * two URIs and a session id. invokeSuspend hands this same object back to requestSessionUrl to
 * continue.
 */
package app.notification2;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_07_NotificationTop.MU00_07_NotificationTopViewModel", f = "MU00_07_NotificationTopViewModel.kt", l = { 394 }, m = "requestSessionUrl")
public final class RequestSessionUrlContinuation extends ContinuationImpl {

    public int label ;
    public Object result ;
    public final NotificationTopViewModel viewModel;
    public NotificationTopViewModel cachedViewModel;
    public Uri redirectUri;
    public Uri sessionUrl;
    public String sessionId;


    public RequestSessionUrlContinuation(final NotificationTopViewModel viewModel, final Continuation<? super RequestSessionUrlContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }


    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption. requestSessionUrl
        // receives this object as its continuation, and the two null arguments are passed in place
        // of its regular inputs.
        this.label |= Integer.MIN_VALUE;
        return NotificationTopViewModel.requestSessionUrl(viewModel, null, null, this);
    }
}
