/*
 * LiveData observer tied to one fragment that reacts to Pair events. With type 0 it logs the event
 * and launches CustomTabsEventCoroutine in the fragment's view lifecycle scope on the main
 * dispatcher. It then posts the pair's first element to the view model's customTabsEvent. With any
 * other type it logs both parts and reposts the whole pair to the view model's analyticsEvent.
 */
package app.zenlavex;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;

import kotlin.Pair;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import logging.AppLogger;

import app.main.LogMessage;
import app.main.LogTextBuilder;

import androidx.lifecycle.LifecycleOwnerKt;

import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu37_03_ZenlaVex.MU37_03_ZenlaVexFragment;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serves two event streams, and eventType picks the branch. Both branches cast the value
 * to Pair, so any other value type throws ClassCastException.
 */
public final class ZenlaVexEventObserver implements Observer {
    public final int eventType;
    public final MU37_03_ZenlaVexFragment fragment;

    public ZenlaVexEventObserver(MU37_03_ZenlaVexFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    // Type 0 handles custom tabs events, any other type forwards analytics events.
    @Override
    public final void onChanged(Object obj) {
        switch (this.eventType) {
            case 0: {
                MU37_03_ZenlaVexFragment fragment = this.fragment;
                Pair event = (Pair) obj;
                AppLogger.logger.log(LogMessage.describe("custom tabs event : ", event));
                // The view lifecycle scope ties the coroutine to the fragment's view, so it is
                // cancelled when that view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CustomTabsEventCoroutine(fragment, event, null));
                ((MutableLiveData) fragment.getViewModel().customTabsEvent).postValue(event.getFirst());
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                Pair event = (Pair) obj;
                AppLogger.logger.log(LogTextBuilder.concat("send analytics event : event=", event.getFirst(), ", param=",
                        event.getSecond()));
                baseFragment.getViewModel().analyticsEvent.postValue(event);
                return;
            }
        }
    }
}
