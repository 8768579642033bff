package eventhandler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import timber.log.Timber;

/**
 * Dialog observer of a screen (the code names it with the screen's case, 14 for the about-app-use
 * screen MU23_04, whose sign-in pieces post errorDialogEvent): shows the posted dialog in the
 * fragment's child fragment manager, as the sign-in screen's ErrorDialogObserver does.
 */
public final class FragmentEventHandler implements Observer<Object> {
    public final Fragment fragment;
    public final int kind;

    public FragmentEventHandler(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        Dialog.DialogData event = (Dialog.DialogData) obj;
        Timber.Forest.d("error event : " + event);
        Dialog.DialogFactory.newInstance(event).show(fragment.getChildFragmentManager(), "dialog");
    }
}
