package jp.co.melneren.mytoyotaplus.product.common.md900_module.mu902_sample;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The MU902 sample's Uri observer (the view model's pendingUri), taken out of the observer class
 * that R8 had merged for many fragments (app.base2.FragmentEventObserver case 3): the Uri goes on
 * to the activity's Custom Tabs event, as the other screens' "custom tabs event" observers post it.
 */
public final class SampleUriObserver implements Observer<Object> {
    public final MU902_SampleFragment fragment;

    public SampleUriObserver(MU902_SampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        BaseFragment sampleFragment = fragment;
        Uri uri = (Uri) value;
        int initialValue = MU902_SampleFragment.initialTab;
        Intrinsics.checkNotNullParameter(sampleFragment, "this$0");
        AppLogger.logger.debug("custom tabs event : " + uri);
        sampleFragment.getViewModel().customTabsEvent.postValue(uri);
    }
}
