package tracing.components;

import a1.JGgdZ_2;
import a1.YeCHt_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements JGgdZ_2 {
    @Override
    public List<YeCHt_2<?>> YeCHt(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (YeCHt_2<?> component : componentRegistrar.getComponents()) {
            String str = component.DNRdD;
            // Only named components get a traced factory.
            if (str != null) {
                // Copies every field of the component but the factory, which becomes a tracing
                // wrapper around the original.
                component = new YeCHt_2<>(str, component.YeCHt, component.JJQbJ, component.fpufA, component.yHYNh, new TracedComponent(str, component), component.ZiS88);
            }
            // Unnamed components are added unchanged, so the output keeps the input's order and
            // count.
            arrayList.add(component);
        }
        return arrayList;
    }
}
