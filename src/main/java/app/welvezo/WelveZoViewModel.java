/*
 * Holds the WelveZo screen state: the data repository and four SingleLiveEvent holders, one for
 * the completion parameter and one each for the name, phone and email strings.
 * CompleteTransitionContinuation reads completeParamState and repository from it, and
 * InitBrandContinuation reads repository.
 */
package app.welvezo;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;

public final class WelveZoViewModel extends BaseViewModel {

    public final DataRepository repository;
    /**
     * CompleteTransitionContinuation reads this; a null value there takes its default branch.
     */
    public final SingleLiveEvent<MD01_WelveZoParam> completeParamState = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> nameState = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> phoneState = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> emailState = new SingleLiveEvent<>();

    public WelveZoViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        repository = dataRepository;
    }
}
