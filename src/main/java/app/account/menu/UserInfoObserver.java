/*
 * Reacts to each change of the stored user info for the account menu panel: it logs the new value,
 * then launches AccountMenuContinuation on the panel view model's scope with the IO dispatcher,
 * which rereads the name and mail and posts them to the panel's texts.
 */
package app.account.menu;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.data.UserInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;

/**
 * The account menu user-info panel's (MU00_05_00) observer of the stored user info, taken out of the observer class R8
 * had merged (app.base2.FragmentEventObserver case 9): each change reloads the panel's texts.
 */
public final class UserInfoObserver implements Observer<Object> {
    public final AccountMenuFragment fragment;

    public UserInfoObserver(AccountMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
                {
                    AccountMenuFragment accountMenuFragment = (AccountMenuFragment) fragment;
                    // The observed value must be a UserInfo or null; any other type throws
                    // ClassCastException here.
                    UserInfo loginUserInfo = (UserInfo) value;
                    KProperty<Object>[] delegatedProperties = AccountMenuFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(accountMenuFragment, "this$0");
                    AppLogger.logger.debug("change user info response cache : " + loginUserInfo);
                    LabelViewModel labelViewModel = accountMenuFragment.getViewModel();
                    // The job lives in the view model's scope, so it is cancelled when that view
                    // model is cleared; loadUserInfo posts its results, so it may run off the main
                    // thread.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(labelViewModel), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new AccountMenuContinuation(labelViewModel, null));
                    return;
                }
    }
}
