package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting;

import androidx.lifecycle.Observer;

import java.util.List;

import app.chargelimit.UpdateListContinuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import timber.log.Timber;

/**
 * The upper-limit screen's observer of SelectUpperLimitViewModel.selectedList: hands the list to the adapter
 * (UpdateListContinuation, the screen's observe$1$1 block). Taken out of the observer class that R8 had merged for
 * many fragments (app.landarix.FragmentEventObserver, its case 28).
 */
public final class SelectedListObserver implements Observer<Object> {
    public final MU76_18_SelectUpperLimitSettingFragment fragment;

    public SelectedListObserver(MU76_18_SelectUpperLimitSettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The observed list goes straight to UpdateListContinuation. It runs in a context built here
     * from its own job rather than through the view model helper the other handlers use.
     */
    @Override
    public void onChanged(Object obj) {
        MU76_18_SelectUpperLimitSettingFragment upperLimitFragment = (MU76_18_SelectUpperLimitSettingFragment) this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(upperLimitFragment, "this$0");
        Timber.Forest.d("selectedList update");
        CompletableJob job = JobKt.Job((Job) null);
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        CoroutineContext context = job.plus(dispatcher);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateListContinuation(upperLimitFragment, list, null));
    }
}
