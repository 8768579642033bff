package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu913_sample;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import sample.SampleObserveContinuation;
import timber.log.Timber;

/**
 * The sample screen's (MU913) observer of SampleViewModel.unitEvent: decodes the sample image into the view model's
 * bitmap state (SampleObserveContinuation, the screen's observe$1$1 block). Taken out of the observer class that R8 had
 * merged for many fragments (app.landarix.FragmentEventObserver, its default case, id 29).
 */
public final class ShowBitmapImageObserver implements Observer<Object> {
    public final MU913_SampleFragment fragment;

    public ShowBitmapImageObserver(MU913_SampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MU913_SampleFragment sampleFragment = (MU913_SampleFragment) fragment;
        Unit event = (Unit) obj;
        int defaultIndex = MU913_SampleFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(sampleFragment, "this$0");
        Timber.Forest.d("show bitmap image");
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SampleObserveContinuation(sampleFragment, null));
    }
}
