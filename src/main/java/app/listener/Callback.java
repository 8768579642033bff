/*
 * Single-method hook taking no arguments and returning nothing, usable as a lambda.
 */
package app.listener;

public interface Callback {
    void run();
}
