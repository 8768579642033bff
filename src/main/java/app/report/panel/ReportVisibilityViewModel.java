/*
 * Keeps four Boolean visibility flags in a SavedStateHandle and derives one combined flag that is
 * true when any of them is true. Each flag is stored under a key equal to its field name and
 * starts at false, so its value survives state restoration. The constructor builds the flags
 * first, then combines them with zipAll and maps the combined list into anyVisibleFlag. Other code
 * posts to the individual flags, and observers of anyVisibleFlag follow the result.
 */
package app.report.panel;


import app.panel.DeviceModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ReportVisibilityViewModel extends DeviceModel {

    /**
     * Built once in the constructor. A null entry counts as not visible, because areEqual(null,
     * TRUE) is false.
     */
    public final MediatorLiveData anyVisibleFlag;

    public MutableLiveData<Boolean> visibleTorsaRel;

    public MutableLiveData<Boolean> visibleJalriTix;

    public MutableLiveData<Boolean> visibleFunctionProposal;

    public MutableLiveData<Boolean> visibleHydrogenReport;

    /**
     * All four flags exist before anyVisibleFlag is built from them.
     */
    public ReportVisibilityViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        // One shared default, used by getLiveData only when the handle has no stored value for
        // that key.
        Boolean flag = false;
        this.visibleTorsaRel = state.getLiveData("visibleTorsaRel", flag);
        this.visibleJalriTix = state.getLiveData("visibleJalriTix", flag);
        this.visibleFunctionProposal = state.getLiveData("visibleFunctionProposal", flag);
        this.visibleHydrogenReport = state.getLiveData("visibleHydrogenReport", flag);
        // The cast holds because Transformations.map returns a MediatorLiveData. The order of the
        // four sources does not change the result, since only the presence of TRUE matters. For
        // example, [false, null, true, false] stops at the third item and gives true.
        this.anyVisibleFlag = (MediatorLiveData) Transformations.map(zipAll((List) CollectionsKt.listOf(new MutableLiveData[]{this.visibleTorsaRel, this.visibleJalriTix, this.visibleFunctionProposal, this.visibleHydrogenReport})), (Function1) (Function1<List<Boolean>, Boolean>) list -> {
                    // The first element matching Boolean.TRUE ends the scan. An empty
                    // list, or one with no such element, gives false.
                    Intrinsics.checkNotNullExpressionValue(list, "list");
                    Boolean anyItem = null;
                    for (Boolean it : list) {
                        if (Intrinsics.areEqual(it, Boolean.TRUE)) {
                            anyItem = it;
                            break;
                        }
                    }
                    return anyItem != null ? anyItem.booleanValue() : false;
        });
    }

    /**
     * Each getter returns whatever its public field currently holds.
     */
    public final MutableLiveData<Boolean> getVisibleFunctionProposal() {
        return this.visibleFunctionProposal;
    }

    public final MutableLiveData<Boolean> getVisibleHydrogenReport() {
        return this.visibleHydrogenReport;
    }

    public final MutableLiveData<Boolean> getVisibleJalriTix() {
        return this.visibleJalriTix;
    }

    public final MutableLiveData<Boolean> getVisibleTorsaRel() {
        return this.visibleTorsaRel;
    }
}
