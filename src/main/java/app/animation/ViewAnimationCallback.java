/*
 * Declares start and end callbacks, typed by a View subtype that neither method uses.
 */
package app.animation;

import android.view.View;

public interface ViewAnimationCallback<T extends View> {
    void onStart();

    void onEnd();
}
