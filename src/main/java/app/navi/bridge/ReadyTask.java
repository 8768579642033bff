/*
 * Queued by MapEventBridge.onEmptyEvent; when run, passes its always-false flag to the bridge
 * controller's setReady.
 */
package app.navi.bridge;

public final class ReadyTask implements Runnable {

    public final boolean flag;
    public final MapEventBridge owner;

    public ReadyTask(MapEventBridge bridge) {
        this.owner = bridge;
        this.flag = false;
    }

    @Override
    public void run() {
        owner.controller.setReady(flag);
    }
}
