package app.airconditioner.nav;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * BraviBexTopModel's connectType mapping: whether the air conditioner's connection type is one of
 * the two types that show the connected-type part of the screen. Moved out of the merged function
 * class app.report.panel.VisibilityCondition (its rule 9, airConditionerTypeRule) where R8 had put it.
 */
public final class ConnectTypeRule implements Function1 {
    public static final ConnectTypeRule INSTANCE = new ConnectTypeRule();

    @Override
    public final Object invoke(Object input) {
                {
                    TYPE deviceType = (TYPE) input;
                    int typeOrdinal;
                    // -1 stands for a null type and gives false without touching the switch map.
                    if (deviceType == null) {
                        typeOrdinal = -1;
                    } else {
                        typeOrdinal = BraviBexTopModel.WhenMappings.TYPE_CASES[deviceType.ordinal()];
                    }
                    // Mapped values 1 and 2 give true, and 3 to 5 give false. Any other mapped
                    // value throws NoWhenBranchMatchedException, so a TYPE that maps outside these must get its own case
                    // here.
                    switch (typeOrdinal) {
                        case -1:
                            return false;
                        case 1:
                        case 2:
                            return true;
                        case 3:
                        case 4:
                        case 5:
                            return false;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
    }
}
