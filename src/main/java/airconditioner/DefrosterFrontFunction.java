package airconditioner;

import airconditioner.settings.AirConditionerSettingModel;
import app.brand.resources.MessageBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The front-defroster mapping of the two air conditioner setting view models (the anyDefrosterOn /
 * airConValueMapped LiveData): logs the air conditioner flag and clears the front defroster when the
 * air conditioner goes off while the setting is shown. Moved out of the merged function class
 * app.brand.resources.CallbackDispatcher where R8 had put it (same case numbers: 18 for
 * AirConditionerSettingModel, 19 for AirConditionerViewModel).
 */
public final class DefrosterFrontFunction implements Function1 {
    public final Object target;
    public final int kind;

    public DefrosterFrontFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 18:
                AirConditionerSettingModel airConditionerSettingModel = (AirConditionerSettingModel) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(airConditionerSettingModel, "this$0");
                AppLogger.ErrorLogger.debug(MessageBuilder.concat("defrosterFrontActive ", bool));
                Boolean bool2 = Boolean.FALSE;
                // Clears the front defroster value only when the incoming flag is FALSE and the
                // display state is TRUE. The input is returned unchanged either way.
                if (Intrinsics.areEqual(bool, bool2) && Intrinsics.areEqual(airConditionerSettingModel.displayState.getValue(), Boolean.TRUE)) {
                    airConditionerSettingModel.defrosterFrontValue.postValue(bool2);
                }
                return bool;
            case 19:
                AirConditionerViewModel airConditionerViewModel = (AirConditionerViewModel) this.target;
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(airConditionerViewModel, "this$0");
                AppLogger.ErrorLogger.debug(MessageBuilder.concat("defrosterFrontActive ", bool3));
                Boolean bool4 = Boolean.FALSE;
                // Same rule as kind 18, against AirConditionerViewModel.
                if (Intrinsics.areEqual(bool3, bool4) && Intrinsics.areEqual(airConditionerViewModel.displayState.getValue(), Boolean.TRUE)) {
                    airConditionerViewModel.defrosterFrontValue.postValue(bool4);
                }
                return bool3;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
