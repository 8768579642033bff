package app.navi.events;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Lifecycle component of a navigation screen. AbsFragment forwards its lifecycle and
 * screen-change events to its group, which hands each event to every component added through
 * AbsFragment.addLifecycleListener. A subclass overrides the events it reacts to and calls super
 * so that its own components still receive them.
 */
public class SdlComponentGroup {

    /**
     * The screen this component belongs to.
     */
    protected final AbsFragment parent;

    /**
     * Components that receive every event dispatched to this one, in the order they were added.
     */
    public final ArrayList<SdlComponentGroup> components = new ArrayList<>();

    public SdlComponentGroup(AbsFragment parent) {
        this.parent = parent;
    }

    public void dispatchAttach(Context context) {
        for (SdlComponentGroup component : components) {
            component.dispatchAttach(context);
        }
    }

    public void dispatchCreate(Bundle savedInstanceState) {
        for (SdlComponentGroup component : components) {
            component.dispatchCreate(savedInstanceState);
        }
    }

    public void dispatchActivityCreated(Bundle savedInstanceState) {
        for (SdlComponentGroup component : components) {
            component.dispatchActivityCreated(savedInstanceState);
        }
    }

    public void dispatchViewCreated(Bundle savedInstanceState) {
        for (SdlComponentGroup component : components) {
            component.dispatchViewCreated(savedInstanceState);
        }
    }

    public void dispatchStart() {
        for (SdlComponentGroup component : components) {
            component.dispatchStart();
        }
    }

    public void dispatchResume() {
        for (SdlComponentGroup component : components) {
            component.dispatchResume();
        }
    }

    public void dispatchPause() {
        for (SdlComponentGroup component : components) {
            component.dispatchPause();
        }
    }

    public void dispatchStop() {
        for (SdlComponentGroup component : components) {
            component.dispatchStop();
        }
    }

    public void dispatchDestroy() {
        for (SdlComponentGroup component : components) {
            component.dispatchDestroy();
        }
    }

    /**
     * The screen is about to be left for nextScreen.
     */
    public void dispatchScreenChange(String nextScreen) {
        for (SdlComponentGroup component : components) {
            component.dispatchScreenChange(nextScreen);
        }
    }

    /**
     * The screen was opened (start trigger 1) with these arguments.
     */
    public void dispatchScreenStart(Bundle arguments) {
        for (SdlComponentGroup component : components) {
            component.dispatchScreenStart(arguments);
        }
    }

    /**
     * The screen was returned to by back (start trigger 2) with these arguments.
     */
    public void dispatchScreenBack(Bundle arguments) {
        for (SdlComponentGroup component : components) {
            component.dispatchScreenBack(arguments);
        }
    }

    /**
     * The screen was restarted (start trigger 3) with these arguments.
     */
    public void dispatchScreenRestart(Bundle arguments) {
        for (SdlComponentGroup component : components) {
            component.dispatchScreenRestart(arguments);
        }
    }
}
