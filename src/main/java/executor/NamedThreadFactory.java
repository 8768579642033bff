/*
 * Creates threads through the platform default factory, wrapping each task and giving every thread
 * the same configured name, so threads from one factory share a name.
 */
package executor;

import tasks.RunnableWrapper;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(final Runnable taskRunnable) {
        // The task is wrapped in a RunnableWrapper before the thread is created, so the thread
        // runs the wrapper rather than the raw runnable.
        final Thread currentThread = defaultFactory.newThread(new RunnableWrapper(taskRunnable));
        currentThread.setName(threadName);
        return currentThread;
    }
}
