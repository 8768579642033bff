/*
 * Click handler for a multimodal plan button whose behaviour is fixed by the mode given at
 * construction. Mode 0 forwards to MultiModalFragment.handlePrimaryClick. Any other mode prepares
 * the owner fragment for destination editing and collects the plan info, flags, an edit mode and
 * error labels into a keyed SparseArray. It then opens MultiModalEditDestinationFragment through
 * the owner's parent fragment manager.
 */
package app.parking;

import android.util.SparseArray;
import android.view.View;

import multimodal.MultiModalEditDestinationFragment;
import multimodal.MultiModalFragment;

public final class SearchPlanClickListener implements View.OnClickListener
{
    public final int mode;
    public final MultiModalFragment.BaseUi owner;

    public SearchPlanClickListener(MultiModalFragment.BaseUi owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        switch(mode)
        {
            // The default branch is written first but only runs for modes other than 0.
            default:
                {
                final MultiModalFragment.BaseUi owner = this.owner;
                MultiModalFragment.prepareEditDestination(owner.fragment);
                SparseArray<Object> arguments = new SparseArray<>();

                    arguments.put(5, MultiModalFragment.getPlanInfo(owner.fragment));
                    arguments.put(2, false);
                    arguments.put(6, owner.fragment.freewordEnabled);

                    final int navigationMode = MultiModalFragment.getPlanInfo(owner.fragment).searchSettings.navigationMode;

                    // Edit mode precedence: updating a plan wins, then registering a plan or a
                    // non-immediate start in navigation mode 2 or 3, and otherwise START_ROUTE.
                    // Example: not updating, not registering, not immediate start, with navigation
                    // mode 3, gives REGISTRY_OUTING_PLAN; the same case with immediate start gives
                    // START_ROUTE.
                    MultiModalEditDestinationFragment.EditMode editMode = MultiModalEditDestinationFragment.EditMode.START_ROUTE;
                    if(MultiModalFragment.isUpdatingOutingPlan(owner.fragment)) {
                        editMode = MultiModalEditDestinationFragment.EditMode.UPDATE_OUTING_PLAN;
                    }
                    else if( MultiModalFragment.isRegisteringOutingPlan(owner.fragment) ||
                             (!MultiModalFragment.isImmediateStart(owner.fragment) && ((navigationMode == 2) || (navigationMode == 3))))
                    {
                        editMode = MultiModalEditDestinationFragment.EditMode.REGISTRY_OUTING_PLAN;
                    }


                    arguments.put(20, editMode);
                    arguments.put(30, MultiModalFragment.getErrorLabels(owner.fragment));
                MultiModalFragment.showFragment(owner.fragment, owner.fragment.getParentFragmentManager(), "MultiModalEditDestinationFragment", arguments);

                }
                return;

            case 0:
                MultiModalFragment.handlePrimaryClick(owner.fragment);
                return;

        }
    }
}
