/*
 * Contract for running a Computation to completion and returning its value to the caller.
 */
package util.blocking;

public interface BlockingRunner {
    public interface Computation<T> {
        T compute();
    }

    <T> T runBlocking(Computation<T> computation);
}
