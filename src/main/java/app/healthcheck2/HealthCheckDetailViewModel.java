/*
 * View model for the health check detail screen. Its static getStorageHealthCheckReport reads,
 * from DataRepository, the stored report item for the currently selected car and a kbn. It turns
 * the item kind and decision result codes into a message string id and an IconKbn, then posts a
 * HealthCheckDetailData to detailData. HealthCheckDetailInitCoroutine calls it and treats a null
 * return as an error. detailData and selectKbn are backed by SavedStateHandle, so their values are
 * kept under fixed keys in saved state.
 */
package app.healthcheck2;

import app.base2.BaseViewModel;
import kotlin.Pair;
import kotlin.Unit;
import app.data.CurrentSelectedCar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.IconKbn;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem;

import logging.AppLogger;

public final class HealthCheckDetailViewModel extends BaseViewModel
{
    /**
     * Holds the last posted detail, kept in saved state under "healthCheckDetailData". Keeping it
     * there is why HealthCheckDetailData needs to be Parcelable.
     */
    public final MutableLiveData<HealthCheckDetailData> detailData;
    /**
     * Selected kind code, saved under "selectKbn" with an empty string as the initial value.
     */
    public final MutableLiveData<String> selectKbn;
    public final DataRepository repository;

    /**
     * Loads the stored report item for the selected car and kbn, maps it to a message and icon,
     * and posts the result. It returns Unit.INSTANCE on success. It returns null when no car is
     * selected, no item is stored, or the kind and result pair has no mapping, and the caller
     * treats null as an error. postValue allows calling off the main thread.
     */
    public static final Unit getStorageHealthCheckReport(HealthCheckDetailViewModel viewModel, String kbn) {
        AppLogger.errorLogger.debug("getStorageHealthCheckReport start kbn:" + kbn);
        // With no selected car, nothing is read and the method returns null.
        CurrentSelectedCar selectedCar = viewModel.repository.getCurrentSelectedCar();
        Unit result = null;
        if (selectedCar != null) {
            // The lookup key is the car's service name and relation id plus kbn.
            DATA601_HealthCheckReportInfoItem item = viewModel.repository.getHealthCheckReportInfoItem(selectedCar.serviceName, selectedCar.relationId, kbn);
            if (item != null) {
                // Enum constants are looked up by their code, searching from the last constant
                DATA601_HealthCheckReportInfoItem.ItemKbn itemKbn = null;
                // The scan runs backward and stops at the first match, so when two constants share
                // a code, the one declared later wins. No match leaves itemKbn null.
                DATA601_HealthCheckReportInfoItem.ItemKbn[] itemKbns = DATA601_HealthCheckReportInfoItem.ItemKbn.values();
                for (int i = itemKbns.length - 1; i >= 0; i--) {
                    if (Objects.equals(itemKbns[i].getCode(), item.getItemKbn())) {
                        itemKbn = itemKbns[i];
                        break;
                    }
                }
                DATA601_HealthCheckReportInfoItem.DecisionResultKbn decisionResultKbn = null;
                DATA601_HealthCheckReportInfoItem.DecisionResultKbn[] decisionResultKbns = DATA601_HealthCheckReportInfoItem.DecisionResultKbn.values();
                // The same backward scan is used for the decision result code. An unknown code
                // leaves decisionResultKbn null, whose ordinal becomes -1 below.
                for (int i = decisionResultKbns.length - 1; i >= 0; i--) {
                    if (Objects.equals(decisionResultKbns[i].getCode(), item.getDecisionResult())) {
                        decisionResultKbn = decisionResultKbns[i];
                        break;
                    }
                }
                // Message and icon are chosen by the ordinals of the item kind and the decision result
                int decisionOrdinal = decisionResultKbn == null ? -1 : decisionResultKbn.ordinal();
                Pair message;
                // An unmatched kind gives -1 and falls to default, as does any kind ordinal other
                // than 1, 2, 3, 8 and 9. Inside each kind, a decision ordinal of -1 or above 9
                // gives null. For example, kind ordinal 8 with decision ordinal 1 picks the
                // deterioration warning string with IconKbn.Warning, while decision ordinal 9
                // picks the no data string with IconKbn.Alert.
                switch (itemKbn == null ? -1 : itemKbn.ordinal()) {
                    case 1:
                        switch (decisionOrdinal) {
                            case 0:
                            case 7:
                            case 8:
                            case 9:
                                message = new Pair<>(R.string.mu74_e_care_message_no_problem, IconKbn.OK);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                message = new Pair<>(R.string.mu74_e_care_message_battery_drains, IconKbn.Alert);
                                break;
                            default:
                                message = null;
                                break;
                        }
                        break;
                    // Kind ordinals 2 and 3 share one mapping, which differs from ordinal 1 only
                    // in the alert message.
                    case 2:
                    case 3:
                        switch (decisionOrdinal) {
                            case 0:
                            case 7:
                            case 8:
                            case 9:
                                message = new Pair<>(R.string.mu74_e_care_message_no_problem, IconKbn.OK);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                message = new Pair<>(R.string.mu74_e_care_message_decrease, IconKbn.Alert);
                                break;
                            default:
                                message = null;
                                break;
                        }
                        break;
                    case 8:
                        switch (decisionOrdinal) {
                            case 0:
                            case 7:
                            case 8:
                                message = new Pair<>(R.string.mu74_e_care_message_good, IconKbn.OK);
                                break;
                            case 9:
                                message = new Pair<>(R.string.mu74_e_care_message_no_data, IconKbn.Alert);
                                break;
                            case 1:
                                message = new Pair<>(R.string.mu74_e_care_message_deterioration_warning, IconKbn.Warning);
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                message = new Pair<>(R.string.mu74_e_care_message_deterioration_alert, IconKbn.Alert);
                                break;
                            default:
                                message = null;
                                break;
                        }
                        break;
                    case 9:
                        switch (decisionOrdinal) {
                            // Unlike kind ordinal 8, here decision ordinal 0 gives the good
                            // message, while 7 and 8 give the no problem message.
                            case 0:
                                message = new Pair<>(R.string.mu74_e_care_message_good, IconKbn.OK);
                                break;
                            case 7:
                            case 8:
                                message = new Pair<>(R.string.mu74_e_care_message_no_problem, IconKbn.OK);
                                break;
                            case 9:
                                message = new Pair<>(R.string.mu74_e_care_message_no_data, IconKbn.Alert);
                                break;
                            case 1:
                                message = new Pair<>(R.string.mu74_e_care_message_battery_condition_warning, IconKbn.Warning);
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                message = new Pair<>(R.string.mu74_e_care_message_battery_condition_alert, IconKbn.Alert);
                                break;
                            default:
                                message = null;
                                break;
                        }
                        break;
                    default:
                        // Only this branch logs. An unmapped decision result inside a known kind
                        // returns null without logging.
                        AppLogger.errorLogger.debug("itemKbn: " + itemKbn);
                        message = null;
                        break;
                }
                if (message != null) {
                    // first holds a string resource id and second an IconKbn. These casts depend
                    // on how each Pair is built above.
                    int intValue = ((Number) message.getFirst()).intValue();
                    IconKbn messageIcon = (IconKbn) message.getSecond();
                    // The display fields come straight from the stored item. The raw kind, result
                    // and date strings are kept alongside the mapped message id and icon.
                    HealthCheckDetailData data = new HealthCheckDetailData(item.getItemKbnName(), intValue, messageIcon, item.getItemAdvice(), item.getItemKbn(), item.getDecisionResult(), item.getDecisionDate());
                    // Posting happens only when a mapping was found, so a null return never leaves
                    // a new value in detailData.
                    viewModel.detailData.postValue(data);
                    result = Unit.INSTANCE;
                }
            }
        }
        return result;
    }

    public HealthCheckDetailViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.repository = dataRepository;
        this.selectKbn = state.getLiveData("selectKbn", "");
        this.detailData = state.getLiveData("healthCheckDetailData");
    }
}
