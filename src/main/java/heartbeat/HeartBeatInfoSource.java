package heartbeat;

import task.AirConditionerSettingModel;

/**
 * Supplies the heartbeat task model, typed with String.
 */
public interface HeartBeatInfoSource {

    AirConditionerSettingModel<String> getHeartBeatTask();
}
