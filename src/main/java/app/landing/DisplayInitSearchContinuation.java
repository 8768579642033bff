/*
 * Fills the landing page panel for the search option. It reads the option agreements cache and
 * posts the search link, price and three unit labels to the view model's LiveData. The price and
 * units become "" on a null cache or field, but the link is posted as found and may be null.
 */
package app.landing;

import androidx.lifecycle.MutableLiveData;

import app.cache3.OptionAgreementsCache;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import logging.AppLogger;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.MD99_LandingPageBaseViewModel$displayInitSearch$1", f = "MD99_LandingPageBaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitSearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the repository and receives the posted values.
    public final LandingPageViewModel viewModel;

    public DisplayInitSearchContinuation(LandingPageViewModel viewModel, Continuation<? super DisplayInitSearchContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any posting.
        ResultKt.throwOnFailure(result);

        final AppLogger.Logger l = AppLogger.errorLogger;

        l.log("displayInitSearch start");
        OptionAgreementsCache config = viewModel.repository.getOptionAgreementsCache();
        l.log("displayInitSearch config " + config);

        final MutableLiveData<String> detailLink = viewModel.detailLink;
        // There is no "" fallback here, so observers of detailLink must accept null.
        String detailLinkStr = config != null ? config.searchDetailLink : null;
        detailLink.postValue(detailLinkStr);

        final MutableLiveData<String> price = viewModel.price;

        Integer priceInt = config != null ? config.searchPrice : null;
        String priceStr = "";

        // For example, a searchPrice of 200 posts "200", and a null cache or price posts "".
        if (priceInt != null) {
            priceStr = priceInt.toString();
        }

        price.postValue(priceStr);

        final MutableLiveData<String> unit1 = viewModel.unit1;
        // Each unit defaults to "" on its own, so one missing unit does not blank the others.
        String unit1Str = config != null ? config.searchUnit1 : null;

        if (unit1Str == null) {
            unit1Str = "";
        }
        unit1.postValue(unit1Str);

        final MutableLiveData<String> unit2 = viewModel.unit2;
        String unit2Str = config != null ? config.searchUnit2 : null;
        if (unit2Str == null) {
            unit2Str = "";
        }

        unit2.postValue(unit2Str);

        final MutableLiveData<String> unit3 = viewModel.unit3;
        String unit3Str = config != null ? config.searchUnit3 : null;
        if (unit3Str == null) {
            unit3Str = "";
        }
        unit3.postValue(unit3Str);

        // The body has no suspension point, so it completes in a single call.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The scope is cast but unused. A new instance bound to the continuation runs at once, and
        // Unit is returned.
        CoroutineScope p1 = (CoroutineScope) o;
        Continuation p2 = (Continuation) o1;

        DisplayInitSearchContinuation instance = new DisplayInitSearchContinuation(viewModel, p2);
        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds an instance with the same view model, bound to the given continuation; the first
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new DisplayInitSearchContinuation(this.viewModel, (Continuation<? super DisplayInitSearchContinuation>) continuation);
    }
}
