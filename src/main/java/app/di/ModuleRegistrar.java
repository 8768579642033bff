/*
 * Wraps the given bean definition in a FactoryInstanceFactory and indexes it in the module under
 * its primary type.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class ModuleRegistrar {

    public static void register(BeanDefinition callbacks, Module registry) {
        registry.indexPrimaryType(new FactoryInstanceFactory<>(callbacks));
    }
}
