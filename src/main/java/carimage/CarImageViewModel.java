/*
 * View model for the car image panel. displaySortList and visibleTransButton are held in
 * SavedStateHandle, so they outlive process recreation. The car list, the current car and the car
 * flag list are repository LiveData streams taken once at construction. The fragment's observers
 * react to these streams, and initBrand starts background work within the view model's lifetime.
 */
package carimage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.data.CurrentSelectedCar;
import app.data.BelriVioSort;

import livedata.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList;

import kotlin.jvm.internal.Intrinsics;

import app.panel.DeviceModel;

public final class CarImageViewModel extends DeviceModel {
    /**
     * Assigned from outside. CarImageObserver throws if the sorted list arrives before this is
     * set.
     */
    public CarImageAdapter adapter;
    public MutableLiveData<ArrayList<CarImageData>> displaySortList;
    public final LiveData<List<BelriVioSort>> carList;
    public final LiveData<CurrentSelectedCar> currentCar;
    public final LiveData<List<DATA273_CarFlagList>> carFlagList;
    public MutableLiveData<Boolean> visibleTransButton;

    public CarImageViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(dataRepository, savedStateHandle);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        // Values under this key go into saved state, so they must be types a Bundle can store. An
        // ArrayList of Parcelable CarImageData meets that.
        this.displaySortList = savedStateHandle.getLiveData("displaySortList", new ArrayList());
        // The FALSE default keeps the transfer button hidden until SetTranImageButtonSuspend posts
        // a value.
        this.visibleTransButton = savedStateHandle.getLiveData("visibleTransButton", Boolean.FALSE);
        // These three streams are fetched once and kept for the life of the view model.
        this.carList = dataRepository.getBelriVioSortList();
        this.currentCar = dataRepository.getCurrentSelectedCarLiveData();
        this.carFlagList = dataRepository.getCarFlagListLiveData();
        new SingleLiveEvent();
    }

    /**
     * Sets the brand of the selected car (its initBrand block, InitBrandContinuation) on the IO
     * dispatcher, in this view model's scope.
     */
    public final Job initBrand() {
        // viewModelScope is cancelled when the view model is cleared, which also cancels this job.
        // The returned Job lets a caller join it or cancel it earlier.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new InitBrandContinuation(this, null));
    }
}
