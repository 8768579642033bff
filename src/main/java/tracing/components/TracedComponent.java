/*
 * TracingComponentRegistrar installs this factory on named components. It keeps the original
 * component and calls that component's factory inside an Android trace section.
 */
package tracing.components;


import android.os.Trace;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Wraps a component's factory so that its creation runs inside a named trace section.
 */
public final class TracedComponent implements ComponentFactory {
    public final Component<?> delegate;
    public final String traceName;

    public TracedComponent(String str, Component component) {
        this.traceName = str;
        this.delegate = component;
    }

    @Override
    public final Object create(ComponentContainer context) {
        try {
            Trace.beginSection(this.traceName);
            // The delegate keeps the original factory, so this does not call back into the
            // wrapper.
            return this.delegate.getFactory().create(context);
        } finally {
            // Runs even if the factory throws, which keeps each begin paired with an end.
            Trace.endSection();
        }
    }
}
