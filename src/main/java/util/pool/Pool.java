/*
 * Contract for reusing objects: acquire hands one out, and release returns it.
 */
package util.pool;

public interface Pool<T> {
    T acquire();

    boolean release(T obj);
}
