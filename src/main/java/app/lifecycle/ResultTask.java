/*
 * Task whose single method returns its result as an untyped Object.
 */
package app.lifecycle;

public interface ResultTask {
   Object get();
}
