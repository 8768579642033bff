/*
 * One observer class serves two observed streams of the contract info fragment, and the id passed
 * to the constructor picks the stream. For the car unique key, it logs the pair and, when the pair
 * is non-null, launches CarUniqueKeyContinuation in the view model's scope on the IO dispatcher.
 * For analytics, it logs the event name and its parameter, then forwards the pair to the shared
 * view model's analytics event.
 */
package app.sylevo.contract;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;

import kotlin.Pair;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import logging.AppLogger;

import app.main.LogMessage;
import app.main.LogTextBuilder;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.MU11_02_SylevoContractInfoFragment;
import kotlinx.coroutines.CoroutineStart;

public final class ContractEventObserver implements Observer {
    public final int lambdaId;
    public final MU11_02_SylevoContractInfoFragment fragment;

    // 0 observes the car unique key, any other id observes analytics events
    @Override
    public final void onChanged(Object obj) {
        switch (this.lambdaId) {
            case 0:
                {
                    MU11_02_SylevoContractInfoFragment fragment = this.fragment;
                    Pair pair = (Pair) obj;
                    AppLogger.logger.log(LogMessage.describe("Observer carUniqueKey ", pair));
                    // A null key is still logged but starts no coroutine.
                    if (pair != null) {
                        SylevoContractInfoViewModel viewModel = fragment.getViewModel();
                        // Throws NullPointerException rather than launching if the fragment
                        // returns no view model.
                        Objects.requireNonNull(viewModel);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CarUniqueKeyContinuation(viewModel, fragment, null));
                    }
                    return;
                }
            default:
                {
                    BaseFragment baseFragment = this.fragment;
                    Pair pair = (Pair) obj;
                    // This branch reads the pair without a null check, so a null value throws
                    // NullPointerException at getFirst.
                    AppLogger.logger.log(LogTextBuilder.concat("send analytics event : event=", pair.getFirst(), ", param=", pair.getSecond()));
                    baseFragment.getSharedViewModel().analyticsEvent.sendEvent(pair);
                    return;
                }
        }
    }

    public ContractEventObserver(MU11_02_SylevoContractInfoFragment mU11_02_SylevoContractInfoFragment, int i) {
        this.lambdaId = i;
        this.fragment = mU11_02_SylevoContractInfoFragment;
    }
}
