package app.panel;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;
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

    public DeviceModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.dataRepository = dataRepository;
    }
}
