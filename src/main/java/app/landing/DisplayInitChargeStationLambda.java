/*
 * Runs the body of a coroutine that fills the landing page's charge-station display from the
 * cached option agreements. It reads the cache once from the view model's repository, logs it, and
 * then pushes the detail link, the price and three unit strings into the view model's LiveData
 * fields. When the cache is absent, every field is set to null, and a missing price also yields
 * null. Following the suspend-lambda protocol, invoke calls create, which builds a fresh instance
 * bound to the same view model, and then runs it with Unit.
 */
package app.landing;

import androidx.lifecycle.MutableLiveData;
import app.cache3.OptionAgreementsCache;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.MD99_LandingPageBaseViewModel$displayInitChargeStation$1", f = "MD99_LandingPageBaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitChargeStationLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LandingPageViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        OptionAgreementsCache config;

        // Rethrows if the coroutine resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);

        AppLogger.Logger logger = AppLogger.logger;
        logger.log("displayInitChargeStation start");
        config = viewModel.repository.getOptionAgreementsCache();
        logger.log("displayInitChargeStation config " + config);

        MutableLiveData<String> detailLink = viewModel.detailLink;
        String detailLinkString = config != null ? config.chargeStationDetailLink : null;
        // LiveData.setValue must be called on the main thread, so this coroutine has to run there.
        detailLink.setValue(detailLinkString);

        MutableLiveData<String> price = viewModel.price;
        String priceString = null;
        if (config != null) {
            Integer endPrice = config.chargeStationPrice;
            if (endPrice != null) {
                // The integer price becomes its decimal text, so for example 1500 becomes "1500".
                priceString = endPrice.toString();
            }
        }
        price.setValue(priceString);

        MutableLiveData<String> unit1 = viewModel.unit1;
        String unit1String = config != null ? config.chargeStationUnit1 : null;
        unit1.setValue(unit1String);

        MutableLiveData<String> unit2 = viewModel.unit2;
        String unit2String = config != null ? config.chargeStationUnit2 : null;
        unit2.setValue(unit2String);

        MutableLiveData<String> unit3 = viewModel.unit3;
        String unit3String = config != null ? config.chargeStationUnit3 : null;
        unit3.setValue(unit3String);
        // No suspension point comes before this, so the coroutine finishes in a single step.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisplayInitChargeStationLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisplayInitChargeStationLambda(this.viewModel, continuation);
    }


    public DisplayInitChargeStationLambda(LandingPageViewModel viewModel, Continuation<? super DisplayInitChargeStationLambda> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }
}
