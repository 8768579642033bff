/*
 * Holds the state of one run of the suspending function ZalteNorViewModel.additionalLoadButton
 * while that run is paused. The saved fields keep its locals between suspension points: texts, an
 * iterator, a count, authority types, a shared Ref holder and view models. label records where to
 * continue. On resume, invokeSuspend stores the delivered result and calls back into
 * additionalLoadButton with this same object.
 */
package app.zaltenor;

import java.util.Iterator;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.MU00_08_ZalteNorViewModel", f = "MU00_08_ZalteNorViewModel.kt", l = {530,
        604, 608, 652, 778}, m = "additionalLoadButton")
public final class AdditionalLoadButtonContinuation extends ContinuationImpl {
    public Object result;
    public String savedText;
    public Iterator savedIterator;
    public int savedCount;
    public ZalteNorViewModel savedViewModel;
    public String savedOtherText;
    public int label;
    public ZalteNorViewModel savedOtherViewModel;
    public CarInfo.AuthorityType savedAuthorityType;
    public Ref.ObjectRef savedHolder;
    public CarInfo.AuthorityType savedOtherAuthorityType;
    public final ZalteNorViewModel viewModel;

    public AdditionalLoadButtonContinuation(ZalteNorViewModel zalteNorViewModel, Continuation<? super AdditionalLoadButtonContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = zalteNorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as the resumption of a paused run rather than a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.additionalLoadButton(null, this);
    }
}
