/*
 * A callback with no input and no result, invoked through run.
 */
package crashlytics.callback;

public interface Action {
    void run();
}
