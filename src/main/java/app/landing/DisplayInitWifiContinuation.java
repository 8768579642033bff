/*
 * Fills the landing page panel for the Wi-Fi option, using both the option agreements cache and
 * the currently selected car. With no car selected it returns before posting anything. Otherwise
 * the car's brand picks one of three links, the price is formatted with the "%,d" pattern, and
 * each unit label defaults to "".
 */
package app.landing;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.MutableLiveData;

import app.data.CurrentSelectedCar;

import kotlin.Unit;

import app.cache3.OptionAgreementsCache;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.main.ObjectConcat;

import app.ui.binding.FormatUtils;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.MD99_LandingPageBaseViewModel$displayInitWifi$1", f = "MD99_LandingPageBaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitWifiContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the repository and the LiveData fields this routine writes.
    public final LandingPageViewModel viewModel;

    public DisplayInitWifiContinuation(LandingPageViewModel viewModel, Continuation<? super DisplayInitWifiContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the repository is read.
        ResultKt.throwOnFailure(result);

        final AppLogger.Logger l = AppLogger.errorLogger;
        l.log("displayInitWifi start");
        OptionAgreementsCache config = viewModel.repository.getOptionAgreementsCache();
        l.log("displayInitWifi config " + config);

        // The car is read after the cache, so a null car still leaves a cache log line behind.
        CurrentSelectedCar car = viewModel.repository.getCurrentSelectedCar();

        // On this early exit the link, price and units keep their last posted values, which
        // another display routine sharing these fields may have set.
        if (car == null) {
            return Unit.INSTANCE;
        } else {
            l.log(ObjectConcat.concat("displayInitWifi car ", car));
            Brand brand = car.getBrand();
            String detailLinkStr = null;
            if (brand == null) {
                // a car without brand uses the same link as the first brand
                detailLinkStr = config != null ? config.wifiDetailLinkStandard : null;

            } else {
                int ordinal = brand.ordinal();
                // Ordinal 0 takes the standard link, 1 the premium link and 2 the partner link;
                // any further Brand constant throws NoWhenBranchMatchedException. Unlike the
                // air-conditioning panel, ordinal 2 has its own link here.
                switch (ordinal) {
                    case 0x00:
                        detailLinkStr = config != null ? config.wifiDetailLinkStandard : null;
                        break;
                    case 0x01:
                        detailLinkStr = config != null ? config.wifiDetailLinkPremium : null;
                        break;
                    case 0x02:
                        detailLinkStr = config != null ? config.wifiDetailLinkPartner : null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                    }
            }
            final MutableLiveData<String> detailLink = viewModel.detailLink;
            // This may post null when the cache or the chosen link is missing.
            detailLink.postValue(detailLinkStr);

            final MutableLiveData<String> price = viewModel.price;
            String priceStr = "";

            // Only a non-null cache and price are formatted. In Formatter syntax, the "%,d"
            // pattern asks for locale digit grouping, whereas the other routines post plain
            // toString output.
            if (config != null && config.wifiPrice != null ) {
                int tmp = config.wifiPrice.intValue();
                priceStr = FormatUtils.formatAndLog(new Object[]{Integer.valueOf(tmp)}, 1, "%,d", "format(format, *args)");
                price.postValue(priceStr);
            } else {
                // The price stays "" when the cache or wifiPrice is null.
                price.postValue(priceStr);
            }

            final MutableLiveData<String> unit1 = viewModel.unit1;
            // Each unit label falls back to "" separately when the cache or the field is null.
            String unit1Str = config != null ? config.wifiUnit1 : null;

            if (unit1Str == null) {
                unit1Str = "";
            }
            unit1.postValue(unit1Str);

            final MutableLiveData<String> unit2 = viewModel.unit2;
            String unit2Str = config != null ? config.wifiUnit2 : null;

            if (unit2Str == null) {
                unit2Str = "";
            }
            unit2.postValue(unit2Str);

            final MutableLiveData<String> unit3 = viewModel.unit3;
            String unit3Str = config != null ? config.wifiUnit3 : null;

            if (unit3Str == null) {
                unit3Str = "";
            }
            unit3.postValue(unit3Str);


            return Unit.INSTANCE;
        }

    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The scope is unused. A fresh instance bound to the continuation runs right away, and
        // Unit is returned.
        CoroutineScope p1 = (CoroutineScope) o;
        Continuation p2 = (Continuation) o1;

        DisplayInitWifiContinuation instance = new DisplayInitWifiContinuation(viewModel, p2);
        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> completion) {
        // Creates a new instance that shares the view model and is tied to the completion; the
        // first argument is ignored.
        return (Continuation<Unit>) (Continuation) new DisplayInitWifiContinuation(this.viewModel, (Continuation<? super DisplayInitWifiContinuation>) completion);
    }
}
