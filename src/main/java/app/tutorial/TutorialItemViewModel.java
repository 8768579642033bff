package app.tutorial;

import android.graphics.Bitmap;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialItemViewModel extends ViewModel {
    public final DataRepository repository;

    public final SingleLiveEvent<Bitmap> image;

    public TutorialItemViewModel(DataRepository dataRepository, SavedStateHandle state) {
        // The saved-state handle is only null-checked here, never stored.
        super();
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
        // Starts empty; TutorialItemSetImageJob fills it with the bitmap read for one page index.
        this.image = new SingleLiveEvent<>();
    }
}
