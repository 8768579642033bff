/*
 * Generic producer of a value of type T through a no-argument get.
 */
package supplier;

public interface Supplier<T> {
    T get();
}
