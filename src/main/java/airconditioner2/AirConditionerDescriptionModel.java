/*
 * Chooses which explanatory texts the remote air conditioner screen shows for a service type and
 * two flags. It publishes them through LiveData strings that are kept in SavedStateHandle and so
 * survive recreation. Each call blanks every text first, then fills only those that apply.
 */
package airconditioner2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;


import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class AirConditionerDescriptionModel extends BaseViewModel {

    public final MutableLiveData<String> description3;
    public final MutableLiveData<String> description6;
    public final MutableLiveData<String> description7;
    public final MutableLiveData<Boolean> readNextVisible;

    public AirConditionerDescriptionModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.description3 = state.getLiveData("textDescription3", "");
        this.description6 = state.getLiveData("textDescription6", "");
        this.description7 = state.getLiveData("textDescription7", "");
        this.readNextVisible = state.getLiveData("readNextVisible", false);
    }

    public final void setDescriptionMessage(Context context, TYPE type, boolean z, boolean z2) {
        String string = "";
        MutableLiveData<String> mutableLiveData;
        String string2;
        AppLogger.Logger logger = AppLogger.LOGGER;
        logger.log("setDescriptionMessage start " + type + " " + z + " " + z2);
        // Clearing first stops texts from an earlier type staying on screen. postValue delivers
        // only the latest pending value to the main thread, so observers normally see the final
        // text rather than the blank.
        this.description3.postValue("");
        this.description6.postValue("");
        this.description7.postValue("");
        int ordinal = type.ordinal();
        // Branches on the enum position: positions 0 and 1 share one layout and 2 and 3 another.
        // Any other position returns with every text left blank.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2 || ordinal == 3) {
                // With z set, positions 2 and 3 are told apart by constant. EConnectIntegrate
                // fills three texts, with 3A only when z2 is set. EConnect shows only the 6A text,
                // and any other constant stops here. Without z, both positions show the 6A text.
                if (z) {
                    if (type == TYPE.EConnectIntegrate) {
                        if (z2) {
                            string = context.getString(R.string.mu75_remote_air_conditioner_top_description3A);
                        }
                        Intrinsics.checkNotNullExpressionValue(string, "if(isSelterel) contex…op_description3A) else \"\"");
                        this.description3.postValue(string);
                        this.description7.postValue(context.getString(R.string.mu75_remote_air_conditioner_top_description7));
                        mutableLiveData = this.description6;
                        string2 = context.getString(R.string.mu75_remote_air_conditioner_top_description6B);
                    } else if (type == TYPE.EConnect) {
                        mutableLiveData = this.description6;
                        string2 = context.getString(R.string.mu75_remote_air_conditioner_top_description6A);
                    } else {
                        return;
                    }
                } else {
                    mutableLiveData = this.description6;
                    string2 = context.getString(R.string.mu75_remote_air_conditioner_top_description6A);
                }
            } else {
                return;
            }
        } else {
            // Example: position 1 with z2 false leaves description3 as "", sets description7 and
            // leaves description6 blank.
            if (z2) {
                string = context.getString(R.string.mu75_remote_air_conditioner_top_description3B);
            }
            Intrinsics.checkNotNullExpressionValue(string, "if(isSelterel) contex…op_description3B) else \"\"");
            this.description3.postValue(string);
            mutableLiveData = this.description7;
            string2 = context.getString(R.string.mu75_remote_air_conditioner_top_description7);
        }
        // One post serves every branch that reaches here; mutableLiveData and string2 hold the
        // field and text the branch picked.
        mutableLiveData.postValue(string2);
    }
}
