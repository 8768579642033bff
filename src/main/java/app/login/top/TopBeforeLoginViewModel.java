package app.login.top;

import androidx.lifecycle.SavedStateHandle;

import jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * Gives the shared login base class this screen's dialog ids (the ids its fragment's dialog callbacks
 * answer: FORCE_LOGOUT for the notification dialog, INTERNAL_ERROR for the error screen's dialog,
 * RE_LOGIN_ERROR for the API error dialogs) and its navigation target.
 */
public final class TopBeforeLoginViewModel extends MU23_01_BaseLoginViewModel {
    public final String forceLogoutCode = "FORCE_LOGOUT";
    public final String internalErrorCode = "INTERNAL_ERROR";
    public final String reLoginErrorCode = "RE_LOGIN_ERROR";

    @Override // jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel
    public String getNotificationTitle() {
        return this.forceLogoutCode;
    }

    @Override // jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel
    public String getErrorTitle() {
        return this.internalErrorCode;
    }

    @Override // jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel
    public String getDialogTitle() {
        return this.reLoginErrorCode;
    }

    @Override // jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel
    public void navigateToMaintenance() {
    }

    public TopBeforeLoginViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(dataRepository, savedStateHandle);
    }

    @Override // jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel
    public void showCacheExist(boolean hasCache) {
        // Loading is cleared before the navigation event is posted (posted: the sign-in runs this on its IO coroutine).
        loading.postValue(Boolean.FALSE);
        // hasCache only chooses between the two referrer variants; the -1 is passed through as
        // given.
        navigateEvent.postValue(new TopBeforeLoginToTopNavAction(hasCache ? Referrer.MU23_01_TOP_BEFORE_LOGIN_HAS_CACHE : Referrer.MU23_01_TOP_BEFORE_LOGIN, -1));
    }
}
