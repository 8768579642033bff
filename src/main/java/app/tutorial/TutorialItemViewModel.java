package app.tutorial;

import android.graphics.Bitmap;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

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

    /**
     * setImage of the original view model (TutorialItemSetImageJob's DebugMetadata): loads the
     * picture of one tutorial page into image, in the view model's scope on the main thread.
     */
    public final Job launchImageSet(int imageIndex) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new TutorialItemSetImageJob(this, imageIndex, null));
    }
}
