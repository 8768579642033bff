package tracing.components;

import a1.JJQbJ_2;
import a1.YeCHt_2;
import a1.yHYNh_2;

import android.os.Trace;

/**
 * Wraps a component's factory so that its creation runs inside a named trace section.
 */
public final class TracedComponent implements yHYNh_2 {
    public final YeCHt_2<?> delegate;
    public final String traceName;

    public TracedComponent(String str, YeCHt_2 component) {
        this.traceName = str;
        this.delegate = component;
    }

    @Override
    public final Object DNRdD(JJQbJ_2 context) {
        // endSection sits in finally, so the section is closed even when the delegate factory
        // throws.
        try {
            Trace.beginSection(this.traceName);
            return this.delegate.JGgdZ.DNRdD(context);
        } finally {
            Trace.endSection();
        }
    }
}
