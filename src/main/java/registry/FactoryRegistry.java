package registry;

import instance.Factory;
import instance.PendingFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;


import lookup.CoroutineLauncher;
import lookup.FragmentLookup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FactoryRegistry {

    public final boolean flag;

    public final String id = UUID.randomUUID().toString();

    public HashSet<PendingFactory<?>> pending = new HashSet<>();

    // mapping -> factory
    public final HashMap<String, Factory<?>> factories = new HashMap<>();

    public final HashSet<observer.Observer> observers = new HashSet<>();

    public final ArrayList items = new ArrayList<>();

    public FactoryRegistry() {
        this(false);
    }

    public FactoryRegistry(boolean flag) {
        this.flag = flag;
    }

    /**
     * The key combines rawType, typeKey and qualifier, and duplicates are rejected because
     * override is passed as false.
     */
    public final void register(Factory<?> factory) {
        String mapping = CoroutineLauncher.indexKey(factory.info.rawType, factory.info.typeKey, factory.info.qualifier);
        this.registerFactory(mapping, factory, false);
    }

    /**
     * A mapping already present is rejected unless allowOverrideDefinition is true; with it, the
     * new factory replaces the old one.
     */
    public final void registerFactory(String mapping, Factory<?> factory, boolean allowOverrideDefinition) {
        if (!allowOverrideDefinition && this.factories.containsKey(mapping)) {
            // always throws for a duplicate mapping
            FragmentLookup.overrideError(factory, mapping);
            // If overrideError returns, this still raises a NullPointerException, so a duplicate
            // never reaches the put below.
            throw null;
        }
        this.factories.put(mapping, factory);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(FactoryRegistry.class), Reflection.getOrCreateKotlinClass(other.getClass()))) {
            return false;
        }
        FactoryRegistry other$ = (FactoryRegistry) other;
        if (!Intrinsics.areEqual(this.id, other$.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

}
