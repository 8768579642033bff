package app.powerconsumption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * PowerConsumptionViewModel's errorTextLiveData mapping of powerConsumptionErrorText: true only for
 * "", the validation message of a valid input (PowerConsumptionData.getValidationMessage), so the
 * binding enables the recalculate button. Moved out of the merged converter class
 * app.home.filter.ScreenStateMapper (its case 12, stringEmpty) where R8 had put it.
 */
public final class PowerConsumptionErrorTextRule implements Function1<String, Boolean> {
    public static final PowerConsumptionErrorTextRule INSTANCE = new PowerConsumptionErrorTextRule();

    @Override
    public final Boolean invoke(String obj) {
        // A null text (nothing validated yet) gives false.
        return Boolean.valueOf(Intrinsics.areEqual(obj, ""));
    }
}
