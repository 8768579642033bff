/*
 * Click listener that ignores every click, shared through the static instance.
 */
package app.parking;

import android.view.View;

/**
 * 何もしないクリックリスナー
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public void onClick(View v) {
    }
}
