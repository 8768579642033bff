package app.profile.panel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;

import ui.NavigationEventsKt;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import livedata.SingleLiveEvent;
import app.panel.DeviceModel;

public final class TopBeforeLoginViewModel extends DeviceModel {
    public final SingleLiveEvent<Boolean> showBeforeLoginEvent;
    /** Set false by the delete-profile panel when it pauses, in the form of the other panels' panelVisible. */
    public final MutableLiveData<Boolean> panelVisible;
    /** Set by the "profile already deleted" dialog's positive button; nothing in the code observes it. */
    public final SingleLiveEvent<Unit> reconnectToUserProfileViaCloudEvent = new SingleLiveEvent<>();

    /**
     * Both arguments reach the base class before they are null-checked here.
     */
    public TopBeforeLoginViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.showBeforeLoginEvent = new SingleLiveEvent<>();
        this.panelVisible = state.getLiveData("panelVisible", Boolean.TRUE);
    }

    /**
     * This only posts the before-login action id on the inherited navigationEvent; no navigation
     * happens in this method.
     */
    public final void navigateToTopBeforeLogin() {
        NavigationEventsKt.dispatchAction(R.id.action_top_before_login, navigateEvent);
    }
}
