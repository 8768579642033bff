/*
 * Forwards a click on its view to the back-tap handling of the fragment in the given holder, read
 * at click time rather than at construction.
 */
package multimodal;

import android.view.View;

import app.navi.events.AbsFragment;

public final class BackClickListener implements View.OnClickListener {
    public final MultiModalDetailListFragment.FragmentHolder parentHandler;

    public BackClickListener(MultiModalDetailListFragment.FragmentHolder fragmentHolder) {
        this.parentHandler = fragmentHolder;
    }

    @Override
    public final void onClick(View view) {
        AbsFragment fragment = parentHandler.fragment;
        fragment.onBackTapped();
    }
}
