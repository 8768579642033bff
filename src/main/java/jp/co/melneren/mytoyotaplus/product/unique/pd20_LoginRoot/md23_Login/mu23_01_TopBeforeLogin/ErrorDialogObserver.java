package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md23_Login.mu23_01_TopBeforeLogin;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * The top-before-login screen's observer of the view model's errorDialogEvent: shows the error
 * dialog in the fragment. Taken out of the observer class that R8 had merged for many fragments
 * (its case 12).
 */
public final class ErrorDialogObserver implements Observer<Object> {
    public final MU23_01_TopBeforeLoginFragment fragment;

    public ErrorDialogObserver(MU23_01_TopBeforeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MU23_01_TopBeforeLoginFragment topFragment = (MU23_01_TopBeforeLoginFragment) fragment;
        Dialog.DialogData event = (Dialog.DialogData) obj;

        int zeroIndex = MU23_01_TopBeforeLoginFragment.ZERO_INDEX;

        Intrinsics.checkNotNullParameter(topFragment, "this$0");
        Timber.Forest.d("error event : " + event);
        Dialog.Companion factory = Dialog.DialogFactory;
        Intrinsics.checkNotNullExpressionValue(event, "data");
        // The dialog is attached to this fragment's child fragment manager under the tag
        // "dialog".
        Dialog dialog = factory.newInstance(event);
        FragmentManager childFragmentManager = topFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@MU23_01_TopBeforeLo\u2026ment.childFragmentManager");
        dialog.show(childFragmentManager, "dialog");
    }
}
