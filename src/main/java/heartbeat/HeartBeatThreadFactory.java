package heartbeat;

import java.util.concurrent.ThreadFactory;

/**
 * Singleton thread factory that gives every thread the same fixed name; daemon status and priority
 * are inherited from the calling thread.
 */
public final class HeartBeatThreadFactory implements ThreadFactory {

    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "heartbeat-information-executor");
    }
}
