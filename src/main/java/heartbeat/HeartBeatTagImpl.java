package heartbeat;

/**
 * Empty final class implementing HeartBeatTag, with no state and no behavior.
 */
public final class HeartBeatTagImpl implements HeartBeatTag {
}
