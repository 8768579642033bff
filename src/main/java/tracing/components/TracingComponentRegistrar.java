package tracing.components;


import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> YeCHt(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String str = component.DNRdD;
            // Only named components get a traced factory.
            if (str != null) {
                // Copies every field of the component but the factory, which becomes a tracing
                // wrapper around the original.
                component = new Component<>(str, component.YeCHt, component.JJQbJ, component.fpufA, component.yHYNh, new TracedComponent(str, component), component.ZiS88);
            }
            // Unnamed components are added unchanged, so the output keeps the input's order and
            // count.
            arrayList.add(component);
        }
        return arrayList;
    }
}
