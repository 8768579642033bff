package alertnotification;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import android.net.Uri;
import android.os.Bundle;


import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Pair;


/**
 * Fields taken from state are looked up by their string keys, so renaming a key detaches the field
 * from its stored value. navigationEvent, alertVisible and carImageUri are created fresh and are
 * not taken from state.
 */
public final class AlertNotificationViewModel extends BaseViewModel {
    public final DataRepository dataRepository;
    public final SingleLiveEvent<Pair<String, Bundle>> navigationEvent;
    public MutableLiveData<Boolean> alertVisible;
    public final MutableLiveData<String> displayTitle;
    public final MutableLiveData<String> alertNotificationTitle;
    public final MutableLiveData<String> alertNotificationMessage;
    public final SingleLiveEvent<Uri> carImageUri;
    public final MutableLiveData<String> categoryId;
    public final MutableLiveData<String> detectionTime;
    public final MutableLiveData<String> detectionLatitude;
    public final MutableLiveData<String> detectionLongitude;
    public final MutableLiveData<Boolean> locationServiceAllowed;

    public AlertNotificationViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.dataRepository = dataRepository;
        this.navigationEvent = new SingleLiveEvent<>();
        this.alertVisible = new MutableLiveData<>();
        state.getLiveData("screenType");
        this.displayTitle = state.getLiveData("displayTitle");
        this.alertNotificationTitle = state.getLiveData("alertNotificationTitle");
        this.alertNotificationMessage = state.getLiveData("alertNotificationMessage");
        this.carImageUri = new SingleLiveEvent<>();
        this.categoryId = state.getLiveData("categoryId");
        this.detectionTime = state.getLiveData("detectionTime");
        this.detectionLatitude = state.getLiveData("detectionLatitude");
        this.detectionLongitude = state.getLiveData("detectionLongitude");
        // This is the only field read through getLiveData with an explicit default of FALSE. Its key
        // "locationServiceAllow" differs from the field name.
        this.locationServiceAllowed = state.getLiveData("locationServiceAllow", Boolean.FALSE);
    }

    /**
     * Sets the shared brand from the selected car: launches {@link InitBrandCoroutine}, the body of this
     * screen's initBrand, on the IO dispatcher (it reads the car database).
     */
    public final Job initBrand() {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitBrandCoroutine(this, null));
    }

    /**
     * Shows the image of the car with this relation id (the screen passes the push's car id):
     * launches {@link SetCarImageCoroutine}, the body of this screen's setCarImage, on the IO
     * dispatcher (it reads the car database; it only posts carImageUri).
     */
    public final Job setCarImage(String carId) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetCarImageCoroutine(this, carId, null));
    }
}
