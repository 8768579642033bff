/*
 * Declares one operation, release, which takes no arguments and returns nothing.
 */
package app.verification;

public interface Releasable {
    void release();
}
