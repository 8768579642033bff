/*
 * Binds one fixed list position to a click listener, so every click forwards that position and the
 * clicked view to the shared ClickHandler.
 */
package app.listener2;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final ClickHandler handler;
    public final int position;

    public IndexedClickListener( ClickHandler handler, int position ) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick( final View view ) {
        this.handler.onItemClick( this.position, view );
    }

    public interface ClickHandler {
        void onItemClick(int position, View view);
    }


}
