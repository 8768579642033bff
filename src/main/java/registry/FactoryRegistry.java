/*
 * Keeps a map from Koin index keys to instance factories and rejects a second factory for the same
 * key unless override is allowed. register() derives the key from the factory's bean definition
 * (primary type, qualifier and scope qualifier) and passes it to registerFactory() with override
 * off. Each instance gets a random UUID when it is built, and equality and hashCode use only that
 * id.
 */
package registry;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;


import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FactoryRegistry {

    public final boolean flag;

    public final String id = UUID.randomUUID().toString();

    public HashSet<SingleInstanceFactory<?>> pending = new HashSet<>();

    // mapping -> factory
    public final HashMap<String, InstanceFactory<?>> factories = new HashMap<>();

    public final HashSet<org.koin.core.qualifier.Qualifier> observers = new HashSet<>();

    public final ArrayList items = new ArrayList<>();

    public FactoryRegistry() {
        this(false);
    }

    public FactoryRegistry(boolean flag) {
        this.flag = flag;
    }

    public final void register(InstanceFactory<?> factory) {
        String mapping = BeanDefinitionKt.indexKey(factory.getBeanDefinition().getPrimaryType(), factory.getBeanDefinition().getQualifier(), factory.getBeanDefinition().getScopeQualifier());
        this.registerFactory(mapping, factory, false);
    }

    public final void registerFactory(String mapping, InstanceFactory<?> factory, boolean allowOverrideDefinition) {
        if (!allowOverrideDefinition && this.factories.containsKey(mapping)) {
            // always throws for a duplicate mapping
            ModuleKt.overrideError(factory, mapping);
            throw null;
        }
        // Reached only for a new key or when override is allowed; in the second case the old
        // factory is replaced.
        this.factories.put(mapping, factory);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly the same runtime class. Because the class is final, this amounts to an
        // instanceof check.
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
