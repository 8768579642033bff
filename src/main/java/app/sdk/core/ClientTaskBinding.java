/*
 * Holds an owner view model and a client view model, paired with a task that is always
 * Lazy.INSTANCE.
 */
package app.sdk.core;

public final class ClientTaskBinding {

    public final MarketPlacePanelViewModel owner;
    public final MainViewModel client;
    public final Runnable task;

    public ClientTaskBinding(MarketPlacePanelViewModel owner, MainViewModel client) {
        this.owner = owner;
        this.client = client;
        task = Lazy.INSTANCE;
    }
}
