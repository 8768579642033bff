/*
 * Callback interface that receives a connected notice and state changes with an integer cause.
 */
package app.sdk.core;

public interface StateListener {

    void onConnected();

    void onStateChanged(int cause);

}
