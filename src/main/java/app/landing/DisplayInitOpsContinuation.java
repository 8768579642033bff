/*
 * Fills the landing page panel for the operator service option. It reads the option agreements
 * cache and posts the ops link, price and unit labels to the view model's LiveData. It then sets
 * panel visibility from the repository's operator service record. Every text field, the link
 * included, falls back to "" when the cache or the field is null, and visibility ignores the
 * cache.
 */
package app.landing;

import androidx.lifecycle.MutableLiveData;

import app.cache3.OptionAgreementsCache;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.data.OperatorServiceApplicable;

import kotlin.ResultKt;

import logging.AppLogger;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.MD99_LandingPageBaseViewModel$displayInitOps$1", f = "MD99_LandingPageBaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitOpsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Source of the repository and target of every posted value.
    public final LandingPageViewModel viewModel;

    public DisplayInitOpsContinuation(LandingPageViewModel viewModel, Continuation<? super DisplayInitOpsContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any posting.
        ResultKt.throwOnFailure(result);

        final AppLogger.Logger l = AppLogger.errorLogger;
        l.log("displayInitOps start");
        OptionAgreementsCache config = viewModel.repository.getOptionAgreementsCache();
        l.log("displayInitOps config " + config);

        final MutableLiveData<String> detailLink = viewModel.detailLink;
        String detailLinkStr = config != null ? config.opsDetailLink : null;

        // Here the link is normalized to "", unlike the air-conditioning, navigation and search
        // routines, which can post null.
        if (detailLinkStr == null) {
            detailLinkStr = "";
        }

        detailLink.postValue(detailLinkStr);

        final MutableLiveData<String> price = viewModel.price;

        Integer opsPrice = config != null ? config.opsPrice : null;
        String priceStr = "";

        // For example, an opsPrice of 980 posts "980", and null posts "".
        if (opsPrice != null) {
            priceStr = opsPrice.toString();
        }

        price.postValue(priceStr);

        final MutableLiveData<String> unit1 = viewModel.unit1;
        String unit1Str = config != null ? config.opsUnit1 : null;

        if (unit1Str == null) {
            unit1Str = "";
        }

        unit1.postValue(unit1Str);

        final MutableLiveData<String> unit2 = viewModel.unit2;
        String unit2Str = config != null ? config.opsUnit2 : null;

        if (unit2Str == null) {
            unit2Str = "";
        }

        unit2.postValue(unit2Str);

        final MutableLiveData<String> unit3 = viewModel.unit3;
        String unit3Str = config != null ? config.opsUnit3 : null;
        if (unit3Str == null) {
            unit3Str = "";
        }

        unit3.postValue(unit3Str);

        // This is a second repository read, independent of the option agreements cache.
        OperatorServiceApplicable opsContractType = this.viewModel.repository.getOperatorService();

        l.log("displayInitOps opsContractType " + opsContractType);

        // The panel shows only when a record exists and its opsPlus flag is set; a missing record
        // hides it.
        if (opsContractType != null && opsContractType.opsPlus) {
            viewModel.opsPanelVisible.postValue(Boolean.TRUE);
        } else {
            viewModel.opsPanelVisible.postValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The scope is unused. A fresh instance for the continuation runs its body at once, and
        // Unit is returned.
        CoroutineScope p1 = (CoroutineScope) o;
        Continuation p2 = (Continuation) o1;
        DisplayInitOpsContinuation instance = new DisplayInitOpsContinuation(viewModel,p2);

        Unit result = Unit.INSTANCE;
         instance.invokeSuspend(result);
            return result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Creates a new instance with the same view model, bound to the given continuation; the
        // first argument is ignored.
        return (Continuation<Unit>) (Continuation) new DisplayInitOpsContinuation(this.viewModel, (Continuation<? super DisplayInitOpsContinuation>) continuation);
    }
}
