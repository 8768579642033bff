/*
 * Rewrites a registrar's component list so that each named component builds through a
 * TracedComponent carrying that component's name. Unnamed components pass through unchanged.
 */
package tracing.components;


import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        // The output keeps the input's order and size. For example, a component named "a" followed
        // by an unnamed b gives [a with a traced "a" factory, b].
        for (Component<?> component : componentRegistrar.getComponents()) {
            String str = component.getName();
            // Only named components get a traced factory.
            if (str != null) {
                // withFactory yields a new component, while the original is kept as the traced
                // delegate.
                component = component.withFactory(new TracedComponent(str, component));
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
