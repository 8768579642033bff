/*
 * Fills the landing page panel for the navigation option from the repository's option agreements
 * cache, posting the detail link, price and three unit labels to the shared view model LiveData.
 * It branches once on whether the cache exists. With no cache it posts a null link and empty
 * strings. With a cache, a null price or unit still becomes "", but the link is posted as stored.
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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.MD99_LandingPageBaseViewModel$displayInitNavi$1", f = "MD99_LandingPageBaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitNaviContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the repository and receives the posted values.
    public final LandingPageViewModel viewModel;

    public DisplayInitNaviContinuation(LandingPageViewModel viewModel, Continuation<? super DisplayInitNaviContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before anything is posted.
        ResultKt.throwOnFailure(result);

        final AppLogger.Logger l = AppLogger.errorLogger;

        l.log("displayInitNavi start");
        OptionAgreementsCache config = viewModel.repository.getOptionAgreementsCache();
        l.log("displayInitNavi config " + config);

        final MutableLiveData<String> detailLink = viewModel.detailLink;

        if (config != null) {
            // The link is posted as is, so null reaches observers when the cache holds no link.
            detailLink.postValue(config.naviDetailLink);
            final MutableLiveData<String> price = viewModel.price;

            Integer naviPrice = config.naviPrice;
            String priceStr = "";

            // For example, a naviPrice of 500 posts "500", and a null price posts "".
            if (naviPrice != null) {
                priceStr = naviPrice.toString();
            }

            price.postValue(priceStr);

            final MutableLiveData<String> unit1 = viewModel.unit1;
            String unit1Str = config.naviUnit1;
            if (unit1Str == null) {
                unit1Str = "";
            }
            unit1.postValue(unit1Str);
            final MutableLiveData<String> unit2 = viewModel.unit2;
            String unit2Str = config.naviUnit2;
            if (unit2Str == null) {
                unit2Str = "";
            }
            unit2.postValue(unit2Str);
            final MutableLiveData<String> unit3 = viewModel.unit3;
            String unit3Str = config.naviUnit3;
            if (unit3Str == null) {
                unit3Str = "";
            }
            unit3.postValue(unit3Str);

        } else {
            // This gives the same outcome as a present cache whose navigation fields are all null.
            detailLink.postValue(null);
            final MutableLiveData<String> price = viewModel.price;
            price.postValue("");
            final MutableLiveData<String> unit1 = viewModel.unit1;
            unit1.postValue("");
            final MutableLiveData<String> unit2 = viewModel.unit2;
            unit2.postValue("");
            final MutableLiveData<String> unit3 = viewModel.unit3;
            unit3.postValue("");
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {

        // The scope is cast and not used. A fresh instance bound to the continuation runs its body
        // immediately, and Unit is returned.
        CoroutineScope p1 = (CoroutineScope) o;
        Continuation p2 = (Continuation) o1;
        DisplayInitNaviContinuation instance = new DisplayInitNaviContinuation(viewModel,p2);

        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);

        return result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds an instance that shares this view model and is tied to the given continuation;
        // the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new DisplayInitNaviContinuation(this.viewModel, (Continuation<? super DisplayInitNaviContinuation>) continuation);
    }
}
