/*
 * Single-method callback that accepts one value and returns nothing.
 */
package util.pool;

public interface Consumer<T> {
    void accept(T obj);
}
