/*
 * Fills the landing page's air-conditioning option panel. It reads the option agreements cache
 * from the view model's repository and picks a detail link by the brand resolved from the service
 * name. It then posts the link, the price and three unit labels to the view model's LiveData
 * fields. Missing price or unit values become empty strings, but the link may be posted as null.
 */
package app.landing;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;


import app.cache3.OptionAgreementsCache;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

import logging.AppLogger;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.MD99_LandingPageBaseViewModel$displayInitAirCon$1", f = "MD99_LandingPageBaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitAirConContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the repository and receives every posted value.
    public final LandingPageViewModel viewModel;

    // A service name that is resolved to a Brand on each run; an unmatched name falls back to a
    // fixed constant.
    public final String brandName;

    public DisplayInitAirConContinuation(LandingPageViewModel viewModel, String brandName, Continuation<? super DisplayInitAirConContinuation> completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.brandName = brandName;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before anything is read or posted.
        ResultKt.throwOnFailure(result);
        final AppLogger.Logger l = AppLogger.errorLogger;
        l.log("displayInitAirCon start");
        OptionAgreementsCache config = viewModel.repository.getOptionAgreementsCache();
        l.log("displayInitAirCon config " + config);

        String detailLinkStr;
        Brand brand = Brand.BrandResolver.fromServiceName(brandName);

        // fromServiceName may return null, and the fallback keeps the ordinal switch from failing
        // on null.
        if (brand == null) {
            brand = Brand.Toyota;
        }

        l.log("displayInitAirCon brand " + brand);

        // Ordinals 0 and 2 take the standard link and ordinal 1 takes the premium one. Any further
        // Brand constant throws NoWhenBranchMatchedException, so adding one needs a case here.
        switch (brand.ordinal()) {
            case 0x00:
                detailLinkStr = config != null ? config.airconDetailLinkStandard : null;
                break;
            case 0x01:
                detailLinkStr = config != null ? config.airconDetailLinkPremium : null;
                break;
            case 0x02:
                // the third brand shares the link of the first one
                detailLinkStr = config != null ? config.airconDetailLinkStandard : null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        l.log("displayInitAirCon url " + detailLinkStr);
        final MutableLiveData<String> detailLink = viewModel.detailLink;

        // postValue hands the value to the main thread; if the same field is posted several times
        // before that runs, only the last value is delivered.
        detailLink.postValue(detailLinkStr);

        final MutableLiveData<String> price = viewModel.price;

        Integer airconPrice = config != null ? config.airconPrice : null;
        String priceStr = "";

        // A missing price posts "" rather than "null"; for example, 3300 posts "3300", with no
        // digit grouping.
        if (airconPrice != null) {
            priceStr = airconPrice.toString();
        }

        price.postValue(priceStr);

        final MutableLiveData<String> unit1 = viewModel.unit1;
        // Each unit label defaults to "" on its own, so observers never receive null for units.
        String unit1Str = config != null ? config.airconUnit1 : null;

        if (unit1Str == null) {
            unit1Str = "";
        }

        unit1.postValue(unit1Str);

        final MutableLiveData<String> unit2 = viewModel.unit2;
        String unit2Str = config != null ? config.airconUnit2 : null;
        if (unit2Str == null) {
            unit2Str = "";
        }
        unit2.postValue(unit2Str);

        final MutableLiveData<String> unit3 = viewModel.unit3;
        String unit3Str = config != null ? config.airconUnit3 : null;
        if (unit3Str == null) {
            unit3Str = "";
        }
        unit3.postValue(unit3Str);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The scope is cast but not used. A new instance bound to the continuation runs its body
        // at once, and Unit is returned.
        CoroutineScope p1 = (CoroutineScope) o;
        Continuation p2 = (Continuation) o1;

        DisplayInitAirConContinuation instance = new DisplayInitAirConContinuation(viewModel, brandName, p2);
        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return  result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies the view model and brand name into a new instance tied to the given completion;
        // the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new DisplayInitAirConContinuation(this.viewModel, this.brandName, (Continuation<? super DisplayInitAirConContinuation>) completion);
    }
}
