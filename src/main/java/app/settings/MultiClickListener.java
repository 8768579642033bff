package app.settings;

import android.view.View;

import app.parking.MyHomeSearchByPinFragment;

/**
 * Click listener shared by several screens; the kind selects the button it serves. The bodies of
 * most kinds were lost in the recovered build, and for those no method of the owner can be picked,
 * so their taps do nothing (each case says which button it is).
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MultiClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                // MyHomeSearchByPinFragment's one button ("add via point"): the route action of
                // the point screen, which during guidance hands the point to route editing.
                ((MyHomeSearchByPinFragment) target).onRouteClick.onClick(view);
                return;
            case 3:
                // MultiModalEditDestinationFragment's edit-complete button: action lost.
                return;
            case 5:
                // MultiModalFragment's centre footer button (send to car / update plan): action lost.
                return;
            case 7:
                // CarToPushSettingBinding's item button: action lost.
                return;
            default:
                return;
        }
    }
}
