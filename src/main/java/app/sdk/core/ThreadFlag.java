/*
 * Gives each thread its own value, starting as Boolean false on its first get.
 */
package app.sdk.core;

public final class ThreadFlag extends ThreadLocal {
    public ThreadFlag() {
    }

    @Override
    public final Object initialValue() {
        return false;
    }

}
