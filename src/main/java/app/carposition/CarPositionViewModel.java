/*
 * View model state for the car position screen. The lasting values (title, zoom level, buffer
 * size, both positions, detection time, share visibility) come from the SavedStateHandle, so they
 * survive process recreation and start from the defaults given here. One-shot events are
 * SingleLiveEvents, and two plain MutableLiveData hold flags; none of these are saved. Observers
 * in the fragment read these values and post dialogs back, and getConfigMapSetting refreshes the
 * map settings from the repository.
 */
package app.carposition;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CarPositionViewModel extends BaseViewModel {
    public final DataRepository dataRepository;
    public final MutableLiveData<String> detectionTime;
    public final SingleLiveEvent<Boolean> dialogRequestEvent;
    public final SingleLiveEvent<Boolean> errorEvent;
    public final MutableLiveData<Pair<Double, Double>> myPositionEvent;
    public final SingleLiveEvent<Boolean> openCarEvent;
    public final SingleLiveEvent<Boolean> openMapAppEvent;
    public SingleLiveEvent<Boolean> mapReadyEvent;
    public final MutableLiveData<Boolean> shareVisible;
    public MutableLiveData<Integer> mapBufferSize;
    public MutableLiveData<Integer> mapZoomLevel;
    public final SingleLiveEvent<Uri> shareUrlEvent;
    public final MutableLiveData<String> title;
    public final MutableLiveData<Pair<Double, Double>> carPosition;
    public final MutableLiveData<Boolean> toMapAppEvent;
    /** The map-refresh flag the map observer (MapEventObserver case 1) clears once it has handled a request. */
    public final MutableLiveData<Boolean> refreshMap;

    public CarPositionViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        this.dataRepository = dataRepository;
        // Each getLiveData key doubles as the save key, so renaming one loses the state previously
        // saved under it.
        this.title = savedStateHandle.getLiveData("title", "");
        // Zoom 15 and buffer 0 apply only until getConfigMapSetting copies in the configured
        // values.
        this.mapZoomLevel = savedStateHandle.getLiveData("mapZoomLevel", 15);
        this.mapBufferSize = savedStateHandle.getLiveData("mapBufferSize", 0);
        // (0.0, 0.0) marks "no position": the fragment's observers treat a pair with either value
        // at exactly 0.0 as unknown.
        Double zero = 0.0d;
        this.carPosition = savedStateHandle.getLiveData("carPosition", new Pair<>(zero, zero));
        this.myPositionEvent = savedStateHandle.getLiveData("myPositionEvent", new Pair<>(zero, zero));
        // Has no default, so detectionTime stays null until something sets it.
        this.detectionTime = savedStateHandle.getLiveData("detectionTime");
        this.shareVisible = savedStateHandle.getLiveData("shareVisible", Boolean.TRUE);
        // The events created from here on start empty on every construction and are never
        // restored.
        this.shareUrlEvent = new SingleLiveEvent<>();
        this.openMapAppEvent = new SingleLiveEvent<>();
        this.openCarEvent = new SingleLiveEvent<>();
        this.dialogRequestEvent = new SingleLiveEvent<>();
        this.errorEvent = new SingleLiveEvent<>();
        this.toMapAppEvent = new MutableLiveData<>();
        this.refreshMap = new MutableLiveData<>();
        this.mapReadyEvent = new SingleLiveEvent<>();
    }

    /**
     * Copies the map zoom level and buffer size of the stored car finder config into
     * mapZoomLevel/mapBufferSize (its getConfigMapSetting block, ConfigMapSettingContinuation) on the
     * IO dispatcher, in this view model's scope.
     */
    public final kotlinx.coroutines.Job getConfigMapSetting() {
        // Returns the launched Job so a caller can wait for or cancel the update; the work runs on
        // the IO dispatcher and is cancelled along with the view model scope.
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ConfigMapSettingContinuation(this, null));
    }
}
