/*
 * Fills the landing page panel for the second operator service tier. The ops2 link, price and unit
 * labels from the option agreements cache go to the main LiveData fields. The first tier's price
 * and its second and third units go to price2, unit2Part1 and unit2Part2. Every posted text falls
 * back to "" on a null cache or field. Panel visibility comes from the repository's operator
 * service record, using its ops flag.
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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.MD99_LandingPageBaseViewModel$displayInitOpsPlus$1", f = "MD99_LandingPageBaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitOpsPlusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the repository and owns every LiveData field written below.
    public final LandingPageViewModel viewModel;

    public DisplayInitOpsPlusContinuation(LandingPageViewModel viewModel, Continuation<? super DisplayInitOpsPlusContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any posting.
        ResultKt.throwOnFailure(result);

        final AppLogger.Logger l = AppLogger.errorLogger;

        // The log text is the same as in DisplayInitOpsContinuation, so lines from both routines
        // look alike.
        l.log("displayInitOps start");
        OptionAgreementsCache config = viewModel.repository.getOptionAgreementsCache();
        l.log("displayInitOps config " + config);

        final MutableLiveData<String> detailLink = viewModel.detailLink;
        String detailLinkStr = config != null ? config.ops2DetailLink : null;

        if (detailLinkStr == null) {
            detailLinkStr = "";
        }
        detailLink.postValue(detailLinkStr);

        final MutableLiveData<String> price = viewModel.price;
        
        // For example, an ops2Price of 1500 posts "1500", and null posts "".
        Integer ops2Prince = config != null ? config.ops2Price : null;
        String  priceStr = "";

        if (ops2Prince != null) {
            priceStr = ops2Prince.toString();
        }

        price.postValue(priceStr);

        final MutableLiveData<String> unit1 = viewModel.unit1;
        String unit1Str = config != null ? config.ops2Unit1 : null;
        
        if (unit1Str == null) {
            unit1Str = "";
        }

        unit1.postValue(unit1Str);

        final MutableLiveData<String> unit2 = viewModel.unit2;
        String unit2Str = config != null ? config.ops2Unit2 : null;

        if (unit2Str == null) {
            unit2Str = "";
        }

        unit2.postValue(unit2Str);

        final MutableLiveData<String> unit3 = viewModel.unit3;
        String unit3Str = config != null ? config.ops2Unit3 : null;

        if (unit3Str == null) {
            unit3Str = "";
        }

        unit3.postValue(unit3Str);

        final MutableLiveData<String> price2 = viewModel.price2;
        // price2 takes opsPrice, the first tier's price, not an ops2 value.
        Integer priceInt = config != null ? config.opsPrice : null;
        String priceStr2 = "";

        if (priceInt != null) {
            priceStr2 = priceInt.toString();
        }

        price2.postValue(priceStr2);

        final MutableLiveData<String> unit2Part1 = viewModel.unit2Part1;
        // unit2Part1 and unit2Part2 receive the first tier's opsUnit2 and opsUnit3; opsUnit1 is
        // not posted here.
        String priceByOpsStr1 = config != null ? config.opsUnit2 : null;
        
        
        if (priceByOpsStr1 == null) {
            priceByOpsStr1 = "";
        }

        unit2Part1.postValue(priceByOpsStr1);

        final MutableLiveData<String> unit2Part2 = viewModel.unit2Part2;
         String priceByOPsUnit3 = config != null ? config.opsUnit3 : null;

        if (priceByOPsUnit3 == null) {
            priceByOPsUnit3 = "";
        }
        unit2Part2.postValue(priceByOPsUnit3);

        OperatorServiceApplicable opsContractType = this.viewModel.repository.getOperatorService();

        l.log("displayInitOps opsContractType " + opsContractType);

        // This checks ops, whereas DisplayInitOpsContinuation checks opsPlus; a missing record
        // hides the panel.
        if (opsContractType != null && opsContractType.ops) {
            viewModel.opsPanelVisible.postValue(Boolean.TRUE);
        }  else {
            viewModel.opsPanelVisible.postValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The scope is unused. A fresh instance bound to the continuation runs immediately, and
        // Unit is returned.
        CoroutineScope p1 = (CoroutineScope) o;
        Continuation p2 = (Continuation) o1;
        DisplayInitOpsPlusContinuation instance = new DisplayInitOpsPlusContinuation(viewModel, p2);

        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the view model into a new instance tied to the given continuation; the first
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new DisplayInitOpsPlusContinuation(this.viewModel, (Continuation<? super DisplayInitOpsPlusContinuation>) continuation);
    }
}
