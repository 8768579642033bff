/*
 * Carries the resume state of the view model's phone-number fetch between suspensions.
 * invokeSuspend stores the incoming result, flags label and re-enters fetchPhoneNumber with this
 * object as its continuation, passing null for the other arguments.
 */
package app.mu13.contact;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_06_ContactCarShop.MU13_06_ContactCarShopViewModel", f = "MU13_06_ContactCarShopViewModel.kt", l = 229, m = "getPhoneNumber")
public final class GetPhoneNumberContinuation extends ContinuationImpl {
    public int label;
    public ContactCarShopViewModel spilledViewModel;
    public MakerCode makerCode;
    public Object result;
    public final ContactCarShopViewModel $receiver;

    public GetPhoneNumberContinuation(ContactCarShopViewModel contactCarShopViewModel, Continuation<? super GetPhoneNumberContinuation> continuation) {
        super((Continuation) continuation);
        this.$receiver = contactCarShopViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resumption, so the suspending method can
        // reuse this continuation instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.$receiver.fetchPhoneNumber(null, null, null, this);
    }
}
