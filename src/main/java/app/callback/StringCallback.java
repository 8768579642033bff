/*
 * Interface for a listener that receives one String result per call.
 */
package app.callback;

public interface StringCallback {

    void onResult(String result);

}
