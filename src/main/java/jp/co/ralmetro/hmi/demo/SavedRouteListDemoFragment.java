/*
 * Demo saved-route list whose action taps move to the demo outing-plan creation screen.
 * closeFragment marks it as closing and sends the route plans through the base class, and from
 * then on taps no longer navigate.
 */
package jp.co.ralmetro.hmi.demo;

import android.util.SparseArray;
import android.view.View;

import app.hmi.multimodal.SavedRouteListFragment;

import jp.co.ralmetro.hmi.R;

public class SavedRouteListDemoFragment extends SavedRouteListFragment {
    /**
     * Set only by closeFragment and never reset, so navigation stays blocked for the rest of this
     * instance.
     */
    private boolean closing = false;
    /**
     * Key 1 of the screen arguments (the demo-mode flag). Nothing left in this class reads it; it
     * is kept as given.
     */
    private boolean selectable;
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
    @Override
    public String getScreenName() {
        return "SavedRouteListFragmentForRoutePlanDemo";
    }
    @Override
    public boolean onBackPressed() {
        return true;
    }
    @Override
    public void onClickAction(int buttonId, int position) {
        if (!closing) {
            // 次画面を設定
            SparseArray<Object> args = new SparseArray<>();
            args.put(2, true);
            // 次画面にフローを回す
            requestScreenChange(getFragmentManager(), "CreateOutingPlanFragmentForRoutePlanDemo", args);
        }
    }
    public View getOneButtonText() {
        View v = getView();
        // Returns null when the fragment has no view.
        return v != null ? v.findViewById(R.id.one_btn_txt) : null;
    }
    public void closeFragment() {
        closing = true;
        super.sendRoutePlans();
    }
}
