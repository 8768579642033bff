package app.panel;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavDirections;

import app.base2.BaseViewModel;
import app.data.CurrentSelectedCar;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.Pair;
import livedata.SingleLiveEvent;

/**
 * Base of the view models of the top screen's panels (MU00_00_BasePanelViewModel): each panel
 * reads the app's data through {@link #dataRepository}, and asks the top screen to open an external
 * page through {@link #screenTransition}, which the top screen observes on every panel view model.
 */
public abstract class DeviceModel extends BaseViewModel {
    public final DataRepository dataRepository;

    /**
     * Opens an external page: the app URI first and, when there is one, the web URI second (the top
     * screen prefers the second one when it records the URL it opens).
     */
    public final SingleLiveEvent<Pair<Uri, Uri>> screenTransition = new SingleLiveEvent<>();

    /**
     * The selected car, observed by the panel base fragment, which then sets
     * {@link #selectedCarLiveData} to the brand of the car selected at that moment.
     */
    public final LiveData<CurrentSelectedCar> selectedCar;

    public final LiveData<Brand> selectedCarLiveData = new MutableLiveData<>();

    /**
     * Moves the screen from a panel: the directions go to {@link #navigateEvent}, which the panel
     * fragment observes and navigates with.
     */
    public final Navigator navigator = new Navigator();

    /** The panel's move to another screen (see {@link #navigator}). */
    public final class Navigator {
        /** Posts {@code directions} to navigateEvent; safe from any thread. */
        public void navigate(NavDirections directions) {
            navigateEvent.postValue(directions);
        }
    }

    /** The URL of the external page the panel opened last (set by the panel base fragment). */
    public String url;

    public final void setUrl(String url) {
        this.url = url;
    }

    public DeviceModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.dataRepository = dataRepository;
        this.selectedCar = dataRepository.getCurrentSelectedCarLiveData();
    }
}
