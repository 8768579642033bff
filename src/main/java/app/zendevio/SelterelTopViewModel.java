/*
 * Keeps the immobiliser top screen state as LiveData. Texts and flags that must outlive the
 * process are read from SavedStateHandle, while one-shot signals are SingleLiveEvent. The two
 * static apply helpers copy an immobiliser state into the same fields in the same order: one from
 * the settings API result, the other from the ZendeVioStateCache copy. Observers of statusPair and
 * dateRange then render that state as text. displayCache and openHelp suspend until their
 * coroutine bodies finish.
 */
package app.zendevio;

import HashUtil.NavUtils;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;
import app.cache.ZendeVioStateCache;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import livedata.SingleLiveEvent;
import logging.AppLogger;
import app.navigation.guide.NavigationUrlPoster;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_GSecurityResultRepetition;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC157_GetImmobiSettingStateApiResponceGSecurityResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Screen state for the selterel top screen. Fields taken from SavedStateHandle are restored
 * under their string keys after the process is recreated. SingleLiveEvent fields start empty
 * again.
 */
public final class SelterelTopViewModel extends BaseViewModel {
    public final DataRepository dataRepository;
    public final SingleLiveEvent<Unit> selterelInfo;
    public final MutableLiveData<Boolean> selterelLocked;
    public final MutableLiveData<String> selterelState;
    public final SingleLiveEvent<Unit> nextReserveResult;
    public final SingleLiveEvent<String> remoteCommandResult;
    public final SingleLiveEvent<Unit> securityCommandResult;
    public final SingleLiveEvent<FUNC151_GSecurityResultRepetition> securityResultRepetition;
    public final SingleLiveEvent<String> switchDate;
    /**
     * The error-code observer reads this and then sets it to false; true at that moment marks the
     * error as occurring during a transition back.
     */
    public final SingleLiveEvent<Boolean> transitionPending;
    public final MutableLiveData<String> updateDateText;
    /**
     * Raw start and end strings, formatted by an observer into settingDateText.
     */
    public final SingleLiveEvent<ImmobiDateTime> dateRange;
    public final MutableLiveData<Boolean> immobilizeUsageEnabled;
    public final MutableLiveData<String> settingDateText;
    public final SingleLiveEvent<String> errorMessage;
    /**
     * Holds the first value imobiStatus and the second reqStatus, with "999" substituted for
     * either when null; both apply helpers set it.
     */
    public final SingleLiveEvent<Pair<String, String>> statusPair;
    public final MutableLiveData<String> securitySetStateText;
    public final MutableLiveData<String> immobilizeUsageText;
    public final SingleLiveEvent<Pair<String, Bundle>> dialogRequest;
    public final SingleLiveEvent<String> resultCode;
    public final MutableLiveData<String> reqStateText;
    public final MutableLiveData<String> nextReserveBinding;
    public final MutableLiveData<String> nextReserveDateText;

    /**
     * Value pair of unparsed date strings. equals and hashCode compare both fields, and two nulls
     * count as equal.
     */
    public static final class ImmobiDateTime {
        public final String startDate;
        public final String endDate;

        public ImmobiDateTime(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public final boolean equals(Object obj) {
            // The same reference is equal at once; otherwise both fields must match, with null
            // matching only null.
            if (this != obj) {
                if (!(obj instanceof ImmobiDateTime)) {
                    return false;
                }
                ImmobiDateTime immobiDateTime = (ImmobiDateTime) obj;
                if (!Intrinsics.areEqual(this.startDate, immobiDateTime.startDate) || !Intrinsics.areEqual(this.endDate, immobiDateTime.endDate)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String start = this.startDate;
            int endHash = 0;
            // Example: startDate null and endDate "a" gives 0 * 31 + 97 = 97. Swapping the two
            // gives 97 * 31 + 0 = 3007, so order matters.
            int hashCode = (start == null ? 0 : start.hashCode()) * 31;
            String end = this.endDate;
            if (end != null) {
                endHash = end.hashCode();
            }
            return hashCode + endHash;
        }

        @Override
        public final String toString() {
            return NavUtils.concat("ImmobiDateTime(startDate=", this.startDate, ", endDate=", this.endDate, ")");
        }
    }

    public SelterelTopViewModel(DataRepository dataRepository, SavedStateHandle state) {
        // The handle is also passed to the base class; the fields below read their values from it
        // under fixed keys.
        super(state);
        this.dataRepository = dataRepository;
        this.securityCommandResult = new SingleLiveEvent<>();
        this.selterelInfo = new SingleLiveEvent<>();
        this.remoteCommandResult = new SingleLiveEvent<>();
        this.errorMessage = new SingleLiveEvent<>();
        this.nextReserveResult = new SingleLiveEvent<>();
        this.transitionPending = new SingleLiveEvent<>();
        this.resultCode = new SingleLiveEvent<>();
        this.statusPair = new SingleLiveEvent<>();
        // The keys differ from the field names (for example "txtReqState" for reqStateText), so
        // renaming a key loses whatever was saved under the old one.
        this.selterelState = state.getLiveData("selterelState");
        Boolean initialValue = Boolean.FALSE;
        // The two Boolean fields start as FALSE when nothing is saved; the other saved fields
        // start with the stored value or none.
        this.selterelLocked = state.getLiveData("selterelStateLocked", initialValue);
        this.reqStateText = state.getLiveData("txtReqState");
        this.switchDate = new SingleLiveEvent<>();
        this.updateDateText = state.getLiveData("txtUpdateDate");
        this.dateRange = new SingleLiveEvent<>();
        this.settingDateText = state.getLiveData("txtSettingDate");
        this.securitySetStateText = state.getLiveData("txtSecuritySetState");
        this.immobilizeUsageText = state.getLiveData("txtImmobilizeUsage");
        this.immobilizeUsageEnabled = state.getLiveData("immobilizeUsageEnabled", initialValue);
        this.securityResultRepetition = new SingleLiveEvent<>();
        this.nextReserveDateText = state.getLiveData("txtNextReserveDate");
        this.nextReserveBinding = state.getLiveData("bindNextReserve");
        this.dialogRequest = new SingleLiveEvent<>();
    }

    /**
     * Must run on the main thread, as LiveData.setValue requires; each call notifies active
     * observers immediately. selterelLocked is true only when imobiStatus is exactly "1". Example:
     * a null imobiStatus with reqStatus "2" leaves selterelState null and selterelLocked false,
     * and statusPair becomes ("999", "2").
     */
    public static final void applyImmobiSettingState(SelterelTopViewModel viewModel, FUNC157_GetImmobiSettingStateApiResponceGSecurityResult result) {
        viewModel.selterelState.setValue(result.getImobiStatus());
        viewModel.selterelLocked.setValue(Intrinsics.areEqual(result.getImobiStatus(), "1"));
        viewModel.reqStateText.setValue(result.getReqStatus());
        String imobiStatus = result.getImobiStatus();
        // A missing status becomes "999" only inside statusPair. selterelState and reqStateText
        // keep the raw null.
        if (imobiStatus == null) {
            imobiStatus = "999";
        }
        String reqStatus = result.getReqStatus();
        viewModel.statusPair.setValue(new Pair<>(imobiStatus, reqStatus != null ? reqStatus : "999"));
        viewModel.switchDate.setValue(result.getSwitchDate());
        // A new ImmobiDateTime is emitted even when both dates are null.
        viewModel.dateRange.setValue(new ImmobiDateTime(result.getStartDate(), result.getEndDate()));
    }

    /**
     * The same steps as applyImmobiSettingState, taken from the cached copy, except that
     * selterelLocked is passed to NavigationUrlPoster.postUrl instead of being set from a direct
     * comparison.
     */
    public static final void applySpSelterelInfo(SelterelTopViewModel viewModel, ZendeVioStateCache zendeVioStateCache) {
        // With no cache, only a log line is written, and every field keeps its current value.
        if (zendeVioStateCache == null) {
            AppLogger.ErrorLogger.log("前回値なし");
            return;
        }
        viewModel.selterelState.setValue(zendeVioStateCache.imobiStatus);
        NavigationUrlPoster.postUrl(zendeVioStateCache.imobiStatus, "1", viewModel.selterelLocked);
        viewModel.reqStateText.setValue(zendeVioStateCache.reqStatus);
        String imobiStatus = zendeVioStateCache.imobiStatus;
        if (imobiStatus == null) {
            imobiStatus = "999";
        }
        String reqStatus = zendeVioStateCache.reqStatus;
        viewModel.statusPair.setValue(new Pair<>(imobiStatus, reqStatus != null ? reqStatus : "999"));
        viewModel.switchDate.setValue(zendeVioStateCache.switchDate);
        viewModel.dateRange.setValue(new ImmobiDateTime(zendeVioStateCache.startDate, zendeVioStateCache.endDate));
    }

    /**
     * Shows the immobiliser state stored last for the selected car (its displayImmobiSettingsUsingCache
     * block, DisplayCacheCoroutine) before the fresh one arrives. The block uses setValue, so it runs
     * in the caller's scope; the screen calls it from a main-dispatcher launch.
     */
    public final Object displayCache(Continuation<? super Unit> continuation) {
        // coroutineScope returns only after the block and any children it starts complete, so the
        // caller resumes after the cached state has been applied.
        return CoroutineScopeKt.coroutineScope(new DisplayCacheCoroutine(this, null), continuation);
    }

    /**
     * Opens the immobiliser help page, or shows E10001: the body is OpenHelpCoroutine
     * (MU73_01_ZendeVioTopViewModel$openHelp$1). The screen calls it from a main-dispatcher launch.
     */
    public final Object openHelp(Continuation<? super Unit> continuation) {
        // As with displayCache, the caller stays suspended until the help block and all its
        // children are done.
        return CoroutineScopeKt.coroutineScope(new OpenHelpCoroutine(this, null), continuation);
    }
}
