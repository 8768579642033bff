/*
 * Wraps a definition in a SingleInstanceFactory, which creates its instance once and then reuses
 * it, and indexes it in the module by primary type.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class ObservableBuilder {
    public static SingleInstanceFactory build(BeanDefinition callback, Module registry) {
        SingleInstanceFactory o = new SingleInstanceFactory<>(callback);
        registry.indexPrimaryType(o);
        return o;
    }
}
