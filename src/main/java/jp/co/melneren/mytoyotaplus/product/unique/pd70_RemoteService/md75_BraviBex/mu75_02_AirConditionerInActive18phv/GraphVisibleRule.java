package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * MU75_02_AirConditionerInActive18phvModel's graphVisible mapping of (setting, graphDataError):
 * the temperature graph shows for a before-18 PHV setting whose graph data has no error. Moved out
 * of the merged function class app.report.panel.VisibilityCondition (its rule 11,
 * airConditionerSettingRule) where R8 had put it.
 */
public final class GraphVisibleRule implements Function1<Pair<? extends AirConditionerSetting18phv, ? extends Boolean>, Boolean> {
    public static final GraphVisibleRule INSTANCE = new GraphVisibleRule();

    @Override
    public final Boolean invoke(Pair<? extends AirConditionerSetting18phv, ? extends Boolean> input) {
                {
                    Pair p2B = (Pair) input;
                    AirConditionerSetting18phv v18 = (AirConditionerSetting18phv) p2B.getFirst();
                    TYPE deviceType3 = null;
                    // A null setting or a null type inside it gives -1. Only mapped value 1 with
                    // second matching Boolean.FALSE gives true.
                    if (v18 != null) {
                        deviceType3 = v18.getAirConType();
                    }
                    int typeOrdinal3 = -1;
                    if (deviceType3 != null) {
                        // the 18phv screen's one type (Before18Phv) maps to 1
                        typeOrdinal3 = deviceType3 == TYPE.Before18Phv ? 1 : 0;
                    }
                    int matched3;
                    if (typeOrdinal3 == 1) {
                        matched3 = 1;
                    } else {
                        matched3 = 0;
                    }
                    if (matched3 == 1
                        && Intrinsics.areEqual(p2B.getSecond(), Boolean.FALSE)) {
                        return true;
                    }
                    return false;
                }
    }
}
