package heartbeat;

/**
 * Empty interface with no methods, so it can only serve as a marker type.
 */
public interface HeartBeatTag {

}
