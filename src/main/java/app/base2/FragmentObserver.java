package app.base2;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import logging.AppLogger;

/**
 * Type 0 treats each value as a loading flag; any other type treats it as a Dialog.DialogData.
 */
public final class FragmentObserver implements Observer {
    public final int type;
    public final BaseFragment fragment;

    public FragmentObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                // A value of the wrong type for this observer throws ClassCastException here.
                Boolean loading = (Boolean) obj;
                AppLogger.INSTANCE.debug("loading : " + loading);
                // The loading indicator belongs to the activity: the flag goes on to its shared view
                // model (set only on a change, as a screen may hold that same view model).
                androidx.lifecycle.MutableLiveData<Boolean> activityLoading = this.fragment.getViewModel().loading;
                if (!java.util.Objects.equals(activityLoading.getValue(), loading)) {
                    activityLoading.setValue(loading);
                }
                return;
            }
            default: {
                Dialog.DialogData event = (Dialog.DialogData) obj;
                AppLogger.INSTANCE.debug("show api error dialog event : " + event);
                Dialog.Companion companion = Dialog.Companion;
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                // A dialog is shown only if canShow allows this event type given shownDialogs; the
                // type's tag names the fragment.
                if (companion.canShow(childFragmentManager, event.getTag(), this.fragment.getDialogShowing())) {
                    Dialog dialog = companion.newInstance(event);
                    FragmentManager dialogFragmentManager = this.fragment.getChildFragmentManager();
                    dialog.show(dialogFragmentManager, event.getTag().getTagName());
                }
                return;
            }
        }
    }
}
