package app.dao;

import java.util.Set;

import app.data.AppState;
import components.ComponentLookup;
import providers.InstanceProvider;

public abstract class AppDatabase2 implements ComponentLookup {
    // Resolves through the provider; null when no provider is registered.
    @Override
    public Object get(Class c) {
        InstanceProvider provider = getProvider(c);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public abstract void insert(AppState... data);

    @Override
    public Set setOf(Class c) {
        // The cast is unchecked: a provider value that is not a Set throws ClassCastException
        // here.
        return (Set) setOfProvider(c).get();
    }

    public abstract AppState getStatusDao();

}
