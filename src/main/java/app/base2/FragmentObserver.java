package app.base2;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import logging.AppLogger;
import text.BooleanConcat;

/**
 * Type 0 treats each value as a loading flag; any other type treats it as a Dialog.ErrorEvent.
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
                AppLogger.INSTANCE.debug(BooleanConcat.concat("loading : ", loading));
                this.fragment.getBinding().loadingLayout.setIsLoading(loading);
                return;
            }
            default: {
                Dialog.ErrorEvent event = (Dialog.ErrorEvent) obj;
                AppLogger.INSTANCE.debug("show api error dialog event : " + event);
                Dialog.Companion companion = Dialog.Companion;
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                // A dialog is shown only if canShow allows this event type given shownDialogs; the
                // type's tag names the fragment.
                if (companion.canShow(childFragmentManager, event.type, this.fragment.shownDialogs)) {
                    Dialog dialog = companion.newInstance(event);
                    FragmentManager dialogFragmentManager = this.fragment.getChildFragmentManager();
                    dialog.show(dialogFragmentManager, event.type.tag);
                }
                return;
            }
        }
    }
}
