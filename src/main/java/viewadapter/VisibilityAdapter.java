package viewadapter;

import android.view.View;

/**
 * Binding adapter: a view's visibility from a nullable View visibility value.
 */
public final class VisibilityAdapter {
    private VisibilityAdapter() {
    }

    /** Sets [visibility] (View.VISIBLE, INVISIBLE or GONE); null leaves the view as it is. */
    public static void setVisibility(View view, Integer visibility) {
        if (visibility != null) {
            view.setVisibility(visibility);
        }
    }
}
