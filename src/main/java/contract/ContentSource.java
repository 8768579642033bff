package contract;

import task.AirConditionerSettingModel;

/**
 * A named source of setting values that can be reset.
 */
public interface ContentSource {
    
    String getName();
    AirConditionerSettingModel<String> getValues();
    void reset();
}
