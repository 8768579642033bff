/*
 * Exposes the health-check item list and the saved-state LiveData that describe one warning panel,
 * and maps an item kind plus a decision result to a string resource id. The constructor binds
 * items to the repository and binds the five panel fields to SavedStateHandle keys. display()
 * passes a list to ECareDisplayContinuation, which runs on the IO dispatcher, calls
 * resolveWarningMessageId and posts its results into those fields. SwitchMaps is the shared table
 * that turns enum ordinals into the case numbers both classes branch on.
 */
package app.brilevia;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem.DecisionResultKbn;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem.ItemKbn;

import logging.AppLogger;

import app.panel.DeviceModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


public final class EBrileViaViewModel extends DeviceModel {
    /**
     * Not kept in saved state; display() takes its list as a parameter instead of reading this
     * field.
     */
    public final LiveData<List<DATA601_HealthCheckReportInfoItem>> items;
    /**
     * Each panel field below is backed by SavedStateHandle under the key matching its name, so
     * posted values are stored and restored with the saved state; panelVisible starts false, the
     * others hold no value until first posted.
     */
    public MutableLiveData<Boolean> panelVisible;
    public MutableLiveData<Integer> displayString;
    public MutableLiveData<Integer> warningIcon;
    public MutableLiveData<Integer> warningCount;
    /**
     * Holds the kind code and kind name of the single matching item, with a null name replaced by
     * an empty string.
     */
    public MutableLiveData<Pair<String, String>> warningData;

    public EBrileViaViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        // These checks run only after the superclass constructor has received the arguments, and
        // throw if either is null.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.items = dataRepository.getHealthCheckReportInfoItemsLiveData();
        this.panelVisible = state.getLiveData("panelVisible", Boolean.FALSE);
        this.displayString = state.getLiveData("displayString");
        this.warningIcon = state.getLiveData("warningIcon");
        this.warningCount = state.getLiveData("warningCount");
        this.warningData = state.getLiveData("warningData");
    }

    /**
     * Sets the panel's warning state from the health check items (its display block,
     * ECareDisplayContinuation) on the IO dispatcher, in this view model's scope.
     */
    public final Job display(List<DATA601_HealthCheckReportInfoItem> items) {
        // Each call launches its own coroutine. Because it runs on an IO thread, it writes the
        // LiveData with postValue, and it is cancelled when the view model's scope is cleared.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new ECareDisplayContinuation(items, this, null));
    }

    /**
     * Returns a string resource id, or null when the pair has no message. An ordinal absent from
     * SwitchMaps gives case 0, and a null argument gives -1; both land in a default branch. Item
     * cases 1 to 3 share one message for decision cases 1 to 6. Cases 4 and 5 split into warning
     * (decision 1), alert (2 to 6) and error (7). Example: item ordinal 8 is case 4 and decision
     * ordinal 9 is case 7, which gives the engine-oil error message.
     */
    public static final Integer resolveWarningMessageId(EBrileViaViewModel eBrileViaViewModel, ItemKbn itemKbn, DecisionResultKbn decisionResultKbn) {
        Integer numValueOf;
        switch (itemKbn == null ? -1 : SwitchMaps.itemKbnCases[itemKbn.ordinal()]) {
            case 1:
                switch (decisionResultKbn != null ? SwitchMaps.decisionResultKbnCases[decisionResultKbn.ordinal()] : -1) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        numValueOf = Integer.valueOf(R.string.mu00_01_74_smart_key_warning_message);
                        break;
                    default:
                        numValueOf = null;
                        break;
                }
                break;
            case 2:
                switch (decisionResultKbn != null ? SwitchMaps.decisionResultKbnCases[decisionResultKbn.ordinal()] : -1) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        numValueOf = Integer.valueOf(R.string.mu00_01_74_washer_fluid_warning_message);
                        break;
                    default:
                        numValueOf = null;
                        break;
                }
                break;
            case 3:
                switch (decisionResultKbn != null ? SwitchMaps.decisionResultKbnCases[decisionResultKbn.ordinal()] : -1) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        numValueOf = Integer.valueOf(R.string.mu00_01_74_engine_oil_warning_message);
                        break;
                    default:
                        numValueOf = null;
                        break;
                }
                break;
            case 4:
                switch (decisionResultKbn != null ? SwitchMaps.decisionResultKbnCases[decisionResultKbn.ordinal()] : -1) {
                    case 1:
                        numValueOf = Integer.valueOf(R.string.mu00_01_74_engine_oil_distress_warning_message);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        numValueOf = Integer.valueOf(R.string.mu00_01_74_engine_oil_distress_alert_message);
                        break;
                    case 7:
                        numValueOf = Integer.valueOf(R.string.mu00_01_74_engine_oil_distress_error_message);
                        break;
                    default:
                        numValueOf = null;
                        break;
                }
                break;
            case 5:
                switch (decisionResultKbn != null ? SwitchMaps.decisionResultKbnCases[decisionResultKbn.ordinal()] : -1) {
                    case 1:
                        numValueOf = Integer.valueOf(R.string.mu00_01_74_auxiliary_battery_warning_message);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        numValueOf = Integer.valueOf(R.string.mu00_01_74_auxiliary_battery_alert_message);
                        break;
                    case 7:
                        numValueOf = Integer.valueOf(R.string.mu00_01_74_auxiliary_battery_error_message);
                        break;
                    default:
                        numValueOf = null;
                        break;
                }
                break;
            // Null or unmapped item kinds are logged here; the coroutine filters to item cases 1
            // to 5 first, so its calls never reach this branch.
            default:
                AppLogger.logger.log("itemKbn: " + itemKbn);
                numValueOf = null;
                break;
        }
        return numValueOf;
    }

    /**
     * Returns the same saved-state instance that the coroutine posts visibility to.
     */
    public final MutableLiveData<Boolean> getPanelVisible() {
        return panelVisible;
    }

    // Maps enum ordinals to the case numbers used by the switches above
    public static final class SwitchMaps {
        /**
         * Indexed by ItemKbn ordinal: ordinals 1, 2, 3, 8 and 9 become cases 1 to 5, and every
         * other ordinal stays 0.
         */
        public static final int[] itemKbnCases;
        /**
         * Indexed by DecisionResultKbn ordinal: ordinals 1 to 6 become cases 1 to 6 and ordinal 9
         * becomes case 7; the rest stay 0, which no switch handles.
         */
        public static final int[] decisionResultKbnCases;
        static {
            // The fixed indices below need each enum to have at least ten values, or the static
            // initializer throws.
            int[] iArr = new int[ItemKbn.values().length];
            iArr[1] = 1;
            iArr[2] = 2;
            iArr[3] = 3;
            iArr[8] = 4;
            iArr[9] = 5;
            itemKbnCases = iArr;
            int[] iArr2 = new int[DecisionResultKbn.values().length];
            iArr2[1] = 1;
            iArr2[2] = 2;
            iArr2[3] = 3;
            iArr2[4] = 4;
            iArr2[5] = 5;
            iArr2[6] = 6;
            iArr2[9] = 7;
            decisionResultKbnCases = iArr2;
        }
    }
}
