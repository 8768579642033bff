package app.di;

public final class ObservableBuilder {
    /**
     * The observable is registered before it is returned, so callers only ever get a registered
     * instance.
     */
    public static hh.JJQbJ_2 build(app.callbacks.DNRdD_2 callback, app.registry.DNRdD_2 registry) {
        hh.JJQbJ_2 o = new hh.JJQbJ_2<>(callback);
        registry.DNRdD(o);
        return o;
    }
}
