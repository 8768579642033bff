/*
 * Callback contract that receives a single ResultValue of type T.
 */
package app.callback2;

public interface ResultListener<T> {
    void onResult(ResultValue<T> value);
}
